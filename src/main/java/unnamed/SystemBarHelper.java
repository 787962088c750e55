/*
 * Static status bar and navigation bar helpers for Android activities, windows and views. Every
 * method except getNavigationBarHeight passes its arguments in one call to a StatusBarUtils method
 * and returns that method's result, if it has one. getNavigationBarHeight reads the system
 * dimension resource itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * @description: 委托给 StatusBarUtils 的系统栏工具方法
 */
public class SystemBarHelper {

    /**
     * Each method but getNavigationBarHeight makes exactly one StatusBarUtils call, timed in
     * wall-clock milliseconds. The time is printed only when it exceeds the fixed constant, and a
     * clock step backwards gives a negative cost that never prints.
     */
    public static void applyImmersive(Activity activity) {
        // Any change to the activity comes from StatusBarUtils.setLightStatusBar alone; this
        // method sets nothing itself.
        long time = System.currentTimeMillis();

        StatusBarUtils.setLightStatusBar(activity);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static void clearImmersive(Activity activity) {
        long time = System.currentTimeMillis();

        // The activity goes to setTransparentStatusBar unchanged, with no other step here.
        StatusBarUtils.setTransparentStatusBar(activity);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        long time = System.currentTimeMillis();

        // The height is StatusBarUtils' compat value, returned unchanged once timing is done.
        int statusBarHeightCompat = StatusBarUtils.getStatusBarHeightCompat(resources);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
        return statusBarHeightCompat;
    }

    public static void setLightStatusBar(Activity activity, boolean lightMode) {
        long time = System.currentTimeMillis();

        // lightMode goes straight to applyStatusBarStyle, with no other step here.
        StatusBarUtils.applyStatusBarStyle(activity, lightMode);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static int getNavigationBarHeight(Resources resources) {
        long time = System.currentTimeMillis();

        // getIdentifier returns 0 when no such resource exists, so the height is 0 in that case. A
        // found id is converted by getDimensionPixelSize to a whole pixel size.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
        return navigationBarHeight;
    }

    public static void adjustViewForBars(Context context, View rootView) {
        long time = System.currentTimeMillis();

        // The context and root view are handed to fitViewToStatusBar together, and any change to
        // the view happens there.
        StatusBarUtils.fitViewToStatusBar(context, rootView);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static void setBarColors(@NonNull Activity activity, boolean lightMode, int statusColor, int navColor) {
        long time = System.currentTimeMillis();

        // Both colors and lightMode pass through in one call, with no check or conversion here.
        StatusBarUtils.applyStatusBarColor(activity, lightMode, statusColor, navColor);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static void setTransparentWindow(Window window) {
        long time = System.currentTimeMillis();

        // The window is passed on exactly as given to setTranslucentWindow.
        StatusBarUtils.setTranslucentWindow(window);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161040L) {
            System.out.println(costTime + "ms)");
        }
    }
}
