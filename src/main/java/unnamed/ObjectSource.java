package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;

/** Where a {@link StoredObjectLoader} reads the id of its object, at the position it stores. */
public interface ObjectSource {

	ObjectId readObjectId(long position) throws IOException;
}
