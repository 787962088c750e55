package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Ref;

/**
 * An immutable list of {@link org.eclipse.jgit.lib.Ref}s sorted by name.
 * 
 * @param <T>
 *            the type of reference stored in the list.
 */
public class RefList<T extends Ref> implements Iterable<Ref> {
    /**
     * Returns one shared instance for every T. The unchecked cast holds because that list has no
     * entries, so no element of the wrong type can ever be read from it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Ref> RefList<T> empty() {
        return (RefList<T>) EMPTY;
    }

    /**
     * Zero-length array with count 0. indexOf returns -1 for it without reading the array.
     */
    private static final RefList<Ref> EMPTY = new RefList<Ref>(new Ref[] {}, 0);

    /**
     * Create a collector to build a ref list out of a stream.
     *
     * @param tieBreaker
     *            when multiple values are encountered with the same name, call
     *            this callback to select one of the values. If tieBreaker is
     *            {@code null}, the collected refs are neither sorted nor
     *            merged.
     * @return a new collector
     */
    public static <T extends Ref> Collector<T, ?, RefList<T>> toRefList(
            @Nullable BinaryOperator<T> tieBreaker) {
        // The combiner copies the left builder and then the right one into a fresh builder,
        // keeping encounter order. Sorting happens only in the finisher.
        return Collector.of(RefListBuilder<T>::new, RefListBuilder<T>::add, (l, r) -> {
            RefListBuilder<T> x = new RefListBuilder<>();
            x.addAll(l);
            x.addAll(r);
            return x;
        }, refs -> {
            // With a null tieBreaker the result keeps stream order and may hold repeated names, so
            // indexOf's binary search cannot be relied on for it.
            if (tieBreaker != null) {
                // Sort must come first: mergeDuplicates only compares neighbouring entries.
                refs.sort();
                refs.mergeDuplicates(tieBreaker);
            }
            return refs.toRefList();
        });
    }

    /**
     * Number of valid entries in {@code refs}. Only the range
     * {@code refs[0 .. count-1]} has valid values.
     */
    public final int count;

    /** Sorted array of references. */
    public final Ref[] refs;

    /**
     * Initialize an immutable reference list.
     * <p>
     * Callers should ensure that count is not higher than the length of the
     * array.
     *
     * @param list
     *            items to store.
     * @param count
     *            number of entries in list to consider valid.
     */
    public RefList(Ref[] list, int count) {
        // The array is kept, not copied. Later writes to it by the caller show through this list.
        this.refs = list;
        this.count = count;
    }

    /**
     * Initialize a list that shares the array of another list.
     *
     * @param src
     *            the list to share.
     */
    public RefList(RefList<T> src) {
        // Both lists read the same array. No RefList method writes into it; replaceAt, remove and
        // insertAt build new arrays.
        this.refs = src.refs;
        this.count = src.count;
    }

    /**
     * Obtain an unmodifiable view of the contents of this array.
     * <p>
     * This method always creates a new view object.
     *
     * @return the list view of this array.
     */
    public final List<Ref> asList() {
        // subList(0, count) hides slots past count, such as a builder's spare capacity.
        return Collections.unmodifiableList(Arrays.asList(refs).subList(0, count));
    }

    /**
     * Locate the position an entry is stored at within the list.
     * <p>
     * The array is binary searched for the position the named ref was found at,
     * or the position it should be at if it is not currently located in
     * the array. Insertion positions can be transformed to array indexes by
     * passing the position into {@link #insertAt(int, Ref)}.
     *
     * @param name
     *            the reference name to locate.
     * @return if &gt;= 0 the return value is the position the entry was found
     *         at. If &lt; 0 the entry was not found, and the value is -
     *         (position + 1) indicating the position where the reference would
     *         be inserted.
     */
    public final int indexOf(String name) {
        // high is exclusive: the search range is [low, high).
        int high = count;
        if (high == 0) {
            return -1;
        }

        int low = 0;
        do {
            // The unsigned shift keeps the midpoint correct even if low + high passes
            // Integer.MAX_VALUE.
            final int mid = (low + high) >>> 1;
            final int cmp = RefNameComparator.compareToName(refs[mid], name);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp == 0) {
                return mid;
            } else {
                high = mid;
            }

            // An empty range means no match, and low is the insertion point. Encoding it as -(low
            // + 1) keeps position 0 distinct from a hit at 0. Example with [a, c], searching b:
            // mid 1 gives high 1, mid 0 gives low 1, result -2, which insertAt turns back into 1.
            if (low >= high) {
                return -(low + 1);
            }
        } while (true);
    }

    /**
     * Check if an entry exists in the list.
     *
     * @param name
     *            the reference name to find.
     * @return {@code true} if a reference with this name is known to exist in
     *         the list.
     */
    public final boolean contains(String name) {
        return 0 <= indexOf(name);
    }

    /**
     * Lookup the item with a specific name.
     *
     * @param name
     *            the reference name to find.
     * @return the item with this reference name; {@code null} if no item in the
     *         list has the specified name.
     */
    public final T getByName(String name) {
        final int pos = indexOf(name);
        return 0 <= pos ? get(pos) : null;
    }

    /**
     * Create a new modifiable builder to remember all items in the list.
     * <p>
     * The builder is initialized to contain all items currently stored in the
     * list only up until the specified end position, but not including the
     * position itself.
     *
     * @param end
     *            number of entries to copy.
     * @return builder with a copy of the first {@code end} entries.
     */
    public final RefListBuilder<T> toBuilder(int end) {
        // Capacity is at least 16, so a small prefix does not regrow on the first adds.
        final RefListBuilder<T> r = new RefListBuilder<>(Math.max(16, end));
        // end should be at most count; only refs[0 .. count-1] hold valid entries.
        r.addAll(refs, 0, end);
        return r;
    }

    /**
     * Replace a single element of the list.
     *
     * @param toReplace
     *            position of the item to replace by name.
     * @param ref
     *            new reference instance to store at {@code toReplace}. This
     *            instance must have the same name as the instance that is being
     *            replaced, otherwise the list ordering will be broken.
     * @return a new list with the item replaced.
     */
    public final RefList<T> replaceAt(int toReplace, T ref) {
        // Copy on write: this list is left unchanged, and only the first count slots are copied.
        final Ref[] n = new Ref[count];
        System.arraycopy(refs, 0, n, 0, count);
        n[toReplace] = ref;
        return new RefList<>(n, count);
    }

    /**
     * Remove a single element from the list.
     *
     * @param toRemove
     *            position of the item to remove.
     * @return a new list.
     */
    public final RefList<T> remove(int toRemove) {
        // A one-entry list always yields the shared empty list, whatever toRemove is.
        final int ic = count;
        if (ic == 1) {
            return empty();
        } else {
            final Ref[] n = new Ref[ic - 1];
            // Copies the entries before and after toRemove, skipping it. With count 4 and toRemove
            // 1, n gets refs[0], refs[2] and refs[3].
            if (toRemove > 0) {
                System.arraycopy(refs, 0, n, 0, toRemove);
            }
            if (toRemove + 1 < count) {
                System.arraycopy(refs, toRemove + 1, n, toRemove, count - (toRemove + 1));
            }
            return new RefList<>(n, count - 1);
        }
    }

    /**
     * Insert a new reference into the list at the given position.
     *
     * @param at
     *            position to insert at. If the value is negative it is
     *            converted to an insertion position and -(at + 1) is used.
     * @param ref
     *            new reference instance to add at {@code at}.
     * @return a new list with the item added.
     */
    public final RefList<T> insertAt(int at, T ref) {
        // Accepts indexOf's negative result directly: -2 becomes position 1.
        if (at < 0) {
            at = -(at + 1);
        }

        // Entries from at onward shift right by one to make room.
        final Ref[] n = new Ref[count + 1];
        if (at > 0) {
            System.arraycopy(refs, 0, n, 0, at);
        }
        n[at] = ref;
        if (at < count) {
            System.arraycopy(refs, at, n, at + 1, count - at);
        }
        return new RefList<>(n, count + 1);
    }

    /**
     * Replace the item if it exists, otherwise add it.
     *
     * @param newRef
     *            new reference.
     * @return a modified list that has newRef placed into it.
     */
    public final RefList<T> put(T newRef) {
        // A name match replaces in place, which keeps the order. Otherwise the negative index goes
        // straight to insertAt.
        final int idx = indexOf(newRef.getName());
        if (0 <= idx) {
            return replaceAt(idx, newRef);
        }
        return insertAt(idx, newRef);
    }

    /**
     * Obtain the number of items stored in the list.
     *
     * @return number of items in the list;
     */
    public final int size() {
        return count;
    }

    /**
     * {@code true} if {@link #size()} is {@code 0}.
     */
    public final boolean isEmpty() {
        return count == 0;
    }

    /**
     * Get the item at the specified position.
     *
     * @param i
     *            position of the item to get.
     * @return the reference instance.
     */
    public final T get(int i) {
        // The cast is unchecked. An element of another Ref type fails only where the caller uses
        // it as T.
        return (T) refs[i];
    }

    @Override
    public Iterator<Ref> iterator() {
        return new Iterator<Ref>() {
            private int idx;

            @Override
            public Ref next() {
                // Bounded by count, not refs.length, so spare slots are never returned.
                if (idx >= count) {
                    throw new NoSuchElementException();
                }
                return refs[idx++];
            }

            @Override
            public boolean hasNext() {
                return idx < count;
            }

            @Override
            public void remove() {
                // Refusing remove keeps the list immutable through its iterator.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public String toString() {
        final StringBuilder r = new StringBuilder();
        r.append('[');
        if (count > 0) {
            r.append(refs[0]);
            for (int i = 1; i < count; i++) {
                r.append(", ").append(refs[i]);
            }
        }
        r.append(']');
        return r.toString();
    }

    /** Modifiable list to assemble with. */
    public static class RefListBuilder<T extends Ref> {
        private Ref[] refs;

        private int count;

        /** Initialize an empty reference list. */
        public RefListBuilder() {
            this(4);
        }

        /** Initialize a reference list, but preallocate space. */
        public RefListBuilder(int sz) {
            // Capacity is never below 16, so even the no-argument constructor gets 16 slots. A
            // nonzero length also keeps the doubling in add from producing zero.
            refs = new Ref[Math.max(sz, 16)];
        }

        /**
         * Add a single item.
         *
         * @param ref
         *            item to add.
         */
        public void add(T ref) {
            // When full, capacity doubles, e.g. 16 to 32.
            if (refs.length == count) {
                final Ref[] n = new Ref[count * 2];
                System.arraycopy(refs, 0, n, 0, count);
                refs = n;
            }
            refs[count++] = ref;
        }

        /**
         * Add a range of items from a collection.
         *
         * @param src
         *            source collection to copy from.
         * @param off
         *            first item of {@code src} to copy.
         * @param cnt
         *            number of items to copy from {@code src}.
         */
        public void addAll(Ref[] src, int off, int cnt) {
            if (refs.length < count + cnt) {
                // Grows to the larger of double and the exact need. With count 16 and cnt 40 the
                // new capacity is 56.
                final Ref[] n = new Ref[Math.max(count * 2, count + cnt)];
                System.arraycopy(refs, 0, n, 0, count);
                refs = n;
            }
            System.arraycopy(src, off, this.refs, count, cnt);
            count += cnt;
        }

        public void addAll(RefListBuilder<T> l) {
            addAll(l.refs, 0, l.count);
        }

        /**
         * Remove a single entry by position.
         *
         * @param idx
         *            position of the entry to remove.
         */
        public void removeAt(int idx) {
            // Shifts later entries left by one. idx must be below count.
            System.arraycopy(refs, idx + 1, refs, idx, count - (idx + 1));
            count--;
        }

        /**
         * Change a single entry.
         *
         * @param idx
         *            position of the entry to change.
         * @param ref
         *            the new value for the entry.
         */
        public void set(int idx, T ref) {
            refs[idx] = ref;
        }

        /**
         * Get the item at the specified position.
         *
         * @param idx
         *            position of the item to get.
         * @return the reference instance.
         */
        public T get(int idx) {
            return (T) refs[idx];
        }

        /**
         * Sort the items of the builder.
         */
        public void sort() {
            // Sorts only the valid prefix, so null slots past count never reach the comparator.
            Arrays.sort(refs, 0, count, RefNameComparator.INSTANCE);
        }

        /**
         * Merge duplicates, keeping the winners in this collection.
         *
         * @param bo merge algorithm
         */
        public void mergeDuplicates(BinaryOperator<T> bo) {
            // The scan below starts at j = 1 and needs at least one entry.
            if (count == 0) {
                return;
            }

            // i is the last kept slot and j the next entry to inspect. Equal names fold into
            // refs[i] through bo(kept, next). For example, a1, a2, b becomes bo(a1, a2), b with
            // count 2.
            int i = 0, j = 1;
            while (j < count) {
                if (RefNameComparator.INSTANCE.compare(refs[i], refs[j]) == 0) {
                    refs[i] = bo.apply((T) refs[i], (T) refs[j]);
                } else {
                    refs[++i] = refs[j];
                }
                j++;
            }
            count = i + 1;
            // Clears slots past the new count so dropped refs are not held.
            Arrays.fill(refs, count, refs.length, null);
        }

        /**
         * @return number of items in this collection.
         */
        public int size() {
            return count;
        }

        /**
         * Create an immutable list that shares this builder's array.
         *
         * @return a list of the builder's current entries.
         */
        public RefList<T> toRefList() {
            // The array is shared, not copied. Later set or removeAt calls on this builder change
            // the returned list.
            return new RefList<>(refs, count);
        }

        @Override
        public String toString() {
            return toRefList().toString();
        }
    }
}
