/*
 * Sets up and starts the Kuaishou ad SDK from an app config and marks this source as initialized.
 * The app id comes from the config, or else from the first entry of a keyed list. A custom
 * controller supplies device identifiers and permission answers. If no app id can be found, an
 * error is logged and the source stays uninitialized. Privacy consent is passed both to the parent
 * and to the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * Sets up the Kuaishou ad SDK.
 */
public class KuaishouSdkProvider extends AdRequest {
    /**
     * Returns false for every ad type.
     */
    @Override
    public boolean isBlocked(int adType) {
        return false;
    }

    @Override
    public void init(Context context, AdConfig5 sdkInfo) {
        // This key selects the fallback id list used when the config has no app id.
        String listKey = StringDecoder.encrypt("");
        String appId = sdkInfo.getAppId();
        String appKey = sdkInfo.getAppKey();
        String appWebKey = sdkInfo.getAppWebKey();
        if (TextUtils.isEmpty(appId)) {
            // fall back to the first id of the configured list
            List<String> config = sdkInfo.getConfigList(listKey);
            if (config != null && config.size() > 0) {
                appId = config.get(0);
            }
        }

        // Returning here skips markInitialized, so the source stays uninitialized when no id can
        // be found.
        if (TextUtils.isEmpty(appId)) {
            Logger3.error(null, StringDecoder.encrypt(""));
            return;
        }
        // Null app and web keys are replaced with empty strings before they reach the builder.
        SdkConfig config = new SdkConfig.Builder()
                .appId(appId)
                .appName(sdkInfo.getAppName())
                .showNotification(true)
                .debug(sdkInfo.isDebug())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canReadLocation() {
                        // This answer is the inverse of AppContextHolder.isSdkReady(), so location
                        // access is allowed only while that returns false.
                        return !AppContextHolder.isSdkReady();
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        return DeviceInfoUtils.getDeviceId(context);
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return DeviceInfoUtils.getUniqueId(context);
                    }

                    @Override
                    public String getOaid() {
                        // The OAID comes from the selected profile, even though canUseOaid returns
                        // false.
                        return SdkFacade.getSelectedProfile().getOaid();
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        // This follows the same inverse rule as canReadLocation.
                        return !AppContextHolder.isSdkReady();
                    }

                    @Override
                    public boolean canUseOaid() {
                        return false;
                    }
                })
                .build();
        // The SDK is set up before it is started, and the source is marked initialized only after
        // both calls.
        KsAdSDK.init(context, config);
        KsAdSDK.start();
        markInitialized();
    }

    @Override
    public void setPersonalRecommend(boolean agreePrivacyStrategy) {
        // The parent records the consent first, then the same value is passed to the SDK.
        super.setPersonalRecommend(agreePrivacyStrategy);
        KsAdSDK.setPersonalRecommend(agreePrivacyStrategy);
    }

    @Override
    public boolean canHandle(int adType) {
        // Only ad types 1 and 2 are accepted.
        return adType == 1 || adType == 2;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.encrypt("");
    }
}
