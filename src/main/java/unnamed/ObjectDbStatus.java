/*
 * Status codes for an object store result, with defaults that report failure: status is
 * STATUS_FAILED and the object id is null. So isStored returns false, while getMaxDepth returns
 * Integer.MAX_VALUE.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class ObjectDbStatus {

    public static final int MAX_LIMIT = Integer.MAX_VALUE;
    public static final int STATUS_MODIFIED = 1;
    public static final int STATUS_CREATED = 0;
    public static final int STATUS_FAILED = 2;

    public boolean isStored() {
        final int n = getStatus();
        return n == STATUS_CREATED || n == STATUS_MODIFIED;
    }

    public ObjectId getObjectId() {
        return null;
    }

    public int getMaxDepth() {
        return MAX_LIMIT;
    }

    public int getStatus() {
        return STATUS_FAILED;
    }
}
