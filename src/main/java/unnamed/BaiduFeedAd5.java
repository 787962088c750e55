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
   private NativeResponse feedResponse;

   public BaiduFeedAd5(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdViewState viewState, String extraInfo) {
      super(context, request, positionConfigItem, listener, viewState, extraInfo);
      this.nativeManager = new BaiduNativeManager(context, this.positionId);
   }

   @Override
   public Object getNativeObject() {
      return this.feedResponse;
   }

   // Reads an internal field of the SDK response via reflection
   @Override
   public Object getRawBiddingObject() throws Throwable {
      return ReflectUtils.reflect(this.feedResponse).field(StringDecoder.decode("")).get();
   }

   @Override
   public void loadFeedAd() {
      RequestParameters parameters = this.buildRequestParameters().build();
      this.nativeManager.setAppSid(AppContextHolder.getConfig().getDefaultText());
      this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
         @Override
         public void onLpClosed() {
         }

         @Override
         public void onNativeFail(int code, String message, NativeResponse response) {
            message = code + StringDecoder.decode("") + message;
            FeedbackLog3.logError(BaiduFeedAd5.this.logTag, StringDecoder.decode("") + message);
            BaiduFeedAd5.this.failWithMessage(message);
            BaiduFeedAd5.this.retryLoad();
         }

         @Override
         public void onNativeLoad(List<NativeResponse> responses) {
            FeedbackLog3.logInfo(BaiduFeedAd5.this.logTag, StringDecoder.decode(""));
            if (responses != null && responses.size() != 0) {
               BaiduFeedAd5.this.feedResponse = responses.get(0);
               BaiduFeedAd5.this.setEcpmInfo(BaiduFeedAd5.this.feedResponse.getPECPM(), BaiduFeedAd5.this.feedResponse.getECPMLevel());
               BaiduFeedAd5.this.nativeAd = new BaiduNativeAd(BaiduFeedAd5.this.appContext, BaiduFeedAd5.this.feedResponse, BaiduFeedAd5.this.adListener);
               if (BaiduFeedAd5.this.adListener != null) {
                  BaiduFeedAd5.this.adListener.onAdLoaded();
               }
            } else {
               BaiduFeedAd5.this.failWithMessage(StringDecoder.decode(""));
               BaiduFeedAd5.this.retryLoad();
            }
         }

         @Override
         public void onNoAd(int code, String message, NativeResponse response) {
            message = code + StringDecoder.decode("") + message;
            FeedbackLog3.logError(BaiduFeedAd5.this.logTag, StringDecoder.decode("") + message);
            BaiduFeedAd5.this.failWithMessage(message);
            BaiduFeedAd5.this.retryLoad();
         }

         @Override
         public void onVideoDownloadFailed() {
            FeedbackLog3.logError(BaiduFeedAd5.this.logTag, StringDecoder.decode(""));
         }

         @Override
         public void onVideoDownloadSuccess() {
            FeedbackLog3.logInfo(BaiduFeedAd5.this.logTag, StringDecoder.decode(""));
         }
      });
   }

   @Override
   public boolean isSupportBidding() {
      return super.isSupportBidding();
   }

   @Override
   public void showAd(Activity activity) {
      if (this.nativeAd != null) {
         if (this.nativeAd instanceof BaiduNativeAd) {
            ((BaiduNativeAd)this.nativeAd).setContext(activity);
         }

         this.nativeAd.setListener(new CompositeAdListener(this.adListener, null) {
            @Override
            public void onAdRewarded() {
               super.onAdRewarded();
            }
         });
      }

      this.performShow(activity);
   }

   @Override
   public AdSourceType getAdSourceType() {
      return AdSourceType.INTERACTION;
   }
}
