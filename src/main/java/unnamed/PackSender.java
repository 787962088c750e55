package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public interface PackSender extends PackProtocol {
   boolean isIncludeTags();

   void writeMessage(String string);

   Collection<RefEntry> getRefs();

   void preparePack(MessageSender msgSender, Collection<Ref> collection, Set<ObjectId> set) throws TransportException;

   void writePack(MessageSender msgSender, Collection<Ref> collection, Set<ObjectId> set, OutputStream out) throws TransportException;

   boolean isThinPack();
}
