/*
 * Requests the global configuration from a server in two forms: protobuf and JSON. Both forms sign
 * their path with signRequestUrl, send the group setting and the operation count, and add timed-ad
 * data only when that facade is ready. requestConfigAsync runs the protobuf request on
 * TaskExecutor. The protobuf response is converted into an AdConfig2 for the listener.
 * postConfigJson hands the raw JSON response to its listener instead.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigFetcher extends BaseApiClient {
    private static final String CONFIG_TAG = StringCipher.encrypt("");

    public GlobalConfigFetcher(Context context) {
        super(context);
    }

    /**
     * Builds and sends the request on the calling thread. requestConfigAsync is the public entry
     * point that moves this work off the caller's thread.
     */
    private void requestGlobalConfig(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String path = signRequestUrl(StringCipher.encrypt(""));
        // The operation count is cast to int, so a value beyond int range would be truncated in
        // the request.
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder().setOperationCount((int) ConfigCenter.getInstance().getOperationCount()).setSupportGroupPackages(SdkFacade.getConfig().getGroup());
        if (AdLoadManager3.TimedAdFacade.checkReady()) {
            builder.putAllCustomTagMap(AdLoadManager3.TimedAdFacade.getInfoMap());
        }
        // The response is converted only when a listener is present. Errors go to errorListener
        // through setParent. The retry policy uses a 10000 ms timeout and one retry; with a
        // backoff multiplier of 1.0 the timeout doubles, so the retry waits 20000 ms.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.builder(SdkFacade.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance()).setBody(builder.build()).setBaseUrl(path).setMethod(1).setListener(resp -> {
            long responseStart = System.currentTimeMillis();
            if (listener != null) listener.onResponse(ConfigConverter.convertGlobalConfig((GlobalConfigBeanPb.Resp) resp));
            long responseElapsed = System.currentTimeMillis() - responseStart;
            if (responseElapsed > 1756382160688L) {
                System.out.println(responseElapsed + "");
            }
        }).setParent(errorListener).setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F)).build2();
        request.executeAsync();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160688L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String s = StringCipher.encrypt("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160688L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    /**
     * Sends the same fields as JSON. If a put throws, the body is sent with only the fields added
     * before the failure.
     */
    public void postConfigJson(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String path = signRequestUrl(StringCipher.encrypt(""));
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put(StringCipher.encrypt(""), SdkFacade.getConfig().getGroup());
            obj.put(StringCipher.encrypt(""), ConfigCenter.getInstance().getOperationCount());
            if (AdLoadManager3.TimedAdFacade.checkReady()) {
                // Lets the timed-ad facade add its own fields to the body before it is sent.
                AdLoadManager3.TimedAdFacade.applyConfig(obj);
            }
        } catch (JSONException ignored) {
        }
        JsonApiRequest2 request = (JsonApiRequest2) newRequest().setBaseUrl(path).setParams(obj).setListener(listener).setParent(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F)).build2();
        request.executeAsync();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160688L) {
            System.out.println(elapsed + "");
        }
    }

    public void requestConfigAsync(RequestCallbacks.ResponseListener<AdConfig2> listener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // Returns at once. Both callbacks fire later, from the request's completion.
        TaskExecutor.execute(() -> requestGlobalConfig(listener, errorListener));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160688L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Combines the status token, getBaseUrl and the given path into the full URL that both request
     * methods use.
     */
    public String signRequestUrl(String path) {
        long start = System.currentTimeMillis();
        String url = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getStatusToken(), getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160688L) {
            System.out.println(elapsed + "");
        }
        return url;
    }
}
