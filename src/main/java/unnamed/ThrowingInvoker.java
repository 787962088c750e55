package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.resolver.RepositoryResolver;

/**
 * Resolver whose open attempts always fail.
 */
public final class ThrowingInvoker implements RepositoryResolver<Object> {
	/** Singleton instance of this resolver. */
	public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

	/**
	 * Always throws an exception.
	 */
	@Override
	public final Repository open(
			final Object req, final String name) {
		try {
			((RepositoryResolver<Object>) RepositoryResolver.NONE).open(req, name);
			throw null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
