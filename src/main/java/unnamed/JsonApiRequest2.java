/*
 * Sends a JSON API call through OkHttp and reports the outcome to Volley-style listeners held by
 * the base request. A nested builder collects four flags and a listener, and the constructor
 * copies them into final fields. executeAsync moves performRequest off the main thread.
 * performRequest builds the body, headers and timeout/retry tags, then enqueues the call. OkHttp's
 * callback hands the body to parseResponse, which decompresses it, checks a numeric status field
 * and passes on either the data object or an error code, while listeners made by buildListeners
 * capture a start time so deliverResponse and deliverError can log elapsed time before forwarding.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * parseResponse casts a JSONObject to T, so T must be a type a JSONObject can be assigned to.
 */
public class JsonApiRequest2<T> extends BaseRequest<JsonApiRequest2<T>, T> {

    /**
     * When true, the JSON text is sent as is instead of going through Convert.encrypt; it has no
     * effect under useProvidedJson, whose branch never encrypts.
     */
    public final boolean skipEncryption;
    /**
     * When true, the value returned by encodeBody is not added as a header; it is still passed to
     * buildListeners for logging.
     */
    public final boolean skipHeaderEncoding;
    /**
     * Holds the listener given to the builder's setListener2.
     */
    public final RequestCallbacks.ResponseListener<T> listener3;
    /**
     * When true, the JSON text is compressed as UTF-8 bytes and one extra header is added; the
     * header is added even under useProvidedJson, though that body is not compressed.
     */
    public final boolean compressBody;
    /**
     * When true, the params field is sent verbatim, bypassing buildParams, encryption and
     * compression.
     */
    public final boolean useProvidedJson;

    /**
     * Copies the builder's flags and listener into final fields, so changing the builder
     * afterwards does not alter this request.
     */
    public JsonApiRequest2(RequestBuilder<T, ?> builder) {
        super(builder);
        this.skipEncryption = RequestBuilder.getSkipEncryption(builder);
        this.skipHeaderEncoding = RequestBuilder.getSkipHeaderEncoding(builder);
        this.useProvidedJson = RequestBuilder.getUseProvidedJson(builder);
        this.compressBody = RequestBuilder.getCompressBody(builder);
        this.listener3 = RequestBuilder.getListener(builder);
    }

    /**
     * Builds a Volley JsonObjectRequest from the same method, URL and built params, with a null
     * success listener and parent as the error listener.
     */
    @Override
    public Request<?> createRequest(final String s, final JSONObject json) {
        long elapsed = System.currentTimeMillis();
        final com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                this.method,
                this.baseUrl,
                this.buildParams(),
                null,
                this.parent
        );
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
        return request;
    }

    /**
     * Marked for worker threads; executeAsync hops off the main thread before calling it.
     */
    @WorkerThread
    public void performRequest() {
        long elapsed = System.currentTimeMillis();
        try {
            // This encoded value is passed to buildListeners for logging and, unless
            // skipHeaderEncoding is set, sent as a header value.
            final String url = this.encodeBody(false);
            final String method = HttpClientHelper.methodToString(this.method);

            // The start time is taken inside buildListeners here, so the logged duration covers
            // header building, queuing and the round trip.
            final Pair<RequestCallbacks.ResponseListener<T>, RequestCallbacks.ErrorListener> pair = this.buildListeners(url, method);
            final RequestCallbacks.ResponseListener<T> responseListener = pair.first;
            final RequestCallbacks.ErrorListener errorListener = pair.second;

            // The same object that is serialized into the body is later handed to parseResponse as
            // capturedParams.
            final JSONObject params = this.useProvidedJson ? this.params : this.buildParams();

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(this.baseUrl);
            // Volley's method codes 1, 2 and 7 are POST, PUT and PATCH, the only methods given a
            // body here; all others get a null body, which OkHttp requires for GET and HEAD.
            if (this.method == 1 || this.method == 2 || this.method == 7) {
                final MediaType mediaType = MediaType.parse(StringCipher.encrypt(""));
                // Provided JSON is sent exactly as params.toString(), even if skipEncryption is
                // false or compressBody is true.
                if (this.useProvidedJson) {
                    builder = builder.method(method, RequestBody.create(mediaType, params.toString()));
                }
                else {
                    // Encryption happens before compression, so the receiver has to decompress
                    // first and decrypt second; with skipEncryption set and compressBody clear the
                    // body is just params.toString().
                    final String jsonString = this.skipEncryption ? params.toString() : Convert.encrypt(params.toString());
                    if (this.compressBody) {
                        builder = builder.method(method, RequestBody.create(mediaType, ByteCompressor.compress(jsonString.getBytes(StandardCharsets.UTF_8))));
                    }
                    else {
                        builder = builder.method(method, RequestBody.create(mediaType, jsonString));
                    }
                }
            }
            else {
                builder = builder.method(method, null);
            }

            // These two headers are sent on every request, whatever the flags.
            final Headers.Builder headersBuilder = new Headers.Builder()
                    .add(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    .add(StringCipher.encrypt(""), StringCipher.encrypt(""));
            // addUnsafeNonAscii is used because the encoded value may contain characters that the
            // plain add method would reject.
            if (!this.skipHeaderEncoding) {
                headersBuilder.addUnsafeNonAscii(StringCipher.encrypt(""), url);
            }
            // Keyed only on compressBody, so it is also added when useProvidedJson leaves the body
            // uncompressed.
            if (this.compressBody) {
                headersBuilder.add(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }

            // Without a retry policy neither tag is attached to the request.
            if (this.retryPolicy != null) {
                // A timeout of zero or less counts as unset and attaches no timeout tag.
                if (this.retryPolicy.getCurrentTimeout() > 0) {
                    builder.tag(HttpClientHelper.TimeoutTag.class, new HttpClientHelper.TimeoutTag(this.retryPolicy.getCurrentTimeout()));
                }
                // Starts at 1 so a failed reflective read still yields one retry; a read that
                // returns null or 0 attaches no retry tag at all.
                Integer maxNumRetries = 1;
                // the retry count is read from a non-public field of the retry policy
                try {
                    maxNumRetries = (Integer) ReflectUtils.reflect(this.retryPolicy).field(StringCipher.encrypt("")).get();
                }
                catch (Throwable t) {}
                if (maxNumRetries != null && maxNumRetries > 0) {
                    // The tag carries both the maximum and the policy's current count, for example
                    // a maximum of 2 with 0 used so far.
                    builder.tag(HttpClientHelper.RetryTag.class, new HttpClientHelper.RetryTag(maxNumRetries, this.retryPolicy.getCurrentRetryCount()));
                }
            }
            // OkHttp's headers() replaces every header on the builder with this assembled set.
            builder.headers(headersBuilder.build());

            final JSONObject capturedParams = params;
            // enqueue returns at once and the callbacks run on OkHttp's dispatcher threads, so
            // listeners are invoked off the main thread.
            HttpClientHelper.client().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                    long elapsed = System.currentTimeMillis();
                    // Network failures such as timeouts or refused connections go through the
                    // wrapped error listener, so deliverError logs them before calling parent.
                    HttpClientHelper.reportError(errorListener, e);
                    long elapsed2 = System.currentTimeMillis() - elapsed;
                    if (elapsed2 > 1756382154570L) System.out.println(elapsed2 + "");
                }

                @Override
                public void onResponse(@NonNull final Call call, @NonNull final Response response) throws IOException {
                    long elapsed = System.currentTimeMillis();
                    final ResponseBody body = response.body();
                    // A response with no body is reported as error code -1.
                    if (body == null) {
                        HttpClientHelper.reportErrorCode(errorListener, -1, StringCipher.encrypt(""));
                        long elapsed2 = System.currentTimeMillis() - elapsed;
                        if (elapsed2 > 1756382154570L) System.out.println(elapsed2 + "");
                        return;
                    }
                    // Malformed JSON, decompression errors and exceptions thrown by the response
                    // listener all land in this catch and go straight to parent, bypassing
                    // deliverError's logging.
                    try {
                        parseResponse(body, capturedParams, responseListener, errorListener);
                    }
                    catch (Throwable t) {
                        HttpClientHelper.reportError(getErrorListener(JsonApiRequest2.this), t);
                    }
                    long elapsed2 = System.currentTimeMillis() - elapsed;
                    if (elapsed2 > 1756382154570L) System.out.println(elapsed2 + "");
                }
            });
        }
        catch (Throwable t2) {
            // Anything thrown before the call is enqueued, such as an encryption or compression
            // error, goes to parent directly rather than through the wrapped listeners.
            HttpClientHelper.reportError(this.parent, t2);
        }
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
    }

    /**
     * On a thread with no looper, or with a looper other than the main one, performRequest runs on
     * the calling thread; the network call itself stays asynchronous through enqueue.
     */
    @Override
    public void executeAsync() {
        long elapsed = System.currentTimeMillis();
        // network calls must not run on the main thread
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.execute(this::performRequest);
        }
        else {
            this.performRequest();
        }
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
    }

    /**
     * bytes() reads and consumes the whole body, so it can be parsed only once.
     */
    public void parseResponse(@NonNull final ResponseBody responseBody, final JSONObject jsonObject, final RequestCallbacks.ResponseListener<T> responseListener, final RequestCallbacks.ErrorListener errorListener) throws Throwable {
        long elapsed = System.currentTimeMillis();
        // The body is always decompressed, whether or not the request body was compressed.
        final JSONObject response = new JSONObject(ByteCompressor.decompress(responseBody.bytes()));
        // optInt returns 0 when the field is missing or not numeric, so a reply without a status
        // field takes the success branch.
        final int code = response.optInt(StringCipher.encrypt(""));
        if (code == 0) {
            final JSONObject data = response.optJSONObject(StringCipher.encrypt(""));
            // A missing or non-object data field yields an empty JSONObject, so the listener never
            // receives null.
            responseListener.onResponse((T) (data != null ? data : new JSONObject()));
        }
        else {
            // Nonzero codes, for example 401, are forwarded together with the message field, or an
            // empty string when that field is absent.
            HttpClientHelper.reportErrorCode(errorListener, code, response.optString(StringCipher.encrypt("")));
        }
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
    }

    /**
     * Logs nothing unless Logger3 is enabled; the elapsed time uses elapsedRealtime, which
     * wall-clock changes do not affect.
     */
    private void deliverResponse(long startTime, String method, String originalResponse, Object response) {
        long elapsed = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + (SystemClock.elapsedRealtime() - startTime), 2);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method + StringCipher.encrypt("") + method);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + this.baseUrl);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ((this.params != null) ? this.params.toString() : ""));
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + originalResponse);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ((response != null) ? response.toString() : ""));
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        // With no listener set, the response is dropped after logging.
        if (this.listener != null) {
            this.listener.onResponse((T) response);
        }
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
        return;
    }

    /**
     * Wraps delivery so each outcome is timed and logged; both lambdas share one startTime and the
     * same method and encoded value.
     */
    public Pair<RequestCallbacks.ResponseListener<T>, RequestCallbacks.ErrorListener> buildListeners(final String originalResponse, final String method) {
        long elapsed = System.currentTimeMillis();
        final long startTime = SystemClock.elapsedRealtime();
        final RequestCallbacks.ResponseListener<T> responseListener = response -> this.deliverResponse(startTime, method, originalResponse, response);
        final RequestCallbacks.ErrorListener errorListener = error -> this.deliverError(startTime, method, originalResponse, error);
        if (Logger3.isEnabled()) {
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method + StringCipher.encrypt("") + method, 2);
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + this.baseUrl, 2);
            // When paramArray is set it is logged in place of params.
            if (this.paramArray != null) {
                Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + this.paramArray.toString(), 2);
            }
            else {
                Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + ((this.params != null) ? this.params.toString() : ""), 2);
            }
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + originalResponse, 2);
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
        }
        Pair pair = new Pair(responseListener, errorListener);
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
        return pair;
    }

    /**
     * Static accessor the anonymous OkHttp callback uses to reach parent.
     */
    public static RequestCallbacks.ErrorListener getErrorListener(final JsonApiRequest2 jsonApiRequest2) {
        long elapsed = System.currentTimeMillis();
        final RequestCallbacks.ErrorListener errorListener = jsonApiRequest2.parent;
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
        return errorListener;
    }

    /**
     * Logs the same request details as deliverResponse but with the error message (empty when
     * error is null), then forwards to parent if one is set.
     */
    private void deliverError(long startTime, String method, String originalResponse, VolleyError error) {
        long elapsed = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verboseAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + (SystemClock.elapsedRealtime() - startTime), 2);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method + StringCipher.encrypt("") + method);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + this.baseUrl);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ((this.params != null) ? this.params.toString() : ""));
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + originalResponse);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ((error != null) ? error.getMessage() : ""));
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        if (this.parent != null) {
            this.parent.onErrorResponse(error);
        }
        long elapsed2 = System.currentTimeMillis() - elapsed;
        if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
        return;
    }

    /**
     * InstBuilder is the concrete subclass type, so setters return it for chaining; each subclass
     * must name itself as InstBuilder or the casts in the setters fail.
     */
    public abstract static class RequestBuilder<T, InstBuilder extends RequestBuilder<T, InstBuilder>> extends BaseRequest.RequestBuilder<JsonApiRequest2<T>, T>
    {
        private boolean compressBody;
        private boolean skipHeaderEncoding;
        private boolean skipEncryption;
        private RequestCallbacks.ResponseListener<T> listener4;
        private boolean useProvidedJson;

        /**
         * All flags start false, so by default the body is encrypted, the encoded header is sent
         * and nothing is compressed.
         */
        public RequestBuilder(final Context context, final RequestQueue requestQueue) {
            super(context, requestQueue);
            this.compressBody = false;
            this.skipHeaderEncoding = false;
            this.skipEncryption = false;
            this.useProvidedJson = false;
        }

        /**
         * These static accessors are how the outer constructor reads the builder's private state.
         */
        public static boolean getSkipEncryption(final RequestBuilder builder) {
            long elapsed = System.currentTimeMillis();
            final boolean skipEncryption = builder.skipEncryption;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return skipEncryption;
        }

        public static boolean getCompressBody(final RequestBuilder builder) {
            long elapsed = System.currentTimeMillis();
            final boolean compressBody = builder.compressBody;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return compressBody;
        }

        public static boolean getUseProvidedJson(final RequestBuilder builder) {
            long elapsed = System.currentTimeMillis();
            final boolean useProvidedJson = builder.useProvidedJson;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return useProvidedJson;
        }

        public static RequestCallbacks.ResponseListener getListener(final RequestBuilder builder) {
            long elapsed = System.currentTimeMillis();
            final RequestCallbacks.ResponseListener listener4 = builder.listener4;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return listener4;
        }

        public static boolean getSkipHeaderEncoding(final RequestBuilder builder) {
            long elapsed = System.currentTimeMillis();
            final boolean skipHeaderEncoding = builder.skipHeaderEncoding;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return skipHeaderEncoding;
        }

        /**
         * Replaces null params with an empty object so serialization never meets null, and fails
         * fast with IllegalArgumentException when baseUrl is missing.
         */
        public void validate() {
            long elapsed = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.baseUrl == null) {
                final IllegalArgumentException ex = new IllegalArgumentException(StringCipher.encrypt(""));
                long elapsed2 = System.currentTimeMillis() - elapsed;
                if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
                throw ex;
            }
            long elapsed3 = System.currentTimeMillis() - elapsed;
            if (elapsed3 > 1756382154571L) System.out.println(elapsed3 + "");
            return;
        }

        /**
         * Each flag setter can only turn its flag on; nothing on the builder clears it again.
         */
        public InstBuilder setUseProvidedJson() {
            long elapsed = System.currentTimeMillis();
            this.useProvidedJson = true;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return (InstBuilder) this;
        }

        public InstBuilder setCompressBody() {
            long elapsed = System.currentTimeMillis();
            this.compressBody = true;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return (InstBuilder) this;
        }

        public InstBuilder setSkipHeaderEncoding() {
            long elapsed = System.currentTimeMillis();
            this.skipHeaderEncoding = true;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return (InstBuilder) this;
        }

        public InstBuilder setSkipEncryption() {
            long elapsed = System.currentTimeMillis();
            this.skipEncryption = true;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return (InstBuilder) this;
        }

        /**
         * Stored as listener4 and copied into the request's listener3 by the constructor.
         */
        public InstBuilder setListener2(final RequestCallbacks.ResponseListener<T> listener4) {
            long elapsed = System.currentTimeMillis();
            this.listener4 = listener4;
            long elapsed2 = System.currentTimeMillis() - elapsed;
            if (elapsed2 > 1756382154571L) System.out.println(elapsed2 + "");
            return (InstBuilder) this;
        }
    }
}
