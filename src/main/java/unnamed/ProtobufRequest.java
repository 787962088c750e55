/*
 * Sends a protobuf message over HTTP and turns the reply into a typed protobuf response. It either
 * builds a Volley request through createRequest or sends directly through OkHttp via executeAsync
 * and performRequest. A Builder collects the request body, a response prototype and two flags, and
 * the request copies them once at construction. On the OkHttp path, prepareCallbacks wraps the
 * listener and parent in logging lambdas that share a start time. The HTTP callback then parses
 * the body straight into the prototype's type, or first unwraps a NetProtobuf.Response envelope
 * and checks its code. Parsed results are posted to the main thread, and errors flow through
 * deliverError to parent.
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
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

/**
 * 描述:  统一的 Protobuf 请求封装类，支持 Volley 和 OkHttp 两种执行方式。
 * <p>
 * 功能特点：
 * - 支持泛型 T extends Message，简化 Protobuf 请求调用。
 * - 提供灵活的 Builder 模式，支持链式调用。
 * - 自动解析响应结果并分发到回调接口。
 * - 支持带 NetProtobuf.Response 外层包装和不带包装的两种响应。
 * - 内置统一异常处理和调试日志输出。
 */
public class ProtobufRequest<T extends Message> extends BaseRequest<ProtobufRequest<T>, T> {

    // 请求体
    private final Message requestMessage;
    // 响应数据的原型对象
    private final T responsePrototype;
    // 响应体是否不带 NetProtobuf.Response 外层包装（直接解析为响应类型）
    private final boolean rawResponse;
    // 是否跳过请求头
    private final boolean skipHeaders;

    /**
     * 构造方法。
     *
     * @param b 构建器实例
     */
    public ProtobufRequest(Builder<T> b) {
        // The two flags cross over here: the builder's noHeaders becomes rawResponse and its
        // rawResponse becomes skipHeaders. So withoutHeaders() decides envelope unwrapping and
        // withRawResponse() decides whether the header is added.
        super(b);
        this.requestMessage = Builder.getBody(b);
        // Unchecked cast; it holds because the builder's message field is declared as T.
        this.responsePrototype = (T) Builder.getMessage(b);
        this.rawResponse = Builder.isNoHeaders(b);
        this.skipHeaders = Builder.isRawResponse(b);
    }

    /**
     * 静态方法：创建一个带有响应原型消息的构建器。
     *
     * @param context 上下文
     * @param message 响应原型 Message 对象
     * @param <T>     响应泛型
     * @return Builder 实例
     */
    public static <T extends Message> Builder<T> builder(Context context, T message) {
        // The builder starts with a null request queue, and the prototype only serves as the type
        // template for parsing replies.
        return Builder.withMessage(new Builder<T>(context, null), message);
    }

    /**
     * 将响应字节数据解析并通过监听器返回。
     *
     * @param rl   响应监听器
     * @param data 原始字节数据
     */
    private void deliverResponse(ResponseListener<T> rl, ByteString data) throws InvalidProtocolBufferException {
        // With a null listener nothing is parsed, and no error is raised.
        if (rl != null) {
            // A fresh builder of the prototype's type merges the bytes, so the prototype's own
            // field values never reach the result. A zero-length ByteString yields the type's
            // default instance. Malformed bytes throw InvalidProtocolBufferException to the
            // caller, which on the OkHttp path ends in the error listener.
            T response = (T) responsePrototype.
                    newBuilderForType().
                    mergeFrom(data).
                    build();
            // Parsing runs on the calling thread, usually the OkHttp callback thread, and only the
            // listener call is moved to the main thread.
            ThreadHelper.postToMainThread(() -> rl.onResponse(response));
        }
    }

    /**
     * 分发错误响应。
     *
     * @param startTime 请求开始时间
     * @param urlParams 由 encodeBody 生成的字符串
     * @param error     错误对象
     */
    private void deliverError(long startTime, String urlParams, VolleyError error) {
        // Elapsed time is measured from the start time captured in prepareCallbacks; for example,
        // a start at 1000 ms and an error at 1350 ms logs 350. The request is printed as JSON only
        // when it is non-null.
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (SystemClock.elapsedRealtime() - startTime));
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + method);
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + baseUrl);
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + urlParams);
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (error != null ? error.getMessage() : ""));
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        }
        // With no parent, the error is only logged and then dropped.
        if (parent != null) {
            parent.onErrorResponse(error);
        }
    }

    /**
     * 分发解析后的 Message 响应。
     *
     * @param startTime 请求开始时间
     * @param urlParams 由 encodeBody 生成的字符串
     * @param message   响应的 Protobuf 消息对象
     */
    private void deliverMessage(long startTime, String urlParams, Message message) {
        // Same log layout as deliverError, but the elapsed time line is written at level 2.
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (SystemClock.elapsedRealtime() - startTime), 2);
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + method);
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + baseUrl);
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + urlParams);
            // For a null message, or one whose simple class name matches either of two configured
            // names, a single fixed line is logged instead of the JSON dump.
            if (message != null && !message.getClass().getSimpleName().equals(StringDecoder.encrypt("")) && !message.getClass().getSimpleName().equals(StringDecoder.encrypt(""))) {
                Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + JsonFormat.printToString(message));
            } else {
                Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            }
            Logger3.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        }
        // The raw cast lets the wildcard-typed listener accept a plain Message; a null listener
        // means the result is discarded.
        if (listener != null) {
            ((ResponseListener) listener).onResponse(message);
        }
    }

    /**
     * 响应体是否不带 NetProtobuf.Response 外层包装
     *
     * @param request 请求对象
     * @return 是否直接解析响应体
     */
    public static boolean isRawResponse(ProtobufRequest request) {
        // Lets the OkHttp callback choose between direct parsing and envelope unwrapping.
        return request.rawResponse;
    }

    /**
     * 解析 ByteString 并分发响应。
     *
     * @param request    请求对象
     * @param request_rl 响应回调
     * @param byteText   待解析的字节数据
     * @throws InvalidProtocolBufferException 异常
     */
    public static void deliverRaw(ProtobufRequest request, ResponseListener request_rl, ByteString byteText) throws InvalidProtocolBufferException {
        // Delegates to deliverResponse, so the same parse-then-post-to-main-thread rule applies to
        // both response shapes.
        request.deliverResponse(request_rl, byteText);
    }

    /**
     * 构建 Volley 请求对象。
     *
     * @param urlParams  由 encodeBody 生成的字符串
     * @param postParams POST 请求参数
     * @return Volley Request 实例
     */
    @Override
    public Request<?> createRequest(String urlParams, JSONObject postParams) {
        // The Volley path receives rawResponse but not skipHeaders. It hands over listener and
        // parent directly instead of the logging wrappers from prepareCallbacks.
        return new ProtoCall.ProtoRequest<>(
                method,
                baseUrl,
                urlParams,
                requestMessage,
                responsePrototype,
                rawResponse,
                listener,
                parent
        );
    }

    /**
     * 构建并通过 OkHttp 发送 protobuf 请求。
     */
    @WorkerThread
    public void performRequest() {
        // Anything thrown before the call is enqueued is reported to parent directly, skipping the
        // deliverError logging. That includes encodeBody failing, a null request body in
        // toByteArray, or a URL OkHttp rejects.
        try {
            // 生成请求头内容
            String urlParams = encodeBody(false);

            // 准备响应与错误回调
            final Pair<ResponseListener<T>, ErrorListener> pair = prepareCallbacks(urlParams, null);
            // rl and errorListener are the logging wrappers, so every outcome below passes through
            // deliverMessage or deliverError.
            final ResponseListener<T> rl = pair.first;
            final ErrorListener errorListener = pair.second;

            // 初始化 RequestBody（Protobuf 格式）
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse(StringDecoder.encrypt("")),
                    requestMessage.toByteArray()
            );

            // 構建请求对象
            okhttp3.Request.Builder reqBuilder = new okhttp3.Request.Builder()
                    .url(baseUrl)
                    .method(HttpClientHelper.methodToString(method), requestBody);

            // 添加请求头（是否跳過由 builder 控制）
            if (!skipHeaders) {
                // The encoded urlParams travel as a single header value. addUnsafeNonAscii lets
                // that value carry characters outside ASCII, which OkHttp would otherwise reject.
                Headers headers = new Headers.Builder()
                        .addUnsafeNonAscii(StringDecoder.encrypt(""), urlParams)
                        .build();
                reqBuilder.headers(headers);
            }
            // timeout
            if (this.retryPolicy != null) {
                // 设置超时时间（有值才设置）
                if (this.retryPolicy.getCurrentTimeout() > 0) {
                    // The timeout is attached as a request tag keyed by its class, and only when
                    // positive, so a timeout of zero leaves the client's default untouched.
                    reqBuilder.tag(HttpClientHelper.TimeoutTag.class,
                            new HttpClientHelper.TimeoutTag(this.retryPolicy.getCurrentTimeout()));
                }
                // 设置重试次数：通过反射读取最大重试次数，读取失败时默认为 1
                Integer maxRetries = 1;
                // If reflection fails for any reason, maxRetries keeps its default of 1.
                try {
                    maxRetries = ReflectUtils
                            .reflect(this.retryPolicy)
                            .field(StringDecoder.encrypt(""))
                            .get();
                } catch (Throwable ignore) {
                    // 保留默认值
                }
                // A null or non-positive value read from the field means no retry tag is attached
                // at all.
                if (maxRetries != null && maxRetries > 0) {
                    // Carries both the maximum and the policy's current retry count, so the count
                    // already used is passed along with the limit.
                    reqBuilder.tag(HttpClientHelper.RetryTag.class,
                            new HttpClientHelper.RetryTag(
                                    maxRetries,
                                    this.retryPolicy.getCurrentRetryCount()
                            ));
                }
            }
            // 发送请求
            HttpClientHelper.client().newCall(reqBuilder.build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            // Transport failures such as connection errors or timeouts reach
                            // parent through the logging wrapper.
                            HttpClientHelper.reportError(errorListener, e);
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            // A missing body is reported with code -1 and nothing is parsed.
                            if (response.body() == null) {
                                HttpClientHelper.reportErrorCode(errorListener, -1, StringDecoder.encrypt(""));
                                return;
                            }
                            try {
                                // Raw mode copies the whole body into a ByteString and parses it
                                // as T, with no code check.
                                if (isRawResponse(ProtobufRequest.this)) {
                                    deliverRaw(ProtobufRequest.this, rl, ByteString.copyFrom(response.body().bytes()));
                                } else {
                                    // Envelope mode reads the body once into NetProtobuf.Response,
                                    // whose data field holds the encoded T.
                                    NetProtobuf.Response pbResponse = NetProtobuf.Response
                                            .parseFrom(response.body().bytes());
                                    if (Logger3.isEnabled()) {
                                        // Size is counted in whole thousands of bytes, rounded
                                        // down. A 7999-byte payload gives 7 and logs the full
                                        // envelope as JSON plus the URL. An 8000-byte payload
                                        // gives 8 and logs only the size.
                                        int resSize = pbResponse.getData().size() / 1000;
                                        if (resSize <= 7) {
                                            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + JsonFormat.printToString(pbResponse) + StringDecoder.encrypt("") + baseUrl);
                                        } else {
                                            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + resSize + StringDecoder.encrypt(""));
                                        }
                                    }
                                    // Code 0 means success, and only then is the inner data parsed
                                    // as T.
                                    if (pbResponse.getCode() == 0) {
                                        deliverRaw(ProtobufRequest.this, rl, pbResponse.getData());
                                    } else {
                                        Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                                        // A non-zero code goes to the error listener together with
                                        // the envelope's message text; the data field is ignored.
                                        HttpClientHelper.reportErrorCode(errorListener, pbResponse.getCode(), pbResponse.getMsg());
                                    }
                                }
                            } catch (Throwable tx) {
                                // Catches envelope and payload parse errors so they reach the
                                // error listener instead of escaping the OkHttp callback.
                                HttpClientHelper.reportError(errorListener, tx);
                            }
                        }
                    });
        } catch (Throwable e) {
            // Uses parent rather than the wrapper, since the wrapper may not exist yet if
            // prepareCallbacks was never reached.
            HttpClientHelper.reportError(parent, e);
        }
    }

    /**
     * 提交请求，主线程上调用时切换到后台执行
     */
    @Override
    public void executeAsync() {
        // On the main thread the work moves to TaskExecutor, so encoding and serialization stay
        // off the UI thread. Background threads, including those without a Looper, run it inline.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.execute(this::performRequest);
        } else {
            performRequest();
        }
    }

    /**
     * 创建带调试日志的响应与错误回调。
     */
    public Pair<ResponseListener<T>, ErrorListener> prepareCallbacks(String urlParams, JSONObject postParams) {
        // Both lambdas capture this one start time, so logged durations run from callback creation
        // to delivery.
        final long startTime = SystemClock.elapsedRealtime();
        ResponseListener<T> rl = message -> deliverMessage(startTime, urlParams, message);
        ErrorListener eb = e -> deliverError(startTime, urlParams, e);
        if (Logger3.isEnabled()) {
            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt(""), 2);
            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt(""), 2);
            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + method, 2);
            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + baseUrl, 2);

            // The request is logged from paramArray when present, otherwise as the request
            // message's JSON.
            if (paramArray != null) {
                Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + paramArray.toString(), 2);
            } else {
                Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""), 2);
            }

            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt("") + urlParams, 2);
            Logger3.verboseAtLevel(StringDecoder.encrypt(""), StringDecoder.encrypt(""), 2);
        }
        // first is the response wrapper and second the error wrapper, as performRequest unpacks
        // them.
        return new Pair<>(rl, eb);
    }


    /**
     * 静态内部类：构建器，用于构造 ProtobufRequest。
     *
     * @param <T> 响应结果 Protobuf 类型
     */
    public static class Builder<T extends Message> extends RequestBuilder {

        // 请求体
        private Message body;
        // 响应结果类型的对象
        private T message;
        // 构造 ProtobufRequest 时作为 skipHeaders
        private boolean rawResponse;
        // 构造 ProtobufRequest 时作为 rawResponse
        private boolean noHeaders = false;

        /**
         * 构造方法。
         *
         * @param context      上下文
         * @param requestQueue 请求队列（可为 null）
         */
        private Builder(Context context, RequestQueue requestQueue) {
            // Private, so instances come only from ProtobufRequest.builder, which always sets the
            // response prototype.
            super(context, requestQueue);
        }

        /**
         * 获取构建器中的请求体对象。
         *
         * @param builder 构建器实例
         * @param <T>     泛型
         * @return 请求体 Protobuf 对象
         */
        public static <T extends Message> Message getBody(Builder<T> builder) {
            return builder.body;
        }

        /**
         * 设置构建器的响应消息对象。
         *
         * @param builder 构建器实例
         * @param message 响应消息 Protobuf 对象
         * @param <T>     泛型
         * @return 构建器实例
         */
        public static <T extends Message> Builder<T> withMessage(Builder<T> builder, T message) {
            return builder.setMessage(message);
        }

        /**
         * 读取 noHeaders 标志（构造 ProtobufRequest 时作为 rawResponse）。
         *
         * @param builder 构建器实例
         * @param <T>     泛型
         * @return noHeaders 标志
         */
        public static <T extends Message> boolean isNoHeaders(Builder<T> builder) {
            return builder.noHeaders;
        }

        /**
         * 读取 rawResponse 标志（构造 ProtobufRequest 时作为 skipHeaders）。
         *
         * @param builder 构建器实例
         * @param <T>     泛型
         * @return rawResponse 标志
         */
        public static <T extends Message> boolean isRawResponse(Builder<T> builder) {
            return builder.rawResponse;
        }

        /**
         * 获取构建器中的响应消息对象。
         *
         * @param builder 构建器实例
         * @param <T>     泛型
         * @return 响应消息 Protobuf 对象
         */
        public static <T extends Message> Message getMessage(Builder<T> builder) {
            return builder.message;
        }

        /**
         * 设置构建器的响应消息对象。
         *
         * @param message 响应消息 Protobuf 对象
         * @return 构建器实例
         */
        private Builder<T> setMessage(T message) {
            this.message = message;
            return this;
        }

        /**
         * 设置构建器的请求体对象。
         *
         * @param body 请求体 Protobuf 对象
         * @param <M>  请求体类型
         * @return 构建器实例
         */
        public <M extends Message> Builder<T> setBody(M body) {
            // Accepts any Message type independent of T, and a later call replaces an earlier
            // body. Without a call, the body stays null and performRequest reports the failure to
            // parent.
            this.body = body;
            return this;
        }

        /**
         * 构建 ProtobufRequest 实例。
         *
         * @return ProtobufRequest 请求对象
         * @throws IllegalArgumentException 当 baseUrl 为 null 时抛出异常
         */
        public ProtobufRequest<T> buildRequest() {
            // Defaulting to an empty JSONObject means every request built here has non-null
            // params.
            if (params == null) {
                params = new JSONObject();
            }
            // Validation happens only at build time, so a missing URL fails here rather than when
            // the request is sent.
            if (baseUrl == null) {
                throw new IllegalArgumentException(StringDecoder.encrypt(""));
            }
            return new ProtobufRequest<>(this);
        }

        /**
         * 设置 noHeaders 标志：请求的响应体不经 NetProtobuf.Response 解包，直接解析为响应类型。
         *
         * @return 构建器实例
         */
        public Builder<T> withoutHeaders() {
            // One-way switch; once set, the builder offers no way to clear it.
            this.noHeaders = true;
            return this;
        }

        /**
         * 设置 rawResponse 标志：请求不添加请求头。
         *
         * @return 构建器实例
         */
        public Builder<T> withRawResponse() {
            // Also one-way; it only removes the header on the OkHttp path, since createRequest
            // does not pass this flag.
            this.rawResponse = true;
            return this;
        }

        /**
         * 构建并返回一个 BaseRequest 类型实例。
         *
         * @return BaseRequest 实例
         */
        @Override
        public BaseRequest build2() {
            // Delegates so that callers holding the generic RequestBuilder type get the same
            // params default and URL check.
            return buildRequest();
        }
    }
}
