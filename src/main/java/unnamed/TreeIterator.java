package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;

/**
 * A node of an own tree iteration, written from its subclass {@link ZeroObjectNode}: it keeps its parent node, the
 * path buffer and offset it was made with, and its entry index within its entry count; the subclass tells its data,
 * id and state. ({@link DirCacheTreeIterator} iterates as JGit's {@code AbstractTreeIterator} instead.)
 */
public abstract class TreeIterator {
	/** Raw data of a node that has none. */
	protected static final byte[] EMPTY_RAW_DATA = new byte[0];

	/** The node this one was made below, or null. */
	protected final TreeIterator parentIterator;

	/** The path buffer the node was made with. */
	protected final byte[] path;

	/** Where the node's names start in {@link #path}. */
	protected final int pathOffset;

	/** The current entry. */
	protected int index;

	/** The number of entries. */
	protected int size;

	/** Create a node without a parent. */
	protected TreeIterator() {
		this(null, EMPTY_RAW_DATA, 0);
	}

	/**
	 * Create a node below a parent, with the parent's path.
	 *
	 * @param p
	 *            the parent.
	 */
	protected TreeIterator(TreeIterator p) {
		this(p, p.path, p.pathOffset);
	}

	/**
	 * Create a node below a parent.
	 *
	 * @param p
	 *            the parent.
	 * @param path
	 *            the path buffer.
	 * @param pathOffset
	 *            where the node's names start in it.
	 */
	protected TreeIterator(TreeIterator p, byte[] path, int pathOffset) {
		this.parentIterator = p;
		this.path = path;
		this.pathOffset = pathOffset;
	}

	public abstract byte[] getRawData();

	public abstract void release();

	public abstract ObjectId getObjectId();

	public abstract boolean isDirty();

	public abstract TreeIterator copy(ObjectReader objectReader) throws IncorrectObjectTypeException, IOException;

	public abstract void validateObject(int pos) throws CorruptObjectException;

	public abstract void validateIndex(int pos) throws CorruptObjectException;

	public abstract void markClean();

	public abstract boolean isTerminal();

	public abstract boolean hasChildren();

	public abstract boolean isLeaf();

	public abstract int getDepth();
}
