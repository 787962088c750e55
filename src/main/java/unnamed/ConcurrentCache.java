/*
 * Keeps a process-wide, weight-bounded cache of entries keyed by a StreamKey2 plus a long
 * position. Entries live in an array of immutable bucket lists that readers walk without locking
 * and writers replace by compare-and-set. Each inserted entry is also linked into a circular clock
 * ring guarded by evictionLock. reserveWeight sums the per-slot weight counters and sweeps that
 * ring, giving referenced entries a second chance and evicting the rest until the new weight fits.
 * The lookup-or-insert methods share one pattern: a lock-free lookup, then under a per-key lock a
 * re-check if the bucket head changed, insertion by compare-and-set and linking into the ring.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.stream.LongStream;

/**
 * Instances come only from initialize, because the constructor is private.
 */
public final class ConcurrentCache {
    /**
     * Volatile, so a replacement made by initialize is seen by getInstance callers on other
     * threads.
     */
    private static volatile ConcurrentCache instance;

    /**
     * Hit counts per slot, indexed by a key's extraHash. counterFor swaps in a longer copy when it
     * meets a larger index, so callers re-read the reference instead of keeping the array.
     */
    private final AtomicReference<AtomicLong[]> hitCounters;

    /**
     * Weight charged per slot, including reservations not yet matched by an inserted entry;
     * reserveWeight sums every slot against maximumWeight.
     */
    private final AtomicReference<AtomicLong[]> weightCounters;

    /**
     * Fair lock that guards head and the ring links, and serializes every weight-counter change
     * made by reserveWeight, decrementWeight and addEntry.
     */
    private final ReentrantLock evictionLock;

    private final AtomicReference<AtomicLong[]> missCounters;

    private final int bucketCount;

    private final AtomicReference<AtomicLong[]> evictionCounters;

    /**
     * Each slot holds the head of an immutable BucketNode list and is replaced only by
     * compareAndSet with a list whose first node is the new entry.
     */
    private final AtomicReferenceArray<BucketNode> buckets;

    /**
     * Most recently linked entry of the clock ring; sweeps start at head.next. Read and written
     * only under evictionLock after construction.
     */
    private Entry head;

    /**
     * Fair locks chosen by key and position, so getOrLoad and put serialize loads and inserts of
     * the same position.
     */
    private final ReentrantLock[] loadLocks;

    private final long maximumWeight;

    /**
     * Fair locks chosen by key hash alone, so getOrCreate calls for every position of one key
     * contend on the same lock.
     */
    private final ReentrantLock[] lockStripes;

    /**
     * Built from maximumWeight times the builder's ratio and truncated toward zero, e.g. 1000 *
     * 0.25 gives 250.
     */
    private final long maxEntryWeight;

    /**
     * May be null, in which case getOrCreate reports no wait times.
     */
    private final Consumer<Long> loadTimeListener;

    /**
     * Also used by getOrLoad as the provisional weight reserved before a loaded value's size is
     * known.
     */
    private final int concurrency;

    /**
     * For a power-of-two concurrency such as 4096 this is 12, so positions 0 to 4095 add 0 to the
     * hash and 4096 adds 1.
     */
    private final int stripeShift;

    static {
        // A default instance exists as soon as the class loads. initialize can later replace it,
        // and if that constructor throws, the previous instance stays.
        ConcurrentCache.initialize(new CacheBuilder());
    }

    /**
     * Fails before allocating buckets if the bucket count is below one. Both lock arrays get
     * builder.getLockCount() fair locks.
     */
    private ConcurrentCache(CacheBuilder builder) {
        bucketCount = ConcurrentCache.computeBucketCount(builder);

        if (bucketCount < 1) {
            throw new IllegalArgumentException(Messages.getInstance().bucketCountNotPositive);
        }

        buckets = new AtomicReferenceArray<>(bucketCount);

        loadLocks = new ReentrantLock[builder.getLockCount()];

        for (int i = 0; i < loadLocks.length; i++) {
            loadLocks[i] = new ReentrantLock(true);
        }

        lockStripes = new ReentrantLock[builder.getLockCount()];

        for (int i = 0; i < lockStripes.length; i++) {
            lockStripes[i] = new ReentrantLock(true);
        }

        maximumWeight = builder.getMaximumWeight();

        maxEntryWeight = (long) (maximumWeight * builder.getEntryWeightRatio());

        concurrency = builder.getConcurrency();

        stripeShift = Integer.numberOfTrailingZeros(concurrency);

        evictionLock = new ReentrantLock(true);

        // The sentinel forms the initial one-element clock ring.
        Entry sentinel = new Entry<>(StreamKey2.of(new RepositoryDescription(""), "", null), -1L, 0L, null);

        // Pointing the sentinel at itself makes the ring non-empty, so the sweep's previous ==
        // candidate test can end on a one-entry ring.
        head = sentinel;
        head.next = sentinel;

        hitCounters = new AtomicReference<>(ConcurrentCache.newCounterArray());

        missCounters = new AtomicReference<>(ConcurrentCache.newCounterArray());

        evictionCounters = new AtomicReference<>(ConcurrentCache.newCounterArray());

        weightCounters = new AtomicReference<>(ConcurrentCache.newCounterArray());

        loadTimeListener = builder.getLoadTimeListener();
    }

    /**
     * Linking after head and then moving head makes the sweep, which starts at head.next, reach
     * the newest entry last. diff is the unused part of a reservation, returned in the same locked
     * step. For example, getOrLoad reserves 4096 for a value of size 1000 and passes 3096, leaving
     * 1000 charged.
     */
    private void addEntry(Entry entry, long diff) {
        evictionLock.lock();

        try {
            if (diff != 0L) {
                ConcurrentCache.counterFor(weightCounters, entry.key).addAndGet(-diff);
            }

            entry.next = head.next;
            head.next = entry;
            head = entry;
        } finally {
            evictionLock.unlock();
        }
    }

    /**
     * One zero-valued counter per StreamType constant.
     */
    private static AtomicLong[] newCounterArray() {
        int slotCount = StreamType.values().length;

        AtomicLong[] array = new AtomicLong[slotCount];

        for (int i = 0; i < slotCount; i++) {
            array[i] = new AtomicLong();
        }

        return array;
    }

    /**
     * A match needs both hash and key. Only a non-null value is returned, and a matching but
     * evicted entry ends the search with null. getValue marks a live entry referenced, so each
     * successful lookup grants it a second chance in the sweep.
     */
    private <T> Entry<T> findEntry(BucketNode node, StreamKey2 key, long keyHash) {
        while (node != null) {
            Entry entry = node.entry;

            if (entry.hash == keyHash && entry.key.equals(key)) {
                if (entry.getValue() != null) {
                    return entry;
                }

                return null;
            }

            node = node.next;
        }

        return null;
    }

    /**
     * Growth copies the existing AtomicLong objects by reference, so increments made on them
     * before or after the swap land in the published array. If compareAndSet loses to another
     * grower, the loop re-reads and retries. For example, length 3 with index 5 yields length 6
     * with three new counters.
     */
    private static AtomicLong counterFor(AtomicReference<AtomicLong[]> array, StreamKey2 key) {
        int index = key.extraHash;

        while (true) {
            AtomicLong[] array2 = array.get();

            if (index < array2.length) {
                return array2[index];
            }

            // Grow the counter array so the slot exists, then publish it atomically.
            int length = Math.max(index + 1, StreamType.values().length);

            AtomicLong[] expansion = new AtomicLong[length];

            System.arraycopy(array2, 0, expansion, 0, array2.length);

            for (int i = array2.length; i < length; i++) {
                expansion[i] = new AtomicLong();
            }

            if (array.compareAndSet(array2, expansion)) {
                return expansion[index];
            }
        }
    }

    /**
     * Division happens before the multiply: weight 1000 with concurrency 10 gives 100 * 5 / 2 =
     * 250 buckets, while 25 with 10 gives 2 * 5 / 2 = 5. Since weight is at least count, the
     * estimate is at least 2, and the cap keeps the int cast from wrapping.
     */
    private static int computeBucketCount(CacheBuilder builder) {
        int count = builder.getConcurrency();

        long weight = builder.getMaximumWeight();

        if (count <= 0) {
            throw new IllegalArgumentException(Messages.getInstance().concurrencyNotPositive);
        }

        if (weight < count) {
            throw new IllegalArgumentException(Messages.getInstance().weightLessThanConcurrency);
        }

        // Two and a half buckets per unit that fits into the maximum weight.
        long estimate = weight / count * 5L;

        estimate /= 2L;

        return (int) Math.min(estimate, 0x7FFFFFFFL);
    }

    /**
     * Each counter is read separately, so the copy is not one atomic view while other threads
     * update counters. Its length is that of the array published at the call.
     */
    private static long[] snapshot(AtomicReference<AtomicLong[]> array) {
        AtomicLong[] current = array.get();

        long[] copy = new long[current.length];

        for (int i = 0; i < current.length; i++) {
            copy[i] = current[i].get();
        }

        return copy;
    }

    private ReentrantLock loadLockFor(StreamKey2 key, long hash) {
        // The unsigned shift clears the sign bit so the modulo is never negative, e.g. a combined
        // hash of -2 becomes 0x7FFFFFFF.
        return loadLocks[(hash(key.hash, hash) >>> 1) % loadLocks.length];
    }

    public static ConcurrentCache getInstance() {
        return ConcurrentCache.instance;
    }

    private ReentrantLock stripeLockFor(StreamKey2 key) {
        return lockStripes[(key.hash >>> 1) % lockStripes.length];
    }

    /**
     * The unchecked cast means the caller's T must match the stored value type.
     */
    private <T> T findValue(BucketNode node, StreamKey2 key, long hash) {
        Entry entry = findEntry(node, key, hash);

        return entry != null ? (T) entry.getValue() : null;
    }

    private int bucketIndex(StreamKey2 key, long hash) {
        // Same combination and sign clearing as loadLockFor, but taken modulo bucketCount.
        return (hash(key.hash, hash) >>> 1) % bucketCount;
    }

    // Drops nodes whose entry has been unlinked from the clock ring by eviction.
    private static BucketNode purgeCollected(BucketNode node) {
        // A node counts as dead once eviction has set its entry's next to null; leading dead nodes
        // are skipped.
        while (node != null && node.entry.next == null) {
            node = node.next;
        }

        if (node == null) {
            return null;
        }

        // The tail is cleaned recursively, and a node is copied only when its tail changed. An
        // all-live list comes back as the same object, and unchanged suffixes stay shared with
        // readers walking the old list.
        BucketNode next = ConcurrentCache.purgeCollected(node.next);

        return next != node.next ? new BucketNode(
                next, node.entry) : node;
    }

    public static void initialize(CacheBuilder builder) {
        // Builds a new, empty cache; callers still holding the previous instance keep using it.
        instance = new ConcurrentCache(builder);
    }

    /**
     * Returns a reservation that led to no insertion. Holding evictionLock keeps it from
     * interleaving with a sweep's sum.
     */
    private void decrementWeight(long diff, StreamKey2 key) {
        evictionLock.lock();

        try {
            ConcurrentCache.counterFor(weightCounters, key).addAndGet(-diff);
        } finally {
            evictionLock.unlock();
        }
    }

    /**
     * Charges the weight to the key's slot even if the sweep cannot free enough. For example, with
     * maximum 1000, current 950 and additional 100, required is 1050; evicting an unreferenced
     * entry of weight 80 brings it to 970 and stops.
     */
    private void reserveWeight(long additional, StreamKey2 key) {
        evictionLock.lock();

        try {
            long current = LongStream.of(weightedSizes()).sum();

            long required = current + additional;

            if (maximumWeight < required) {
                Entry previous = head;

                Entry candidate = previous.next;

                // Clock sweep: referenced entries get a second chance, others are evicted until the weight fits.
                while (true) {
                    // Clearing the flag means a full lap leaves every entry unreferenced, so a
                    // second lap can evict.
                    if (candidate.referenced) {
                        candidate.referenced = false;

                        previous = candidate;

                        candidate = candidate.next;

                        continue;
                    }

                    // Once a one-entry ring's sole entry is unreferenced, previous and candidate
                    // coincide and the sweep stops without emptying the ring.
                    if (previous == candidate) {
                        break;
                    }

                    previous.next = candidate.next;

                    // next = null marks the entry dead for purgeCollected, and a null value makes
                    // findEntry and isAlive treat it as absent. Its bucket node stays until a
                    // later insert into that bucket purges it.
                    candidate.next = null;
                    candidate.value = null;

                    required -= candidate.weight;

                    ConcurrentCache.counterFor(weightCounters, candidate.key).addAndGet(-candidate.weight);

                    ConcurrentCache.counterFor(evictionCounters, candidate.key).incrementAndGet();

                    candidate = previous.next;

                    if (maximumWeight >= required) {
                        break;
                    }
                }

                // The next sweep resumes after the last entry examined.
                head = previous;
            }

            ConcurrentCache.counterFor(weightCounters, key).addAndGet(additional);
        } finally {
            evictionLock.unlock();
        }
    }

    private int hash(int primary, long secondary) {
        // Adds the position's high bits to the key hash, wrapping on int overflow, e.g. key hash 7
        // with position 8192 and shift 12 gives 9.
        return primary + (int) (secondary >>> stripeShift);
    }

    public boolean canHold(long weight) {
        return weight <= maxEntryWeight;
    }

    /**
     * Each slot gets an integer percentage, e.g. 3 hits and 1 miss give 300 / 4 = 75.
     */
    public long[] hitRates() {
        AtomicLong[] hits = hitCounters.get();

        AtomicLong[] misses = missCounters.get();

        int maxSlots = Math.max(hits.length,
                misses.length);

        long[] rates = new long[maxSlots];

        for (int i = 0; i < maxSlots; i++) {
            // A slot known only to the miss counters has had no hits.
            if (i >= hits.length) {
                rates[i] = 0L;

                continue;
            }

            // A slot known only to the hit counters has had no misses.
            if (i >= misses.length) {
                rates[i] = 100L;

                continue;
            }

            long hitCount = hits[i].get();

            long total = hitCount + misses[i].get();

            rates[i] = total == 0L ? 0L : hitCount * 100L / total;
        }

        return rates;
    }

    public int getConcurrency() {
        return concurrency;
    }

    public CachedValue getOrLoad(LoadRequest request, long position, DataReader reader,
                                 ValueSupplier channelSupplier) throws IOException {
        // Every position within one block maps to the same aligned lookup position.
        long alignedPosition = request.alignToBlock(position);

        StreamKey2 key = request.key;

        int bucket = bucketIndex(key, alignedPosition);

        BucketNode snapshot = buckets.get(bucket);

        CachedValue cached = findValue(snapshot, key, alignedPosition);

        // A value found at the aligned position counts as a hit only if it also covers the exact
        // position; otherwise it is loaded.
        if (cached != null && cached.contains(key, position)) {
            reader.stats.cacheHits += 1L;

            ConcurrentCache.counterFor(hitCounters, key).incrementAndGet();

            return cached;
        }

        // Reserved outside the load lock. It is returned on each path that inserts nothing, and
        // addEntry trims it to the real size.
        reserveWeight(concurrency, key);

        ReentrantLock lock = loadLockFor(key, alignedPosition);

        lock.lock();

        try {
            BucketNode current = buckets.get(bucket);

            // An unchanged head object means nothing was inserted since the snapshot, so the
            // search is not repeated.
            if (current != snapshot) {
                cached = findValue(current, key, alignedPosition
                );

                if (cached != null) {
                    reader.stats.cacheHits += 1L;

                    ConcurrentCache.counterFor(hitCounters, key).incrementAndGet();

                    decrementWeight(concurrency, key);

                    return cached;
                }
            }

            ConcurrentCache.counterFor(missCounters, key).incrementAndGet();

            try {
                // Rethrowing the caught Throwable compiles because the try body throws only
                // IOException and unchecked exceptions.
                cached = request.load(alignedPosition, reader, channelSupplier.get());
            } catch (Throwable t) {
                decrementWeight(concurrency, key);

                throw t;
            }

            long entryKeyHash = cached.position;

            // The loaded value may start elsewhere; store it under its own position.
            if (alignedPosition != entryKeyHash) {
                bucket = bucketIndex(key, entryKeyHash);

                current = buckets.get(bucket);
            } else {
                entryKeyHash = alignedPosition;
            }

            // The entry is charged its real size and starts referenced, so the first sweep skips
            // it once.
            Entry entry = new Entry<>(key, entryKeyHash, cached.size(), cached);

            entry.referenced = true;

            while (true) {
                // Each retry rebuilds from the latest head, so concurrent inserts are kept and
                // dead nodes are dropped.
                BucketNode updated = new BucketNode(ConcurrentCache.purgeCollected(current),
                        entry);

                if (buckets.compareAndSet(bucket, current, updated)) {
                    addEntry(entry, concurrency - cached.size());

                    break;
                }

                current = buckets.get(bucket);
            }
        } finally {
            lock.unlock();
        }

        // The loaded value does not cover the requested position; look it up again.
        if (!cached.contains(request.key, position)) {
            // Runs after the load lock is released and repeats while loads return values that miss
            // the position.
            return getOrLoad(request, position, reader, channelSupplier
            );
        }

        return cached;
    }

    /**
     * An existing live entry is returned unchanged and its value is not replaced. Weight is
     * reserved only when the entry is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> Entry<T> put(StreamKey2 key, long keyHash, long weight, T value) {
        int bucket = bucketIndex(key, keyHash);

        BucketNode snapshot = buckets.get(bucket);

        Entry entry = findEntry(snapshot, key, keyHash);

        if (entry != null) {
            return entry;
        }

        reserveWeight(weight, key);

        ReentrantLock lock = loadLockFor(key, keyHash);

        lock.lock();

        try {
            BucketNode current = buckets.get(bucket);

            if (current != snapshot) {
                entry = findEntry(current, key, keyHash);

                if (entry != null) {
                    decrementWeight(weight, key);

                    return entry;
                }
            }

            entry = new Entry<>(key, keyHash, weight, value);

            entry.referenced = true;

            while (true) {
                BucketNode updated = new BucketNode(ConcurrentCache.purgeCollected(current),
                        entry);

                if (buckets.compareAndSet(bucket, current, updated)) {
                    addEntry(entry, 0L);

                    return entry;
                }

                current = buckets.get(bucket);
            }
        } finally {
            lock.unlock();
        }
    }

    public long[] misses() {
        return ConcurrentCache.snapshot(missCounters);
    }

    public void putEntry(CachedValue value) {
        // Keyed and weighted by the value's own position and size.
        put(value.key, value.position, value.size(), value);
    }

    /**
     * Timing starts before the stripe lock, so the listener receives milliseconds spent waiting
     * and re-checking, reported only when the entry is still absent. The factory runs under the
     * lock, and its entry's weight is reserved afterwards. If it throws, only the miss counter has
     * changed.
     */
    public <T> Entry<T> getOrCreate(StreamKey2 key, long keyHash, EntryFactory<T> factory) throws IOException {
        int bucket = bucketIndex(key, keyHash);

        BucketNode snapshot = buckets.get(bucket);

        Entry<T> entry = findEntry(snapshot, key, keyHash);

        if (entry != null) {
            ConcurrentCache.counterFor(hitCounters, key).incrementAndGet();

            return entry;
        }

        ReentrantLock lock = stripeLockFor(key);

        long startTime = System.currentTimeMillis();

        lock.lock();

        try {
            BucketNode current = buckets.get(bucket);

            if (current != snapshot) {
                entry = findEntry(current, key, keyHash);

                if (entry != null) {
                    ConcurrentCache.counterFor(hitCounters, key).incrementAndGet();

                    return entry;
                }
            }

            if (loadTimeListener != null) {
                loadTimeListener.accept(System.currentTimeMillis() - startTime);
            }

            ConcurrentCache.counterFor(missCounters, key).incrementAndGet();

            entry = factory.create();

            entry.referenced = true;

            reserveWeight(entry.weight, key);

            while (true) {
                BucketNode updated = new BucketNode(ConcurrentCache.purgeCollected(current),
                        entry);

                if (buckets.compareAndSet(bucket, current, updated)) {
                    addEntry(entry, 0L);

                    return entry;
                }

                current = buckets.get(bucket);
            }
        } finally {
            lock.unlock();
        }
    }

    public long[] hitCounts() {
        return ConcurrentCache.snapshot(hitCounters);
    }

    /**
     * Adds hits and misses per slot; the arrays may differ in length.
     */
    public long[] requestCounts() {
        AtomicLong[] hits = hitCounters.get();

        AtomicLong[] misses = missCounters.get();

        long[] totals = new long[Math.max(hits.length, misses.length)];

        for (int i = 0; i < hits.length; i++) {
            totals[i] += hits[i].get();
        }

        for (int i = 0; i < misses.length; i++) {
            totals[i] += misses[i].get();
        }

        return totals;
    }

    public boolean containsValidEntry(StreamKey2 key) {
        // Both the lookup and the coverage check use position 0, the same position putWithWeight
        // stores under.
        long baseHash = 0L;

        BucketNode node = buckets.get(bucketIndex(key, baseHash));

        CachedValue cached = findValue(node, key, baseHash);

        return cached != null && cached.contains(key, baseHash);
    }

    /**
     * Touches no counters, though a live match is still marked referenced by getValue.
     */
    public boolean containsKey(StreamKey2 key, long keyHash) {
        BucketNode node = buckets.get(bucketIndex(key, keyHash));

        Object candidate = findValue(node, key, keyHash);

        return candidate != null;
    }

    public long[] weightedSizes() {
        return ConcurrentCache.snapshot(weightCounters);
    }

    public <T> Entry<T> putWithWeight(StreamKey2 key, long weight, T value) {
        return put(key, 0L, weight, value);
    }

    /**
     * Counts a hit or a miss, and marks a found entry referenced.
     */
    public <T> T getIfPresent(StreamKey2 key, long keyHash) {
        int bucket = bucketIndex(key, keyHash);

        BucketNode node = buckets.get(bucket);

        Object result = findValue(node, key, keyHash);

        if (result != null) {
            ConcurrentCache.counterFor(hitCounters, key).incrementAndGet();
        } else {
            ConcurrentCache.counterFor(missCounters, key).incrementAndGet();
        }

        return (T) result;
    }

    public long[] evictionCounts() {
        return ConcurrentCache.snapshot(evictionCounters);
    }

    /**
     * The sum includes pending reservations and weight charged when a sweep could not free enough,
     * so it can exceed 100, e.g. 750 of 1000 gives 75.
     */
    public long usagePercent() {
        long[] sizes = weightedSizes();

        long used = LongStream.of(sizes).sum();

        return used * 100L / maximumWeight;
    }

    /**
     * Called by getOrCreate while holding a stripe lock; the created entry's weight is what gets
     * reserved.
     */
    @FunctionalInterface
    public static interface EntryFactory<T> {
        Entry<T> create() throws IOException;
    }

    public static final class Entry<T> {
        /**
         * Position that, with key, identifies the entry in its bucket.
         */
        public final long hash;

        public final long weight;

        public final StreamKey2 key;

        /**
         * Set to null when the sweep evicts the entry.
         */
        public volatile T value;

        /**
         * Set on insert and by each getValue that finds a value; cleared by the sweep.
         */
        public volatile boolean referenced;

        /**
         * Null before addEntry links the entry and after eviction. Written only under
         * evictionLock, but read by purgeCollected without it.
         */
        public Entry next;

        public Entry(StreamKey2 key, long hash, long weight, T value) {
            this.key = key;
            this.hash = hash;
            this.weight = weight;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            // Reading the volatile field once makes the null test and the returned value agree.
            T current = value;

            if (current != null) {
                referenced = true;
            }

            return current;
        }

        public boolean isAlive() {
            return value != null;
        }
    }

    /**
     * getOrLoad calls get once per load and passes the channel to request.load.
     */
    @FunctionalInterface
    public static interface ValueSupplier {
        SeekableChannel get() throws IOException;
    }

    /**
     * Never modified after construction, so a reader walking an old list head sees a consistent
     * list.
     */
    public static final class BucketNode {
        public final BucketNode next;

        public final Entry entry;

        public BucketNode(BucketNode next, Entry entry) {
            this.next = next;
            this.entry = entry;
        }
    }
}
