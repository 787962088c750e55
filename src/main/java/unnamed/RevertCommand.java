/*
 * Reverts a queue of commits on top of HEAD. Commits are queued with include, includeNamed or
 * addRef. call then undoes each one in order by a three-way merge, checks the result out into the
 * index and working tree, and commits it, so each revert builds on the commit made before it. The
 * first failed or conflicting merge stops the loop, records the conflicts and a MergeResult, and
 * makes call return null.
 */
package unnamed;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.dircache.DirCacheCheckout;
import org.eclipse.jgit.events.WorkingTreeModifiedEvent;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.merge.MergeStrategy;
import org.eclipse.jgit.treewalk.FileTreeIterator;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.merge.MergeMessageFormatter;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.errors.ConcurrentRefUpdateException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.MultipleParentsNotAllowedException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.NoMessageException;
import org.eclipse.jgit.api.errors.UnmergedPathsException;
import org.eclipse.jgit.api.errors.WrongRepositoryStateException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.merge.ResolveMerger;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

public class RevertCommand extends GitCommand<RevCommit> {
   /**
    * Commits to revert, in the order they were added; call walks them front to back.
    */
   private List<Ref> refs = new LinkedList<>();
   /**
    * When set, replaces the HEAD branch name as the "ours" label in conflict markers.
    */
   private String ourCommitName = null;
   private MergeStrategy merger;
   private MergeResult mergeResult;
   /**
    * Stays null until a merge fails or conflicts.
    */
   private List<String> conflicts;
   private List<Ref> revertedRefs;
   private ProgressMonitor monitor;

   public RevertCommand(Repository repo) {
      super(repo);
      this.revertedRefs = new LinkedList<>();
      this.merger = MergeStrategy.RECURSIVE;
      this.monitor = NullProgressMonitor.INSTANCE;
   }

   private String shortBranchName(Ref ref) {
      // For HEAD pointing at refs/heads/main, getTarget resolves the symbolic ref and the short
      // name is main.
      return this.ourCommitName != null ? this.ourCommitName : Repository.shortenRefName(ref.getTarget().getName());
   }

   public RevertCommand include(AnyObjectId commit) {
      return this.includeNamed(commit.getName(), commit);
   }

   public MergeResult getMergeResult() {
      return this.mergeResult;
   }

   public RevertCommand setProgressMonitor(ProgressMonitor monitor) {
      this.monitor = monitor == null ? NullProgressMonitor.INSTANCE : monitor;
      return this;
   }

   public RevertCommand setOurCommitName(String name) {
      this.ourCommitName = name;
      return this;
   }

   public RevertCommand setMerger(MergeStrategy merger) {
      this.merger = merger;
      return this;
   }

   public RevertCommand addRef(Ref ref) {
      this.checkCallable();
      this.refs.add(ref);
      return this;
   }

   public RevertCommand includeNamed(String name, AnyObjectId commit) {
      // Wraps a copy of the id in an unpeeled loose ref under the given name, so later changes to
      // a mutable id passed in do not affect the queue.
      return this.addRef(new ObjectIdRef.Unpeeled(Ref.Storage.LOOSE, name, commit.copy()));
   }

   /**
    * Holds only the refs whose revert produced a commit; no-op and failed ones are absent.
    */
   public List<Ref> getRevertedRefs() {
      return this.revertedRefs;
   }

   @Override
   public RevCommit call() throws NoMessageException, UnmergedPathsException, ConcurrentRefUpdateException, WrongRepositoryStateException, GitAPIException {
      this.checkCallable();

      try {
         RevWalk rw = new RevWalk(this.repo);

         RevCommit result;
         try {
            Ref headRef = this.repo.findRef("HEAD");
            if (headRef == null) {
               throw new NoHeadException(JGitText.get().commitOnRepoWithoutHEADCurrentlyNotSupported);
            }

            RevCommit headCommit = rw.parseCommit(headRef.getObjectId());
            Iterator<Ref> iterator = this.refs.iterator();
            result = null;

            reverting: {
               while (iterator.hasNext()) {
                  Ref ref = iterator.next();
                  // The peeled id is preferred so that an annotated tag resolves to its commit;
                  // otherwise the ref's own id is used.
                  ObjectId refId = ref.getPeeledObjectId();
                  if (refId == null) {
                     refId = ref.getObjectId();
                  }

                  RevCommit revertedCommit = rw.parseCommit(refId);
                  // Root commits (no parent) and merge commits (two or more parents) are rejected,
                  // since the parent to merge against would be missing or ambiguous.
                  if (revertedCommit.getParentCount() != 1) {
                     throw new MultipleParentsNotAllowedException(MessageFormat.format(JGitText.get().canOnlyRevertCommitsWithOneParent, revertedCommit.name(), revertedCommit.getParentCount()));
                  }

                  RevObject revertedParent = revertedCommit.getParent(0);
                  rw.parseHeaders(revertedParent);
                  String ourName = this.shortBranchName(headRef);
                  String theirName = revertedCommit.getId().abbreviate(7).name() + " " + revertedCommit.getShortMessage();
                  ResolveMerger revertMerger = (ResolveMerger)this.merger.newMerger(this.repo);
                  revertMerger.setWorkingTreeIterator(new FileTreeIterator(this.repo));
                  // Using the reverted commit as the base and its parent as "theirs" makes the
                  // merge apply the inverse of that commit's change onto HEAD.
                  revertMerger.setBase(revertedCommit.getTree());
                  // theirName is the 7-character abbreviated id, a space, then the short message,
                  // for example 1a2b3c4 Fix typo.
                  revertMerger.setCommitNames(new String[]{"BASE", ourName, theirName});
                  String shortMessage = "Revert \"" + revertedCommit.getShortMessage() + "\"";
                  // For the short message Fix typo this yields Revert "Fix typo", a blank line,
                  // then "This reverts commit" followed by the full id and a period.
                  String newMessage = shortMessage + "\n\n" + "This reverts commit " + revertedCommit.getId().getName() + ".\n";
                  if (revertMerger.merge(headCommit, revertedParent)) {
                     if (!revertMerger.getModifiedFiles().isEmpty()) {
                        this.repo.fireEvent(new WorkingTreeModifiedEvent(revertMerger.getModifiedFiles(), null));
                     }

                     // The revert leaves the tree unchanged, so there is nothing to commit
                     if (AnyObjectId.isEqual(headCommit.getTree().getId(), revertMerger.getResultTreeId())) {
                        // A skipped commit is neither committed nor added to revertedRefs, and
                        // headCommit is left as it was.
                        continue;
                     }

                     // A forced checkout from HEAD's tree to the merge result updates the locked
                     // index and the working tree before the commit is made.
                     DirCacheCheckout dco = new DirCacheCheckout(this.repo, headCommit.getTree(), this.repo.lockDirCache(), revertMerger.getResultTreeId());
                     dco.setForce(true);
                     dco.setProgressMonitor(this.monitor);
                     dco.checkout();

                     Git git = new Git(this.getRepository());

                     try {
                        // The commit is made from the index just written, and the returned commit
                        // becomes the base for the next revert.
                        headCommit = git.commit().setMessage(newMessage).setReflogComment("revert: " + shortMessage).call();
                     } catch (Throwable e) {
                        try {
                           git.close();
                        } catch (Throwable suppressed) {
                           e.addSuppressed(suppressed);
                        }

                        throw e;
                     }

                     git.close();
                     this.revertedRefs.add(ref);
                  } else {
                     // getFailingPaths is non-null when the merge failed for reasons other than
                     // content conflicts, which gives FAILED; otherwise the status is CONFLICTING.
                     this.conflicts = revertMerger.getUnmergedPaths();
                     Map<String, ResolveMerger.MergeFailureReason> failingPaths = revertMerger.getFailingPaths();
                     if (failingPaths != null) {
                        this.mergeResult = new MergeResult(null, revertMerger.getBaseCommitId(), new ObjectId[]{headCommit.getId(), revertedParent.getId()}, MergeResult.MergeStatus.FAILED, this.merger, (Map)revertMerger.getMergeResults(), failingPaths, null);
                     } else {
                        this.mergeResult = new MergeResult(null, revertMerger.getBaseCommitId(), new ObjectId[]{headCommit.getId(), revertedParent.getId()}, MergeResult.MergeStatus.CONFLICTING, this.merger, (Map)revertMerger.getMergeResults(), failingPaths, null);
                     }

                     // REVERT_HEAD and the merge message with its conflict list are written only
                     // for pure content conflicts, so the user can resolve them and commit; the
                     // loop then stops with result left null.
                     if (!revertMerger.failed() && !this.conflicts.isEmpty()) {
                        newMessage = (new MergeMessageFormatter()).formatWithConflicts(newMessage, revertMerger.getUnmergedPaths());
                        this.repo.writeRevertHead(revertedCommit.getId());
                        this.repo.writeMergeCommitMsg(newMessage);
                     }

                     break reverting;
                  }
               }

               // Reached when every queued ref has been processed; with nothing queued, or with
               // every commit skipped, the original HEAD commit is returned.
               result = headCommit;
            }
         } catch (Throwable e) {
            try {
               rw.close();
            } catch (Throwable suppressed) {
               e.addSuppressed(suppressed);
            }

            throw e;
         }

         rw.close();
         return result;
      } catch (IOException e) {
         throw new JGitInternalException(MessageFormat.format(JGitText.get().exceptionCaughtDuringExecutionOfRevertCommand, e), e);
      }
   }

   public List<String> getConflicts() {
      return this.conflicts;
   }
}
