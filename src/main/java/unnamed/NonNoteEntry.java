package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.util.Paths;

/**
 * An entry of a notes tree that is not a note (JGit's package-private {@code NonNoteEntry}), written from
 * {@link NoteParser}, {@link NoteTree} and {@link BlobNote}: kept in a list, written back in path order.
 */
public class NonNoteEntry extends ObjectId {
    private final byte[] name;

    private final FileMode mode;

    /** The next entry of the list, in path order. */
    public NonNoteEntry next;

    public NonNoteEntry(byte[] name, FileMode mode, AnyObjectId id) {
        super(id);
        this.name = name;
        this.mode = mode;
    }

    /** Appends the entry to a tree. */
    public void format(TreeFormatter formatter) {
        formatter.append(name, mode, this);
    }

    /** @return the bytes the entry takes in a tree. */
    public int treeEntrySize() {
        return TreeFormatter.entrySize(mode, name.length);
    }

    /** @return how the entry sorts in a tree against the named entry. */
    public int pathCompare(byte[] path, int pos, int length, FileMode pathMode) {
        return Paths.compare(name, 0, name.length, mode.getBits(), path, pos, pos + length, pathMode.getBits());
    }
}
