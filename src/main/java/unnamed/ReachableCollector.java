/*
 * Builds a bitmap of the objects reachable from a set of roots. Existing index bitmaps cover what
 * they can, and the walker visits only the remainder. The commit filter depends on state: a
 * previous commit set through setPrevCommit takes precedence over basePack, and with neither set
 * ParentCommitFilter is used. collect adds a fallback that, when missing objects are tolerated,
 * retries root by root and drops those that fail. The walker is reset at every pass, while the
 * commit count keeps growing across calls.
 */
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
    private final BitmapIndex bitmapIndex;
    private final ProgressMonitor progress;
    /**
     * Total commits returned by walker.next over every collect call; nothing resets it.
     */
    private long count;
    private Bitmap prevBitmap;
    /**
     * When non-null, every later pass uses CommitFilter6 with this commit and prevBitmap, whatever
     * basePack is.
     */
    private AnyObjectId prevCommit;

    public ReachableCollector(CommitSource walker, BitmapIndex bitmapIndex, ProgressMonitor progress) {
        this.walker = walker;
        this.bitmapIndex = bitmapIndex;
        // A null monitor is replaced, so the update calls below never need a null check.
        this.progress = progress == null ? NullProgressMonitor.INSTANCE : progress;
    }

    private BitmapBuilder collectObjects(Iterable<? extends ObjectId> roots, BitmapBuilder basePack, boolean ignoreMissing) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // Clears starts and marks left from any earlier pass before new ones are added.
        this.walker.reset();
        BitmapBuilder result = this.bitmapIndex.newBitmapBuilder();
        boolean marked = false;
        // ORs in each root's own index bitmap; roots without one contribute nothing yet.
        for (ObjectId root : roots) {
            Bitmap entry = this.bitmapIndex.getBitmap(root);
            if (entry != null) {
                result.or(entry);
            }
        }
        for (ObjectId root : roots) {
            try {
                // A root is walked only if no bitmap already covers it. For example, if root A's
                // bitmap contains root B, neither is marked and the union is returned without
                // walking.
                if (!result.contains(root)) {
                    this.walker.markStart(this.walker.parseAny(root));
                    marked = true;
                }
            } catch (MissingObjectException e) {
                // With ignoreMissing, a root that cannot be parsed is skipped, but the walk below
                // can still throw.
                if (!ignoreMissing) {
                    throw e;
                }
            }
        }
        // If nothing was marked, the result is just the union of root bitmaps and the walk is
        // skipped.
        if (marked) {
            if (this.prevCommit != null) {
                this.walker.setRevFilter(new CommitFilter6(this.prevCommit, this.prevBitmap, result));
            } else if (basePack == null) {
                this.walker.setRevFilter(new ParentCommitFilter(result));
            } else {
                this.walker.setRevFilter(new AddUnseenToBitmapFilter(basePack, result));
            }
            // Skips objects already in result. Since result grows during the walk, objects added
            // earlier in this pass are skipped later too.
            this.walker.setObjectFilter(new ExcludeFilter(result));
            // Commits are only counted and reported here; the loop after this one adds the objects
            // yielded after them.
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
        // Without tolerance a single pass runs, and any missing object propagates to the caller.
        if (!ignoreMissing) {
            return collectObjects(roots, basePack, false);
        }
        try {
            return collectObjects(roots, basePack, true);
        } catch (MissingObjectException e) {
            // Fall back to collecting each root on its own, skipping roots with missing objects.
            BitmapBuilder result = this.bitmapIndex.newBitmapBuilder();
            // The fallback starts over from the bitmap union. roots is iterated again, so it must
            // support repeated iteration.
            for (ObjectId root : roots) {
                Bitmap entry = this.bitmapIndex.getBitmap(root);
                if (entry != null) {
                    result.or(entry);
                }
            }
            for (ObjectId root : roots) {
                if (!result.contains(root)) {
                    try {
                        // Each uncovered root is walked alone, strictly, with the result so far as
                        // basePack, and its builder is ORed in. A root whose walk hits a missing
                        // object contributes nothing.
                        result.or(collectObjects(Arrays.asList(root), result, false));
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

    /**
     * Object filter that rejects anything already present in the shared builder.
     */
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

    public void setPrevBitmap(Bitmap prevBitmap) {
        this.prevBitmap = prevBitmap;
    }

    public void setPrevCommit(AnyObjectId prevCommit) {
        this.prevCommit = prevCommit;
    }
}
