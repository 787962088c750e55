/*
 * Reuses up to 20 idle objects: acquire takes a pooled one or calls create(), and recycle returns
 * one to the pool unless the pool is full.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
    private static final int MAX_POOL_SIZE = 20;

    private final Queue<T> pool = Util.createQueue(MAX_POOL_SIZE);

    public abstract T create();

    public T acquire() {
        Poolable taken = pool.poll();
        return taken == null ? create() : (T) taken;
    }

    public void recycle(T item) {
        // When 20 are already held, the item is simply not kept.
        if (pool.size()<MAX_POOL_SIZE) {
            pool.offer(item);
        }
    }
}
