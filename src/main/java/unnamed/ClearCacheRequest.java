package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

/**
 * This request exists only to clear the cache. It has no URL and delivers no parsed response.
 */
public class ClearCacheRequest extends Request<Object> {

  private final Cache2 cache;
  private final Runnable callback;

  public ClearCacheRequest(Cache2 cache, Runnable callback) {
    super(Method.GET, null, null);
    this.cache = cache;
    this.callback = callback;
  }

  // Clears the cache, then posts the callback to the front of the main thread's queue.
  @Override
  public boolean O8bbtx() {
    cache.clear();
    if (callback != null) {
      new Handler(Looper.getMainLooper()).postAtFrontOfQueue(callback);
    }
    return true;
  }

  @Override
  public ParsedResponse<Object> parseNetworkResponse(NetworkResponse response) {
    return null;
  }

  @Override
  public void deliverResponse(Object response) {

  }

  @Override
  public Priority getPriority() {
    // IMMEDIATE lets the clear run ahead of queued requests with lower priority.
    return Priority.IMMEDIATE;
  }

}
