package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;

/**
 * Tree iterator without entries: it reports the zero object id and empty
 * raw data.
 */
public class ZeroObjectNode extends TreeIterator {
	/** Create an iterator without a parent. */
	public ZeroObjectNode() {
		// empty
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getRawData() {
		return EMPTY_RAW_DATA;
	}

	/** {@inheritDoc} */
	@Override
	public void release() {
		if (parentIterator != null) {
			parentIterator.release();
		}
	}

	/** {@inheritDoc} */
	@Override
	public ObjectId getObjectId() {
		return ObjectId.zeroId();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDirty() {
		// Only report dirty if a parent is dirty, as we have no real state.
		return parentIterator != null && parentIterator.isDirty();
	}

	/** {@inheritDoc} */
	@Override
	public TreeIterator copy(ObjectReader objectReader) throws IncorrectObjectTypeException, IOException {
		return new ZeroObjectNode(this);
	}

	/**
	 * Constructor helper for cloning.
	 *
	 * @param p
	 *            tree parent.
	 */
	public ZeroObjectNode(TreeIterator p) {
		super(p);
		index = size;
	}

	/**
	 * Create an iterator below the given parent; the index is set to one
	 * before {@code pathOffset}.
	 */
	public ZeroObjectNode(TreeIterator p, byte[] path, int pathOffset) {
		super(p, path, pathOffset);
		index = pathOffset-1;
	}

	/** {@inheritDoc} */
	@Override
	public void validateObject(int pos) throws CorruptObjectException {
		// no-op
	}

	/** {@inheritDoc} */
	@Override
	public void validateIndex(int pos) throws CorruptObjectException {
		// no-op
	}

	/** {@inheritDoc} */
	@Override
	public void markClean() {
		// no-op
	}

	/** {@inheritDoc} */
	@Override
	public boolean isTerminal() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public boolean hasChildren() {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isLeaf() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int getDepth() {
		return 0;
	}
}
