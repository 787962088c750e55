/*
 * Merges two conflicting Git notes by concatenating their blobs, ours first, into a new blob. The
 * base version is ignored.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.notes.NoteMerger;
import org.eclipse.jgit.util.io.UnionInputStream;

import java.io.IOException;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

public class ConcatNoteMerger
  implements NoteMerger
{
  @Override
  public Note merge(Note base, Note ours, Note theirs, ObjectReader reader, ObjectInserter inserter)
    throws IOException
  {
    // A note missing on one side yields the other side unchanged. If both are missing the result
    // is null.
    if (ours == null) {
      return theirs;
    }
    if (theirs == null) {
      return ours;
    }
    if (ours.getData().equals(theirs.getData())) {
      return ours;
    }
    ObjectLoader notesOurs = reader.open(ours.getData());
    ObjectLoader notesTheirs = reader.open(theirs.getData());
    // Stores both contents, ours followed by theirs, as one new blob
    try (UnionInputStream in = new UnionInputStream(notesOurs.openStream(), notesTheirs.openStream()))
    {
      // insert needs the exact byte count up front, so the two blob sizes are summed. The new note
      // keeps the annotated object of ours.
      ObjectId oid = inserter.insert(Constants.OBJ_BLOB, notesOurs.getSize() + notesTheirs.getSize(), in);
      return new Note(ours, oid);
    }
  }
}
