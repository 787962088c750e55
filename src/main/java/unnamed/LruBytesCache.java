/*
 * Byte-array cache keyed by a StreamKey2 plus a caller-supplied hash, evicting least recently used
 * entries once the summed array lengths exceed maxSize. Each Entry lives in two structures at
 * once: a doubly linked recency list from head (newest) to tail (oldest), and a singly linked
 * chain in one of 1024 hash buckets. get moves a hit to the head; put counts the new bytes, trims
 * from the tail, then links the entry into both structures, so every eviction must unlink from
 * both. Nothing here is synchronized.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;

public final class LruBytesCache
{
    public static class Entry
    {
        public final StreamKey2 key;
        public final long keyHash;
        public final int sourceId;

        public final byte[] data;

        public Entry prev, next;

        public Entry hashNext;

        public Entry(StreamKey2 key, long keyHash, int sourceId, byte[] data)
        {
            this.key = key;
            this.keyHash = keyHash;
            this.sourceId = sourceId;
            this.data = data;
        }
    }

    private static final int TABLE_BITS = 10;

    private int maxSize;

    /**
     * Sum of data.length over all linked entries; countListBytes and countTableBytes recompute it
     * by walking the list or the buckets, for comparison.
     */
    private int currentSize;

    private Entry head, tail;

    private final Entry[] buckets;

    // keeps the low TABLE_BITS bits of the hash
    private static int bucketIndex(long keyHash)
    {
        // Shifting left then unsigned right by 22 bits yields a value in 0..1023; for example, a
        // hash of 0x12345 maps to bucket 0x345, which is 837.
        return (int)keyHash << (32 - TABLE_BITS) >>> (32 - TABLE_BITS);
    }

    public LruBytesCache(DfsObjDatabase database)
    {
        this(database.getReaderOptions().getDeltaBaseCacheLimit());
    }

    private void removeFromBucket(Entry e)
    {
        int bucketIdx = bucketIndex(e.keyHash);

        Entry entry = buckets[bucketIdx];
        if (entry == e)
        {
            buckets[bucketIdx] = e.hashNext;
            return;
        }

        while (entry != null)
        {
            Entry next = entry.hashNext;
            if (next == e)
            {
                entry.hashNext = e.hashNext;
                return;
            }
            entry = next;
        }

        // Reached only if an entry still in the list is missing from its bucket, meaning the two
        // structures no longer agree.
        throw new IllegalStateException(String.format("entry for %s:%d not in table", e.key, e.keyHash));
    }

    private void addToHead(Entry e)
    {
        Entry fst = head;
        e.next = fst;
        if (fst != null)
        {
            fst.prev = e;
        }
        else
        {
            tail = e;
        }
        e.prev = null;
        head = e;
    }

    private void trimToMaxSize()
    {
        // Evicts from the tail, the least recently used entry, until within the limit, and stops
        // if the list is empty.
        for (; currentSize > maxSize; )
        {
            Entry evict = tail;
            if (evict == null)
                break;

            currentSize -= evict.data.length;
            unlinkFromList(evict);
            removeFromBucket(evict);
        }
    }

    private void unlinkFromList(Entry e)
    {
        Entry pred = e.prev;
        Entry next = e.next;
        if (pred != null)
        {
            pred.next = next;
        }
        else
        {
            // A null prev means e was the head, so the head moves to its successor; likewise a
            // null next moves the tail back.
            head = next;
        }
        if (next != null)
        {
            next.prev = pred;
        }
        else
        {
            tail = pred;
        }
    }

    private void moveToHead(Entry e)
    {
        if (e != head)
        {
            unlinkFromList(e);
            addToHead(e);
        }
    }

    public Entry get(StreamKey2 key, long keyHash)
    {
        int bucketIdx = bucketIndex(keyHash);
        Entry entry = buckets[bucketIdx];
        while (entry != null)
        {
            // The hash is compared first as a cheap filter, because different keys can share a
            // bucket.
            if (entry.keyHash == keyHash && key.equals(entry.key))
            {
                moveToHead(entry);
                return entry;
            }

            entry = entry.hashNext;
        }

        return null;
    }

    public int countListBytes()
    {
        int size = 0;
        Entry entry = head;
        while (entry != null)
        {
            size += entry.data.length;
            entry = entry.next;
        }
        return size;
    }

    public int getCurrentSize()
    {
        return currentSize;
    }

    public int countTableBytes()
    {
        int size = 0;
        for (Entry e : buckets)
        {
            while (e != null)
            {
                size += e.data.length;
                e = e.hashNext;
            }
        }
        return size;
    }

    // 写
    public void put(StreamKey2 key, long keyHash, int sourceId, final byte[] data)
    {
        // An array larger than the whole limit is not cached at all. A put for a key already
        // present adds a second entry, and get finds the newer one first because it is pushed at
        // the front of the bucket chain.
        if (data.length > maxSize)
        {
            return;
        }
        // Bytes are added before trimming so that eviction makes room for the new array: with max
        // 100 and 80 used, a 30-byte put gives 110 and evicts from the tail until at most 100
        // remain. The new entry is not linked yet, so it cannot evict itself.
        currentSize += data.length;
        trimToMaxSize();

        final int bucketIdx = bucketIndex(keyHash);
        final Entry entry = new Entry(key, keyHash, sourceId, data);
        entry.hashNext = buckets[bucketIdx];
        buckets[bucketIdx] = entry;
        addToHead(entry);
    }

    public LruBytesCache(int maxSize)
    {
        this.maxSize = maxSize;
        buckets = new Entry[1 << TABLE_BITS];
    }
}
