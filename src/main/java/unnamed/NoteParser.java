/*
 * Reads a notes tree into a NoteMap, starting the path buffer with the hex form of the given
 * prefix. readNoteTree scans entries until one shows the layout. A name that fills out a
 * 40-hex-digit id gives a flat NoteTree, and a two-hex-digit subtree gives a BlobNote keyed by
 * that byte. Every entry that fits neither layout, whether seen before or during the chosen read,
 * is linked in tree order and placed on the result as non-note entries.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.util.RawParseUtils;

public final class NoteParser extends CanonicalTreeParser {
    private NonNoteEntry tail;
    private final int idLength;
    private final int prefixLength;
    private NonNoteEntry head;

    private NoteParser(final AbbreviatedObjectId prefix, final ObjectReader reader, final ObjectId treeId)
            throws IncorrectObjectTypeException, IOException {
        super(Constants.encodeASCII(prefix.name()), reader, treeId);
        this.idLength = prefix.length();
        // prefixLength is 1 when any prefix is given and 0 for an empty prefix; later length
        // checks add it to 40.
        this.prefixLength = (this.idLength > 0) ? 1 : 0;
        if (this.prefixLength > 0) {
            // shift the encoded prefix to leave room for the padding byte
            System.arraycopy(this.path, 0, this.path, this.prefixLength, this.idLength);
        }
    }

    public static NoteMap parse(final AbbreviatedObjectId prefix, final ObjectId treeId,
                                final ObjectReader or) throws IOException {
        return new NoteParser(prefix, or, treeId).buildNoteMap();
    }

    private boolean hasStandardType() {
        return FileMode.TREE.equals(this.mode);
    }

    /**
     * Accepts only names that bring the path to exactly prefixLength plus 40 bytes. A non-hex byte
     * makes the parse throw, which counts as not a note.
     */
    private boolean tryReadEntry(final MutableObjectId entry) {
        if (this.pathLen != this.prefixLength + 40) {
            return false;
        }
        try {
            entry.fromString(this.path, this.prefixLength);
            return true;
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Checks just the current entry's name, from pathOffset to pathLen; parseHexInt4 throws on a
     * non-hex byte.
     */
    private boolean checkHexDigits() {
        try {
            for (int i = pathOffset; i < pathLen; i++)
                RawParseUtils.parseHexInt4(path[i]);
            return true;
        } catch (ArrayIndexOutOfBoundsException aioob) {
            return false;
        }
    }

    /**
     * Each two-hex-digit subtree becomes a byte key; every other entry is kept as a non-note
     * entry.
     */
    private BlobNote readRawBlob() {
        final BlobNote map = new BlobNote(idLength);
        while (!eof()) {
            final int key = readHexByte();
            if (key >= 0)
                map.put(key, getEntryObjectId());
            else
                appendEntry();
            next(1);
        }
        return map;
    }

    private NoteTree readTree() {
        final NoteTree map = new NoteTree(idLength);
        final MutableObjectId entry = new MutableObjectId();
        while (!eof()) {
            if (tryReadEntry(entry))
                map.addNote(entry, getEntryObjectId());
            else
                appendEntry();
            next(1);
        }
        return map;
    }

    /**
     * Appends to a singly linked list through head and tail, keeping tree order. The first entry
     * sets head.
     */
    private void appendEntry() {
        final ObjectId noteId = getEntryObjectId();
        final FileMode mode = getEntryFileMode();
        final byte[] p = new byte[getNameLength()];
        getName(p, 0);
        final NonNoteEntry e = new NonNoteEntry(p, mode, noteId);
        if (head == null)
            head = e;
        if (tail != null)
            tail.next = e;
        tail = e;
    }

    private NoteMap buildNoteMap() {
        final NoteMap r = readNoteTree();
        r.nonNoteEntries = head;
        return r;
    }

    /**
     * Returns at the first entry that shows a layout, with earlier entries already saved as
     * non-notes. An empty tree, or one with nothing recognized, gives an empty NoteTree.
     */
    private NoteMap readNoteTree() {
        while (!eof()) {
            if (pathLen == prefixLength + 40 && checkHexDigits())
                return readTree();
            if (getNameLength() == 2 && checkHexDigits() && hasStandardType())
                return readRawBlob();
            appendEntry();
            next(1);
        }
        return new NoteTree(idLength);
    }

    /**
     * Example: name "a7" gives (10 << 4) | 7 = 167. Names not two characters long, non-tree modes
     * and non-hex bytes give -1.
     */
    private int readHexByte() {
        if (getNameLength() != 2 || !hasStandardType())
            return -1;
        try {
            final int v = RawParseUtils.parseHexInt4(path[pathOffset + 0]) << 4;
            return v | RawParseUtils.parseHexInt4(path[pathOffset + 1]);
        } catch (ArrayIndexOutOfBoundsException e) {
            return -1;
        }
    }
}
