package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;

/**
 * An object that an {@link ObjectStoreWriter} hashes or inserts by handing itself to the object, written from that
 * caller: the object formats itself and tells the id it has or was stored under.
 */
public abstract class ObjectVisitor2 {
    /** @return the id of this object, hashed by the writer. */
    public abstract ObjectId hashWith(ObjectStoreWriter writer);

    /** @return the id this object was stored under by the writer. */
    public abstract ObjectId insertWith(ObjectStoreWriter writer) throws IOException;
}
