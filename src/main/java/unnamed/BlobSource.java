/*
 * Supplies blob sizes and loaders either from a Git object database or from the files of a working
 * tree. ReaderBlobSource finds content by object id and ignores the path, while
 * WorkingTreeBlobSource finds it by path and ignores the id. SideDispatcher picks the old or new
 * source by diff side and passes along that side's path and id. WorkingTreeBlobSource remembers
 * the last selected path and iterator, so a getSize followed by an open on the same path walks the
 * tree once.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ObjectStream;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;
import org.eclipse.jgit.treewalk.filter.PathFilter;

public abstract class BlobSource {
  public static BlobSource ofReader(ObjectReader src) {
    return new ReaderBlobSource(src);
  }

  public static BlobSource ofWorkingTree(WorkingTreeIterator src) {
    return new WorkingTreeBlobSource(src);
  }

  /**
   * Both the path and the id are passed because each implementation keys on only one of them.
   */
  public abstract ObjectLoader open(String path, ObjectId oid) throws IOException;
  public abstract long getSize(String path, ObjectId oid) throws IOException;

  public static class ReaderBlobSource extends BlobSource {
    private final ObjectReader reader;

    public ReaderBlobSource(ObjectReader or) {
      reader = or;
    }

    @Override public ObjectLoader open(String path, ObjectId oid)  throws IOException {
      return reader.open(oid, Constants.OBJ_BLOB);
    }

    @Override public long getSize(String path, ObjectId oid) throws IOException{
      try {
        return reader.getObjectSize(oid, Constants.OBJ_BLOB);
      } catch (MissingObjectException noSuchBlob) {
        return 0;
      }
    }

  }

  public static final class SideDispatcher {
    private final BlobSource oldSource;
    private final BlobSource newSource;

    public SideDispatcher(BlobSource oldSource, BlobSource newSource) {
      this.oldSource = oldSource;
      this.newSource = newSource;
    }

    /**
     * Each side reads only its own path and id from the entry, so one dispatcher can compare a
     * committed blob against a working-tree file.
     */
    public long getSize(DiffEntry.Side side, DiffEntry ent) throws IOException {
      switch (side) {
        case OLD:
          return oldSource.getSize(ent.getOldPath(), ent.getOldId().toObjectId());
        case NEW:
          return newSource.getSize(ent.getNewPath(), ent.getNewId().toObjectId());
        // Thrown for any side other than OLD or NEW.
        default:
          throw new IllegalArgumentException();
      }
    }

    public ObjectLoader open(DiffEntry.Side side, DiffEntry ent) throws IOException {
      switch (side) {
      case OLD:
        return oldSource.open(ent.getOldPath(), ent.getOldId().toObjectId());
      case NEW:
        return newSource.open(ent.getNewPath(), ent.getNewId().toObjectId());
      default:
        throw new IllegalArgumentException();
      }
    }
  }

  public static class WorkingTreeBlobSource extends BlobSource {
    private final WorkingTreeIterator rootIterator;
    private final TreeWalk treeWalk;
    /**
     * Points at the entry found by the last select; open and the loaders it returns read this
     * field when they are called, not when they are created.
     */
    public WorkingTreeIterator iterator;
    /**
     * Starts as null, so the first select always runs a walk.
     */
    private String path;

    public WorkingTreeBlobSource(WorkingTreeIterator src) {
      // No object reader is passed because only the working-tree iterator is added to this walk;
      // recursion lets the filter reach files inside subdirectories.
      treeWalk = new TreeWalk(src.getRepository(), null);
      treeWalk.setRecursive(true);

      rootIterator = src;
    }

    // Positions the walk on the given path; the same path is not looked up twice in a row.
    private void select(String path) throws IOException {
      if (!path.equals(this.path)) {
        rootIterator.reset();
        // Ignored directories are walked so that files under them can still be found, and the
        // index iterator is detached so entries are read from disk alone.
        rootIterator.setWalkIgnoredDirectories(true);
        rootIterator.setDirCacheIterator(null, -1);
        treeWalk.reset();
        treeWalk.addTree(rootIterator);
        treeWalk.setFilter(PathFilter.create(path));
        this.path = path;
        if (!treeWalk.next()) {
          throw new FileNotFoundException(path);
        }
        // Index 0 is the only tree added to the walk above.
        iterator = treeWalk.getTree(0, WorkingTreeIterator.class);
        if (iterator == null) {
          throw new FileNotFoundException(path);
        }
      }
    }

    @Override public ObjectLoader open(final String path, ObjectId objectId)
        throws IOException {
      select(path);
      // The content length is used here, while getSize reports getEntryLength, so the two can
      // differ for the same path.
      final long size = iterator.getEntryContentLength();
      return new ObjectLoader() {
        @Override public boolean isLarge() {
          // Returning true, together with getCachedBytes throwing, makes callers read the content
          // through openStream.
          return true;
        }

        @Override public int getType() {
          return iterator.getEntryFileMode().getObjectType();
        }

        @Override public long getSize() {
          return size;
        }

        @Override public byte[] getCachedBytes() throws LargeObjectException {
          throw new LargeObjectException();
        }

        @Override
        public ObjectStream openStream()
                throws MissingObjectException, IOException {
          long toRead = size;
          // Opens whatever entry the shared iterator points at, so selecting another path before
          // this call changes what is read.
          InputStream stream = iterator.openEntryStream();
          BufferedInputStream buffered = new BufferedInputStream(stream);
          return new ObjectStream.Filter(getType(),
              toRead, buffered);
        }
      };
    }

    @Override public long getSize(String path, ObjectId objectId)
        throws IOException {
      select(path);
      return iterator.getEntryLength();
    }
  }
}
