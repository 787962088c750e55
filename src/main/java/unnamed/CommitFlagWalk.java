/*
 * Re-emits the commits of another CommitWalk so that no commit comes out before all of its
 * children from that walk, which is a topological order. The constructor drains the source walk
 * completely. For each parent it counts how many drained commits point to it, using first parents
 * only when firstParent is set, and it queues every commit in pendingQueue. next then parks any
 * commit whose count is still above zero in delayed, and requeues it once its last child has been
 * returned.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitFlagWalk extends CommitWalk {
    private static final int TEMP_FLAG = 32;
    private final CommitQueue pendingQueue;
    private final int flags;
    // JGit's package-private RevCommit.inDegree and the TEMP_FLAG bit of RevObject.flags, kept per commit here
    private final Map<RevCommit, Integer> inDegree = new HashMap<>();
    private final Set<RevCommit> delayed = new HashSet<>();

    public CommitFlagWalk(CommitWalk commitWalk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(commitWalk.firstParent);
        this.pendingQueue = new CommitQueue(this.firstParent);
        // The source's flags are kept, with bit 8 added.
        this.flags = commitWalk.getFlags() | 8;
        // The source walk is configured with pendingQueue before it is drained.
        commitWalk.configure(this.pendingQueue);
        while (true) {
            RevCommit commit = commitWalk.next();
            if (commit == null) {
                return;
            }
            for (RevCommit parent : commit.getParents()) {
                this.inDegree.merge(parent, 1, Integer::sum);
                if (this.firstParent) {
                    break;
                }
            }
            this.pendingQueue.add(commit);
        }
    }

    @Override // unnamed.CommitWalk
    public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        while (true) {
            RevCommit commit = this.pendingQueue.poll();
            if (commit == null) {
                return null;
            }
            if (this.inDegree.getOrDefault(commit, 0) > 0) {
                // held back until its last child has been returned
                this.delayed.add(commit);
            } else {
                for (RevCommit parent : commit.getParents()) {
                    // For example, if child C has parent P, P's count starts at 1. If P is polled
                    // first it is parked, and returning C drops the count to 0 and requeues P.
                    if (this.inDegree.merge(parent, -1, Integer::sum) == 0) {
                        if (this.delayed.remove(parent)) {
                            this.pendingQueue.requeue(parent);
                        }
                    }
                    if (this.firstParent) {
                        break;
                    }
                }
                return commit;
            }
        }
    }

    @Override // unnamed.CommitWalk
    public void configure(CommitFilter commitFilter) {
        // Filters share the same pendingQueue that next polls.
        commitFilter.shareWith(this.pendingQueue);
    }

    @Override // unnamed.CommitWalk
    public int getFlags() {
        return this.flags;
    }
}
