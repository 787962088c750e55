/*
 * Wraps DeltaCacheBase so that get, shouldCache and evict each run while holding one shared
 * ReentrantLock, which lets only one thread at a time into any of them. Each unlock sits in a
 * finally block, so an exception from the base call still releases the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.storage.pack.PackConfig;

public class LockedDeltaCache extends DeltaCacheBase {
    private final ReentrantLock cacheLock = new ReentrantLock();

    public LockedDeltaCache(PackConfig config) {
        super(config);
    }

    @Override
    public CachedEntry get(byte[] data, int pos, int len) {
        // Prepare the data before taking the lock
        byte[] effectiveData = prepare(data, pos);

        // Because prepare has already run, it is not serialized with other threads; only the base
        // lookup on its result is.
        cacheLock.lock();
        try {
            return super.get(effectiveData, pos, len);
        } finally {
            cacheLock.unlock();
        }
    }

    @Override
    public boolean shouldCache(int deflatedSize, ObjectToPack deltaObj, ObjectToPack target) {
        cacheLock.lock();
        try {
            return super.shouldCache(deflatedSize, deltaObj, target);
        } finally {
            cacheLock.unlock();
        }
    }

    @Override
    public void evict(int numberOfObjects) {
        cacheLock.lock();
        try {
            super.evict(numberOfObjects);
        } finally {
            cacheLock.unlock();
        }
    }
}
