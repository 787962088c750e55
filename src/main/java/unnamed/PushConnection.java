/*
 * Extends a JGit transport Connection with push support: pushRefs applies a map of
 * RemoteRefUpdate, and writePack streams pack data to an OutputStream. Both report progress and
 * fail with TransportException.
 */
package unnamed;
import org.eclipse.jgit.transport.Connection;
import org.eclipse.jgit.lib.ProgressMonitor;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.RemoteRefUpdate;

public interface PushConnection extends Connection {

    void pushRefs(
            ProgressMonitor monitor, Map<String, RemoteRefUpdate> refsToUpdate)
            throws TransportException;


    void writePack(ProgressMonitor monitor,
                   Map<String, RemoteRefUpdate> refUpdates, OutputStream outputStream)
            throws TransportException;
}
