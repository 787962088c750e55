/*
 * Adapts a connection into a PackSender that sends packs through a single abstract hook.
 * preparePack forwards to writePack with no output stream. writePack marks the operation as
 * started, then passes the wanted refs and the have set to sendPackBody, leaving packOut unused.
 */
package unnamed;
import org.eclipse.jgit.transport.BaseConnection;
import org.eclipse.jgit.lib.ProgressMonitor;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class AbstractUploadPack extends BaseConnection implements PackSender {
	@Override
	public final void writePack(final ProgressMonitor pm, final Collection<Ref> c,
			final Set<ObjectId> o, final OutputStream packOut)
			throws TransportException {
		// The operation is marked started before any of the pack body is sent.
		markStartedOperation();
		sendPackBody(pm, c, o);
	}

	@Override
	public final void preparePack(final ProgressMonitor pm, final Collection<Ref> c, Set<ObjectId> o) throws TransportException {
		writePack(pm, c, o, null);
	}

	@Override
	public boolean isThinPack() {
		// Thin packs are never reported by this base class.
		return false;
	}

	public abstract void sendPackBody(ProgressMonitor pm,
			Collection<Ref> want, Set<ObjectId> have) throws TransportException;
}
