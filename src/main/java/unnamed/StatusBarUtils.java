/*
 * Configures the Android status bar for an Activity or Window according to API level. It can make
 * the bar translucent or transparent, tint it, switch it to dark icons, and size a view to the
 * bar's height. Colour setup goes through applyStatusBarColor, which applyStatusBarStyle calls
 * with preset colours. getStatusBarHeight finds the height once, by a reflective lookup, then a
 * resource lookup, then a fixed dp default, and keeps it in a static field for later calls.
 */
package unnamed;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class StatusBarUtils {
	/**
	 * Pixel height from the first successful lookup; zero or less means not found yet. It is
	 * shared by all callers and never reset.
	 */
	private static int cachedStatusBarHeight = 0;
    /**
     * Fallback height in dp, converted to pixels by DensityUtils.dpToPx.
     */
    private static final int defaultHeightDp = 36;

    /**
     * 设置状态栏字体为黑色
     */
    public static void setLightStatusBar(Activity activity) {long startTime = System.currentTimeMillis();
        // ORs the light-status-bar flag into the current flags, so the other system UI flags stay
        // set. Below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        }

    /**
     * 直接设置控件的Layout的height为状态栏高度
     */
    public static void fitViewToStatusBar(final Context context, final View paramView) {long startTime = System.currentTimeMillis();
        // Below API 19, or when the view has no layout params yet, the view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final ViewGroup.LayoutParams localLayoutParams = paramView.getLayoutParams();
            final int statusBarHeight = getStatusBarHeight(context.getResources());
            if (localLayoutParams != null)  {
                localLayoutParams.height = statusBarHeight;
                paramView.setLayoutParams(localLayoutParams);
            }
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        }

    /**
     * Below API 19 the window goes fullscreen and the bar is hidden. From API 19 the bar stays
     * visible but translucent.
     */
    public static void setTranslucentWindow(Window window) {long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);// 4.4 以下直接传统的全屏
        } else {
            // 4.4 及以上 半透明状态栏
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        }

    /**
     * With null resources the default height is returned and not cached. Otherwise each stage runs
     * only while the cached height is still zero or less, so the first positive result wins and
     * later calls return it directly.
     */
    public static int getStatusBarHeight(Resources res) {long startTime = System.currentTimeMillis();
        if (res == null) {
            int rt = getDefaultStatusBarHeight();
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382146774L) {System.out.println(l + "");
            }
            return rt;
        }

        if (cachedStatusBarHeight <= 0) {
			try {
				// Loads a class by name, instantiates it, reads one of its fields and parses the
				// value as an integer resource id; that dimension in pixels becomes the height.
				// Any failure is printed and falls through to the next stage.
				Class<?> c = Class.forName(StringCipher.encrypt(""));
				Object obj = c.newInstance();
				cachedStatusBarHeight = res.getDimensionPixelSize(
						Integer.parseInt(c.getField(StringCipher.encrypt("")).get(obj).toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}


        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getStatusBarHeightFromResources(res);
        }
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        return cachedStatusBarHeight;
    }


    /**
     * From API 23 the bar uses statusColorWhenNonTranslucent and, when isDark is set, dark icons.
     * On API 21 and 22, where dark icons are unavailable, it uses statusColorWhenTranslucent. On
     * API 19 and 20 the bar is made translucent and tinted through SystemBarTintManager, and any
     * error from that is ignored. Below 19 nothing changes.
     */
    public static void applyStatusBarColor(@NonNull Activity activity, boolean isDark, int statusColorWhenNonTranslucent,
            int statusColorWhenTranslucent) {long startTime = System.currentTimeMillis();
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This call replaces every system UI flag, including an earlier light-status-bar flag,
            // so setLightStatusBar has to run after it.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusColorWhenNonTranslucent);
                if (isDark) {
                    StatusBarUtils.setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(statusColorWhenTranslucent);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                // enable status bar tint
                tintManager.setStatusBarTintEnabled(true);
                // set status bar tint color
                tintManager.setStatusBarTintColor(statusColorWhenTranslucent);
            } catch (Exception ex) {
                // 着色失败时忽略
            }
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        }

    private static int getDefaultStatusBarHeight() {long startTime = System.currentTimeMillis();
        int rt = DensityUtils.dpToPx(defaultHeightDp);

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        return rt;
    }

    /**
     * Returns -1 when the resource identifier is not found, which sends getStatusBarHeight on to
     * the default.
     */
    private static int getStatusBarHeightFromResources(Resources res) {long startTime = System.currentTimeMillis();
        int rt = -1;
        int resourceId = res.getIdentifier(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""));
        if (resourceId > 0) {
            rt = res.getDimensionPixelSize(resourceId);
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        return rt;
    }

    /** 兼容旧版 */
    public static int getStatusBarHeightCompat(Resources res) {long startTime = System.currentTimeMillis();
        // Below API 19 the answer is 0 and no lookup runs.
        int rt = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rt = getStatusBarHeight(res);
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        return rt;
    }



    /**
     * 设置状态栏透明
     */
    public static void setTransparentStatusBar(Activity activity) {long startTime = System.currentTimeMillis();
        // A null activity or window makes this a no-op. From API 21 the bar becomes fully
        // transparent, with content laid out under it. On API 19 and 20 only the translucent flag
        // is added.
        if (activity == null) {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382146774L) {System.out.println(l + "");
            }
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382146774L) {System.out.println(l + "");
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        }

    /**
     * 设置状态栏样式
     *
     * @param activity
     * @param depthTransColor
     *            为 false 时采用深色状态栏字，且 5.0 以下状态栏着色为半透明黑
     */
    public static void applyStatusBarStyle(Activity activity, boolean depthTransColor) {long startTime = System.currentTimeMillis();
        if (activity == null) {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382146774L) {System.out.println(l + "");
            }
            return;
        }

        // Example: depthTransColor false makes translucent true. On API 23+ the bar is transparent
        // with dark icons, and on API 19 to 22 it gets 0x33000000, black at alpha 0x33. With true,
        // both colours are transparent, and the flag reset in applyStatusBarColor clears any
        // earlier dark-icon setting.
        boolean translucent = !depthTransColor;
        int statusBarColor = translucent ? 0x33000000 : Color.TRANSPARENT;
        applyStatusBarColor(activity, translucent, 0x00000000, statusBarColor);

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382146774L) {System.out.println(l + "");
        }
        }

}
