package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.BranchConfig;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;

public class BranchStatus {

    public static BranchStatus compare(GitRepository repo, String refName) throws IOException {
        String branchName = GitRepository.shortenRemoteBranchName(refName);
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
            revWalk.markFlag(CommitFilter4.TIP_FLAG);
            revWalk.addStart(currentCommit);
            revWalk.addStart(trackedCommit);
            RevCommit mergeBase = revWalk.findMergeBase();
            revWalk.resetFlags();
            revWalk.markFlag(CommitFilter4.BASE_FLAG);
            int ahead = CommitRangeUtil.countCommits(revWalk, currentCommit, mergeBase);
            int behind = CommitRangeUtil.countCommits(revWalk, trackedCommit, mergeBase);
            return new BranchStatus(trackedRefName, ahead, behind);
        }
    }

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
