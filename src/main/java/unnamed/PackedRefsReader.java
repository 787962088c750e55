/*
 * Reads refs stored as entries of a Git tree rather than as files. Gitlink entries carry a ref's
 * object id, and symlink entries hold a symbolic ref's target name in a blob. An entry named
 * "<ref> ^" carries the peeled id of the ref just before it. scanRefs walks the tree of the given
 * ref and collects plain and symbolic refs into two builders. It then resolves each symbolic ref
 * against the collected map and returns both lists with the tree-ish id as a RefSnapshot.
 */
package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.lib.SymbolicRef;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.treewalk.TreeWalk;

public class PackedRefsReader {

    /**
     * Size limit passed to getBytes when reading a symlink blob. JGit's loader throws
     * LargeObjectException for blobs above 10240 bytes instead of returning them.
     */
    private static final int BUFFER_SIZE = 10 * 1024;
    /**
     * Prefix given to the root parser so entry paths read as full ref names, e.g. entry "heads"
     * becomes "refs/heads".
     */
    private static final byte[] REFS_PREFIX = Constants.encode("refs/");
    /**
     * Names under this 7-byte prefix lose it in refName, so path "refs/..HEAD" yields the ref name
     * "HEAD".
     */
    private static final byte[] REFS_DOT_DOT_PREFIX = Constants.encode("refs/..");

    private PackedRefsReader() {
    }

    /**
     * Returns null when a non-empty prefix names no entry or names a blob. The subtree parser is
     * given the prefix bytes, so its entries decode to full names, e.g. "refs/heads/" plus "main".
     */
    private static CanonicalTreeParser openTreeCursor(ObjectReader objectReader, AnyObjectId objectRef, String prefix) throws IOException {
        RevTree tree = resolveTree(objectReader, objectRef);
        if (prefix.isEmpty()) {
            return new CanonicalTreeParser(REFS_PREFIX, objectReader, tree);
        }
        TreeWalk treeWalk = TreeWalk.forPath(objectReader, RawCompare.refPath(RawCompare.normalize(prefix)), tree);
        if (treeWalk == null || !treeWalk.isSubtree()) {
            return null;
        }
        ObjectId objectId = treeWalk.getObjectId(0);
        return new CanonicalTreeParser(Constants.encode(prefix), objectReader, objectId);
    }

    /**
     * Recursion is flattened: createSubtreeIterator makes a child parser, and the child's next()
     * at its end climbs back to the parent. A single loop therefore visits the whole tree in tree
     * order. Without recursive, subtrees are stepped over and only direct entries are read.
     */
    private static void walkRefs(
            ObjectReader objectReader,
            AnyObjectId objectRef,
            String prefix,
            boolean recursive,
            RefList.RefListBuilder<Ref> allRefs,
            RefList.RefListBuilder<Ref> symbolicRefs)
            throws IncorrectObjectTypeException, IOException {
        CanonicalTreeParser canonicalTreeIterator = openTreeCursor(objectReader, objectRef, prefix);
        if (canonicalTreeIterator == null) {
            return;
        }
        while (!canonicalTreeIterator.eof()) {
            int mode = canonicalTreeIterator.getEntryRawMode();
            if (mode == FileMode.TYPE_TREE) {
                if (recursive) {
                    canonicalTreeIterator = canonicalTreeIterator.createSubtreeIterator(objectReader);
                } else {
                    canonicalTreeIterator = canonicalTreeIterator.next();
                }
                continue;
            }
            // Plain entries become refs. A peeled entry only amends an earlier ref, and only when
            // it is a gitlink. Peeled entries of other modes are ignored.
            if (!isPeeledLine(canonicalTreeIterator)) {
                Ref ref = readEntry(objectReader, mode, canonicalTreeIterator);
                if (ref != null) {
                    allRefs.add(ref);
                    if (ref.isSymbolic()) {
                        symbolicRefs.add(ref);
                    }
                }
            } else if (mode == FileMode.TYPE_GITLINK) {
                updatePackedRef(allRefs, canonicalTreeIterator);
            }
            canonicalTreeIterator = canonicalTreeIterator.next();
        }
    }

    /**
     * Turns the matching earlier ref into a PeeledTag that keeps its own id and takes this entry's
     * id as the peeled id. The backward scan stops at the first name that sorts below the target.
     * This relies on refs having been appended in tree order, so the match, if any, is near the
     * end. With no match, nothing changes.
     */
    private static void updatePackedRef(RefList.RefListBuilder<Ref> allRefs, CanonicalTreeParser canonicalTreeIterator) {
        String name = refName(canonicalTreeIterator, true);
        for (int i = allRefs.size() - 1; i >= 0; i--) {
            Ref ref = allRefs.get(i);
            int compareTo = ref.getName().compareTo(name);
            if (compareTo == 0) {
                allRefs.set(
                        i,
                        new ObjectIdRef.PeeledTag(
                                Ref.Storage.PACKED, ref.getName(), ref.getObjectId(), canonicalTreeIterator.getEntryObjectId()));
                return;
            } else if (compareTo < 0) {
                return;
            }
        }
    }

    /**
     * With a null tableRef or one without an id, nothing is read and the snapshot carries zeroId
     * and empty lists.
     */
    public static RefSnapshot scanRefs(Repository repository, @Nullable Ref tableRef, String prefix, boolean recursive)
            throws IOException {
        RefList.RefListBuilder<Ref> allRefs = new RefList.RefListBuilder<>();
        RefList.RefListBuilder<Ref> symbolicRefs = new RefList.RefListBuilder<>();
        ObjectId oId;
        if (tableRef != null && tableRef.getObjectId() != null) {
            try (ObjectReader objectReader = repository.newObjectReader()) {
                oId = tableRef.getObjectId();
                walkRefs(objectReader, oId, prefix, recursive, allRefs, symbolicRefs);
            }
        } else {
            oId = ObjectId.zeroId();
        }

        // Resolve symbolic refs; unresolvable ones are dropped from both lists.
        RefList<Ref> refMap = allRefs.toRefList();
        // The index advances only on success, because removeAt shifts the next element into slot
        // i.
        for (int i = 0; i < symbolicRefs.size(); ) {
            Ref symbolicRef = symbolicRefs.get(i);
            Ref refResolved = resolveSymbolic(symbolicRef, 0, refMap);
            if (refResolved != null) {
                symbolicRefs.set(i, refResolved);
                i++;
            } else {
                symbolicRefs.removeAt(i);
                // A ref that could not be resolved is also dropped from refMap. remove returns the
                // list to keep, hence the reassignment.
                int refIndex = refMap.indexOf(symbolicRef.getName());
                if (0 <= refIndex) {
                    refMap = refMap.remove(refIndex);
                }
            }
        }
        return new RefSnapshot(oId, refMap, symbolicRefs.toRefList());
    }

    // A name ending in " ^" marks the peeled value of the preceding ref.
    private static boolean isPeeledLine(AbstractTreeIterator treeIterator) {
        // size > 2 demands at least one name byte before " ^", e.g. "refs/tags/v1 ^" qualifies but
        // " ^" alone does not.
        int size = treeIterator.getEntryPathLength();
        byte[] path = treeIterator.getEntryPathBuffer();
        return size > 2 && path[size - 2] == ' ' && path[size - 1] == '^';
    }

    /**
     * For peeled entries the trailing " ^" is cut. Example: path "refs/tags/v1 ^" has length 14,
     * end is 12, giving "refs/tags/v1".
     */
    private static String refName(CanonicalTreeParser canonicalTreeIterator, boolean peeledLine) {
        byte[] path = canonicalTreeIterator.getEntryPathBuffer();
        int sz = canonicalTreeIterator.getEntryPathLength();
        int s = peeledLine ? 2 : 0;
        int end = sz - s;
        if (RawParseUtils.match(path, 0, REFS_DOT_DOT_PREFIX) > 0) {
            return RawParseUtils.decode(path, 7, end);
        }
        return RawParseUtils.decode(path, 0, end);
    }

    /**
     * Follows targets through refMap, rebuilding each link around the resolved leaf. A target
     * absent from refMap leaves the ref as is, so dangling symbolic refs survive. Reaching
     * MAX_SYMBOLIC_REF_DEPTH returns null, which also ends a cycle A to B to A. Example: HEAD to
     * refs/heads/main, a gitlink ref, resolves at depth 1 into SymbolicRef(HEAD, main).
     */
    private static Ref resolveSymbolic(Ref symbolicRef, int depth, RefList<Ref> refMap) throws IOException {
        if (!symbolicRef.isSymbolic()) {
            return symbolicRef;
        }
        if (RefDatabase.MAX_SYMBOLIC_REF_DEPTH <= depth) {
            return null;
        }
        Ref matchedRef = refMap.getByName(symbolicRef.getTarget().getName());
        if (matchedRef == null) {
            return symbolicRef;
        }
        Ref refResolved = resolveSymbolic(matchedRef, depth + 1, refMap);
        if (refResolved == null) {
            return null;
        }
        return new SymbolicRef(symbolicRef.getName(), refResolved);
    }

    /**
     * Regular file and other modes return null and are skipped by walkRefs. The symlink case
     * leaves the target unresolved, with a null id and NEW storage, for resolveSymbolic to fill
     * in.
     */
    private static Ref readEntry(ObjectReader objectReader, int mode, CanonicalTreeParser canonicalTreeIterator) throws IOException {
        // a gitlink entry holds a packed ref
        if (mode == FileMode.TYPE_GITLINK) {
            return new ObjectIdRef.PeeledNonTag(
                    Ref.Storage.PACKED, refName(canonicalTreeIterator, false), canonicalTreeIterator.getEntryObjectId());
        }

        // a symlink entry holds a symbolic ref's target
        if (mode == FileMode.TYPE_SYMLINK) {
            byte[] bytes = objectReader.open(canonicalTreeIterator.getEntryObjectId(), Constants.OBJ_BLOB).getBytes(BUFFER_SIZE);
            String refTarget = RawParseUtils.decode(bytes);
            Ref refUnknown = new ObjectIdRef.Unpeeled(Ref.Storage.NEW, refTarget, null);
            String refName = refName(canonicalTreeIterator, false);
            return new SymbolicRef(refName, refUnknown);
        }

        return null;
    }

    private static RevTree resolveTree(ObjectReader objectReader, AnyObjectId objectRef) throws IOException {
        // parseTree accepts a commit or annotated tag and returns its tree. Any other object type
        // throws IncorrectObjectTypeException.
        try (RevWalk revWalk = new RevWalk(objectReader)) {
            return revWalk.parseTree(objectRef);
        }
    }

    /**
     * objectId is the tree-ish the refs were read from, or zeroId. refMap holds every ref as read,
     * with symbolic ones unresolved. refList holds only the symbolic refs, resolved.
     */
    public static class RefSnapshot {
        public final ObjectId objectId;
        public final RefList<Ref> refMap;
        public final RefList<Ref> refList;

        public RefSnapshot(ObjectId objectId, RefList<Ref> refMap, RefList<Ref> refList) {
            this.objectId = objectId;
            this.refMap = refMap;
            this.refList = refList;
        }
    }
}
