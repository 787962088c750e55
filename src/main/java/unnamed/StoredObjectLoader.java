/*
 * Holds an object's source, offset and size, created through three factories that fix its status:
 * create and createAtPosition give a created entry, createSized a modified one. For created
 * entries, getObjectId reads the id from the source at the stored position on first use and caches
 * it. A read failure returns null and leaves the cache empty, so a later call tries again.
 */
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
	/**
	 * Cache for the id. It stays null for entries from createSized, whose getObjectId therefore
	 * always returns null.
	 */
	private ObjectId objectId;

	public long offset;

	public long size;

	static public StoredObjectLoader create(ObjectSource objectSource, final long offset, final long size,
			final ObjectId id){
		// If id is null, position stays 0, so the lazy read in getObjectId uses position 0.
		StoredObjectLoader object = new EmptyStoredObject();
		object.source = objectSource;
		object.offset = offset;
		object.size = size;
		object.objectId = id;
		return object;
	}

	static public StoredObjectLoader createSized(ObjectSource objectSource, final long offset, final long size){
		StoredObjectLoader object = new StoredObjectLoader(){
			@Override
			public int getStatus() {
				return STATUS_MODIFIED;
			}
		};
		object.source = objectSource;
		object.offset = offset;
		object.size = size;
		return object;
	}

	static public StoredObjectLoader createAtPosition(ObjectSource objectSource, final long offset, final long size, final long position){
		StoredObjectLoader object = new StoredObjectLoader.EmptyStoredObject();
		object.source = objectSource;
		object.offset = offset;
		object.size = size;
		object.position = position;
		return object;
	}

	public static final class EmptyStoredObject extends StoredObjectLoader
	{
		/**
		 * The private constructor limits creation to the factory methods of the enclosing class.
		 */
		private EmptyStoredObject() {
		}

		@Override
		public int getStatus() {
			return STATUS_CREATED;
		}
	}

	@Override
	public ObjectId getObjectId() {
		if (objectId == null && getStatus() == STATUS_CREATED) {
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
		// Clamps the long size to int, for example a size of 5,000,000,000 gives 2,147,483,647.
		return (int) Math.min(size, Integer.MAX_VALUE);
	}
}
