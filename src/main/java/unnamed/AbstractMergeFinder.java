/*
 * Base for a merge step over a JGit object store: it holds an inserter, a reader opened from that
 * inserter, and a commit walk over that reader, and rebuilds the reader and walk whenever the
 * inserter is replaced. A caller passes ids to parseObjects or parseAndFlush, which resolves them
 * into parallel object, commit and tree arrays and then runs the subclass's merge, flushing new
 * objects only when merge succeeds. findMergeBase gives subclasses the single common base of two
 * commits.
 */
package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTree;

public abstract class AbstractMergeFinder {
    public ProgressMonitor progressMonitor;
    public ObjectReader reader;
    public CommitSource revWalk;
    /**
     * Filled by parseObjects with one entry per id, in the order given; commits and trees use the
     * same indexes.
     */
    public RevObject[] objects;
    /**
     * An entry is null where the object at that index does not parse as a commit.
     */
    public RevCommit[] commits;
    public RevTree[] trees;
    /**
     * Null only for instances built from a bare inserter; requireRepository turns that case into
     * an exception.
     */
    @Nullable
    public final Repository repository;
    private ObjectInserter inserter;

    public AbstractMergeFinder(Repository repository) {
        this.progressMonitor = NullProgressMonitor.INSTANCE;
        if (repository == null) {
            throw new NullPointerException(SettingsHolder.getInstance().nullRepositoryMessage);
        }
        this.repository = repository;
        // The reader is opened from the inserter and the walk is built over that reader, so all
        // three share one object source.
        this.inserter = repository.newObjectInserter();
        this.reader = this.inserter.newReader();
        this.revWalk = new CommitSource(this.reader);
    }

    /**
     * Leaves repository null, so getRepository returns null and requireRepository throws for
     * instances built here.
     */
    public AbstractMergeFinder(ObjectInserter inserter) {
        this.progressMonitor = NullProgressMonitor.INSTANCE;
        this.repository = null;
        this.inserter = inserter;
        this.reader = this.inserter.newReader();
        this.revWalk = new CommitSource(this.reader);
    }

    abstract public ObjectId getFirstId();

    abstract public ObjectId getSecondId();

    abstract public boolean merge() throws IOException;

    /**
     * Returns the only merge base of m and n, or null when the walk yields none; a second result
     * raises NoMergeBaseException naming both commits and both bases instead of choosing one.
     */
    public RevCommit findMergeBase(final RevCommit m, final RevCommit n) throws IncorrectObjectTypeException, IOException {
        this.revWalk.reset();
        this.revWalk.setRevFilter(CommitFilter4.MERGE_BASE);
        this.revWalk.markStart(m);
        this.revWalk.markStart(n);
        RevCommit mergeBase = this.revWalk.next();
        if (mergeBase != null) {
            AnyObjectId otherHopefullyNull = this.revWalk.next();
            if (otherHopefullyNull != null) {
                throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.MULTIPLE_MERGE_BASES_NOT_SUPPORTED, MessageFormat.format(SettingsHolder.getInstance().multipleMergeBasesMessage, m.name(), n.name(), mergeBase.name(), otherHopefullyNull.name()));
            }
            return mergeBase;
        }
        return null;
    }

    /**
     * Closes the walk, reader and old inserter first, then opens a new reader and walk from the
     * new inserter so the three stay tied together.
     */
    public void setObjectInserter(final ObjectInserter insert) {
        this.revWalk.close();
        this.reader.close();
        this.inserter.close();
        this.inserter = insert;
        this.reader = this.inserter.newReader();
        this.revWalk = new CommitSource(this.reader);
    }

    public boolean parseAndFlush(final AnyObjectId... list) throws IOException {
        return this.parseObjects(true, list);
    }

    /**
     * Example: ids a (a commit) and b (a tree) give objects of length 2, commits {a, null} and a
     * tree for each.
     */
    public boolean parseObjects(final boolean flush, final AnyObjectId... ids) throws IOException {
        int i = 0;
        this.objects = new RevObject[ids.length];
        int length;
        for (length = 0; length < ids.length; ++length) {
            this.objects[length] = this.revWalk.parseAny(ids[length]);
        }
        this.commits = new RevCommit[this.objects.length];
        for (length = 0; length < this.objects.length; ++length) {
            try {
                this.commits[length] = this.revWalk.parseCommit(this.objects[length]);
            } catch (IncorrectObjectTypeException e) {
                this.commits[length] = null;
            }
        }
        this.trees = new RevTree[this.objects.length];
        while (i < this.objects.length) {
            this.trees[i] = this.revWalk.parseTree(this.objects[i]);
            ++i;
        }
        // Parsing errors above propagate before this try, so the finally block covers only the
        // merge.
        try {
            boolean b;
            // Flushing needs both a true merge result and the flush flag; a false result leaves
            // inserted objects unflushed.
            if ((b = this.merge()) && flush) {
                this.inserter.flush();
            }
            return b;
        } finally {
            // The inserter is closed only when flushing, but the reader is closed on every exit,
            // so later reads need a new reader, for example through setObjectInserter.
            if (flush) {
                this.inserter.close();
            }
            this.reader.close();
        }
    }

    public void setProgressMonitor(final ProgressMonitor monitor) {
        // A null monitor falls back to the no-op monitor, so readers of progressMonitor need no
        // null check after this call.
        if (monitor == null) {
            this.progressMonitor = NullProgressMonitor.INSTANCE;
        } else {
            this.progressMonitor = monitor;
        }
    }

    public AbstractTreeIterator newTreeIterator(final AnyObjectId tree) throws IncorrectObjectTypeException, IOException {
        // With no path prefix, this gives a top-level iterator that reads entries through the
        // shared reader.
        return new CanonicalTreeParser(null, this.reader, tree);
    }

    public ObjectInserter getObjectInserter() {
        return this.inserter;
    }

    @Nullable
    public Repository getRepository() {
        return this.repository;
    }

    public Repository requireRepository() {
        if (this.repository == null) {
            throw new NullPointerException(SettingsHolder.getInstance().nullRepositoryMessage);
        }
        return this.repository;
    }
}
