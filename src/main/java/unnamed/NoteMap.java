package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.notes.Note;

/**
 * A bucket of a notes tree held in memory (JGit's package-private {@code InMemoryNoteBucket}), written from its
 * subclasses {@link NoteTree} (a leaf) and {@link BlobNote} (a fan-out) and from {@link NoteParser}: the notes whose
 * object names start with the bucket's prefix, and the tree entries beside them that are not notes. (JGit's public
 * {@code org.eclipse.jgit.notes.NoteMap} is the whole map.)
 */
public abstract class NoteMap {
    /** How many hex digits of the object names the buckets above this one take. */
    public final int prefixLength;

    /** The entries of this bucket's tree that are not notes, in path order. */
    public NonNoteEntry nonNoteEntries;

    protected NoteMap(int prefixLength) {
        this.prefixLength = prefixLength;
    }

    /** @return about how many notes the bucket holds, to tell whether it should split or contract. */
    public abstract int size(AnyObjectId prefix, ObjectReader objectReader) throws IOException;

    /** @return the id of the bucket's tree, written with the inserter. */
    public abstract ObjectId getObjectId(ObjectInserter objectInserter) throws IOException;

    /** @return the id of the bucket's tree, hashed only. */
    public abstract ObjectId computeId();

    /** @return the bucket holding the note besides the others (notes are added in ascending order). */
    public abstract NoteMap add(Note note);

    /** @return the note on the object, or null. */
    public abstract Note get(AnyObjectId record, ObjectReader reader) throws IOException;

    /** @return the notes of the bucket in ascending order of the objects they are on. */
    public abstract Iterator<Note> iterator(AnyObjectId tree, ObjectReader reader) throws IOException;

    /** @return the bucket after the note on objId is set to dataId, or removed when dataId is null; null once empty. */
    public abstract NoteMap set(AnyObjectId objId, AnyObjectId dataId, ObjectReader reader) throws IOException;
}
