/*
 * Builds and runs an apply step as a JGit command: the setters record optional settings, and call
 * copies each one that was set onto a new ApplyOperation, picks how the commit is given, runs
 * apply and returns its ApplyResult. Settings left null keep the operation's own defaults. The
 * operation is closed on both the success and the failure path, and an IOException is rethrown as
 * the unchecked JGitInternalException.
 */
package unnamed;
import org.eclipse.jgit.api.ApplyResult;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.diff.RenameDetector;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.lib.ObjectId;

public class ApplyCommitCommand extends GitCommand<ApplyResult> {
   private String message;
   private ObjectId commitId;
   private Collection<ObjectId> includeIds;
   private RenameDetector renameDetector;
   /**
    * A Boolean rather than a boolean, so that null means setNoCommit was never called and the
    * operation's default is left alone.
    */
   private Boolean noCommit;
   private DiffAlgorithm diffAlgorithm;

   public ApplyCommitCommand(Repository repo) {
      super(repo);
   }

   public ApplyCommitCommand setMessage(String message) {
      this.message = message;
      return this;
   }

   public ApplyCommitCommand setCommit(AnyObjectId commit) {
      this.commitId = commit.toObjectId();
      return this;
   }

   public ApplyCommitCommand setCommitAndBase(AnyObjectId commit, AnyObjectId base) throws IOException {
      return this.setCommitAndBases(commit, Collections.singleton(base.toObjectId()));
   }

   public ApplyCommitCommand setCommitAndBases(AnyObjectId commit, Collection<ObjectId> bases) throws IOException {
      this.commitId = commit.toObjectId();
      // The bases are copied into a new list, so later changes to the caller's collection do not
      // reach this command.
      this.includeIds = new ArrayList<>(bases);
      return this;
   }

   public ApplyCommitCommand setRenameDetector(RenameDetector renameDetector) {
      this.renameDetector = renameDetector;
      return this;
   }

   public ApplyCommitCommand setNoCommit(boolean noCommit) {
      this.noCommit = noCommit;
      return this;
   }

   public ApplyCommitCommand setDiffAlgorithm(DiffAlgorithm algorithm) {
      this.diffAlgorithm = algorithm;
      return this;
   }

   @Override
   public ApplyResult call() throws GitAPIException {
      this.checkCallable();

      try {
         ApplyOperation applyOperation = new ApplyOperation(this.repo, this.message);

         ApplyResult result;
         applied: {
            try {
               if (this.diffAlgorithm != null) {
                  applyOperation.setDiffAlgorithm(this.diffAlgorithm);
               }

               if (this.renameDetector != null) {
                  applyOperation.setRenameDetector(this.renameDetector);
               }

               if (this.noCommit != null) {
                  applyOperation.setNoCommit(this.noCommit);
               }

               // Bases take precedence. With bases, the commit and its bases are passed together.
               // With only a commit, it is passed as the second argument. With neither, an empty
               // commit is requested.
               if (this.includeIds != null) {
                  applyOperation.setCommitAndBases(this.commitId, this.includeIds);
               } else if (this.commitId != null) {
                  applyOperation.setCommitAndBase(null, this.commitId);
               } else {
                  applyOperation.setEmptyCommit();
               }

               result = applyOperation.apply();
               break applied;
            } catch (Throwable e) {
               // On any failure the operation is still closed; an error from close is attached to
               // the original throwable as suppressed instead of replacing it.
               try {
                  applyOperation.close();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }

               throw e;
            }
         }

         applyOperation.close();
         return result;
      } catch (IOException e) {
         throw new JGitInternalException(e.getMessage(), e);
      }
   }
}
