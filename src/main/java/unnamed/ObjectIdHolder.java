package unnamed;

import org.eclipse.jgit.lib.BitmapObject;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Holds an object id.
 */
public class ObjectIdHolder extends BitmapObject {

	private final ObjectId objectId;

	/**
	 * @param objectId the object id.
	 */
	public ObjectIdHolder(ObjectId objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the object id
	 */
	public ObjectId getObjectId() {
		return objectId;
	}

	@Override
	public int getType() {
		return Constants.OBJ_COMMIT;
	}

}
