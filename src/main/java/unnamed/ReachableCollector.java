package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevObject;

public final class ReachableCollector {
    private final RepositoryContext walker;
    private final RevFilterHelper repository;
    private final ProgressMonitor progress;
    private long count;
    private RevFilterHelper.RewriteEntry revFilter;
    private AnyObjectId2 sourceId;

    public ReachableCollector(RepositoryContext walker, RevFilterHelper repository, ProgressMonitor progress) {
        this.walker = walker;
        this.repository = repository;
        this.progress = progress == null ? NullProgress.INSTANCE : progress;
    }

    private RevFilterHelper.FilterNode collectObjects(Iterable<? extends ObjectId> roots, RevFilterHelper.FilterNode basePack, boolean ignoreMissing) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        this.walker.reset();
        RevFilterHelper.FilterNode result = this.repository.newNode();
        boolean marked = false;
        for (ObjectId root : roots) {
            RevFilterHelper.RewriteEntry entry = this.repository.findEntry(root);
            if (entry != null) {
                result.add(entry);
            }
        }
        for (ObjectId root : roots) {
            try {
                if (!result.contains(root)) {
                    RepositoryContext repositoryContext = this.walker;
                    repositoryContext.markUninteresting(repositoryContext.lookupCommit(root));
                    marked = true;
                }
            } catch (MissingObjectException e) {
                if (!ignoreMissing) {
                    throw e;
                }
            }
        }
        if (marked) {
            if (this.sourceId != null) {
                this.walker.setFilter(new CommitFilter6(this.sourceId, this.revFilter, result));
            } else if (basePack == null) {
                this.walker.setFilter(new ParentCommitFilter(result));
            } else {
                this.walker.setFilter(new FilteredCollector(basePack, result));
            }
            this.walker.setRevFilter(new ExcludeFilter(result));
            while (this.walker.nextCommit() != null) {
                this.progress.update(1);
                this.count++;
            }
            while (true) {
                RevObject o = this.walker.nextObject();
                if (o == null) {
                    break;
                }
                result.addObject(o, o.getType());
                this.progress.update(1);
            }
        }
        return result;
    }

    public RevFilterHelper.FilterNode collect(Iterable<? extends ObjectId> roots, RevFilterHelper.FilterNode basePack, boolean ignoreMissing) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        if (!ignoreMissing) {
            return collectObjects(roots, basePack, false);
        }
        try {
            return collectObjects(roots, basePack, true);
        } catch (MissingObjectException e) {
            // Fall back to collecting each root on its own, skipping roots with missing objects.
            RevFilterHelper.FilterNode result = this.repository.newNode();
            for (ObjectId root : roots) {
                RevFilterHelper.RewriteEntry entry = this.repository.findEntry(root);
                if (entry != null) {
                    result.add(entry);
                }
            }
            for (ObjectId root2 : roots) {
                if (!result.contains(root2)) {
                    try {
                        result.add(collectObjects(Arrays.asList(root2), result, false));
                    } catch (MissingObjectException e2) {
                    }
                }
            }
            return result;
        }
    }

    public long getCount() {
        return this.count;
    }

    public static class ExcludeFilter extends CommitFilter3 {
        private final RevFilterHelper.FilterNode visited;

        public ExcludeFilter(RevFilterHelper.FilterNode visited) {
            this.visited = visited;
        }

        @Override
        public final boolean include(RepositoryContext rw, AnyObjectId2 o) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return !this.visited.contains(o);
        }
    }

    public void setRevFilter(RevFilterHelper.RewriteEntry entry) {
        this.revFilter = entry;
    }

    public void setSourceId(AnyObjectId2 id) {
        this.sourceId = id;
    }
}
