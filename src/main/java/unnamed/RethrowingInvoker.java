package unnamed;
import org.eclipse.jgit.transport.ReceivePack;
import org.eclipse.jgit.lib.Repository;

public final class RethrowingInvoker implements ServiceHandler {
	/**
	 * The singleton instance
	 */
	public static final RethrowingInvoker INSTANCE = new RethrowingInvoker();

	@Override
	public final ReceivePack handle(final Object target, final Repository repository) {
		try {
			ServiceHandler.rejectService(target, repository);
			throw null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any exception unchanged, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
