/*
 * A revision-walk filter that collects reachable commits into a bitmap builder. A commit that has
 * a precomputed bitmap merges that bitmap in and marks its parents SEEN, so the walk goes no
 * further past it. A commit without a bitmap is added by itself and included.
 */
package unnamed;
import org.eclipse.jgit.lib.BitmapIndex.Bitmap;
import org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder;
import org.eclipse.jgit.revwalk.RevFlag;

import org.eclipse.jgit.revwalk.RevCommit;

public class ParentCommitFilter extends CommitFilter4 {
   private final BitmapBuilder state;

   public ParentCommitFilter(BitmapBuilder state) {
      this.state = state;
   }

   @Override
   public final CommitFilter4 clone() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean include(CommitSource walker, RevCommit commit) {
      // A commit already in the builder skips straight to marking its parents SEEN.
      if (!this.state.contains(commit)) {
         Bitmap entry = this.state.getBitmapIndex().getBitmap(commit);
         if (entry == null) {
            this.state.addObject(commit, 1);
            return true;
         }

         this.state.or(entry);
      }

      // Its history is already covered by the bitmap, so the parents are marked to keep the walker
      // from following them.
      for(RevCommit parent : commit.getParents()) {
         parent.add(RevFlag.SEEN);
      }

      return false;
   }

   @Override
   public final boolean requiresCommitBody() {
      return false;
   }
}
