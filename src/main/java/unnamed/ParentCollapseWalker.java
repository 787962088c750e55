package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

public class ParentCollapseWalker extends CommitWalk {
  private static final int SKIP_FLAG = 8;
  private static final int MARK_FLAG = 16;
  private final CommitWalk source;

  public ParentCollapseWalker(CommitWalk cw) {
    super(cw.collapseParents);
    source = cw;
  }

  private RevCommit[] dedupeCommits(RevCommit[] input) {
    int outi = 0;
    for (int ini = 0; ini < input.length; ini++) {
      RevObject r = input[ini];
      if (r == null) continue;
      if ((r.flags & MARK_FLAG) != 0) {
        input[ini] = null;
      } else {
        r.flags |= MARK_FLAG;
        outi++;
      }
    }

    if (outi == input.length) {
      // Nope, we didn't find any duplicates. Reset the mark
      // on each item and return the original array.
      //
      for (int ini = 0; ini < input.length; ini++)
        input[ini].flags &= ~MARK_FLAG;
      return input;
    }

    // We have duplicates. Fix by copying around them.
    RevCommit[] copy = new RevCommit[outi];
    for (int ini = 0, i = 0; ini < input.length; ini++) {
      final RevCommit r = input[ini];
      if (r == null) continue;
      copy[i++] = r;
      r.flags &= ~MARK_FLAG;
    }
    return copy;

  }
  private RevCommit firstSignificantAncestor(RevCommit c) {
    // A commit with more than one parent is returned as is.
    //
    while (c.parents.length <= 1) {
      if ((c.flags & 4) != 0)
        // Commits carrying flag 4 are kept.
        //
        return c;

      if ((c.flags & SKIP_FLAG) == 0)
        // Not marked for skipping, so it is kept.
        //
        return c;

      if (c.parents.length == 0)
        // The chain of skipped commits ends without a commit to keep.
        //
        return null;

      // Skip this commit and continue with its first parent.
      //
      c = c.parents[0];
    }
    return c;
  }

  @Override
  public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
    final RevCommit c = source.next();
    if (c == null)
      return null;

    boolean modified = false;
    for (int i = 0; i < c.parents.length; i++) {
      RevCommit oldp = c.parents[i];
      RevCommit newp = firstSignificantAncestor(oldp);

      if (collapseParents) {
        if (newp == null) {
          c.parents = RevCommit.NO_PARENTS;
        } else {
          c.parents = new RevCommit[] {newp};
        }
        break;
      }

      if (oldp != newp) {
        c.parents[i] = newp;
        modified = true;
      }
    }

    if (modified)
      c.parents = dedupeCommits(c.parents);
    return c;
  }


  @Override
  public void applyFilter(CommitFilter filter) {
    source.applyFilter(filter);
  }

  @Override
  public int getFlags() {
    return source.getFlags() & ~4;
  }
}
