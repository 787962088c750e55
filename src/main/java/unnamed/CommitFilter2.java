/*
 * Passes through, from a wrapped CommitWalk, only the commits that lack the UNINTERESTING flag,
 * and reports that walk's flags as its own. It reads first-parent mode from the delegate when it
 * is built, so both walks share that setting.
 */
package unnamed;
import org.eclipse.jgit.revwalk.RevFlag;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class CommitFilter2 extends CommitWalk {
    private final CommitWalk delegate;

    public CommitFilter2(final CommitWalk delegate) {
        super(delegate.firstParent);
        this.delegate = delegate;
    }

    @Override
    public RevCommit next() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // Each pass takes one commit from the delegate. A skipped commit is gone for good, and a
        // null from the delegate ends this walk too.
        for (; ; ) {
            final RevCommit r = this.delegate.next();
            if (r == null)
                return null;
            // skip commits carrying flag bit 4
            if (!r.has(RevFlag.UNINTERESTING))
                return r;
        }
    }

    @Override
    public int getFlags() {
        return this.delegate.getFlags();
    }
}
