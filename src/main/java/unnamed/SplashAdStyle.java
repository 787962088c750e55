/*
 * Drives a splash-screen native ad. setNativeDate looks up the progress ring, close button and
 * background image, builds a three-second 0-to-1 animator that fills the ring and clicks the close
 * button when it ends, then calls showSplashLayout. showSplashLayout makes the outer layout
 * visible and posts updateBannerLayout, which shows the blurred background only for layouts taller
 * than 16:9 and starts the countdown. The loader from setupImageStyle blurs each loaded bitmap
 * into the background view. The animator and the three views are fields set in setNativeDate, so
 * the getters and callbacks that read them see null before that call. Most methods wrap their body
 * in the same elapsed-time print guarded by a fixed threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yao.guang.R;
import com.yao.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdStyle extends AbstractNativeAdView {

    // 圆形进度视图
    private CircleProgressView2 progressView;
    // 背景模糊
    private ImageView backgroundView;
    // 关闭按钮
    private View closeButton;

    /**
     * Created in setNativeDate and started by updateBannerLayout; cancelAnimator sets it back to
     * null, after which updateBannerLayout no longer starts anything.
     */
    private ValueAnimator animator;

    public SplashAdStyle(Context application, ViewGroup bannerContainer) {
        super(application, bannerContainer);
    }

    @Override
    public View getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot returns the close button field, which stays null until setNativeDate has
        // run.
        View returnValue = closeButton;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The subtitle view serves as the description; the result is null if ad_subtitle is
        // missing.
        TextView returnValue = (TextView) container.findViewById(R.id.ad_subtitle);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // 标题
        TextView returnValue = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also delivers
     * onAnimationEnd, which would otherwise click the close button; nulling the field keeps a
     * later updateBannerLayout from starting it again.
     */
    public void cancelAnimator() {
        long startTime = System.currentTimeMillis();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        // 广告logo
        ImageView returnValue = (ImageView) container.findViewById(R.id.ad_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    @Override
    public void setupImageStyle() {
        long startTime = System.currentTimeMillis();
        // The normal bitmap is applied first by the parent; a blurred copy then fills the
        // background view, or the background is hidden when blurring returns null.
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                long startTimeInner = System.currentTimeMillis();
                super.applyBitmap(bitmap, imageView);
                // 获取背景模糊图片
                Bitmap blurBitmap = SplashAdStyle.this.blurBitmap(imageView.getContext(), bitmap);
                // CENTER_CROP fills the background view with the blurred copy whatever its aspect
                // ratio.
                if (blurBitmap != null) {
                    // 显示模糊图片
                    getBackgroundView(SplashAdStyle.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundView(SplashAdStyle.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hideView(getBackgroundView(SplashAdStyle.this));
                }
                long durationInner = System.currentTimeMillis() - startTimeInner;
                if (durationInner > 1756382161162L) {
                    System.out.println(durationInner + "");
                }
            }
        };
        // The style is set before the loader is registered, so the listener is installed already
        // configured.
        bannerImageLoader.setImageStyle(1);
        setListener(bannerImageLoader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner image container is the fl_ad_img child; setupImageStyle hands it to the
        // loader.
        ViewGroup returnValue = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    public void updateBannerLayout() {
        long startTime = System.currentTimeMillis();
        // A null container skips only the background decision; the animator can still be started
        // below.
        if (container != null) {
            // 高宽比大于16:9时显示模糊背景
            float bannerHeight = container.getMeasuredHeight() * 1.0f / container.getMeasuredWidth();
            // The ratio is height over width and 1.7777778 is 16/9. Example: 1080 wide by 2340
            // tall gives about 2.17, so the background shows; 1080 by 1080 gives 1.0 and hides it.
            // With both sizes 0 the ratio is NaN, the comparison is false, and the background is
            // hidden.
            if (bannerHeight > 1.7777778f) {
                ViewUtils.showView(backgroundView);
            } else {
                ViewUtils.hideView(backgroundView);
            }
        }
        // The countdown begins only here, after the layout decision, so it starts once the splash
        // has been laid out.
        if (animator != null) {
            animator.start();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 显示开屏布局
     */
    public void showSplashLayout() {
        long startTime = System.currentTimeMillis();
        // Both lookups are used without null checks, so the layout must contain fl_ad_img and
        // sceneadsdk_splash_ad_layout_other.
        ViewGroup bannerContainer = getBannerContainer();
        // 显示外面的布局
        View layoutOther = container.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        layoutOther.setVisibility(View.VISIBLE);
        // Posting defers updateBannerLayout to a later turn of the UI thread, so it reads measured
        // sizes after the visibility change can be laid out rather than the sizes from before it.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long startTimeInner = System.currentTimeMillis();
                updateBannerLayout();
                long duration = System.currentTimeMillis() - startTimeInner;
                if (duration > 1756382161163L) {
                    System.out.println(duration + "");
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {
        long startTime = System.currentTimeMillis();
        // progressView and closeButton are dereferenced just below without checks, so the layout
        // must contain both ids; the background view is only read later by the loader and
        // updateBannerLayout.
        progressView = (CircleProgressView2) container.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = container.findViewById(R.id.close_btn);
        backgroundView = (ImageView) container.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        // 设置关闭布局参数
        Context context = progressView.getContext();
        // The ring's stroke width in pixels, from a dimension resource; it is used both as the
        // stroke and to size the button margins.
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        // 设置进度样式
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        float processWidth = dimensionPixelOffset;
        progressView.setProcessWidth(processWidth);
        // 设置关闭按钮样式
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        // The margin is half the stroke, truncated to int: a 6 px stroke gives 3 px on every side,
        // a 5 px stroke gives 2 px. Layout params without margins are left unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // 使进度条和关闭按钮两条线片连接着
            int adjustMargin = (int) (processWidth / 2.0f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(adjustMargin, adjustMargin, adjustMargin, adjustMargin);
            closeButton.setLayoutParams(layoutParams);
        }

        // The animated fraction runs from 0 to 1 and is pushed to the ring on every frame; the end
        // callback clicks the close button, so the ad closes itself when the countdown finishes
        // unless cancelAnimator has run first.
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long startTimeInner = System.currentTimeMillis();
                float animatedValue = (Float) animation.getAnimatedValue();
                // Goes through the static accessor, so it reads progressView as it stands when the
                // frame arrives.
                getProgressView(SplashAdStyle.this).updateProcess(animatedValue);
                long duration = System.currentTimeMillis() - startTimeInner;
                if (duration > 1756382161162L) {
                    System.out.println(duration + "");
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long startTimeInner = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - startTimeInner;
                if (duration > 1756382161162L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long startTimeInner = System.currentTimeMillis();
                // The countdown ends by triggering whatever click handler the close button has,
                // the same path a user tap takes.
                getCloseButton(SplashAdStyle.this).performClick();
                long duration = System.currentTimeMillis() - startTimeInner;
                if (duration > 1756382161162L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long startTimeInner = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - startTimeInner;
                if (duration > 1756382161162L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long startTimeInner = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - startTimeInner;
                if (duration > 1756382161162L) {
                    System.out.println(duration + "");
                }
            }
        });
        // 倒计时时长
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        // The animator is fully configured but not started before the parent binds the data and
        // the ring receives it; the update posted by showSplashLayout starts it.
        super.setNativeDate(nativeData);
        progressView.setAnimator(animator);

        showSplashLayout();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 给bitmap添加模糊和颜色遮罩
     *
     * @param context 上下文
     * @param bitmap  图片
     * @return 模糊图片，失败时为null
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        // Allocates an ARGB_8888 bitmap of the source's size, blurs the source into it with
        // RenderScript, then paints the parsed overlay color over it with the canvas's default
        // source-over mode. Any exception, including a string that Color.parseColor rejects,
        // discards the partial result and returns null.
        long startTime = System.currentTimeMillis();
        Bitmap result = null;
        RenderScript rs = null;
        try {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            // 分配内存进行高斯模糊
            Allocation rsInput = Allocation.createFromBitmap(rs, bitmap);
            Allocation rsOutput = Allocation.createFromBitmap(rs, result);
            // ScriptIntrinsicBlur accepts radii above 0 up to 25, so 5.0 is within range; forEach
            // writes the blur into the output allocation.
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // 设置模糊半径
            scriptIntrinsicBlur.setRadius(5.0f);
            scriptIntrinsicBlur.setInput(rsInput);
            scriptIntrinsicBlur.forEach(rsOutput);
            // The blurred pixels sit in the allocation until copyTo moves them into result, which
            // the canvas then draws on.
            rsOutput.copyTo(result);

            // 添加颜色遮罩
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.parseColor(StringCipher.encrypt("")));
        } catch (Exception e) {
            result = null;
        } finally {
            // The RenderScript context is destroyed on both the success and failure paths; rs
            // stays null only if the failure came before RenderScript.create.
            if (rs != null) {
                // 释放渲染脚本
                rs.destroy();
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1756382161163L) {
                System.out.println(duration + "");
            }
        }
        // null here tells the loader in setupImageStyle to hide the background instead.
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        // This style has no cover view; callers get null.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root is the outer layout that showSplashLayout makes visible.
        View returnValue = container.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    @Override
    public TextView getTagTextView() {
        long startTime = System.currentTimeMillis();
        // The tag text slot is the default_btn view, cast to TextView.
        TextView returnValue = (TextView) container.findViewById(R.id.default_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    @Override
    public ImageView getTagIconView() {
        long startTime = System.currentTimeMillis();
        // The tag icon is the ad_tag view, cast to ImageView.
        ImageView returnValue = (ImageView) container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int returnValue = R.layout.yg_sdk_splash_style_layout_1;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    /**
     * The three static accessors read the instance fields at call time; the animator callbacks and
     * the anonymous loader use them, so they get whatever setNativeDate has stored when the
     * callback runs, or null before that.
     */
    public static CircleProgressView2 getProgressView(SplashAdStyle instance) {
        long startTime = System.currentTimeMillis();
        CircleProgressView2 returnValue = instance.progressView;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    public static ImageView getBackgroundView(SplashAdStyle instance) {
        long startTime = System.currentTimeMillis();
        ImageView returnValue = instance.backgroundView;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }

    public static View getCloseButton(SplashAdStyle instance) {
        long startTime = System.currentTimeMillis();
        View returnValue = instance.closeButton;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382161163L) {
            System.out.println(duration + "");
        }
        return returnValue;
    }
}
