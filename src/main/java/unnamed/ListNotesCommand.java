/*
 * JGit command that lists every note stored under a notes ref, which defaults to
 * refs/notes/commits. call looks the ref up, reads the note map from its commit and copies each
 * note into a new list.
 */
package unnamed;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.notes.NoteMap;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;

public class ListNotesCommand extends GitCommand<List<Note>> {
    private String notesRef = "refs/notes/commits";

    public ListNotesCommand(Repository repo) {
        super(repo);
    }

    @Override
    public List<Note> call() throws GitAPIException {
        this.checkCallable();
        List<Note> notes = new ArrayList<>();
        NoteMap map = NoteMap.newEmptyMap();

        // The walk is closed when the block exits, including on failure.
        try (CommitSource walk = new CommitSource(this.repo)) {
            Ref ref = this.repo.findRef(this.notesRef);
            // A missing ref leaves the empty map, so the result is an empty list rather than an
            // error.
            if (ref != null) {
                RevCommit commit = walk.parseCommit(ref.getObjectId());
                map = NoteMap.read(walk.getObjectReader(), commit);
            }

            for (Note note : map) {
                notes.add(note);
            }
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, with the original exception as the cause.
            throw new JGitInternalException(e.getMessage(), e);
        }

        return notes;
    }

    public ListNotesCommand setNotesRef(String notesRef) {
        this.checkCallable();
        this.notesRef = notesRef;
        return this;
    }
}
