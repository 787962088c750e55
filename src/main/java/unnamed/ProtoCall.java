/*
 * Sends a protobuf-encoded request through a Volley queue and hands the caller the reply as a
 * typed message. A builder collects the request message, a prototype instance of the reply type
 * and a flag saying whether the reply body is bare or wrapped; build3 checks the base URL and
 * creates the call. createRequest wraps these values in a ProtoRequest whose Volley listeners
 * route back to this call's deliverResponse and deliverError, which forward to the listener and
 * parent inherited from BaseRequest. ProtoRequest writes the request message as the body and, on
 * reply, either parses the bytes directly with the prototype or first unwraps a
 * NetProtobuf.Response envelope and checks its code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is the reply message type; every successful reply reaches the listener as an instance built
 * from the prototype's builder.
 */
public class ProtoCall<T extends Message> extends BaseRequest<ProtoCall<T>, T> {

    /**
     * Serialized as the HTTP body by ProtoRequest.getBody; when null the request goes out with no
     * body.
     */
    private final Message requestMessage;
    /**
     * Used only as a factory for an empty builder of the reply type; no field values are read from
     * it.
     */
    private final T prototype;
    /**
     * When true the reply bytes are the message itself; when false they are a NetProtobuf.Response
     * whose data field holds the message.
     */
    private boolean parseDirectly;

    @SuppressWarnings("unchecked")
    public ProtoCall(ProtoCallBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoCallBuilder.getRequestMessage(builder);
        this.prototype = (T) ProtoCallBuilder.getPrototype(builder);
        this.parseDirectly = ProtoCallBuilder.isParseDirectly(builder);
        timeoutMs = 0;
    }

    /**
     * The constructor is private, so outside this class a builder can only be obtained through
     * ProtoCall.newBuilder, which always sets the prototype first.
     */
    public static class ProtoCallBuilder<T extends Message> extends BaseRequest.RequestBuilder {
        private Message requestMessage;
        private T prototype;
        private boolean parseDirectly = false;

        /**
         * Static raw-typed accessors let the ProtoCall constructor read the builder's private
         * fields.
         */
        public static Message getRequestMessage(ProtoCallBuilder builder) {
            long start = System.currentTimeMillis();
            Message result = builder.requestMessage;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        /**
         * Takes the raw builder type, so the message is not checked against T here; newBuilder's
         * signature is what ties the prototype to T.
         */
        public static ProtoCallBuilder withPrototype(ProtoCallBuilder builder, Message message) {
            long start = System.currentTimeMillis();
            ProtoCallBuilder result = builder.setPrototype(message);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        public static boolean isParseDirectly(ProtoCallBuilder builder) {
            long start = System.currentTimeMillis();
            boolean result = builder.parseDirectly;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        public static Message getPrototype(ProtoCallBuilder builder) {
            long start = System.currentTimeMillis();
            Message result = builder.prototype;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        private ProtoCallBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        private ProtoCallBuilder<T> setPrototype(T prototype) {
            long start = System.currentTimeMillis();
            this.prototype = prototype;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return this;
        }

        /**
         * The request type M is independent of T, so any message can be sent while the reply is
         * parsed as T.
         */
        public <M extends Message> ProtoCallBuilder<T> setRequestMessage(M requestMessage) {
            long start = System.currentTimeMillis();
            this.requestMessage = requestMessage;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return this;
        }

        /**
         * Fills params with an empty JSONObject when none was set and rejects a builder with no
         * base URL by throwing IllegalArgumentException before any call object exists.
         */
        public ProtoCall<T> build3() {
            long start = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (baseUrl == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringCipher.encrypt(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1756382154574L) {
                    System.out.println(cost + "");
                }
                throw e;
            }
            ProtoCall<T> result = new ProtoCall<>(this);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        /**
         * One-way switch: there is no setter that turns direct parsing back off once it is set.
         */
        public ProtoCallBuilder<T> setParseDirectly() {
            long start = System.currentTimeMillis();
            this.parseDirectly = true;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return this;
        }

        /**
         * Base-class build hook; returns exactly what build3 returns, including its exception for
         * a missing base URL.
         */
        @Override
        public BaseRequest build2() {
            long start = System.currentTimeMillis();
            ProtoCall<T> result = build3();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }
    }

    /**
     * Both listeners capture uri so the logging in deliverResponse and deliverError can report
     * which call finished.
     */
    @Override
    public Request<?> createRequest(final String uri, JSONObject params) {
        long start = System.currentTimeMillis();
        Response.Listener<Message> responseListener = message -> deliverResponse(uri, message);
        Response.ErrorListener errorListener = error -> deliverError(uri, error);
        ProtoRequest<Message> result = new ProtoRequest<Message>(method,
                baseUrl, uri, requestMessage, prototype,
                parseDirectly, responseListener, errorListener);
        if (retryPolicy != null) {
            result.setRetryPolicy(retryPolicy);
        } else {
            // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry, so with
            // 10000 ms, one retry and multiplier 1.0 the first attempt waits 10 s and the single
            // retry waits 20 s.
            result.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        // All request logging, including the JsonFormat conversion of the request message, runs
        // only when logging is enabled; paramArray, when present, is logged instead of the request
        // message.
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
            if (paramArray != null) {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + paramArray.toString());
            } else {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + uri);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382154575L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * A Volley request whose network result stays raw bytes; conversion into T happens later in
     * deliverResponse, on the thread Volley delivers results on.
     */
    public static class ProtoRequest<T extends Message> extends Request<byte[]> {
        public static final int DEFAULT_FLAG = 0;
        private final Object lock = new Object();
        private final MessageLite requestProto;
        private final Response.Listener<T> successListener;
        private final T prototype;
        /**
         * When non-empty, getHeaders sends this value as the only header.
         */
        private final String authToken;
        private final boolean parseDirectly;

        public ProtoRequest(int method, String url, String authToken, MessageLite requestProto, T prototype,
                            boolean parseDirectly, Response.Listener<T> successListener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.requestProto = requestProto;
            this.successListener = successListener;
            this.prototype = prototype;
            this.parseDirectly = parseDirectly;
        }

        /**
         * Merges the bytes into a fresh builder of the prototype's type; a malformed payload
         * throws InvalidProtocolBufferException, which handleResponseBytes turns into a
         * ParseError. With no success listener the data is not parsed at all.
         */
        @SuppressWarnings("unchecked")
        private void parseData(ByteString data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            if (successListener != null) {
                Response.Listener<T> listener;
                synchronized (lock) {
                    listener = successListener;
                }
                // newBuilderForType returns a builder of the prototype's concrete class, so the
                // cast to T below holds as long as the prototype is a T.
                Message resultProto = prototype.newBuilderForType().mergeFrom(data).build();
                listener.onResponse((T) resultProto);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154575L) {
                System.out.println(cost + "");
            }
        }

        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            String result = StringCipher.encrypt("");
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        /**
         * Volley calls this after parseNetworkResponse succeeds; all protobuf decoding and
         * server-code checks happen from here.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long start = System.currentTimeMillis();
            handleResponseBytes(response);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154575L) {
                System.out.println(cost + "");
            }
        }

        /**
         * Keeps the body bytes untouched and attaches cache metadata from the response headers;
         * any exception while doing so becomes a ParseError delivered through the error listener.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long start = System.currentTimeMillis();
            Response<byte[]> result;
            try {
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                result = Response.error(new ParseError(e));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154575L) {
                System.out.println(cost + "");
            }
            return result;
        }

        /**
         * A non-empty token yields a new map holding only that one header, replacing rather than
         * merging with the base class headers; a null or empty token falls back to the base class.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long start = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringCipher.encrypt(""), authToken);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1756382154574L) {
                    System.out.println(cost + "");
                }
                return headers;
            }
            Map<String, String> result = super.getHeaders();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return result;
        }

        /**
         * Returns null when there is no request message, which Volley treats as a request without
         * a body.
         */
        @Override
        public byte[] getBody() {
            long start = System.currentTimeMillis();
            if (requestProto != null) {
                byte[] result = requestProto.toByteArray();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1756382154574L) {
                    System.out.println(cost + "");
                }
                return result;
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154574L) {
                System.out.println(cost + "");
            }
            return null;
        }

        /**
         * Decodes the reply bytes and delivers either a parsed message or an error. The catch
         * takes any Throwable, so decoding failures, a null prototype or an exception thrown
         * inside the success listener all end up as a ParseError on the error listener.
         */
        public void handleResponseBytes(byte[] bytes) {
            long start = System.currentTimeMillis();
            try {
                if (parseDirectly) {
                    // The body is the message itself, not wrapped in NetProtobuf.Response
                    parseData(ByteString.copyFrom(bytes));
                } else {
                    // Envelope mode: the body is parsed as NetProtobuf.Response, and only its data
                    // field carries the T payload.
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(bytes);
                    if (Logger3.isEnabled()) {
                        // Integer division by 1000, so a 7999-byte payload gives 7 and is printed
                        // in full with the URL, while 8000 bytes gives 8 and only the size figure
                        // is logged.
                        int hd = response.getData().size() / 1000;
                        if (hd <= 7) {
                            Logger3.info(StringCipher.encrypt(""),
                                    StringCipher.encrypt("") + JsonFormat.printToString(response) + StringCipher.encrypt("") + getUrl());
                        } else {
                            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + hd +
                                    StringCipher.encrypt(""));
                        }
                    }
                    // Code 0 is the only success value; any other code skips parsing and reports
                    // the envelope's code and message as a YGServerError through Volley's error
                    // path.
                    if (response.getCode() == 0) {
                        parseData(response.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(response.getCode());
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }
            } catch (Throwable e) {
                if (Logger3.isEnabled()) {
                    e.printStackTrace();
                }
                // The original stack trace is copied onto the ParseError so the error points at
                // where decoding failed rather than at this line.
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382154575L) {
                System.out.println(cost + "");
            }
        }
    }

    /**
     * Called from ProtoRequest's success listener; optionally logs the call and reply, then
     * forwards the message to the BaseRequest listener through a raw cast, so the message type is
     * not checked at this point. A null reply or one of two specific class names is logged without
     * its body.
     */
    private void deliverResponse(final String uri, Message response) {
        long start = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + uri);
            if (response == null || response.getClass().getSimpleName().equals(StringCipher.encrypt("")) ||
                    response.getClass().getSimpleName().equals(StringCipher.encrypt(""))) {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            } else {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(response));
            }
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        // With no listener registered the parsed reply is dropped after logging.
        if (listener != null) {
            ((Response.Listener) listener).onResponse(response);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382154575L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Called from ProtoRequest's error listener, for network failures, ParseErrors and server
     * error codes alike; after optional logging it hands the error to parent, and drops it when
     * parent is null.
     */
    private void deliverError(final String uri, VolleyError error) {
        long start = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + uri);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        if (parent != null) {
            parent.onErrorResponse(error);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382154575L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Entry point for building a call: the builder runs on NetworkManager's SSL request queue and
     * uses defaultInstance as the reply prototype, so passing a message's default instance fixes T
     * for the whole call.
     */
    public static <T extends Message> ProtoCallBuilder<T> newBuilder(Context context, T defaultInstance) {
        long start = System.currentTimeMillis();
        ProtoCallBuilder<T> result = ProtoCallBuilder.withPrototype(new ProtoCallBuilder<T>(context, NetworkManager.getSslRequestQueue(context)), defaultInstance);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382154575L) {
            System.out.println(cost + "");
        }
        return result;
    }
}
