/*
 * Hash keys for streams, with the hash fixed at construction and equality left to each subclass.
 * RepoStreamKey compares the repository description and the UTF-8 bytes of the name.
 * WrappedStreamKey takes its hash from a parent key and compares only parents. extraHash keeps the
 * pack extension position, or 0 when no extension is given.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.pack.PackExt;

/** Key identifying a stream. */
public abstract class StreamKey2 {
  /** Construct a new key for a stream. */
  public static StreamKey2 of(DfsRepositoryDescription src, String name,
      @Nullable PackExt rev) {
    // The name is encoded to UTF-8 bytes, so equality compares those bytes.
    return new RepoStreamKey(src, name.getBytes(StandardCharsets.UTF_8), rev);
  }

  public final int hash;

  public final int extraHash;

  public StreamKey2(int h, @Nullable PackExt id) {
    // Every key multiplies its subclass hash by 31 with wrapping int overflow; e.g. a combined
    // hash of 2 is stored as 62.
    hash = h * 31;
    // A null extension gives 0.
    extraHash = id == null ? 0 : id.getPosition();
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public String toString() {
    return String.format("DfsStreamKey[hash=%08x]", hash); //$NON-NLS-1$
  }

  @Override
  public abstract boolean equals(Object o);

  public static final class RepoStreamKey extends StreamKey2 {
    private final DfsRepositoryDescription src;

    private final byte[] name;

    public RepoStreamKey(DfsRepositoryDescription src, byte[] name,
        @Nullable PackExt rev) {
      super(src.hashCode() * 31 + Arrays.hashCode(name), rev);
      this.src = src;
      this.name = name;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof RepoStreamKey) {
        RepoStreamKey k = (RepoStreamKey) o;
        // The cached hash is compared first, so keys with different hashes are rejected before the
        // description and byte comparisons.
        return hash == k.hash
            && src.equals(k.src)
            && Arrays.equals(name, k.name);
      }
      return false;
    }
  }

  public static final class WrappedStreamKey extends StreamKey2 {
    private final StreamKey2 parent;

    /** Wrap an existing key; the hash is derived from the parent's. */
    public WrappedStreamKey(StreamKey2 p) {
      // Uses the parent's already-multiplied hash plus one, times 31 again; e.g. a parent hash of
      // 10 gives (10 + 1) * 31 = 341, and the null extension leaves extraHash at 0.
      super(p.hash + 1, null);
      this.parent = p;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof WrappedStreamKey) {
        WrappedStreamKey k = (WrappedStreamKey) o;
        // Only the parents are compared, so two wrappers around equal parents are equal.
        return parent.equals(k.parent);
      }
      return false;
    }
  }
}
