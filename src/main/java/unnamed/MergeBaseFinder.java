/*
 * Uses one CommitSource walker held for the object's lifetime and prepares it in a fixed order on
 * each call: reset, optional topological sort, start marks, then uninteresting marks from the log.
 * Only the first commit it yields is returned, wrapped in an Optional.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;

/**
 * Feeds the start commits and the logged commits into the walker and
 * returns the first commit it yields, if any.
 */
public class MergeBaseFinder implements MergeFinder {
    private final boolean topoSort;
    private final CommitSource walker;

    public MergeBaseFinder(
            final boolean topoSort,
            final CommitSource walker) {
        this.topoSort = topoSort;
        this.walker = walker;
    }

    @Override
    public Optional<RevCommit> findMergeBase(
            final Collection<RevCommit> startCommits,
            final Stream<RevCommit> log
    ) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // Reset comes first so marks from an earlier call do not carry into this one; since the
        // walker is shared, concurrent calls on one instance interfere.
        walker.reset();

        if (topoSort) {
            walker.sort(RevSort.TOPO);
        }

        for (final RevCommit commit : startCommits) {
            walker.markStart(commit);
        }

        // The log stream is consumed once here; passing a stream already used throws
        // IllegalStateException.
        final Iterator<RevCommit> iterator = log.iterator();
        while (iterator.hasNext()) {
            walker.markUninteresting(iterator.next());
        }

        // ofNullable turns a walker result of null into Optional.empty().
        return Optional.ofNullable(walker.next());
    }
}
