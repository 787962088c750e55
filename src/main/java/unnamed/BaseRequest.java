/*
 * Holds the settings of one network request, copied from a builder, and sends it as a background
 * task. executeAsync hands sendRequest to TaskExecutor. sendRequest first calls encodeBody, which
 * turns collected device info, the session id and a signature into a JSON string. It then calls
 * buildParams to wrap either the parameter array or the parameter object, passes both results to
 * the subclass's createRequest, and adds the request to the Volley RequestQueue. Subclasses supply
 * createRequest, and through RequestBuilder a build2 that returns the concrete request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete subclass type and U is the response type given to the ResponseListener; the
 * self-referencing bound lets the builder's build2 return the subclass type directly.
 */
public abstract class BaseRequest<T extends BaseRequest<T, U>, U> {
    public static final String DEFAULT_TAG = StringCipher.encrypt("");
    // 请求参数
    public JSONObject params;
    /**
     * When this array is non-null and non-empty, buildParams uses it instead of params.
     */
    public JSONArray paramArray;
    @NonNull
    public String baseUrl;
    public boolean shouldCache;
    public int retryCount;
    public int timeoutMs;
    public RetryPolicy retryPolicy;
    /**
     * Passed to DeviceInfoHelper.collectDeviceInfo each time encodeBody runs.
     */
    public Context context;
    /**
     * sendRequest adds each built request here; if it is null, queue.add throws a
     * NullPointerException, which is not caught because only JSONException is handled.
     */
    public RequestQueue queue;
    public int method;
    public RequestCallbacks.ResponseListener<U> listener;
    /**
     * Error callback set through setParent and kept for the subclass that builds the Volley
     * request.
     */
    public RequestCallbacks.ErrorListener parent;

    /**
     * Copies all twelve builder fields, so later setter calls on the builder do not change this
     * request, though the JSONObject and JSONArray references are shared rather than copied.
     */
    public BaseRequest(RequestBuilder<T, U> builder) {

        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.baseUrl = builder.baseUrl;
        this.listener = builder.listener;
        this.parent = builder.parent;
        this.context = builder.context;
        this.method = builder.method;
        this.queue = builder.queue;
        this.retryCount = builder.priority;
        this.timeoutMs = builder.retryCount;
        this.shouldCache = builder.shouldCache;
        this.retryPolicy = builder.retryPolicy;
    }

    // 异步执行方法
    public void executeAsync() {
        long startTime = System.currentTimeMillis();
        // sendRequest runs through TaskExecutor rather than inline, so executeAsync returns
        // without waiting for the body to be encoded or the request to be queued.
        TaskExecutor.execute(this::sendRequest);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382154544L){
            System.out.println(elapsedTime+"");
        }
    }

    // 抽象方法由子类实现
    public abstract Request<?> createRequest(String encodedData, JSONObject params);

    // 私有方法封装共用逻辑
    private void sendRequest() {
        long startTime = System.currentTimeMillis();
        try {
            // false selects Convert.signRequest rather than signResponse.
            String requestData = encodeBody(false);
            JSONObject params = buildParams();

            // 创建请求对象
            Request<?> request = createRequest(requestData, params);

            // 添加到请求队列
            queue.add(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382154544L){
            System.out.println(elapsedTime+"");
        }
    }

    // 加密和设备信息包装方法
    public String encodeBody(boolean isResp) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject d = DeviceInfoHelper.collectDeviceInfo(context);
        d.put(StringCipher.encrypt(""), SessionManager.getSessionId());
        String sign = isResp ? Convert.signResponse(d) : Convert.signRequest(d);
        d.put(StringCipher.encrypt(""), sign);
        DeviceInfoSigner.sign(d);
        String result = d.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382154544L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }

    /**
     * A non-empty paramArray goes through wrapArray; a null or empty array falls through to
     * wrapData(params), which is also reached when params is null. For example, paramArray [] with
     * params {"a":1} gives wrapData({"a":1}).
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        if (paramArray != null && paramArray.length() > 0) {
            result = DeviceInfoHelper.wrapArray(paramArray);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1756382154544L) {
                System.out.println(elapsedTime + "");
            }
            return result;
        }
        result = DeviceInfoHelper.wrapData(params);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1756382154544L) {
            System.out.println(elapsedTime + "");
        }
        return result;
    }

    // Builder 模式实现
    public static abstract class RequestBuilder<T extends BaseRequest<T, U>, U> {
        public JSONObject params;
        public JSONArray paramArray;
        public String baseUrl;
        public boolean shouldCache;
        /**
         * priority starts at 1, the other int fields start at 0, and the constructor sets
         * shouldCache to true.
         */
        public int priority = 1;
        public int retryCount;
        public RetryPolicy retryPolicy;
        public Context context;
        public RequestQueue queue;
        public int method;
        public RequestCallbacks.ResponseListener<U> listener;
        public RequestCallbacks.ErrorListener parent;
        // Constructor


        // 必须在构造中传递上下文及其他依赖项，如队列
        public RequestBuilder(Context context, RequestQueue queue) {

            this.context = context;
            this.queue = queue;
            this.shouldCache = true;  // 默认开启缓存

        }



        // 设置请求信息
        public RequestBuilder<T, U> setParent(RequestCallbacks.ErrorListener parent) {
            long startTime = System.currentTimeMillis();
            this.parent = parent;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }

        /**
         * U has to match the response type of the request being built, because the constructor
         * copies this listener into BaseRequest.listener unchanged.
         */
        public RequestBuilder<T, U> setListener(RequestCallbacks.ResponseListener<U> listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }

        public RequestBuilder<T, U> setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }

        public RequestBuilder<T, U> setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }

        public RequestBuilder<T, U> setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }


        public RequestBuilder<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public RequestBuilder<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }

        public RequestBuilder<T, U> setPriority(int priority) {
            long startTime = System.currentTimeMillis();
            this.priority = priority;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }


        public RequestBuilder<T, U> setShouldCache(boolean shouldCache) {
            long startTime = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }

        public RequestBuilder<T, U> setBaseUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.baseUrl = url;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382154543L){
                System.out.println(elapsedTime+"");
            }
            return this;
        }
        // 每个子类需要提供一个 build 方法来创建实例
        public abstract T build2();
    }
}
