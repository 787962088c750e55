package unnamed;

import java.nio.IntBuffer;

public final class IntBufferStack implements WordStack, Cloneable {

	private int size = 1;
	private IntBuffer buffer;

	public IntBufferStack(IntBuffer b) {
		this.buffer = b;
	}

	@Override
	public void andTop(final int word) {
		andWord(size - 1, word);
	}

	@Override
	public void andWord(final int idx, final int word) {
		setWord(idx, getWord(idx) & word);
	}

	@Override
	public void negateWord(final int idx) {
		setWord(idx, ~getWord(idx));
	}

	@Override
	public void orTop(final int word) {
		orWord(size - 1, word);
	}

	@Override
	public void orWord(final int idx, final int word) {
		setWord(idx, getWord(idx) | word);
	}

	@Override
	public int peek() {
		return getWord(size - 1);
	}

	@Override
	public void pop() {
		setWord(--size, 0);
	}

	@Override
	public void push(int word) {
		setWord(size++, word);
	}

	@Override
	public void pushAll(final WordStack a, final int startIdx, final int nrWords) {
		for (int i = 0; i < nrWords; i++) {
			push(a.getWord(startIdx + i));
		}
	}

	@Override
	public void setWord(final int idx, final int word) {
		buffer.put(idx, word);
	}

	@Override
	public void setTop(final int word) {
		setWord(size - 1, word);
	}

	@Override
	public void swapWith(WordStack a) {
		if (a instanceof IntBufferStack) {
			IntBufferStack o = (IntBufferStack) a;
			final IntBuffer oldBuffer = buffer;
			final int oldSize = size;
			size = o.size;
			buffer = o.buffer;
			o.size = oldSize;
			o.buffer = oldBuffer;
		} else {
			/* only special case of IntBufferStack needs to be considered */
			a.swapWith(this);
		}
	}

	@Override
	public void checkCapacity(int capacity) {
		// note that capacity here is in elements
		if (capacity > buffer.capacity()) {
			    throw new RuntimeException ("Cannot increase buffer capacity. Current capacity: "
			    		+ buffer.capacity() + ". New capacity: " + capacity);
		}
	}

	/**
	 * Inserts space on the WordStack by moving all words above the indexed position to the right
	 * <p>
	 * The WordStacks size is increased with the number of inserted words.
	 *
	 * @param idx      the word index for the position under the insertion point
	 * @param nrWords, the number of words to insert
	 */
	@Override
	public void insertSpace(int idx, final int nrWords) {
			for (int i = (size - idx - 1); i >= 0; i--) {
				setWord(idx + nrWords + i, getWord(idx + i));
			}
			size += nrWords;
	}

	/**
	 * Deletes words from the stack by folding from the indexed position
	 * <p>
	 * The resulting size of the WordStack is reduced by the number of words that are deleted
	 *
	 * @param idx      the word index for the position under the insertion point
	 * @param nrWords, the number of words to delete
	 */
	@Override
	public void deleteWords(int idx, int nrWords) {

		for (int i = 0; i < (size - idx - nrWords); i++) {
			setWord(idx + i, getWord(idx + nrWords + i));
		}
		for (int i = 0; i < nrWords; i++) pop();
	}

	/**
	 * Pushes all argument words onto this stack, after negating them
	 * <p>
	 * The size of the stack is increased with the number of pushed words
	 *
	 * @param a         the WordStack that supplies the words
	 * @param startIdx, the index in a of the first word that is pushed
	 * @param nrWords,  the number of words that are pushed
	 */
	@Override
	public void pushInverted(WordStack a, final int startIdx, final int nrWords) {

		for (int i = 0; i < nrWords; i++) {
			int wi = a.getWord(startIdx + i);
			push(~wi);
		}
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public int getWord(int idx) {
		return buffer.get(idx);
	}

	@Override
	public void clear() {
		size = 1;
		setWord(0, 0);
	}

	@Override
	public void flush() {
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	public IntBufferStack(IntBuffer buffer, int size) {
		this.buffer = buffer;
		this.size = size;
	}

	@Override
	public IntBufferStack copy() throws CloneNotSupportedException {
		return new IntBufferStack(this.buffer, this.size);
	}
}
