/*
 * Adapts a native ad object from the ad SDK to the NativeAdData interface. Content getters forward
 * to the wrapped ad. getView creates a MediaView lazily, and registerClickViews binds the ad to a
 * container, wires click, exposure and error callbacks, and binds that MediaView when one exists.
 * getView must therefore run before registerClickViews for media to be bound. Errors are reported
 * through StatEventReporter, tagged with the appId, posId and sourceTag given at construction,
 * which the anonymous listener reads through the static accessors.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends NativeAdData<NativeUnifiedADData> {
   private VideoOption videoOption;

   private final String appId;

   private final String posId;

   private final String sourceTag;

   private MediaView mediaView;

   /**
    * 15 dp converted to pixels once at class load; used as both the width and the height of the
    * proxy click view added in registerClickViews.
    */
   private static final int CORNER_RADIUS_PX = DensityUtils.dpToPx(15.0F);

   public GdtNativeAd(NativeUnifiedADData data, String appId, String posId, String sourceTag, AdListener2 listener) {
      // Passes a null VideoOption; registerClickViews builds a default one when it first binds a
      // MediaView.
      this(data, null, appId, posId, sourceTag, listener);
   }

   public GdtNativeAd(NativeUnifiedADData data, VideoOption videoOption, String appId, String posId, String sourceTag, AdListener2 listener) {
      super(data, listener);
      this.appId = appId;
      this.posId = posId;
      this.sourceTag = sourceTag;
      this.videoOption = videoOption;
   }

   @Override
   public String getTagText() {
      return StringCipher.encrypt("");
   }

   @Override
   public int getTagIconRes() {
      return 0;
   }

   @Override
   public View getView() {
      // A view is returned only when getAdPatternType() is 2. The same MediaView, created with the
      // application from SdkFacade, is reused on later calls. For other types this returns null
      // and mediaView stays unset, so no media gets bound later.
      if (this.ad.getAdPatternType() == 2) {
         if (this.mediaView == null) {
            this.mediaView = new MediaView(SdkFacade.getApplication());
         }

         return this.mediaView;
      } else {
         return null;
      }
   }

   @Override
   public void release() {
      // Any exception from destroy() is swallowed, so release never throws; mediaView is not
      // cleared.
      if (this.ad != null) {
         try {
            this.ad.destroy();
         } catch (Exception e) {
         }
      }
   }

   @Override
   public List<String> getImageUrls() {
      // Computed once and cached in the inherited imageUrls. If the SDK's image list is null or
      // empty, a single entry from getImgUrl() is used instead, e.g. no list and an image URL u
      // gives [u]. That entry may itself be null.
      if (this.imageUrls == null) {
         this.imageUrls = new ArrayList();
         List<String> imgList = this.ad.getImgList();
         if (imgList != null && !imgList.isEmpty()) {
            this.imageUrls.addAll(imgList);
         } else {
            this.imageUrls.add(this.ad.getImgUrl());
         }
      }

      return this.imageUrls;
   }

   @Override
   public String getTitle() {
      return this.ad.getTitle();
   }

   @Override
   public String getDescription() {
      return this.ad.getDesc();
   }

   @Override
   public String getButtonText() {
      return StringCipher.encrypt("");
   }

   @Override
   public String getIconUrl() {
      return this.ad.getIconUrl();
   }

   @Override
   public String getSubtitle() {
      // Prefers the app name from getAppMiitInfo(), and falls back to the title when that info is
      // null or its name is empty.
      return this.ad.getAppMiitInfo() != null && !TextUtils.isEmpty(this.ad.getAppMiitInfo().getAppName())
         ? this.ad.getAppMiitInfo().getAppName()
         : this.ad.getTitle();
   }

   @Override
   public boolean isDownloadAd() {
      return this.ad.isAppAd();
   }

   @Override
   public void registerView(@NonNull ViewGroup parent, @NonNull View view) {
      boolean hasMethod = false;

      // Looks up, by reflection, a method on NativeAdData with a StringCipher-derived name that
      // takes (ViewGroup, List). Only when the lookup throws NoSuchMethodException does this log a
      // warning and register the single view through registerClickViews; when the method is found,
      // nothing is bound here.
      try {
         NativeAdData.class.getDeclaredMethod(StringCipher.encrypt(""), ViewGroup.class, List.class);
         hasMethod = true;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      }

      if (!hasMethod) {
         Logger3.warn(null, StringCipher.encrypt(""));
         List<View> views = new ArrayList();
         views.add(view);
         this.registerClickViews(parent, views);
      }
   }

   @Override
   public void registerClickViews(@NonNull ViewGroup parent, @NonNull List<View> views) {
      if (parent != null || views == null || views.size() <= 0) {
         Context context = parent.getContext();
         // Searches the ancestors above parent for a NativeAdContainer already in the hierarchy.
         NativeAdContainer adContainer = this.findAdContainer(parent);
         List<View> clickViews;
         if (adContainer == null) {
            // No container in the hierarchy: wrap in a new one and forward clicks through a small proxy view.
            adContainer = new NativeAdContainer(context);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the new
            // container fills parent.
            parent.addView(adContainer, -1, -1);
            View v = new View(context);
            clickViews = new ArrayList<>();
            clickViews.add(v);
            // Only this proxy view is passed to bindAdToView, so the SDK sees clicks through it
            // rather than through the caller's views.
            adContainer.addView(v, CORNER_RADIUS_PX, CORNER_RADIUS_PX);
            // Only the first view in the list gets this listener. It triggers the proxy's click
            // and then records the click with the analytics helper; any other views in the list
            // are not wired.
            views.get(0).setOnClickListener(view -> {
               v.performClick();
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
         } else {
            // An existing container is used as found, and the caller's views are registered
            // directly as click views.
            clickViews = views;
         }

         Logger3.info(null, StringCipher.encrypt("") + views.size());
         this.ad.bindAdToView(context, adContainer, null, clickViews);
         // Routes SDK clicks to handleClick() and exposures to notifyExposed(). Errors are
         // reported as a record with first argument 1 and a message made of the error code, a
         // cipher-derived separator and the error text; status changes are ignored.
         this.ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
               GdtNativeAd.this.handleClick();
            }

            @Override
            public void onADError(AdError adError) {
               String message = adError.getErrorCode() + StringCipher.encrypt("") + adError.getErrorMsg();
               StatEventReporter.getInstance(SdkFacade.getApplication())
                  .reportRecord(
                     1,
                     GdtNativeAd.getAppId(GdtNativeAd.this),
                     GdtNativeAd.getPosId(GdtNativeAd.this),
                     GdtNativeAd.getSourceTag(GdtNativeAd.this),
                     message
                  );
            }

            @Override
            public void onADExposed() {
               GdtNativeAd.this.notifyExposed();
            }

            @Override
            public void onADStatusChanged() {
            }
         });
         // Media is bound only if getView() created the MediaView beforehand. The default
         // VideoOption is built once and kept for later binds.
         if (this.mediaView != null) {
            if (this.videoOption == null) {
               this.videoOption = new VideoOption.Builder().build();
            }

            // Every media callback is empty; binding attaches the media view, and playback events
            // are not acted on here.
            this.ad.bindMediaView(this.mediaView, this.videoOption, new NativeADMediaListener() {
               @Override
               public void onVideoInit() {
               }

               @Override
               public void onVideoLoading() {
               }

               @Override
               public void onVideoReady() {
               }

               @Override
               public void onVideoLoaded(int videoDuration) {
               }

               @Override
               public void onVideoStart() {
               }

               @Override
               public void onVideoPause() {
               }

               @Override
               public void onVideoResume() {
               }

               @Override
               public void onVideoCompleted() {
               }

               @Override
               public void onVideoError(AdError error) {
               }

               @Override
               public void onVideoStop() {
               }

               @Override
               public void onVideoClicked() {
               }
            });
         }
      }
   }

   /**
    * Starts at parent's parent, not at parent itself, and checks at most six ancestors (count 0 to
    * 5). It returns null when none is a container or the chain ends. For example, parent → A →
    * container B gives p = A at count 0 and then finds B at count 1.
    */
   private NativeAdContainer findAdContainer(ViewGroup parent) {
      NativeAdContainer nativeAdContainer = null;
      ViewParent p = parent.getParent();
      int count = 0;

      while (count <= 5) {
         if (p instanceof NativeAdContainer) {
            nativeAdContainer = (NativeAdContainer) p;
            break;
         }

         if (p == null) {
            break;
         }

         p = p.getParent();
         count++;
      }

      return nativeAdContainer;
   }

   /**
    * Static accessors used by the anonymous event listener in registerClickViews to read the
    * private fields for error reports.
    */
   public static String getPosId(GdtNativeAd ad) {
      return ad.posId;
   }

   public static String getSourceTag(GdtNativeAd ad) {
      return ad.sourceTag;
   }

   public static String getAppId(GdtNativeAd ad) {
      return ad.appId;
   }
}
