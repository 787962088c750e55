/*
 * Compares a local branch with its configured remote-tracking branch and reports how many commits
 * each side has beyond their common base. It reads the tracking setting from the repository config
 * and resolves both refs. It then runs one commit walk twice: first to find the base, then to
 * count from each tip down to it.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.BranchConfig;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public class BranchStatus {

    /**
     * Returns null when no tracking branch is configured, or when the tracked or local ref cannot
     * be found. Both "refs/heads/x" and "x" are accepted, because the name is shortened and then
     * rebuilt under refs/heads/.
     */
    public static BranchStatus compare(Repository repo, String refName) throws IOException {
        String branchName = Repository.shortenRefName(refName);
        String currentRefName = "refs/heads/" + branchName;
        String trackedRefName = new BranchConfig(repo.getConfig(), branchName).getRemoteTrackingBranch();
        if (trackedRefName == null) {
            return null;
        }

        Ref trackedRef = repo.findRef(trackedRefName);
        if (trackedRef == null) {
            return null;
        }

        Ref currentRef = repo.findRef(currentRefName);
        if (currentRef == null) {
            return null;
        }

        try (CommitSource revWalk = new CommitSource(repo)) {
            RevCommit currentCommit = revWalk.parseCommit(currentRef.getObjectId());
            RevCommit trackedCommit = revWalk.parseCommit(trackedRef.getObjectId());
            // Both tips are marked as starts under this filter, and the first commit the walk
            // yields is taken as the base for counting.
            revWalk.setRevFilter(CommitFilter4.MERGE_BASE);
            revWalk.markStart(currentCommit);
            revWalk.markStart(trackedCommit);
            RevCommit mergeBase = revWalk.next();
            // The walk already holds state from the base search, so it must be reset and its
            // filter restored before it can be reused for counting.
            revWalk.reset();
            revWalk.setRevFilter(RevFilter.ALL);
            // Commits reachable from the local tip but not yet counted into the base give the
            // ahead figure; the tracked tip gives the behind figure the same way.
            int ahead = CommitRangeUtil.countCommits(revWalk, currentCommit, mergeBase);
            int behind = CommitRangeUtil.countCommits(revWalk, trackedCommit, mergeBase);
            return new BranchStatus(trackedRefName, ahead, behind);
        }
    }

    /**
     * Holds the remote-tracking ref name passed in by compare, not the local branch name.
     */
    private final String branchName;

    private final int ahead;

    private final int behind;

    private BranchStatus(String branchName, int ahead, int behind) {
        this.branchName = branchName;
        this.ahead = ahead;
        this.behind = behind;
    }

    public int getAhead() {
        return this.ahead;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public int getBehind() {
        return this.behind;
    }
}
