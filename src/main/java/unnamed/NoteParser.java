package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;

public final class NoteParser extends NoteBase {
    private NonNoteEntry tail;
    private final int idLength;
    private final int prefixLength;
    private NonNoteEntry head;

    private NoteParser(final AbbreviatedObjectId prefix, final RepositoryReader reader, final ObjectId treeId)
            throws IncorrectObjectTypeException, IOException {
        super(TextEncoding.encode(prefix.name()), reader, treeId);
        this.idLength = prefix.length();
        this.prefixLength = (this.idLength > 0) ? 1 : 0;
        if (this.prefixLength > 0) {
            // shift the encoded prefix to leave room for the padding byte
            System.arraycopy(this.data, 0, this.data, this.prefixLength, this.idLength);
        }
    }

    public static NoteContainer parse(final AbbreviatedObjectId prefix, final ObjectId treeId,
                                final RepositoryReader or) throws IOException {
        return new NoteParser(prefix, or, treeId).buildNoteMap();
    }

    private boolean hasStandardType() {
        return EntryMode.TREE.matches(this.type);
    }

    private boolean tryReadEntry(final EntryBuffer entry) {
        if (this.end != this.prefixLength + 40) {
            return false;
        }
        try {
            entry.fill(this.data, this.prefixLength);
            return true;
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    private boolean checkHexDigits() {
        try {
            for (int i = pos; i < end; i++)
                HexDigits.hexValue(data[i]);
            return true;
        } catch (ArrayIndexOutOfBoundsException aioob) {
            return false;
        }
    }

    private BlobNote readRawBlob() {
        final BlobNote map = new BlobNote(idLength);
        while (!isEnd()) {
            final int key = readHexByte();
            if (key >= 0)
                map.put(key, readObjectId());
            else
                appendEntry();
            advance(1);
        }
        return map;
    }

    private NoteTree readTree() {
        final NoteTree map = new NoteTree(idLength);
        final EntryBuffer entry = new EntryBuffer();
        while (!isEnd()) {
            if (tryReadEntry(entry))
                map.addNote(entry, readObjectId());
            else
                appendEntry();
            advance(1);
        }
        return map;
    }

    private void appendEntry() {
        final ObjectId noteId = readObjectId();
        final EntryMode mode = readMode();
        final byte[] p = new byte[available()];
        readFully(p, 0);
        final NonNoteEntry e = new NonNoteEntry(p, mode, noteId);
        if (head == null)
            head = e;
        if (tail != null)
            tail.next = e;
        tail = e;
    }

    private NoteContainer buildNoteMap() {
        final NoteContainer r = readNoteTree();
        r.head = head;
        return r;
    }

    private NoteContainer readNoteTree() {
        while (!isEnd()) {
            if (end == prefixLength + 40 && checkHexDigits())
                return readTree();
            if (available() == 2 && checkHexDigits() && hasStandardType())
                return readRawBlob();
            appendEntry();
            advance(1);
        }
        return new NoteTree(idLength);
    }

    private int readHexByte() {
        if (available() != 2 || !hasStandardType())
            return -1;
        try {
            final int v = HexDigits.hexValue(data[pos + 0]) << 4;
            return v | HexDigits.hexValue(data[pos + 1]);
        } catch (ArrayIndexOutOfBoundsException e) {
            return -1;
        }
    }
}
