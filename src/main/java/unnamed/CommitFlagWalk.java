package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitFlagWalk extends CommitWalk {
    private static final int TEMP_FLAG = 32;
    private final CommitQueue pendingQueue;
    private final int flags;

    public CommitFlagWalk(CommitWalk commitWalk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(commitWalk.firstParent);
        this.pendingQueue = new CommitQueue(this.firstParent);
        this.flags = commitWalk.getFlags() | 8;
        commitWalk.configure(this.pendingQueue);
        while (true) {
            RevCommit commit = commitWalk.next();
            if (commit == null) {
                return;
            }
            for (RevCommit parent : commit.parents) {
                parent.inDegree++;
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
            if (commit.inDegree > 0) {
                // held back until its last child has been returned
                commit.flags |= 32;
            } else {
                for (RevCommit parent : commit.parents) {
                    if (--parent.inDegree == 0) {
                        int i = parent.flags;
                        if ((i & 32) != 0) {
                            parent.flags = i & (-33);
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
        commitFilter.shareWith(this.pendingQueue);
    }

    @Override // unnamed.CommitWalk
    public int getFlags() {
        return this.flags;
    }
}
