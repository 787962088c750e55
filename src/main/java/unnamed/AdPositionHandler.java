package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位处理器 - 处理特定广告位的加载流程
 */
public class AdPositionHandler extends BasePositionAd {
    
    public AdPositionHandler(Snapshot configManager, PositionConfigBean positionConfig) {
        super(configManager, positionConfig);
        // 日志前缀，由广告位信息与配置标签拼接而成
        this.cacheKey = StringCipher.encrypt("") + positionKey + StringCipher.encrypt("") + configManager.getTag() + StringCipher.encrypt("") + adSuffix + StringCipher.encrypt("");
    }
    
    /**
     * 判断是否启用加载
     */
    @Override
    public boolean isLoadEnabled() {

        long startTime = System.currentTimeMillis();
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
    public boolean canLoad(AdLoader loader) {

        long startTime = System.currentTimeMillis();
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
    public void startLoad(AdLoader loader) {

        long startTime = System.currentTimeMillis();
        Logger3.infoMaybeSave(logTag, cacheKey + StringCipher.encrypt(""), saveLog);

        if (pendingLoader == null) {
            queueLoader(loaderQueue, loader);
        } else {
            loadLog.append(StringCipher.encrypt(""));
            prepareLoader(loader, false);
            queueLoader(loaderQueue, loader);
            completeLoader(loader);
        }
        super.startLoad(loader);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
    }
    
    /**
     * 在Activity中展示广告
     */
    @Override
    public void showInActivity(Activity activity, int flags) {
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
    public boolean isEnabled() {

        long startTime = System.currentTimeMillis();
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
    public void handleLoader(AdLoader loader) {

        final long startTime = System.currentTimeMillis();

        if (!loader.isReady()) {
            Logger3.info(logTag,cacheKey + loader + StringCipher.encrypt(""));

            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1756382160868L) {
                System.out.println(executionTime + "");
            }
            return;
        }

        super.handleLoader(loader);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1756382160868L) {
            System.out.println(executionTime + "");
        }
    }
}
