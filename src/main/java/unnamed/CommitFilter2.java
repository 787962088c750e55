package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class CommitFilter2 extends CommitWalk {
    private final CommitWalk delegate;

    public CommitFilter2(final CommitWalk delegate) {
        super(delegate.reader);
        this.delegate = delegate;
    }

    @Override
    public RevCommit nextUnmarked() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        for (; ; ) {
            final RevCommit r = this.delegate.nextUnmarked();
            if (r == null)
                return null;
            // skip commits carrying flag bit 4
            if ((r.flags & 4) == 0)
                return r;
        }
    }

    @Override
    public int getPosition() {
        return this.delegate.getPosition();
    }
}
