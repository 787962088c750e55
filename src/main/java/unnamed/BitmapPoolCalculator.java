/*
 * Divides memory among bitmap requests in proportion to their counts, then turns each byte share
 * into a number of bitmaps. applyRequests fills any missing config, computes the allocation,
 * cancels the previous ResizeTask and posts a new one.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import java.util.HashMap;
import java.util.Map;

/**
 * This class splits the available memory among cache and bitmap pool.
 * */
public final class BitmapPoolCalculator {
  private final BitmapPool sizeProvider;
  private final MemoryCache memoryCache;
  private final DecodeFormat format;
  /**
   * Set by applyRequests so that the next call can cancel this task before posting its own.
   */
  private ResizeTask currentTask;

  public BitmapPoolCalculator(MemoryCache memoryCache, BitmapPool sizeProvider,
      DecodeFormat format) {
    this.memoryCache = memoryCache;
    this.sizeProvider = sizeProvider;
    this.format = format;
  }

  private static int computeBytes(AllocationRequest req) {
    return BitmapMath.getBitmapByteSize(req.getWidth(), req.getHeight(), req.getBytesPerPixel());
  }

  @VisibleForTesting
  public Allocation2 calculateAllocation(AllocationRequest... requests) {
    // Only the unused part of the memory cache counts here, but the pool's whole max size is
    // added.
    long availableMemory = memoryCache.getMaxSize() - memoryCache.getCurrentSize() + sizeProvider
        .getMaxSize();

    int totalSize = 0;
    for (AllocationRequest req : requests) {
      totalSize += req.getCount();
    }
    // Counts act as weights. With 1000 bytes free and counts 1 and 3, ratio is 250, so the shares
    // are 250 and 750 bytes.
    float ratio = availableMemory / (float) totalSize;

    Map<AllocationRequest, Integer> allocs = new HashMap<>();

    for (AllocationRequest available : requests) {
      int size = Math.round(available.getCount() * ratio);
      // Integer division drops the remainder: a 750-byte share at 200 bytes per bitmap gives 3
      // items.
      int items = size / computeBytes(available);
      allocs.put(available, items);
    }
    return new Allocation2(allocs);
  }

  public void applyRequests(AllocationRequest.Builder... requests) {
    if (currentTask != null) {
      currentTask.cancel();
    }
    final int len = requests.length;
    AllocationRequest[] toPass = new AllocationRequest[len];
    for (int i = 0; i < len; i++) {
      AllocationRequest.Builder builder = requests[i];
      // Only unset configs are filled in: PREFER_ARGB_8888 maps to ARGB_8888, and any other format
      // maps to RGB_565.
      if (builder.getConfig() == null) {
        builder.setConfig(
            format == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config
                .RGB_565);
      }
      toPass[i] = builder.build();
    }
    Allocation2 allocation2 = calculateAllocation(toPass);
    currentTask = new ResizeTask(sizeProvider, memoryCache, allocation2);
    BitmapMath.post(currentTask);
  }
}
