/*
 * Base for a closeable holder of a ref that reports whether the ref is unborn and whether there
 * are pending changes.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;

public abstract class UnbornRefChecker implements AutoCloseable {

    /**
     * Unborn means the ref has NEW storage and no object id, so it names no commit yet. getRef
     * must not return null, or this throws.
     */
    public boolean isUnborn() {
        Ref ref = this.getRef();
        return ref.getStorage() == Ref.Storage.NEW && ref.getObjectId() == null;
    }

    public abstract Ref getRef();

    public abstract boolean hasPendingChanges() throws IOException;

    @Override
    public abstract void close();
    
}
