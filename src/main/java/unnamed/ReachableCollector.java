package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.revwalk.AddUnseenToBitmapFilter;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.BitmapIndex.Bitmap;
import org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.revwalk.ObjectWalk;
import org.eclipse.jgit.revwalk.RevObject;

public final class ReachableCollector {
    private final CommitSource walker;
    private final BitmapIndex repository;
    private final ProgressMonitor progress;
    private long count;
    private Bitmap revFilter;
    private AnyObjectId sourceId;

    public ReachableCollector(CommitSource walker, BitmapIndex repository, ProgressMonitor progress) {
        this.walker = walker;
        this.repository = repository;
        this.progress = progress == null ? NullProgressMonitor.INSTANCE : progress;
    }

    private BitmapBuilder collectObjects(Iterable<? extends ObjectId> roots, BitmapBuilder basePack, boolean ignoreMissing) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        this.walker.reset();
        BitmapBuilder result = this.repository.newBitmapBuilder();
        boolean marked = false;
        for (ObjectId root : roots) {
            Bitmap entry = this.repository.getBitmap(root);
            if (entry != null) {
                result.or(entry);
            }
        }
        for (ObjectId root : roots) {
            try {
                if (!result.contains(root)) {
                    CommitSource repositoryContext = this.walker;
                    repositoryContext.markStart(repositoryContext.parseAny(root));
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
                this.walker.setRevFilter(new CommitFilter6(this.sourceId, this.revFilter, result));
            } else if (basePack == null) {
                this.walker.setRevFilter(new ParentCommitFilter(result));
            } else {
                this.walker.setRevFilter(new AddUnseenToBitmapFilter(basePack, result));
            }
            this.walker.setObjectFilter(new ExcludeFilter(result));
            while (this.walker.next() != null) {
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

    public BitmapBuilder collect(Iterable<? extends ObjectId> roots, BitmapBuilder basePack, boolean ignoreMissing) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        if (!ignoreMissing) {
            return collectObjects(roots, basePack, false);
        }
        try {
            return collectObjects(roots, basePack, true);
        } catch (MissingObjectException e) {
            // Fall back to collecting each root on its own, skipping roots with missing objects.
            BitmapBuilder result = this.repository.newBitmapBuilder();
            for (ObjectId root : roots) {
                Bitmap entry = this.repository.getBitmap(root);
                if (entry != null) {
                    result.or(entry);
                }
            }
            for (ObjectId root2 : roots) {
                if (!result.contains(root2)) {
                    try {
                        result.or(collectObjects(Arrays.asList(root2), result, false));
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
        private final BitmapBuilder visited;

        public ExcludeFilter(BitmapBuilder visited) {
            this.visited = visited;
        }

        @Override
        public final boolean include(ObjectWalk rw, AnyObjectId o) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return !this.visited.contains(o);
        }
    }

    public void setRevFilter(Bitmap entry) {
        this.revFilter = entry;
    }

    public void setSourceId(AnyObjectId id) {
        this.sourceId = id;
    }
}
