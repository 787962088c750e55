package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Set;

/**
 * Makes the bitmaps of an {@link Allocation2} on the main thread (Glide's package-private {@code BitmapPreFillRunner}): each goes into the
 * memory cache while it has room, else into the bitmap pool; a run stops after 32 ms and posts itself again; a cancelled task stops there.
 */
public final class ResizeTask implements Runnable {
    static final long MAX_DURATION_MS = 32;

    private final BitmapPool bitmapPool;
    private final MemoryCache memoryCache;
    private final Allocation2 allocation;
    private final Set<AllocationRequest> seenRequests = new HashSet<>();
    private volatile boolean cancelled;

    public ResizeTask(BitmapPool bitmapPool, MemoryCache memoryCache, Allocation2 allocation) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.allocation = allocation;
    }

    public void cancel() {
        cancelled = true;
    }

    private boolean allocate() {
        long start = SystemClock.uptimeMillis();
        while (!allocation.isEmpty() && SystemClock.uptimeMillis() - start < MAX_DURATION_MS) {
            AllocationRequest request = allocation.remove();
            Bitmap bitmap = seenRequests.add(request)
                    ? bitmapPool.getDirty(request.getWidth(), request.getHeight(), request.getConfig())
                    : Bitmap.createBitmap(request.getWidth(), request.getHeight(), request.getConfig());
            if (memoryCache.getMaxSize() - memoryCache.getCurrentSize() >= Util.getBitmapByteSize(bitmap)) {
                memoryCache.put(new ObjectKey(new Object()), BitmapResource.obtain(bitmap, bitmapPool));
            } else {
                bitmapPool.put(bitmap);
            }
        }
        return !cancelled && !allocation.isEmpty();
    }

    @Override
    public void run() {
        if (allocate()) {
            BitmapMath.post(this);
        }
    }
}
