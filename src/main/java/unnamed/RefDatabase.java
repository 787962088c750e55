/*
 * Abstract ref store. Subclasses supply checker-style lookups by exact name, by name, by object id
 * or over all refs, plus reflog access. The concrete methods turn each UnbornRefChecker into a
 * boolean or a Ref, closing it with try-with-resources. resolve follows symbolic refs through
 * getRef up to a fixed depth. writeReftable serializes a ref collection into an in-memory reftable
 * and wraps the bytes in a ReftableBackend.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.SymbolicRef;

public abstract class RefDatabase {
    public boolean forceUpdate;

    public abstract LogCursor getReflogs() throws IOException;

    public abstract boolean hasAnyRefs() throws IOException;

    public abstract UnbornRefChecker scanRefs(String refName) throws IOException;

    public abstract long getMinUpdateIndex() throws IOException;

    public abstract long getMaxUpdateIndex() throws IOException;

    public abstract UnbornRefChecker openAllRefs() throws IOException;

    public abstract LogCursor readReflogEntries(String refName, long updateIndex) throws IOException;

    public abstract UnbornRefChecker scanRefsById(AnyObjectId id) throws IOException;

    public abstract UnbornRefChecker seekRef(String refName) throws IOException;

    /**
     * Builds the whole reftable in memory with object indexing and block alignment turned off.
     * sortAndWriteRefs sorts the refs itself, so callers may pass them in any order. Any
     * IOException is rethrown as an unchecked RuntimeException.
     */
    public static RefDatabase writeReftable(Collection<Ref> refs) {
        try {
            ReftableConfig cfg = new ReftableConfig();
            cfg.setIndexObjects(false);
            cfg.setAlignBlocks(false);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            new ReftableWriter(buf)
                    .setConfig(cfg)
                    .begin()
                    .sortAndWriteRefs(refs)
                    .finish();
            return new ReftableBackend(ByteSource2.fromBytes(buf.toByteArray()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows a symbolic chain by looking up each target name through getRef. A non-symbolic ref
     * is returned as is, and a target that getRef cannot find returns the symbolic ref unchanged.
     * On success this builds a SymbolicRef that keeps this ref's name and update index but points
     * at the resolved leaf.
     */
    private Ref resolveTarget(Ref ref, int cycleDepth) throws IOException {
        if (!ref.isSymbolic()) {
            return ref;
        }
        Ref target = ref.getTarget();
        // Gives up after 5 levels of symbolic refs
        if (5 <= cycleDepth) {
            return null;
        }
        Ref leaf = getRef(target.getName());
        if (leaf == null) {
            return ref;
        }
        leaf = resolveTarget(leaf, cycleDepth + 1);
        // A null from any deeper level makes the whole resolution null.
        if (leaf == null) {
            return null;
        }
        return new SymbolicRef(ref.getName(), leaf, ref.getUpdateIndex());
    }

    /**
     * Returns hasPendingChanges of the checker from scanRefs; the checker is closed even if the
     * check throws.
     */
    public boolean hasRef(String refName) throws IOException {
        try (UnbornRefChecker ck = scanRefs(refName)) {
            return ck.hasPendingChanges();
        }
    }

    /**
     * Passes Long.MAX_VALUE as the update index, the largest possible bound.
     */
    public LogCursor readReflog(String refName) throws IOException {
        return readReflogEntries(refName, Long.MAX_VALUE);
    }

    public boolean hasExactRef(String refName) throws IOException {
        try (UnbornRefChecker ck = seekRef(refName)) {
            return ck.hasPendingChanges();
        }
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Nullable
    public Ref resolve(Ref ref) throws IOException {
        return resolveTarget(ref, 0);
    }

    @Nullable
    public Ref getRef(String refName) throws IOException {
        try (UnbornRefChecker ck = seekRef(refName)) {
            // getRef is called only when hasPendingChanges is true. Otherwise the result is null,
            // which resolveTarget treats as a missing target.
            return ck.hasPendingChanges() ? ck.getRef() : null;
        }
    }

    public boolean hasRefById(AnyObjectId id) throws IOException {
        try (UnbornRefChecker ck = scanRefsById(id)) {
            return ck.hasPendingChanges();
        }
    }
}
