/*
 * Handles the loading flow of one ad position on top of BasePositionAd. isReadyToShow and
 * tryReplaceLoader always answer false, isBidMode always answers true, and the Activity form of
 * showAd does nothing beyond its timing check. showAd(loader) puts the loader into the cache under
 * adUnitKey before handing it to the base class; when an observable is set, it first takes the
 * loader out of the chain and then appends it again after caching. addLoader passes only ready
 * loaders on to the base class.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位处理器 - 处理特定广告位的加载流程
 */
public class AdPositionHandler extends BasePositionAd {
    
    public AdPositionHandler(Snapshot configManager, PositionConfigBean positionConfig) {
        // The prefix reads the inherited adType and mode fields and the snapshot's tag, so it is
        // built only after the base constructor has run.
        super(configManager, positionConfig);
        // 日志前缀，由广告位信息与配置标签拼接而成
        this.logPrefix = StringCipher.encrypt("") + adType + StringCipher.encrypt("") + configManager.getTag() + StringCipher.encrypt("") + mode + StringCipher.encrypt("");
    }
    
    /**
     * 判断是否启用加载
     */
    @Override
    public boolean isReadyToShow() {

        long startTime = System.currentTimeMillis();
        // Fixed at false: this handler never reports itself ready to show.
        boolean result = false;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    /**
     * 判断是否允许处理新的加载任务
     */
    @Override
    public boolean tryReplaceLoader(AdLoader loader) {

        long startTime = System.currentTimeMillis();
        // Fixed at false, so a new loader is never accepted as a replacement through this method.
        boolean result = false;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    /**
     * 开始加载 - 准备加载器
     */
    @Override
    public void showAd(AdLoader loader) {

        long startTime = System.currentTimeMillis();
        // The handler's isReady flag is passed to infoMaybeSave together with the message.
        Logger3.infoMaybeSave(logTag, logPrefix + StringCipher.encrypt(""), isReady);

        // With no observable the loader is only cached. Otherwise the steps run in this order:
        // remove the loader from the chain (false flag), cache it, then append it again.
        if (observable == null) {
            releaseToCache(adUnitKey, loader);
        } else {
            logBuilder.append(StringCipher.encrypt(""));
            removeLoaderChain(loader, false);
            releaseToCache(adUnitKey, loader);
            appendLoader(loader);
        }
        // In both branches the base showAd runs only after the loader has been cached.
        super.showAd(loader);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
    }
    
    /**
     * 在Activity中展示广告
     */
    @Override
    public void showAd(Activity activity, int flags) {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
    }
    
    /**
     * 判断是否可以接收新的加载任务
     */
    @Override
    public boolean isBidMode() {

        long startTime = System.currentTimeMillis();
        // Fixed at true for this position type.
        boolean result = true;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
        return result;
    }
    
    /**
     * 处理加载器
     */
    @Override
    public void addLoader(AdLoader loader) {

        final long startTime = System.currentTimeMillis();

        // A loader that is not ready is logged and dropped here, so the base addLoader only
        // receives ready loaders.
        if (!loader.isReady()) {
            Logger3.info(logTag,logPrefix + loader + StringCipher.encrypt(""));

            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1756382160868L) {
                System.out.println(executionTime + "");
            }
            return;
        }

        super.addLoader(loader);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
    }
}
