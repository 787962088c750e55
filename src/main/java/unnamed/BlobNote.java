package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.notes.Note;

/**
 * A fan-out bucket of a notes tree (JGit's package-private {@code FanoutBucket}), written from {@link NoteTree}, which
 * splits into it, and {@link NoteParser}, which reads it: 256 sub-buckets, one per next two hex digits of the object
 * names (a sub-tree named by them); one read from a tree is loaded when first used.
 */
public class BlobNote extends NoteMap {
    private static final byte[] HEX = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private final NoteMap[] table = new NoteMap[256];

    private int count;

    public BlobNote(int prefixLength) {
        super(prefixLength);
    }

    /** Names the tree of sub-bucket {@code cell}, loaded when first used. */
    public void put(int cell, ObjectId treeId) {
        table[cell] = new LazyBucket(treeId);
        count++;
    }

    private int cell(AnyObjectId id) {
        return id.getByte(prefixLength >> 1);
    }

    private NoteMap loaded(int cell, AnyObjectId prefix, ObjectReader reader) throws IOException {
        NoteMap bucket = table[cell];
        return bucket instanceof LazyBucket ? ((LazyBucket) bucket).load(prefix, reader) : bucket;
    }

    @Override
    public Note get(AnyObjectId record, ObjectReader reader) throws IOException {
        NoteMap bucket = loaded(cell(record), record, reader);
        return bucket != null ? bucket.get(record, reader) : null;
    }

    @Override
    public Iterator<Note> iterator(AnyObjectId tree, ObjectReader reader) {
        MutableObjectId id = new MutableObjectId();
        id.fromObjectId(tree);
        return new Iterator<Note>() {
            private int cell;

            private Iterator<Note> notes;

            @Override
            public boolean hasNext() {
                if (notes != null && notes.hasNext())
                    return true;
                for (; cell < table.length; cell++) {
                    if (table[cell] == null)
                        continue;
                    try {
                        id.setByte(prefixLength >> 1, cell);
                        notes = loaded(cell, id, reader).iterator(id, reader);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    if (notes.hasNext()) {
                        cell++;
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Note next() {
                if (hasNext())
                    return notes.next();
                throw new NoSuchElementException();
            }
        };
    }

    @Override
    public int size(AnyObjectId prefix, ObjectReader objectReader) throws IOException {
        // Mostly full: still worth splitting.
        if (NoteTree.TREE_THRESHOLD * 3 / 4 <= count)
            return 1 + NoteTree.TREE_THRESHOLD;
        MutableObjectId id = new MutableObjectId();
        id.fromObjectId(prefix);
        int size = 0;
        for (int cell = 0; cell < 256 && size <= NoteTree.TREE_THRESHOLD; cell++) {
            if (table[cell] == null)
                continue;
            id.setByte(prefixLength >> 1, cell);
            size += loaded(cell, id, objectReader).size(id, objectReader);
        }
        return size;
    }

    @Override
    public NoteMap set(AnyObjectId objId, AnyObjectId dataId, ObjectReader reader) throws IOException {
        int cell = cell(objId);
        NoteMap bucket = loaded(cell, objId, reader);
        if (bucket == null) {
            if (dataId == null)
                return this;
            table[cell] = new NoteTree(prefixLength + 2).set(objId, dataId, reader);
            count++;
            return this;
        }
        NoteMap changed = bucket.set(objId, dataId, reader);
        if (changed == null) {
            table[cell] = null;
            if (--count == 0)
                return null;
            // Few notes left: they go back into one leaf.
            if (size(objId, reader) < NoteTree.TREE_THRESHOLD) {
                NoteMap leaf = new NoteTree(prefixLength);
                for (Iterator<Note> i = iterator(objId, reader); i.hasNext();)
                    leaf = leaf.add(i.next());
                leaf.nonNoteEntries = nonNoteEntries;
                return leaf;
            }
        } else {
            table[cell] = changed;
        }
        return this;
    }

    @Override
    public NoteMap add(Note note) {
        int cell = cell(note);
        NoteMap bucket = table[cell];
        if (bucket == null) {
            table[cell] = new NoteTree(prefixLength + 2).add(note);
            count++;
        } else {
            table[cell] = bucket.add(note);
        }
        return this;
    }

    @Override
    public ObjectId getObjectId(ObjectInserter objectInserter) throws IOException {
        return objectInserter.insert(format(objectInserter));
    }

    @Override
    public ObjectId computeId() {
        try (ObjectInserter.Formatter formatter = new ObjectInserter.Formatter()) {
            return formatter.idFor(format(null));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The sub-trees (written with the inserter, or hashed when it is null) and the other entries, in path order. */
    private TreeFormatter format(ObjectInserter inserter) throws IOException {
        byte[] name = new byte[2];
        int size = count * TreeFormatter.entrySize(FileMode.TREE, 2);
        for (NonNoteEntry e = nonNoteEntries; e != null; e = e.next)
            size += e.treeEntrySize();
        TreeFormatter tree = new TreeFormatter(size);
        NonNoteEntry e = nonNoteEntries;
        for (int cell = 0; cell < 256; cell++) {
            NoteMap bucket = table[cell];
            if (bucket == null)
                continue;
            name[0] = HEX[cell >>> 4];
            name[1] = HEX[cell & 0x0f];
            for (; e != null && e.pathCompare(name, 0, 2, FileMode.TREE) < 0; e = e.next)
                e.format(tree);
            tree.append(name, 0, 2, FileMode.TREE, inserter != null ? bucket.getObjectId(inserter) : bucket.computeId());
        }
        for (; e != null; e = e.next)
            e.format(tree);
        return tree;
    }

    /** A sub-bucket known by its tree only, read with {@link NoteParser} when first used. */
    private class LazyBucket extends NoteMap {
        private final ObjectId treeId;

        LazyBucket(ObjectId treeId) {
            super(BlobNote.this.prefixLength + 2);
            this.treeId = treeId;
        }

        NoteMap load(AnyObjectId prefix, ObjectReader reader) throws IOException {
            AbbreviatedObjectId name = prefix.abbreviate(prefixLength);
            NoteMap bucket = NoteParser.parse(name, treeId, reader);
            table[cell(prefix)] = bucket;
            return bucket;
        }

        @Override
        public int size(AnyObjectId prefix, ObjectReader objectReader) throws IOException {
            return load(prefix, objectReader).size(prefix, objectReader);
        }

        @Override
        public ObjectId getObjectId(ObjectInserter objectInserter) {
            return treeId;
        }

        @Override
        public ObjectId computeId() {
            return treeId;
        }

        @Override
        public NoteMap add(Note note) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Note get(AnyObjectId record, ObjectReader reader) throws IOException {
            return load(record, reader).get(record, reader);
        }

        @Override
        public Iterator<Note> iterator(AnyObjectId tree, ObjectReader reader) throws IOException {
            return load(tree, reader).iterator(tree, reader);
        }

        @Override
        public NoteMap set(AnyObjectId objId, AnyObjectId dataId, ObjectReader reader) throws IOException {
            return load(objId, reader).set(objId, dataId, reader);
        }
    }
}
