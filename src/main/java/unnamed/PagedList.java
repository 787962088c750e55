package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A list implementation with incremental capacity, made of fixed size blocks.
 * <p>
 * This class is not synchronized.
 * </p>
 *
 * @param <T> the type of the elements
 */
public class PagedList<T> extends AbstractList<T> {

    /*
     * Models
     */

    /** Each block of the list has its limited size */
    public final static int BLOCK_SIZE = 1 << 10;
    /** Mask for bit operations */
    private final static int BLOCK_MASK = BLOCK_SIZE - 1;
    /**
     * Shift for bit operations, BLOCK_SHIFT = log2(BLOCK_SIZE)
     */
    private final static int BLOCK_SHIFT = Integer.numberOfTrailingZeros(BLOCK_SIZE);

    /*
     * Fields
     */

    /**
     * The current offset in the {@link #currentBlock}.
     */
    private int blockOffset;

    /**
     * The current index.
     */
    private int blockIndex;

    /**
     * The current size of the list.
     */
    public int size;

    /**
     * The blocks containing the elements.
     * <p>
     * The first dimension represents the block.
     * </p>
     * <p>
     * The second dimension represents the offset in this block.
     * </p>
     * <p>
     * The length of this array is the length of valid blocks and the capacity
     * of this list is {@code BLOCK_SIZE} times the length of this array.
     * </p>
     */
    public T[][] blocks;

    /**
     * The current block.
     */
    private T[] currentBlock;

    /*
     * Cursor
     */

    /**
     * Recomputes the state values in the cursor from the size of this list.
     * All states must remain consistent unless batching operation modifications,
     * that also requires finalization of the modifications in this method.
     */
    private void recomputeCursor() {
        blockIndex = blockIndexOf(size);
        blockOffset = offsetInBlock(size);
        currentBlock = blocks[blockIndex];
    }

    /*
     * Methods
     */

    /**
     * Creates a block array of the specified length.
     *
     * @param length
     * 	The length of the array to be created.
     * @return
     * 	The created block array.
     */
    @SuppressWarnings("unchecked")
    private static final <T> T[][] newBlockArray(final int length) {
        return (T[][]) new Object[length][];
    }

    public void addArray(final T[] array, final int offset, final int length) {
        int offsetVar = offset;
        int i = length;
        while (i > 0) {
            final int remaining = PagedList.BLOCK_SIZE - blockOffset;
            int min = Math.min(i, remaining);
            if (min == 0) {
                add(array[offsetVar]);
                i--;
                offsetVar++;
                continue;
            }
            System.arraycopy(array, offsetVar, currentBlock, blockOffset, min);
            // Update cursor
            blockOffset += min;
            size += min;

            // Operation might be interleaved with adding items
            offsetVar += min;
            i -= min;
        }
    }

    @Override
    public boolean add(final T e) {
        // Check if there is room left in the current block
        if (blockOffset < BLOCK_SIZE) {
            currentBlock[blockOffset] = e;
            blockOffset++;
            size++;

            return true;
        }

        // Check if the blocks cache should be resized
        if (++blockIndex == blocks.length) {
            // Resize
            final T[][] newBlocks = newBlockArray(blocks.length << 1);
            System.arraycopy(blocks, 0, newBlocks, 0, blocks.length);
            blocks = newBlocks;

            // All the new blocks are null
        }

        // Maybe the block is empty
        T[] workingBlock = blocks[blockIndex];
        if (workingBlock == null) {
            workingBlock = newBlock();
            blocks[blockIndex] = workingBlock;
        }

        // Set cursor state
        workingBlock[0] = e;
        currentBlock = workingBlock;
        blockOffset = 1;
        size++;

        return true;
    }

    /**
     * Removes all of the elements from this list. The list will be empty
     * after this call returns.
     */
    @Override
    public void clear() {
        // Null all values to enable their garbage collection
        for (final T[] block : blocks) {
            if (block != null) {
                Arrays.fill(block, null);
            }
        }

        size = 0;
        blockIndex = 0;
        blockOffset = 0;
        currentBlock = blocks[0];
    }

    @Override
    public T get(final int idx) {
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(idx));
        }

        return blocks[blockIndexOf(idx)][offsetInBlock(idx)];
    }

    /*
     * Iterator
     */

    /**
     * Returns an iterator over the elements of this list. If the list is
     * modified other than through the iterator, then the iteration
     * behaviour is <i>undefined</i>.
     *
     * @return an iterator over this list
     */
    @Override
    public Iterator<T> iterator() {
        return new PagedListIterator();
    }

    @Override
    public T remove(final int idx) {
        // Fast-removal
        if (idx == size - 1) {
            final T[] block = blocks[blockIndexOf(idx)];
            final int blockOff = offsetInBlock(idx);
            final T removed = block[blockOff];
            block[blockOff] = null;

            size--;
            if (blockOffset > 0) {
                blockOffset--;
            } else {
                recomputeCursor();
            }

            return removed;
        }

        // Check if the index is valid
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(idx));
        }

        final T removed = get(idx);
        // Slow-removal: shift elements left, it's costly
        for (int i = idx; i < size - 1; i++) {
            final T displacedElement = get(i + 1);
            set(i, displacedElement);
        }

        // Nullify the last element
        set(size - 1, null);
        size--;
        recomputeCursor();

        return removed;
    }

    @Override
    public T set(final int idx, final T e) {
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(idx));
        }

        final T[] block = blocks[blockIndexOf(idx)];
        final int blockOff = offsetInBlock(idx);
        final T previous = block[blockOff];
        block[blockOff] = e;

        return previous;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Appends the given list to this list. After this operation, the list
     * provided in argument can be disposed as its contents are duplicated.
     *
     * @param list
     * 	The list to append onto this.
     */
    public void appendAll(final PagedList<T> list) {
        if (list.size == 0) {
            return;
        }

        // Append full blocks
        for (int i = 0; i < list.blockIndex; i++) {
            addArray(list.blocks[i], 0, BLOCK_SIZE);
        }

        // Maybe partial block
        if (list.blockOffset != 0) {
            addArray(list.currentBlock, 0, list.blockOffset);
        }
    }

    /**
     * Constructs an empty list with a block table of 256 entries and one
     * allocated block.
     */
    public PagedList() {
        blocks = newBlockArray(256);

        // The first block is empty
        blocks[0] = newBlock();
        currentBlock = blocks[0];
    }

    /**
     * Constructs an empty list with a capacity of specified
     * {@code capacity} rounded up to a multiple of the block size.
     */
    public PagedList(final int capacity) {
        final int blocksCount = blockIndexOf(capacity);
        final int maxIndex =
                (capacity & BLOCK_MASK) == 0 ? (blocksCount == 0 ? 1 : blocksCount) : (blocksCount + 1);
        blocks = newBlockArray(maxIndex);

        // The first block is empty
        blocks[0] = newBlock();
        currentBlock = blocks[0];
    }

    @Override
    public void add(final int idx, final T e) {
        // Check if this operation adds the element at the end of the list so
        // we don't have to shift elements, it's faster
        if (idx == size) {
            add(e);
        } else {
            // Check if the index matches the list bounds
            if (idx < 0 || idx > size) {
                throw new IndexOutOfBoundsException(String.valueOf(idx));
            }

            // Shift all elements to the right, it's costly
            add(null);
            final int last = size - 2;
            for (int offset = last; offset >= idx; offset--) {
                set(offset + 1, get(offset));
            }

            // Set the element
            set(idx, e);
        }
    }

    /**
     * Computes the offset of the element in the block where it lies in. The
     * first hierarchical dimension gets the block, the second one selects the
     * element in the block.
     *
     * @param idx
     * 	The absolute index to compute block offset of.
     * @return
     * 	The index as position in the block.
     */
    public static final int offsetInBlock(final int idx) {
        return idx & BLOCK_MASK;
    }

    /**
     * Gets the index of the block which contains the specified element.
     *
     * @param idx
     * 	The index to compute block index of.
     * @return
     * 	The first dimension where to place the element in the block table.
     */
    public static final int blockIndexOf(final int idx) {
        return idx >>> BLOCK_SHIFT;
    }

    /**
     * Creates a new block array.
     *
     * @return
     * 	An array created to fit the requirements of a standard block.
     */
    @SuppressWarnings("unchecked")
    private final static <T> T[] newBlock() {
        return (T[]) new Object[BLOCK_SIZE];
    }

    /**
     * Iterator over the elements of the list, walking the blocks in order.
     * Removing through the iterator removes the element last returned.
     */
    public class PagedListIterator implements Iterator<T> {

        /**
         * The next block in which there is a next element.
         */
        private int blockIndex;

        /**
         * The next offset in the current block.
         */
        private int blockOffset;

        /**
         * The iterator is located just before this index.
         */
        private int nextIndex;

        /**
         * The current block.
         */
        private T[] block;

        /*
         * Constructors
         */

        /**
         * Constructs an iterator that starts before the first element of the
         * list.
         */
        private PagedListIterator() {
            // Cursor is before the first position
            block = blocks[0];
        }

        /*
         * Iterator I/F
         */

        @Override
        public boolean hasNext() {
            return nextIndex < size;
        }

        @Override
        public T next() {
            // Check if we're not at the end of the collection
            if (size <= nextIndex) {
                throw new NoSuchElementException();
            }

            final T[] workingBlock = block;
            final T value = workingBlock[blockOffset];

            // Recompute state
            blockOffset++;
            if (blockOffset == BLOCK_SIZE) {
                blockIndex++;
                block = blockIndex < blocks.length ? blocks[blockIndex] : null;
                blockOffset = 0;
            }

            nextIndex++;

            return value;
        }

        @Override
        public void remove() {
            if (nextIndex == 0) {
                throw new IllegalStateException();
            }

            nextIndex--;
            PagedList.this.remove(nextIndex);

            blockIndex = blockIndexOf(nextIndex);
            blockOffset = offsetInBlock(nextIndex);
            block = blocks[blockIndex];
        }
    }
}
