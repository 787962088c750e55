package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;

/** Iterates over objects identified by an {@link ObjectId}. */
public interface ObjectIdCursor<T extends ObjectId> extends Cancellable {
	/**
	 * Advances to the next entry.
	 *
	 * @return {@code true} if an entry is available; {@code false} at the end
	 *         of the cursor.
	 * @throws org.eclipse.jgit.errors.MissingObjectException
	 *             an object is missing.
	 * @throws java.io.IOException
	 *             the objects cannot be read.
	 */
	boolean next() throws MissingObjectException, IOException;

	/**
	 * Get the identity of the current entry
	 *
	 * @return the identity of the current entry
	 */
	ObjectId getObjectId();

	/**
	 * Get the current entry
	 *
	 * @return the current entry
	 */
	T getCurrent();

	long getSize();
}
