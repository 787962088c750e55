package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.storage.pack.PackConfig;

/**
 * Keeps computed deltas of a pack being written, within the delta cache size and entry limit of a
 * {@link PackConfig} (JGit's package-private {@code DeltaCache}), written from its subclass {@link LockedDeltaCache}.
 * A delta is kept softly: one that the garbage collector clears gives its room back.
 */
public class DeltaCacheBase {
    private final long size;

    private final int entryLimit;

    private final ReferenceQueue<byte[]> queue = new ReferenceQueue<>();

    private long used;

    public DeltaCacheBase(PackConfig config) {
        size = config.getDeltaCacheSize();
        entryLimit = config.getDeltaCacheLimit();
    }

    /**
     * Reserves room for a delta.
     *
     * @param length
     *            the delta's inflated size.
     * @param deltaObj
     *            the object the delta is for.
     * @param target
     *            the object it is a delta against.
     * @return whether the delta may be kept; its room is then reserved.
     */
    public boolean shouldCache(int length, ObjectToPack deltaObj, ObjectToPack target) {
        if (0 < size && size < used + length) {
            releaseCleared();
            if (0 < size && size < used + length)
                return false;
        }
        // A small delta of large objects (the weight is kept in the CRC) was costly to compute: kept past the limit.
        if (length < entryLimit || length >> 10 < (deltaObj.getCRC() >> 20) + (target.getCRC() >> 21)) {
            used += length;
            return true;
        }
        return false;
    }

    /** @param reservedSize room reserved for a delta that is not kept after all. */
    public void evict(int reservedSize) {
        used -= reservedSize;
    }

    /**
     * Keeps a delta.
     *
     * @param data
     *            the compressed delta, {@code length} bytes long (see {@link #prepare}).
     * @param length
     *            its length.
     * @param reservedSize
     *            the room reserved for it.
     * @return the kept delta.
     */
    public CachedEntry get(byte[] data, int length, int reservedSize) {
        data = prepare(data, length);
        if (reservedSize != data.length) {
            used -= reservedSize;
            used += data.length;
        }
        return new CachedEntry(data, queue);
    }

    /** @return the first {@code length} bytes of data, copied only when data is longer. */
    public byte[] prepare(byte[] data, int length) {
        if (data.length != length) {
            byte[] copy = new byte[length];
            System.arraycopy(data, 0, copy, 0, length);
            data = copy;
        }
        return data;
    }

    private void releaseCleared() {
        CachedEntry entry;
        while ((entry = (CachedEntry) queue.poll()) != null)
            used -= entry.cost;
    }

    /** A kept delta, and the room it takes. */
    public static class CachedEntry extends SoftReference<byte[]> {
        public final int cost;

        public CachedEntry(byte[] data, ReferenceQueue<byte[]> queue) {
            super(data, queue);
            cost = data.length;
        }
    }
}
