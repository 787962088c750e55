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

    public FirstObjectFinder(CommitSource repositoryContext) {
        this.source = repositoryContext;
    }

    @Override
    public Optional<RevObject> areAllReachable(Collection<RevObject> list, Stream<RevObject> revObjects) throws IOException {
        try {
            List<RevObject> list2 = new ArrayList(list);
            BitmapBuilder filterNode = null;
            CommitSource repositoryContext = this.source;
            ReachableCollector revFilter = new ReachableCollector(repositoryContext, repositoryContext.getObjectReader().getBitmapIndex(), null);
            Iterator<RevObject> iterator = revObjects.iterator();
            do {
                if (!iterator.hasNext()) {
                    return Optional.of(list2.get(0));
                }
                BitmapBuilder collect = revFilter.collect(Arrays.asList(iterator.next()), filterNode, true);
                if (filterNode != null) {
                    collect = filterNode.or(collect);
                }
                filterNode = collect;
                list2.removeIf(filterNode::contains);
            } while (!list2.isEmpty());
            return Optional.empty();
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            throw new IllegalStateException(e);
        }
    }
}
