/*
 * Decides whether an ad config item should be filtered out because its ad platform is switched off
 * in a preference store. isAllowed reads the item's platform and asks isPlatformBlocked, which
 * looks the upper-cased name up in a store opened by PrefStore.open. When the platform is blocked,
 * isAllowed logs a block of warnings that include the platform and the item's ad id, then returns
 * the blocked flag.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台过滤器 - 根据平台配置决定是否跳过特定广告
 */
public class AdPlatformFilter implements PlatformFilter {
    public static final String logTag = StringCipher.encrypt("");
    
    /**
     * 检查广告平台是否被禁用
     * @param platform 平台名称
     * @return 是否禁用
     */
    private boolean isPlatformBlocked(String platform) {
        long startTime = System.currentTimeMillis();
        // A null or empty platform never counts as blocked, so items with no platform pass through
        // without a store lookup.
        if (TextUtils.isEmpty(platform)) {

            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1756382160891L) {
                System.out.println(executionTime + "");
            }
            return false;
        }

        PrefStore cf = PrefStore.open(StringCipher.encrypt(""));
        // A missing key defaults to true (enabled), so only an explicit false blocks the platform;
        // for example, "csj" looks up "CSJ", and a stored false makes the result true.
        boolean result = !cf.getBoolean(platform.toUpperCase(), true);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160891L) {
            System.out.println(executionTime + "");
        }
        return result;
    }
    
    @Override
    public boolean isAllowed(PositionConfigBean.PositionConfigItem config) {
        long startTime = System.currentTimeMillis();

        // 检查广告平台是否被禁用
        String adPlatform = config.getAdPlatform();
        boolean blocked = isPlatformBlocked(adPlatform);
        
        if (blocked) {
            Logger3.warn(logTag, StringCipher.encrypt(""));
            Logger3.warn(logTag, StringCipher.encrypt(""));
            Logger3.warn(logTag, StringCipher.encrypt("") + adPlatform + StringCipher.encrypt("") + config.getAdId());
            Logger3.warn(logTag, StringCipher.encrypt(""));
            Logger3.warn(logTag, StringCipher.encrypt(""));
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160891L) {
            System.out.println(executionTime + "");
        }
        // True here means the platform is disabled; the method returns the blocked flag, not its
        // inverse.
        return blocked;
    }
}
