/*
 * Volley request that clears the given cache instead of fetching anything, then runs a callback on
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public class ClearCacheRequest extends Request<Object> {

  private final Cache cache;
  private final Runnable callback;

  public ClearCacheRequest(Cache cache, Runnable callback) {
    super(Method.GET, null, null);
    this.cache = cache;
    this.callback = callback;
  }

  // Clears the cache, then posts the callback to the front of the main thread's queue.
  @Override
  public boolean isCanceled() {
    // Volley's dispatchers check isCanceled on taking a request, so the clear runs there and true
    // makes them discard it unsent; each call repeats the clear and post.
    cache.clear();
    if (callback != null) {
      new Handler(Looper.getMainLooper()).postAtFrontOfQueue(callback);
    }
    return true;
  }

  @Override
  public Response<Object> parseNetworkResponse(NetworkResponse response) {
    return null;
  }

  @Override
  public void deliverResponse(Object response) {

  }

  @Override
  public Priority getPriority() {
    return Priority.IMMEDIATE;
  }

}
