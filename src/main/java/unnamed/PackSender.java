/*
 * Declares a JGit Connection that also sends packs. preparePack and writePack both take the wanted
 * refs and the set of object ids the other side already has; writePack additionally streams to the
 * given OutputStream, and both report progress to the monitor and signal failure with
 * TransportException. The boolean getters expose whether tags and thin packs are in use.
 */
package unnamed;
import org.eclipse.jgit.internal.storage.file.PackLock;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.transport.Connection;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public interface PackSender extends Connection {
   boolean isIncludeTags();

   void writeMessage(String message);

   Collection<PackLock> getPackLocks();

   void preparePack(ProgressMonitor monitor, Collection<Ref> want, Set<ObjectId> have) throws TransportException;

   void writePack(ProgressMonitor monitor, Collection<Ref> want, Set<ObjectId> have, OutputStream out) throws TransportException;

   boolean isThinPack();
}
