/*
 * Adapts the com.qq.e RewardVideoAD SDK to the AbstractRewardBidAd contract. reportCancel builds
 * the SDK controller with an inline listener and starts loading. The listener turns SDK events
 * into calls on adListener: on the first load it records price and extras, and on errors it
 * reports through notifyError. showAd stores adKey with trackingUrls in AdCacheManager3 and shows
 * the ad once, and onADShow removes that same entry. The adLoaded and showRequested flags are
 * shared between the callbacks and showAd, and onReportResult and onLoadFailed send loss and win
 * notices to the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频广告适配器。
 * 基于父类 AbstractRewardBidAd 扩展，增加激励视频特有的回调与逻辑。
 */
public class RewardVideoAdapter extends AbstractRewardBidAd {

    /** 激励视频控制器 */
    private RewardVideoAD rewardVideoAd;
    /** 标记是否已收到加载回调 */
    private boolean adLoaded = false;
    /** 标记是否已经调用 show */
    private boolean showRequested = false;

    /**
     * Cache key used by showAd to store trackingUrls and by onADShow and onError to remove them,
     * so it must stay unchanged after construction.
     */
    private String adKey;
    /**
     * Filled with four entries in the constructor and never changed afterwards.
     */
    private ArrayList<String> trackingUrls;   // 展示时随 adKey 一起写入缓存

    public RewardVideoAdapter(Context context, AdRequest sessionId,
                              PositionConfigBean.PositionConfigItem itemRecord,
                              AdListener2 listener, AdViewState viewState,
                              String appId) {
        super(context, sessionId, itemRecord, listener, viewState, appId);
        // Built from cipher output, the position type and this instance's hashCode, which keeps
        // adapters of the same position type under separate keys unless their hash codes collide.
        adKey = StringCipher.encrypt("") + itemRecord.getAdPositionType() + hashCode();
        trackingUrls = new ArrayList<>();
        trackingUrls.add(StringCipher.encrypt(""));
        trackingUrls.add(StringCipher.encrypt(""));
        trackingUrls.add(StringCipher.encrypt(""));
        trackingUrls.add(StringCipher.encrypt(""));
    }

    @Override
    public void reportCancel() {
        // Assigns the field before calling loadAD, so callbacks can read rewardVideoAd. adLoaded
        // is never reset, so if this runs a second time, the new controller's onADLoad returns at
        // the guard.
        rewardVideoAd = createRewardVideoAd(context, positionId,
                new RewardVideoADListener() {
                    @Override
                    public void onADClick() {
                        Logger3.debug(logTag, StringCipher.encrypt(""));
                        if (adListener != null) {
                            // The record's visibility is refreshed from the cache status before
                            // the listener is told, so the listener sees the updated record.
                            itemRecord.setVisible(AdCacheManager3.getInstance().getCacheStatus());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onADClose() {
                        Logger3.debug(logTag,
                                RewardVideoAdapter.this.toString() + StringCipher.encrypt(""));
                        if (adListener != null) {
                            adListener.onVideoPlayError();
                            itemRecord.setVisible(AdCacheManager3.getInstance().getCacheStatus());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onADExpose() {
                        Logger3.debug(logTag,
                                (RewardVideoAdapter.this.toString() + StringCipher.encrypt("")
                                        + sourceId
                                        + StringCipher.encrypt("") + extra));
                    }

                    @Override
                    public void onADLoad() {
                        Logger3.debug(logTag,
                                (RewardVideoAdapter.this.toString() + StringCipher.encrypt("")
                                        + sourceId
                                        + StringCipher.encrypt("") + extra));

                        // Only the first load callback records price and extras and notifies the
                        // listener; repeats just log.
                        if (adLoaded) return;

                        adLoaded = true;
                        // ECPM and its level are read from the controller after it has loaded, so
                        // the bid price reflects what the SDK returned.
                        updatePrice(
                                rewardVideoAd.getECPM(),
                                rewardVideoAd.getECPMLevel());
                        applyExtras(rewardVideoAd.getExtraInfo());
                        // loaded is the parent's flag. It is set only after the price and extras
                        // are applied.
                        loaded = true;
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onADShow() {
                        Logger3.debug(logTag,
                                (RewardVideoAdapter.this.toString() + StringCipher.encrypt("")
                                        + sourceId
                                        + StringCipher.encrypt("") + extra));
                        // Drops the entry that showAd cached just before showAD. The removal
                        // result is stored on the record as its active flag.
                        boolean removed = AdCacheManager3.getInstance().removeFromCache(adKey);
                        itemRecord.setActive(removed);
                        // Enabled is set from a cache validity check on a cipher key and the
                        // record's getLanguage2 value.
                        boolean valid = AdCacheManager3.getInstance().isCacheValid(
                                StringCipher.encrypt(""),
                                itemRecord.getLanguage2());
                        itemRecord.setEnabled(valid);
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onError(AdError error) {
                        // These defaults reach only the local variables. A null error returns at
                        // the check below, so notifyError always receives the SDK's own code.
                        int code = 500;
                        String msg = "";
                        if (error != null) {
                            code = error.getErrorCode();
                            msg = error.getErrorMsg();
                        }
                        Logger3.debug(logTag,
                                (RewardVideoAdapter.this.toString() + StringCipher.encrypt("")
                                        + sourceId
                                        + StringCipher.encrypt("") + extra
                                        + StringCipher.encrypt("") + (error != null ? error.getErrorMsg() : "")));

                        if (error == null) return;

                        // An error after a successful load removes the cache entry, keeps code
                        // plus message in failMessage and reports the numeric code. An error
                        // before load calls updateMacros, reports one combined string and ends
                        // loading with finishLoad.
                        if (adLoaded) {
                            AdCacheManager3.getInstance().removeFromCache(adKey);
                            failMessage = (error.getErrorCode() + StringCipher.encrypt("") + error.getErrorMsg());
                            notifyError(code, msg);
                        } else {
                            updateMacros("", 0, 3);
                            notifyError(error.getErrorCode() + StringCipher.encrypt("") + error.getErrorMsg());
                            finishLoad();
                        }
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        Logger3.debug(logTag,
                                RewardVideoAdapter.this.toString() + StringCipher.encrypt(""));
                        // The reward value is looked up under a cipher key and only logged;
                        // onRewardVerify is called without it.
                        Object reward = map.get(StringCipher.encrypt(""));
                        Logger3.debug(logTag,
                                RewardVideoAdapter.this.toString() + reward);
                        if (adListener != null) {
                            adListener.onRewardVerify();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        Logger3.debug(logTag,
                                RewardVideoAdapter.this.toString() + StringCipher.encrypt(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.debug(logTag,
                                RewardVideoAdapter.this.toString() + StringCipher.encrypt(""));
                        if (adListener != null) {
                            adListener.onAdComplete();
                        }
                    }
                }, token);
        // Starts the asynchronous load; the outcome arrives through onADLoad or onError.
        rewardVideoAd.loadAD();
    }

    @Override
    public boolean hasActivity() { return true; }

    /**
     * 上报竞败信息
     */
    @Override
    public void onReportResult(String reason, int price) {
        if (rewardVideoAd != null) {
            Logger3.debug(logTag,
                    (StringCipher.encrypt("") + getPositionConfig().getAdPositionID()
                            + StringCipher.encrypt("") + extra
                            + StringCipher.encrypt("") + reason
                            + StringCipher.encrypt("") + price));
            // Sends the bid loss to the SDK with the given price, the constant 1 and the reason.
            // Nothing is sent before a controller exists.
            rewardVideoAd.sendLossNotification(price, 1, reason);
        }
    }

    /** 返回广告是否已经展示过 */
    @Override
    public boolean isDisplayed() {
        // && binds tighter than ||, so this is true once showAd has set the flag, or when an
        // existing controller reports it has shown.
        return showRequested || rewardVideoAd != null && rewardVideoAd.hasShown();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** 展示广告 */
    @Override
    public void showAd(Activity activity) {
        // showRequested is never cleared, so each adapter shows at most once; repeat calls only
        // log a warning.
        if (showRequested) {
            Logger3.warn(null, StringCipher.encrypt(""));
            return;
        }

        // With no controller, for example before reportCancel, the call does nothing and
        // showRequested stays false.
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;
                // Writing the cache entry before showAD ensures onADShow finds it to remove.
                AdCacheManager3.getInstance().putCache(adKey, trackingUrls);
                rewardVideoAd.showAD();
            } else {
                Logger3.warn(null, StringCipher.encrypt(""));
            }
        }
    }

    /** 返回扩展信息 */
    @Override
    public Object getAdInfo() throws Throwable {
        return buildExtraJson();
    }

    /** 上报竞胜信息 */
    @Override
    public void onLoadFailed() {
        if (rewardVideoAd != null) {
            // Sends the win notification with the parent's fallbackPriceCents, only if a
            // controller exists.
            rewardVideoAd.sendWinNotification(fallbackPriceCents);
        }
    }

    /** 返回是否可参与竞价 */
    @Override
    public boolean isReward() {
        return true;
    }

    /** 解析广告扩展信息 */
    public JSONObject buildExtraJson() throws Throwable {
        // parseResponse receives the controller as it is, which is still null if reportCancel has
        // not run.
        return parseResponse(rewardVideoAd);
    }
}
