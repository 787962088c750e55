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
import org.eclipse.jgit.revwalk.RevObject;

public class FirstObjectFinder implements RevObjectSelector {
    private final RepositoryContext source;

    public FirstObjectFinder(RepositoryContext repositoryContext) {
        this.source = repositoryContext;
    }

    @Override
    public Optional<RevObject> select(Collection<RevObject> list, Stream<RevObject> revObjects) throws IOException {
        try {
            List<RevObject> list2 = new ArrayList(list);
            RevFilterHelper.FilterNode filterNode = null;
            RepositoryContext repositoryContext = this.source;
            ReachableCollector revFilter = new ReachableCollector(repositoryContext, repositoryContext.getRepository().getSourceId(), null);
            Iterator<RevObject> iterator = revObjects.iterator();
            do {
                if (!iterator.hasNext()) {
                    return Optional.of(list2.get(0));
                }
                RevFilterHelper.FilterNode collect = revFilter.collect(Arrays.asList(iterator.next()), filterNode, true);
                if (filterNode != null) {
                    collect = filterNode.merge(collect);
                }
                filterNode = collect;
                list2.removeIf(filterNode::accepts);
            } while (!list2.isEmpty());
            return Optional.empty();
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            throw new IllegalStateException(e);
        }
    }
}
