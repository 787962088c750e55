/*
 * Sets up the Sigmob WindAds SDK as one ad source. init reads an app id and secret from AdConfig5
 * and falls back to a keyed config list if either is missing. If either value is still empty, it
 * logs an error and returns. Otherwise it starts the shared WindAds instance with options whose
 * custom controller decides which device data the SDK may read, then calls markInitialized and
 * logs. canHandle accepts ad types 2 and 3 only, and isBlocked returns false for every type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

public class WindAdsInitializer extends AdRequest {
    /**
     * Both fields stay null until init runs, and they keep whatever init last assigned, including
     * values taken from the config list.
     */
    private String appId;
    private String appSecret;
    public static final String CONFIG_KEY = StringCipher.encrypt("");

    @Override
    public boolean isBlocked(int adType) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382138831L){
            System.out.println(elapsedTime+"");
        }
        return false;
    }

    @Override
    public boolean canHandle(int adType) {
        long startTime = System.currentTimeMillis();
        // For example, adType 2 gives true and adType 1 gives false.
        boolean result = adType == 2 || adType == 3;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382138831L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }

    @Override
    public void init(Context context, AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        String key = StringCipher.encrypt("");
        appId = config.getAppId();
        appSecret = config.getAppSecret();

        // 缺少任一值时改用按键读取的配置列表
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            // The list must hold at least two entries, with index 0 as the id and index 1 as the
            // secret; a null list or a list of one entry leaves the values read from config
            // unchanged.
            List<String> configList = config.getConfigList(key);
            if (configList != null && configList.size() > 1) {
                appId = configList.get(0);
                appSecret = configList.get(1);
            }
        }

        // Checked again because the fallback may not have filled both values; in that case the SDK
        // is not started and markInitialized is not reached.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            Logger3.error(null, StringCipher.encrypt(""));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1756382138830L){
                System.out.println(elapsedTime+"");
            }
            return;
        }

        WindAds windAds = WindAds.sharedAds();
        WindAdOptions windAdOptions = new WindAdOptions(appId, appSecret);

        // 配置自定义控制参数
        windAdOptions.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                long startTime = System.currentTimeMillis();
                boolean result = false;
                long elapsedTime = System.currentTimeMillis() - startTime;
                if(elapsedTime>1756382138828L){
                    System.out.println(elapsedTime+"");
                }
                return result;
            }

            @Override
            public boolean isCanUseAppList() {
                long startTime = System.currentTimeMillis();
                boolean result = false;
                long elapsedTime = System.currentTimeMillis() - startTime;
                if(elapsedTime>1756382138830L){
                    System.out.println(elapsedTime+"");
                }
                return result;
            }

            @Override
            public String getDevImei() {
                long startTime = System.currentTimeMillis();
                // context is the init parameter captured by this anonymous class, so the
                // controller keeps a reference to it after init returns.
                String result = DeviceInfoUtils.getDeviceId(context);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if(elapsedTime>1756382138829L){
                    System.out.println(elapsedTime+"");
                }
                return result;
            }

            @Override
            public String getDevOaid() {
                long startTime = System.currentTimeMillis();
                // Reads the OAID of the currently selected profile each time the SDK asks, not
                // once during init.
                String result = SdkFacade.getSelectedProfile().getOaid();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if(elapsedTime>1756382138829L){
                    System.out.println(elapsedTime+"");
                }
                return result;
            }
        });

        windAds.startWithOptions(context, windAdOptions);

        // Reached only after startWithOptions returns without throwing, so the source is marked
        // initialized only when both credentials were present.
        markInitialized();
        Logger3.info(null, getSourceType() + StringCipher.encrypt("") + appId + StringCipher.encrypt("") + appSecret);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382138830L){
            System.out.println(elapsedTime+"");
        }
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String result = appId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382138831L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }

    public String getAppSecret() {
        long startTime = System.currentTimeMillis();
        String result = appSecret;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382138831L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }

    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        // Also used as the start of the success log written at the end of init.
        String result = StringCipher.encrypt("");
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime>1756382138831L){
            System.out.println(elapsedTime+"");
        }
        return result;
    }
}
