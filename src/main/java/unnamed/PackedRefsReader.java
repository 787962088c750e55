package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.treewalk.TreeWalk;

public class PackedRefsReader {

    private static final int BUFFER_SIZE = 10 * 1024;
    private static final byte[] REFS_PREFIX = ByteEncoder.encode("refs/");
    private static final byte[] REFS_DOT_DOT_PREFIX = ByteEncoder.encode("refs/..");

    private PackedRefsReader() {
    }

    private static CanonicalTreeIterator openTreeCursor(ObjectReader objectReader, ObjectRef objectRef, String prefix) throws IOException {
        RevTree tree = resolveTree(objectReader, objectRef);
        if (prefix.isEmpty()) {
            return new CanonicalTreeIterator(REFS_PREFIX, objectReader, tree);
        }
        TreeWalk treeWalk = TreeWalk.forPath(objectReader, RefTree.O〇o8ooOo〇bbtx(RawCompare.normalize(prefix)), tree);
        if (treeWalk == null || !treeWalk.O800〇008Obbtx()) {
            return null;
        }
        ObjectId objectId = treeWalk.getObjectId(0);
        return new CanonicalTreeIterator(ByteEncoder.encode(prefix), objectReader, objectId);
    }

    private static void walkRefs(
            ObjectReader objectReader,
            ObjectRef objectRef,
            String prefix,
            boolean recursive,
            RefList.RefListBuilder<Ref> allRefs,
            RefList.RefListBuilder<Ref> symbolicRefs)
            throws IncorrectObjectTypeException, IOException {
        CanonicalTreeIterator canonicalTreeIterator = openTreeCursor(objectReader, objectRef, prefix);
        if (canonicalTreeIterator == null) {
            return;
        }
        while (!canonicalTreeIterator.eof()) {
            int mode = canonicalTreeIterator.getEntryRawMode();
            // 16384: tree entry
            if (mode == 16384) {
                if (recursive) {
                    canonicalTreeIterator = canonicalTreeIterator.createSubtreeIterator(objectReader);
                } else {
                    canonicalTreeIterator = canonicalTreeIterator.next();
                }
                continue;
            }
            if (!isPeeledLine(canonicalTreeIterator)) {
                Ref ref = readEntry(objectReader, mode, canonicalTreeIterator);
                if (ref != null) {
                    allRefs.add(ref);
                    if (ref.〇o〇0O〇0Obbtx()) {
                        symbolicRefs.add(ref);
                    }
                }
            } else if (mode == 57344) {
                updatePackedRef(allRefs, canonicalTreeIterator);
            }
            canonicalTreeIterator = canonicalTreeIterator.next();
        }
    }

    private static void updatePackedRef(RefList.RefListBuilder<Ref> allRefs, CanonicalTreeIterator canonicalTreeIterator) {
        String str = refName(canonicalTreeIterator, true);
        for (int i = allRefs.size() - 1; i >= 0; i--) {
            Ref ref = allRefs.get(i);
            int compareTo = ref.getName().compareTo(str);
            if (compareTo == 0) {
                allRefs.set(
                        i,
                        new RefFactory.PeeledRef(
                                Ref.Storage.PACKED, ref.getName(), ref.O8〇oO8〇88bbtx(), canonicalTreeIterator.getEntryObjectId()));
                return;
            } else if (compareTo < 0) {
                return;
            }
        }
    }

    public static RefSnapshot scanRefs(Repository repository, @Nullable Ref tableRef, String prefix, boolean recursive)
            throws IOException {
        RefList.RefListBuilder<Ref> allRefs = new RefList.RefListBuilder<>();
        RefList.RefListBuilder<Ref> symbolicRefs = new RefList.RefListBuilder<>();
        ObjectId oId;
        if (tableRef != null && tableRef.O8〇oO8〇88bbtx() != null) {
            try (ObjectReader objectReader = repository.newObjectReader()) {
                oId = tableRef.O8〇oO8〇88bbtx();
                walkRefs(objectReader, oId, prefix, recursive, allRefs, symbolicRefs);
            }
        } else {
            oId = ObjectId.zeroId();
        }

        // Resolve symbolic refs; unresolvable ones are dropped from both lists.
        RefList<Ref> refMap = allRefs.build();
        for (int i = 0; i < symbolicRefs.size(); ) {
            Ref symbolicRef = symbolicRefs.get(i);
            Ref refResolved = resolveSymbolic(symbolicRef, 0, refMap);
            if (refResolved != null) {
                symbolicRefs.set(i, refResolved);
                i++;
            } else {
                symbolicRefs.removeAt(i);
                int refIndex = refMap.indexOf(symbolicRef.getName());
                if (0 <= refIndex) {
                    refMap = refMap.remove(refIndex);
                }
            }
        }
        return new RefSnapshot(oId, refMap, symbolicRefs.build());
    }

    // A name ending in " ^" marks the peeled value of the preceding ref.
    private static boolean isPeeledLine(TreeEntryIterator treeIterator) {
        int size = treeIterator.getPathLength();
        byte[] path = treeIterator.getPathBuffer();
        return size > 2 && path[size - 2] == ' ' && path[size - 1] == '^';
    }

    private static String refName(CanonicalTreeIterator canonicalTreeIterator, boolean peeledLine) {
        byte[] path = canonicalTreeIterator.getPathBuffer();
        int sz = canonicalTreeIterator.getPathLength();
        int s = peeledLine ? 2 : 0;
        int end = sz - s;
        if (ByteStringUtil.match(path, 0, REFS_DOT_DOT_PREFIX) > 0) {
            return ByteStringUtil.decode(path, 7, end);
        }
        return ByteStringUtil.decode(path, 0, end);
    }

    private static Ref resolveSymbolic(Ref symbolicRef, int depth, RefList<Ref> refMap) throws IOException {
        if (!symbolicRef.〇o〇0O〇0Obbtx()) {
            return symbolicRef;
        }
        if (5 <= depth) {
            return null;
        }
        Ref matchedRef = refMap.get(symbolicRef.getTarget().getName());
        if (matchedRef == null) {
            return symbolicRef;
        }
        Ref refResolved = resolveSymbolic(matchedRef, depth + 1, refMap);
        if (refResolved == null) {
            return null;
        }
        return new SymbolicRef(symbolicRef.getName(), refResolved);
    }

    private static Ref readEntry(ObjectReader objectReader, int mode, CanonicalTreeIterator canonicalTreeIterator) throws IOException {
        // 57344: gitlink entry holding a packed ref
        if (mode == 57344) {
            return new RefFactory.PackedRef(
                    Ref.Storage.PACKED, refName(canonicalTreeIterator, false), canonicalTreeIterator.getEntryObjectId());
        }

        // 40960: symlink entry holding a symbolic ref target
        if (mode == 40960) {
            byte[] bytes = objectReader.open(canonicalTreeIterator.getEntryObjectId(), 3).getBytes(BUFFER_SIZE);
            String refTarget = ByteStringUtil.decodeAll(bytes);
            Ref refUnknown = new RefFactory.NewRef(Ref.Storage.NEW, refTarget, null);
            String refName = refName(canonicalTreeIterator, false);
            return new SymbolicRef(refName, refUnknown);
        }

        return null;
    }

    private static RevTree resolveTree(ObjectReader objectReader, ObjectRef objectRef) throws IOException {
        try (RevWalk revWalk = new RevWalk(objectReader)) {
            return revWalk.parseTree(objectRef);
        }
    }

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
