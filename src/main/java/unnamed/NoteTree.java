package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.notes.Note;

//A note map bucket that keeps its notes in an array sorted by key.
public class NoteTree extends NoteMap {
    //int TREE_THRESHOLD, the note count at which adding more notes converts the bucket into a BlobNote.
    public static final int TREE_THRESHOLD = 256;
    //int size, the number of notes in the map.
    private int size;
    //Note[] notes, the notes sorted by key; only the first size entries are used.
    private Note[] notes;

    //Constructor of this class. Accept the prefix length.
    public NoteTree(int prefixLen) {
        //Set the prefix length.
        super(prefixLen);
        //Initialize the notes to a length of 4.
        notes = new Note[4];
    }

    /**
     * A note on an object. JGit's {@code Note} constructor and {@code setData} are package-private; its public maker is
     * a {@code NoteMap}, whose note on the object this is.
     */
    private static Note newNote(AnyObjectId noteOn, ObjectId data) {
        org.eclipse.jgit.notes.NoteMap map = org.eclipse.jgit.notes.NoteMap.newEmptyMap();
        try {
            map.set(noteOn, data);
            return map.getNote(noteOn);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    //Find the index of the note with the specified key in the notes.
    private int findIndex(AnyObjectId objectId) {
        //hi=upper bound, lo=lower bound.
        int hi = size, lo = 0;
        // lo is inclusive and hi exclusive, so the range is empty once they meet.
        while (lo < hi) {
            //Go to the center, computes the middle index of the current range.
            final int mid = (hi + lo) >>> 1;
            //Check current element against the key.
            final int cmp = objectId.compareTo(notes[mid]);
            //The key is in the lower half.
            if (cmp < 0)
                hi = mid;
                //The middle element is the key.
            else if (cmp == 0)
                return mid;
                //If cmp>0, then the key can only be in the latter part of the array so set lo to mid+1.
            else
                lo = mid + 1;
        }
        //If the key not found in the notes, encode the insertion point.
        return -(lo + 1);
    }

    /**
     * Splits only at TREE_THRESHOLD notes or more, and only while two more name characters still
     * fit within the 40-byte name that copyTo fills.
     */
    private boolean shouldConvertToTree() {
        return TREE_THRESHOLD <= size && prefixLength + 2 < 40;
    }

    private void ensureCapacity() {
        // Capacity doubles when full: 4, 8, 16 and so on.
        if (notes.length == size) {
            final Note[] newNotes = new Note[notes.length * 2];
            System.arraycopy(notes, 0, newNotes, 0, size);
            notes = newNotes;
        }
    }

    /**
     * Notes and non-note entries are merged in path order. Each note's path is its name after
     * prefixLength, so prefixLength 2 gives 38-byte paths.
     */
    private TreeFormatter writeTree() {
        final byte[] tmp = new byte[40];
        final int len = 40 - prefixLength;
        final TreeFormatter pw = new TreeFormatter(treeSize(len));
        NonNoteEntry nonNotes = nonNoteEntries;
        for (int k = 0; k < size; k++) {
            final Note note = notes[k];
            note.copyTo(tmp, 0);
            // Non-note entries that sort before this note must be written ahead of it.
            while (nonNotes != null
                    && nonNotes.pathCompare(tmp, prefixLength, len, FileMode.REGULAR_FILE) < 0) {
                nonNotes.format(pw);
                nonNotes = nonNotes.next;
            }
            pw.append(tmp, prefixLength, len, FileMode.REGULAR_FILE, note.getData());
        }
        // Any non-note entries left sort after the last note.
        for (; nonNotes != null; nonNotes = nonNotes.next)
            nonNotes.format(pw);
        return pw;
    }

    /**
     * The exact byte count of every entry, used to presize the writer.
     */
    private int treeSize(int pathLen) {
        int sz = size * TreeFormatter.entrySize(FileMode.REGULAR_FILE, pathLen);
        for (NonNoteEntry non = nonNoteEntries; non != null; non = non.next)
            sz += non.treeEntrySize();
        return sz;
    }

    @Override
    public int size(AnyObjectId prefix, ObjectReader objectReader) throws IOException {
        return size;
    }

    public Note getNote(int index) {
        return notes[index];
    }

    @Override
    public ObjectId getObjectId(ObjectInserter objectInserter) throws IOException {
        return objectInserter.insert(writeTree());
    }

    public void addNote(AnyObjectId noteOnId, AnyObjectId noteDataId) {
        ensureCapacity();
        // Appends without sorting, and findIndex relies on sorted keys, so callers must add keys
        // in ascending order.
        notes[size++] = newNote(noteOnId, noteDataId.copy());
    }

    public int getNoteCount() {
        return size;
    }

    public BlobNote convertToTree() {
        final BlobNote fo = new BlobNote(prefixLength);
        for (int k = 0; k < size; k++)
            fo.add(notes[k]);
        // The non-note entries move to the new bucket along with the notes.
        fo.nonNoteEntries = nonNoteEntries;
        return fo;
    }

    @Override
    public ObjectId computeId() {
        // Only hashes the tree; nothing is stored.
        try (final ObjectInserter.Formatter oi = new ObjectInserter.Formatter()) {
            return oi.idFor(writeTree());
        }
    }

    @Override
    public NoteMap add(Note note) {
        if (shouldConvertToTree()) {
            return convertToTree().add(note);
        } else {
            ensureCapacity();
            // Also appends unsorted, so the same ascending-key rule as addNote applies.
            notes[size++] = note;
            return this;
        }
    }

    @Override
    public Note get(AnyObjectId record, ObjectReader reader) {
        final int index = findIndex(record);
        return index >= 0 ? notes[index] : null;
    }

    @Override
    public Iterator<Note> iterator(AnyObjectId tree, ObjectReader reader) {
        return new Iterator<Note>() {
            // Reads the live array, so changes made during iteration show through.
            private int idx;

            @Override
            public Note next() {
                if (!hasNext())
                    throw new NoSuchElementException();
                return notes[idx++];
            }

            @Override
            public boolean hasNext() {
                return idx < size;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public NoteMap set(AnyObjectId objId, AnyObjectId dataId, ObjectReader reader)
            throws IOException {
        final int index = findIndex(objId);
        if (index >= 0) {
            if (dataId != null) {
                notes[index] = newNote(notes[index], dataId.copy());
                return this;
            }
            // A null dataId deletes the note by shifting the later notes left.
            System.arraycopy(notes, index + 1, notes, index, size - index - 1);
            // Removing the last note returns null, so an empty bucket is dropped.
            return size-- > 1 ? this : null;
        }
        // A null dataId for a missing key changes nothing.
        if (dataId != null) {
            if (shouldConvertToTree())
                return convertToTree().set(objId, dataId, reader);

            ensureCapacity();
            // Decodes findIndex's result: -3 gives insertion point 2.
            final int n = -(index + 1);
            if (n < size)
                System.arraycopy(notes, n, notes, n + 1, size - n);
            notes[n] = newNote(objId, dataId.copy());
            size++;
        }
        return this;
    }
}
