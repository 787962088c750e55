package unnamed;

import com.googlecode.javaewah.EWAHIterator;
import com.googlecode.javaewah.IteratingBufferedRunningLengthWord;
import com.googlecode.javaewah.IteratingRLW;

/**
 * A {@link LongCursor} over the words of one compressed bitmap chunk: runs of equal words
 * ({@link #getTotal()} words of bit {@link #hasMore()}) followed by {@link #position()} literal words.
 */
public class ChunkCursor implements LongCursor, Cloneable {

	private IteratingRLW words;

	public ChunkCursor(EWAHIterator chunk) {
		this(new IteratingBufferedRunningLengthWord(chunk));
	}

	ChunkCursor(IteratingRLW words) {
		this.words = words;
	}

	@Override
	public int position() {
		return words.getNumberOfLiteralWords();
	}

	@Override
	public void seek(long position) {
		words.discardFirstWords(position);
	}

	@Override
	public ChunkCursor clone() throws CloneNotSupportedException {
		ChunkCursor that = (ChunkCursor) super.clone();
		that.words = words.clone();
		return that;
	}

	@Override
	public boolean next() {
		return words.next();
	}

	@Override
	public long size() {
		return words.size();
	}

	@Override
	public long getTotal() {
		return words.getRunningLength();
	}

	@Override
	public void setLimit(long limit) {
		words.discardLiteralWords(limit);
	}

	@Override
	public void reset() {
		words.discardRunningWords();
	}

	@Override
	public boolean hasMore() {
		return words.getRunningBit();
	}

	@Override
	public long getValue(int ix) {
		return words.getLiteralWordAt(ix);
	}
}
