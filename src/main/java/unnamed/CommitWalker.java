/*
 * Walks commit graphs for subclasses that own the queue through enqueue and next. visitCommit tags
 * a commit with a RevFlag and queues it only the first time it sees it. visitParents feeds a
 * commit's parents through visitCommit and stops after the first parent in first-parent mode.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;

public abstract class CommitWalker extends CommitWalk {

    /**
     * Shared inert walker; calling visitCommit on it with an untagged commit adds the flag and
     * then throws from enqueue.
     */
    public static final CommitWalker NONE = new CommitWalker.NullWalker();

    public int flags;

    public static void appendCommit(StringBuilder stringBuilder, RevCommit commit) {
        stringBuilder.append(commit.toString());
        stringBuilder.append('\n');
    }

    public final void visitParents(RevCommit commit, RevFlag mark) {
        RevCommit[] parents = commit.getParents();
        // A null parent array means nothing is visited.
        if (parents == null) {
            return;
        }
        for (int i = 0; i < parents.length; i++) {
            // With firstParent set, a merge with parents [A, B] visits only A.
            if (firstParent && i > 0) {
                return;
            }
            visitCommit(parents[i], mark);
        }
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public abstract RevCommit next();

    public final void visitCommit(RevCommit commit, RevFlag mark) {
        // The flag check enqueues each commit at most once per flag, even when several children
        // reach it.
        if (!commit.has(mark)) {
            commit.add(mark);
            enqueue(commit);
        }
    }

    public abstract boolean acceptParent(RevFlag flag);

    public abstract boolean isExcluded(RevFlag flag);

    public abstract void enqueue(RevCommit commit);

    public abstract void onBegin();

    public CommitWalker(boolean firstParentOnly) {
        super(firstParentOnly);
    }

    public static class NullWalker extends CommitWalker {

        @Override
        public void enqueue(RevCommit commit) {
            throw new UnsupportedOperationException();
        }

        private NullWalker() {
            super(false);
        }

        @Override
        public RevCommit next() {
            return null;
        }

        @Override
        public boolean acceptParent(RevFlag flag) {
            return true;
        }

        @Override
        public boolean isExcluded(RevFlag flag) {
            return false;
        }

        @Override
        public void onBegin() {
        }
    }
}
