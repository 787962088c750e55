package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public abstract class BlobSource {
  public static BlobSource ofReader(ObjectReader src) {
    return new ReaderBlobSource(src);
  }

  public static BlobSource ofWorkingTree(WorkingTreeIterator src) {
    return new WorkingTreeBlobSource(src);
  }

  public abstract NoteData open(String path, ObjectId oid) throws IOException;
  public abstract long getSize(String path, ObjectId oid) throws IOException;

  public static class ReaderBlobSource extends BlobSource {
    private final ObjectReader reader;

    public ReaderBlobSource(ObjectReader or) {
      reader = or;
    }

    @Override public NoteData open(String path, ObjectId oid)  throws IOException {
      return reader.open(oid, 3);
    }

    @Override public long getSize(String path, ObjectId oid) throws IOException{
      try {
        return reader.getObjectSize(oid, 3);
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

    public long getSize(DiffEntry.Side side, DiffEntry ent) throws IOException {
      switch (side) {
        case OLD:
          return oldSource.getSize(ent.oldPath, ent.oldId.toObjectId());
        case NEW:
          return newSource.getSize(ent.newPath, ent.newId.toObjectId());
        default:
          throw new IllegalArgumentException();
      }
    }

    public NoteData open(DiffEntry.Side side, DiffEntry ent) throws IOException {
      switch (side) {
      case OLD:
        return oldSource.open(ent.oldPath, ent.oldId.toObjectId());
      case NEW:
        return newSource.open(ent.newPath, ent.newId.toObjectId());
      default:
        throw new IllegalArgumentException();
      }
    }
  }

  public static class WorkingTreeBlobSource extends BlobSource {
    private final WorkingTreeIterator rootIterator;
    private final TreeWalk treeWalk;
    public WorkingTreeIterator iterator;
    private String path;

    public WorkingTreeBlobSource(WorkingTreeIterator src) {
      treeWalk = new TreeWalk(src.O〇0880bbtx(), null);
      treeWalk.〇〇0bbtx(true);

      rootIterator = src;
    }

    // Positions the walk on the given path; the same path is not looked up twice in a row.
    private void select(String path) throws IOException {
      if (!path.equals(this.path)) {
        rootIterator.〇OO〇〇〇0bbtx();
        rootIterator.OO〇800Oo8bbtx(true);
        rootIterator.o〇8〇bbtx(null, -1);
        treeWalk.OO880bbtx();
        treeWalk.〇o0〇o0bbtx(rootIterator);
        treeWalk.〇08Obbtx(PathFilter.create(path));
        this.path = path;
        if (!treeWalk.o0bbtx()) {
          throw new FileNotFoundException(path);
        }
        iterator = treeWalk.O8〇bbtx(0, WorkingTreeIterator.class);
        if (iterator == null) {
          throw new FileNotFoundException(path);
        }
      }
    }

    @Override public NoteData open(final String path, ObjectId objectId)
        throws IOException {
      select(path);
      final long size = iterator.O8O〇bbtx();
      return new NoteData() {
        @Override public boolean canStream() {
          return true;
        }

        @Override public int getKind() {
          return iterator.OO〇8bbtx().〇Obbtx();
        }

        @Override public long getSize() {
          return size;
        }

        @Override public byte[] getBytes() throws LargeObjectException {
          throw new LargeObjectException();
        }

        @Override
        public SizedInputStream open()
                throws MissingObjectException, IOException {
          long toRead = size;
          InputStream stream = iterator.〇8o00bbtx();
          BufferedInputStream buffered = new BufferedInputStream(stream);
          return new SizedInputStream.WrappedStream(getKind(),
              toRead, buffered);
        }
      };
    }

    @Override public long getSize(String path, ObjectId objectId)
        throws IOException {
      select(path);
      return iterator.〇obbtx();
    }
  }
}
