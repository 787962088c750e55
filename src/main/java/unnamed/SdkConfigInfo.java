package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigInfo extends BasePaymentInfo {

    @Override
    public JSONObject getSdkConfigJson() throws JSONException {
        return BasePaymentInfo.requestJson("sdkConfig", "obtain");
    }

    @Override
    public String getVersion() {
        // Fixed version string, the same on every call.
        return "5.0.0";
    }
}
