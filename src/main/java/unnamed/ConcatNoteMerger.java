package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

public class ConcatNoteMerger
  implements NoteMerger2
{
  @Override
  public Note mergeNotes(Note base, Note ours, Note theirs, ObjectStoreReader reader, ObjectStoreWriter inserter)
    throws IOException
  {
    if (ours == null) {
      return theirs;
    }
    if (theirs == null) {
      return ours;
    }
    if (ours.getData().equals(theirs.getData())) {
      return ours;
    }
    NoteData notesOurs = reader.open(ours.getData());
    NoteData notesTheirs = reader.open(theirs.getData());
    // Stores both contents, ours followed by theirs, as one new blob
    try (ConcatInputStream in = new ConcatInputStream(notesOurs.openStream(), notesTheirs.openStream()))
    {
      ObjectId oid = inserter.insert(Constants.OBJ_BLOB, notesOurs.getSize() + notesTheirs.getSize(), in);
      return new Note(ours, oid);
    }
  }
}
