package unnamed;

import org.eclipse.jgit.lib.ObjectId;

/**
 * Base class for sources of <code>ObjectId</code>s.
 */
public abstract class ObjectIdSource {

	/**
	 * @return size of this source.
	 */
	public abstract int getSize();

	/**
	 * @return an object id from this source.
	 */
	public abstract ObjectId getObjectId();
}
