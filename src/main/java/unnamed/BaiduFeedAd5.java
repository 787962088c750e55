/*
 * Loads one Baidu native feed ad for this position and exposes it for bidding and display. loadAd
 * sets the app id from the SDK config and then requests feed ads from a BaiduNativeManager built
 * for the position id. The callbacks decide the outcome: a non-empty result stores the first
 * response, resolves its price, wraps it in a BaiduNativeAd and tells the listener. Any failure or
 * empty result goes to notifyError and then finishLoad. showAd only has ad data to bind after a
 * successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd5 extends BiddingAdLoader {
   private final BaiduNativeManager nativeManager;
   /**
    * Stays null until onNativeLoad gets a non-empty list, so getBiddingAd and getRawBiddingObject
    * return or reflect on null before that.
    */
   private NativeResponse feedResponse;

   public BaiduFeedAd5(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdViewState viewState, String extraInfo) {
      super(context, request, positionConfigItem, listener, viewState, extraInfo);
      this.nativeManager = new BaiduNativeManager(context, this.positionId);
   }

   @Override
   public Object getBiddingAd() {
      return this.feedResponse;
   }

   // Reads an internal field of the SDK response via reflection
   @Override
   public Object getRawBiddingObject() throws Throwable {
      return ReflectUtils.reflect(this.feedResponse).field(StringDecoder.decode("")).get();
   }

   @Override
   public void loadAd() {
      RequestParameters parameters = this.buildRequestParameters().build();
      // Runs on every load, right before the request, so the current configured app id is used.
      this.nativeManager.setAppSid(SdkFacade.getConfig().getAppId());
      this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
         @Override
         public void onLpClosed() {
         }

         @Override
         public void onNativeFail(int code, String message, NativeResponse response) {
            // Joins the numeric SDK code and its message into one string, which both the log and
            // notifyError use.
            message = code + StringDecoder.decode("") + message;
            Logger3.error(BaiduFeedAd5.this.logTag, StringDecoder.decode("") + message);
            BaiduFeedAd5.this.notifyError(message);
            // Each failure path calls notifyError before finishLoad, so listeners get the reason
            // before the load is closed.
            BaiduFeedAd5.this.finishLoad();
         }

         @Override
         public void onNativeLoad(List<NativeResponse> responses) {
            Logger3.info(BaiduFeedAd5.this.logTag, StringDecoder.decode(""));
            // A null list and an empty list are both treated as a failed load.
            if (responses != null && responses.size() != 0) {
               // Only the first response is used, and any further responses are dropped.
               BaiduFeedAd5.this.feedResponse = responses.get(0);
               // The price comes from the response's PECPM together with its ECPM level.
               BaiduFeedAd5.this.resolvePrice(BaiduFeedAd5.this.feedResponse.getPECPM(), BaiduFeedAd5.this.feedResponse.getECPMLevel());
               BaiduFeedAd5.this.nativeAdData = new BaiduNativeAd(BaiduFeedAd5.this.context, BaiduFeedAd5.this.feedResponse, BaiduFeedAd5.this.adListener);
               // Unlike the failure paths, success does not call finishLoad here.
               if (BaiduFeedAd5.this.adListener != null) {
                  BaiduFeedAd5.this.adListener.onAdLoaded();
               }
            } else {
               BaiduFeedAd5.this.notifyError(StringDecoder.decode(""));
               BaiduFeedAd5.this.finishLoad();
            }
         }

         @Override
         public void onNoAd(int code, String message, NativeResponse response) {
            message = code + StringDecoder.decode("") + message;
            Logger3.error(BaiduFeedAd5.this.logTag, StringDecoder.decode("") + message);
            BaiduFeedAd5.this.notifyError(message);
            BaiduFeedAd5.this.finishLoad();
         }

         @Override
         public void onVideoDownloadFailed() {
            Logger3.error(BaiduFeedAd5.this.logTag, StringDecoder.decode(""));
         }

         @Override
         public void onVideoDownloadSuccess() {
            Logger3.info(BaiduFeedAd5.this.logTag, StringDecoder.decode(""));
         }
      });
   }

   @Override
   public boolean supportsBidding() {
      return super.supportsBidding();
   }

   @Override
   public void showAd(Activity activity) {
      if (this.nativeAdData != null) {
         // Only a BaiduNativeAd gets the showing Activity as its context, and other ad data keeps
         // its original context.
         if (this.nativeAdData instanceof BaiduNativeAd) {
            ((BaiduNativeAd)this.nativeAdData).setContext(activity);
         }

         // Wraps the existing listener so that show-time callbacks still reach adListener, and the
         // reward-verify override only forwards to super.
         this.nativeAdData.setAdListener(new CompositeAdListener(this.adListener, null) {
            @Override
            public void onRewardVerify() {
               super.onRewardVerify();
            }
         });
      }

      // Runs even when nothing was loaded and nativeAdData is null.
      this.showAdView();
   }

   @Override
   public AdSourceType getAdSourceType() {
      return AdSourceType.INTERACTION;
   }
}
