package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class ParentCommitFilter extends CommitFilter4 {
   private final CommitGraph.FilterNode state;

   public ParentCommitFilter(CommitGraph.FilterNode state) {
      this.state = state;
   }

   @Override
   public final CommitFilter4 clone() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean include(CommitSource walker, RevCommit commit) {
      if (!this.state.containsCommit(commit)) {
         CommitGraph.RewriteEntry entry = this.state.getEntryIndex().find(commit);
         if (entry == null) {
            this.state.markCommit(commit, 1);
            return true;
         }

         this.state.addEntry(entry);
      }

      for(RevCommit parent : commit.getParents()) {
         parent.add(ObjectMark.SEEN);
      }

      return false;
   }

   @Override
   public final boolean requiresCommitBody() {
      return false;
   }
}
