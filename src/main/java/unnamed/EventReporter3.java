/*
 * Process-wide reporter that hands statistics events to a StatUploader and requests configuration,
 * announcing progress on the default EventBus. getInstance lazily builds the single instance with
 * double-checked locking. report only passes a request to the uploader's cache. fetchConfig posts
 * one status event, sends a JSON body, and posts a second status event from the success or error
 * callback. Each method measures its own elapsed milliseconds and prints the value only when it is
 * above a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
    public static final String TAG;
    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile EventReporter3 instance;
    private Context context;
    private StatUploader dispatcher;

    static {
        // Set once from StringCipher and used as the log tag when fetchConfig cannot build its
        // JSON body.
        TAG = StringCipher.encrypt("");
    }

    private EventReporter3(final Context context) {
        // Only the application context is kept. The uploader below is given the caller's original
        // context.
        this.context = context.getApplicationContext();
        this.dispatcher = new StatUploader(context);
    }

    public static EventReporter3 getInstance(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (EventReporter3.instance == null) {
            try {
                synchronized (EventReporter3.class) {
                    if (EventReporter3.instance == null) {
                        // The first caller's context is the one kept; contexts passed on later
                        // calls are ignored.
                        EventReporter3.instance = new EventReporter3(context);
                    }
                }
            } catch (Throwable t) {
                // If construction throws, instance stays null and the error is rethrown after the
                // timing check, so a later call tries again.
                final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1756382160693L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                throw t;
            }
        }
        final EventReporter3 instance = EventReporter3.instance;
        final long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1756382160693L) {
            System.out.println(currentTimeMillis3 + "");
        }
        return instance;
    }

    public void report(final String s, final JSONObject jsonObject) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Hands the event key and payload to the uploader's cacheRequest; the caller gets no
        // result back.
        this.dispatcher.cacheRequest(s, jsonObject);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160694L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void fetchConfig(final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Status 1 is posted before the body is built, so listeners receive it even when building
        // the JSON fails.
        EventBus.getDefault().post(new StatusEvent(1));
        try {
            final JSONObject jsonObject = new JSONObject();
            // The key string comes from StringCipher. If put throws, the exception is logged,
            // postJson is never called and no status 2 or 3 follows.
            jsonObject.put(StringCipher.encrypt(""), s);
            this.dispatcher.postJson(jsonObject, new RequestCallbacks.ResponseListener() {
                public void handleResponse(final JSONObject jsonObject) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Status 2 marks a successful config response; the response body itself is not
                    // read.
                    EventBus.getDefault().post(new StatusEvent(2));
                    final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1756382160693L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                }

                @Override
                public void onResponse(final Object o) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // The response arrives as Object and must be a JSONObject, otherwise this cast
                    // throws ClassCastException.
                    this.handleResponse((JSONObject) o);
                    final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1756382160693L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                }
            }, new RequestCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Status 3 marks a failed request; the VolleyError is not inspected.
                    EventBus.getDefault().post(new StatusEvent(3));
                    final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1756382160693L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                }
            });
        } catch (JSONException ex) {
            Logger3.logThrowable(EventReporter3.TAG, ex);
            ex.printStackTrace();
        }
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160694L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
