package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;

/**
 * Object entry with an offset and a size. When the status is 0, the object id
 * is read lazily from the source at the stored position.
 */
public class StoredObjectLoader extends ObjectDbStatus
{
	public ObjectSource source;
	private long position;
	private ObjectId objectId;

	public long offset;

	public long size;

	static public StoredObjectLoader create(ObjectSource objectSource, final long size, final long offset,
			final ObjectId id){
		StoredObjectLoader object = new EmptyStoredObject();
		object.source = objectSource;
		object.offset = size;
		object.size = offset;
		object.objectId = id;
		return object;
	}

	static public StoredObjectLoader createSized(ObjectSource objectSource, final long size, final long offset){
		StoredObjectLoader object = new StoredObjectLoader(){
			@Override
			public int getStatus() {
				return 1;
			}
		};
		object.source = objectSource;
		object.offset = size;
		object.size = offset;
		return object;
	}

	static public StoredObjectLoader createAtPosition(ObjectSource objectSource, final long size, final long offset, final long position){
		StoredObjectLoader v = new StoredObjectLoader.EmptyStoredObject();
		v.source = objectSource;
		v.offset = size;
		v.size = offset;
		v.position = position;
		return v;
	}

	public static final class EmptyStoredObject extends StoredObjectLoader
	{
		private EmptyStoredObject() {
		}

		@Override
		public int getStatus() {
			return 0;
		}
	}

	@Override
	public ObjectId getObjectId() {
		if (objectId == null && getStatus() == 0) {
			try {
				objectId = source.readObjectId(position);
			} catch (IOException e) {
				return null;
			}
		}
		return objectId;
	}

	@Override
	public int getMaxDepth() {
		return (int) Math.min(size, Integer.MAX_VALUE);
	}
}
