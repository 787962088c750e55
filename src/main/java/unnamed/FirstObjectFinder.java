/*
 * Answers JGit's reachability question with bitmaps: it returns the first target not reachable
 * from any starter, or empty when every target is reached. Starters are taken one at a time; each
 * starter's reachable bitmap is collected, passed the running total and OR-ed into it, and targets
 * found in it are dropped. Iteration stops as soon as all targets are covered.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder;
import org.eclipse.jgit.revwalk.ObjectReachabilityChecker;
import org.eclipse.jgit.revwalk.RevObject;

public class FirstObjectFinder implements ObjectReachabilityChecker {
    private final CommitSource source;

    public FirstObjectFinder(CommitSource source) {
        this.source = source;
    }

    @Override
    public Optional<RevObject> areAllReachable(Collection<RevObject> targets, Stream<RevObject> starters) throws IOException {
        try {
            List<RevObject> remaining = new ArrayList<>(targets);
            BitmapBuilder reached = null;
            ReachableCollector collector = new ReachableCollector(this.source, this.source.getObjectReader().getBitmapIndex(), null);
            Iterator<RevObject> iterator = starters.iterator();
            // The loop runs at least once, so with no starters and empty targets, get(0) throws
            // IndexOutOfBoundsException. For example, with targets [A,B], starter S1 reaches A and
            // leaves [B], then S2 reaches B and empty is returned.
            do {
                if (!iterator.hasNext()) {
                    return Optional.of(remaining.get(0));
                }
                BitmapBuilder collect = collector.collect(Arrays.asList(iterator.next()), reached, true);
                if (reached != null) {
                    collect = reached.or(collect);
                }
                reached = collect;
                remaining.removeIf(reached::contains);
            } while (!remaining.isEmpty());
            return Optional.empty();
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            throw new IllegalStateException(e);
        }
    }
}
