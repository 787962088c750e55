/*
 * Static Android helpers for screen size, dp and px conversion, status bar height, notch
 * detection, immersive mode and view sizing. Plain sizes come from resource DisplayMetrics, while
 * the real variants query the default Display through WindowManager. getContentHeightDp ties them
 * together: it applies immersive mode, reads the real height, subtracts the status bar when
 * isNotchDevice finds a notch by any of five successive checks, and converts to dp. Several checks
 * find classes and methods by decoded names through reflection and turn failures into false or 0.
 * Every method records its start time and, before each return, prints the elapsed milliseconds
 * only above a fixed constant, without changing the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 屏幕相关辅助类
 *
 */
public class ScreenUtils2 {

	/**
	 * Passed as the whole visibility value to setSystemUiVisibility by applyImmersiveMode, only on
	 * API levels 12 to 18.
	 */
	public static final int LOW_PROFILE_FLAG = 0x0008;
	/**
	 * The single int argument handed to the reflectively found method in hasSystemUiFlag.
	 */
	public static final int REFLECT_ARG = 0x0020;

	/**
	 * 获得屏幕宽度
	 */
	public static int getScreenWidth(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		// Reads the application's resource metrics, not the Display's real metrics that
		// getRealScreenSize and getRealScreenHeight use, so the two can differ.
		DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
		int widthPixels = dm.widthPixels;
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return widthPixels;
	}

	/**
	 * 获得屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
		int heightPixels = dm.heightPixels;
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			System.out.println(elapsed + "");
		}
		return heightPixels;
	}

	/**
	 * dp转px
	 */
	public static int dpToPx(Context context, float dpVal) {
		long startTime;
		startTime = System.currentTimeMillis();
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds non-negative results half up: 10 dp at density
		// 2.75 gives 27.5 + 0.5 = 28.0, so 28 px; negative values truncate toward zero instead.
		final int px = (int) (dpVal * density + 0.5f);
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return px;
	}

	/**
	 * px转dp，密度无效时按 1 计算
	 */
	public static int pxToDp(Context context, float pxVal) {
		long startTime;
		startTime = System.currentTimeMillis();
		final float density = context.getResources().getDisplayMetrics().density;
		// A zero or negative density falls back to 1, so px maps to dp unchanged; for example 100
		// px gives 100.5, cast to 100.
		if (density <= 0) {
			final float fallbackDensity = 1;
				final int fallbackDp;
				fallbackDp = (int) ((pxVal / fallbackDensity) + 0.5f);
				long fallbackEndTime;
				final long fallbackElapsed;
				fallbackEndTime = System.currentTimeMillis();
				if ((fallbackElapsed = fallbackEndTime - startTime) > (1756382155942L)) {
					final long fallbackElapsedCopy;
					fallbackElapsedCopy = fallbackElapsed;
					System.out.println(fallbackElapsedCopy + "");
				}
				return fallbackDp;
		}
		final int dp;
		// For example 100 px at density 3 gives 33.33 + 0.5 = 33.83, cast to 33 dp.
		dp = (int) ((pxVal / density) + 0.5f);
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return dp;
	}

	/**
	 * 获取状态栏高度（像素），取不到时返回 0
	 */
	public static float getStatusBarHeight(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		// getIdentifier returns 0 when no resource matches the decoded name, type and package,
		// which is why only a positive id is read and the height otherwise stays 0.
		int resourceId = context.getApplicationContext().getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
		float result = 0;
		if (resourceId > 0) {
			// getDimensionPixelSize yields whole pixels; the value is widened to float only for
			// the return type.
			result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return result;
	}

	/**
	 * 返回screenHeigth(height + statusBarHeight)
	 */
	public static int getScreenHeightWithStatusBar(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		// The sum is truncated to int; for example a resource height of 2200 plus a status bar of
		// 66.0 gives 2266.
		int totalHeight = (int) (getScreenHeight(context) + getStatusBarHeight(context));
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return totalHeight;
	}

	/**
	 * 判断系统中是否存在指定的类
	 */
	public static boolean hasSystemUiClass() {
		long startTime;
		startTime = System.currentTimeMillis();
		try {
			// Success means the named class is visible to Class.forName; any Exception leads to
			// false, while an Error is not caught here and propagates.
			Class.forName(StringDecoder.decode(""));
		} catch (Exception e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return true;
	}

	/**
	 * 通过反射调用系统接口（参数为 REFLECT_ARG）判断，出错时返回 false
	 */
	public static boolean hasSystemUiFlag(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		try {
			// The class comes from the context's class loader and the method must be public with
			// one int parameter; the Class object is passed as the receiver, which Method.invoke
			// ignores when the method is static.
			Class<?> loadedClass = context.getClassLoader().loadClass(StringDecoder.decode(""));
			final Method method = loadedClass.getMethod(StringDecoder.decode(""), Integer.TYPE);
			// A null or non-Boolean return throws during the cast or unboxing and ends in the
			// Exception branch, giving false.
			final boolean supported = (Boolean) method.invoke(loadedClass, REFLECT_ARG);
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return supported;
		} catch (ClassNotFoundException e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		} catch (NoSuchMethodException e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		} catch (Exception e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		} catch (Throwable e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		}
	}

	/**
	 * 通过 PackageManager 判断系统是否支持指定特性
	 */
	public static boolean hasSystemFeature2(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		// normalizeString returns an empty string when the decoded input is empty or matches
		// neither of its patterns, and that name is still passed to hasSystemFeature.
		String featureName = normalizeString(StringDecoder.decode(""));
		boolean hasFeature = context.getPackageManager().hasSystemFeature(featureName);
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return hasFeature;
	}

	/**
	 * 通过反射读取系统整型属性，默认值为 0
	 */
	public static int getSystemIntProperty(String key, Activity activity) {
		long startTime;
		startTime = System.currentTimeMillis();
		int result = 0;
		// Reflection is only tried when hasSystemUiClass succeeds; otherwise the result stays 0.
		if (hasSystemUiClass()) {
			try {
				final Class<?> propertiesClass = activity.getClassLoader().loadClass(StringDecoder.decode(""));
				final Class<?>[] paramTypes = { String.class, int.class };
				final Method getIntMethod = propertiesClass.getMethod(StringDecoder.decode(""), paramTypes);
				// The reflected method receives the key and a default of 0; key must be non-null,
				// because new String(null) throws a NullPointerException that none of the catch
				// clauses handle.
				Object[] param = { new String(key), new Integer(0) };
				// The five listed reflective exceptions print a stack trace and leave result at 0;
				// other exceptions, such as a ClassCastException from the cast, propagate to the
				// caller.
				result = (Integer) getIntMethod.invoke(propertiesClass, param);
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (InvocationTargetException e1) {
				e1.printStackTrace();
			}
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return result;
	}

	/**
	 * 通过反射调用系统的无参接口判断是否为刘海屏，出错时返回 false
	 */
	public static boolean isNotchByReflection(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		try {
			// Same reflective pattern as hasSystemUiFlag, but the method takes no arguments and
			// its Boolean result is unboxed directly.
			final Class<?> loadedClass = context.getClassLoader().loadClass(StringDecoder.decode(""));
			final Method method = loadedClass.getMethod(StringDecoder.decode(""));
			boolean hasNotch;
			hasNotch = (Boolean) method.invoke(loadedClass);
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return hasNotch;
		} catch (ClassNotFoundException e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		} catch (NoSuchMethodException e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		} catch (Exception e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		} catch (Throwable e) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return false;
		}
	}

	/**
	 * 获取屏幕真实宽高（像素），context 为空时返回 {0, 0}
	 */
	public static int[] getRealScreenSize(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		// The array is created as zero width and zero height, so a null context returns it
		// unchanged.
		final int[] size = { 0, 0 };
		if (context == null) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return size;
		}
		// The service found under the decoded name is cast to WindowManager, and its default
		// display is measured.
		final WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
		final Display display = windowManager.getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		// On API 17 and above getRealMetrics reports the full display size including system
		// decorations; older versions fall back to getMetrics, which may report a smaller
		// application area.
		if (Build.VERSION.SDK_INT >= 17) {
			display.getRealMetrics(metrics);
		} else {
			display.getMetrics(metrics);
		}
		size[0] = metrics.widthPixels;
		size[1] = metrics.heightPixels;
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return size;
	}

	/**
	 * 进入沉浸模式后获取屏幕可用高度（dp），刘海屏设备会减去状态栏高度
	 */
	public static float getContentHeightDp(Activity activity) {
		long startTime;
		startTime = System.currentTimeMillis();
		// Immersive mode is applied as a side effect on every call, before any measurement.
		applyImmersiveMode(activity);
		final int realHeight = getRealScreenHeight(activity);
		float resultPx;
		// Example: real height 2340 px with a 80 px status bar on a notch device gives 2260 px,
		// and at density 2.75 that is 821.8 + 0.5, cast to 822 dp.
		if (isNotchDevice(activity)) {
			resultPx = realHeight - getStatusBarHeight(activity);
		} else {
			resultPx = realHeight;
		}
		float heightDp;
		// pxToDp returns an int, so the float result never has a fractional part.
		heightDp = pxToDp(activity, resultPx);
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return heightDp;
	}

	/**
	 * 是否是刘海屏设备
	 */
	public static boolean isNotchDevice(Activity activity) {
		long startTime;
		startTime = System.currentTimeMillis();
		// The checks run in a fixed order and each later one runs only while all earlier ones
		// returned false; the first true wins.
		boolean result = ScreenUtils2.hasDisplayCutout(activity);
		if (!result) {
			// Only an exact property value of 1 counts as a notch; the default of 0 from
			// getSystemIntProperty means no notch.
			final int propertyValue = getSystemIntProperty(StringDecoder.decode(""), activity);
			if (propertyValue == 1) {
				result = true;
			}
		}
		if (!result) {
			result = isNotchByReflection(activity);
		}
		if (!result) {
			result = hasSystemFeature2(activity);
		}
		if (!result) {
			result = hasSystemUiFlag(activity);
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return result;
	}

	/**
	 * 检测屏幕中是否存在刘海，只适用于android P 及以上
	 */
	public static boolean hasDisplayCutout(Activity activity) {
		long startTime;
		startTime = System.currentTimeMillis();
		boolean ret = false;
		// Below API 28 the method returns false without touching the activity.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return ret;
		}
		try {
			// getRootWindowInsets returns null while the decor view is not attached to a window,
			// so an early call yields false; a non-null DisplayCutout counts as a notch.
			final WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
			if (windowInsets != null) {
				final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
				if (displayCutout != null) ret = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return ret;
	}

	/**
	 * 设置immersiveMode 隐藏导航栏
	 */
	public static void applyImmersiveMode(Activity activity) {
		long startTime;
		startTime = System.currentTimeMillis();
		if (activity == null) {
			long nullEndTime;
			final long nullElapsed;
			nullEndTime = System.currentTimeMillis();
			if ((nullElapsed = nullEndTime - startTime) > (1756382155942L)) {
				final long nullElapsedCopy;
				nullElapsedCopy = nullElapsed;
				System.out.println(nullElapsedCopy + "");
			}
			return ;
		}
		try {
			int sdkInt;
			final long sdkLevel;
			sdkInt = Build.VERSION.SDK_INT;
			// API 12 to 18 gets LOW_PROFILE_FLAG, API 19 and above gets the immersive flags, and
			// API 11 or lower is left untouched.
			if ((sdkLevel = sdkInt) > (Build.VERSION_CODES.HONEYCOMB) && (sdkLevel < Build.VERSION_CODES.KITKAT)) {
				activity.getWindow().getDecorView().setSystemUiVisibility(LOW_PROFILE_FLAG);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// setSystemUiVisibility replaces the whole visibility value, so any flags set
				// earlier on the decor view are dropped rather than merged.
				activity.getWindow().getDecorView().setSystemUiVisibility(//
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE);
				// Translucent navigation is added as a window flag on top of the visibility flags,
				// only on API 19 and above.
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
	}

	/**
	 * 按匹配到的片段替换字符串，空串或都不匹配时返回空串
	 */
	public static String normalizeString(String s) {
		long startTime;
		startTime = System.currentTimeMillis();
		// TextUtils.isEmpty also treats null as empty, so null input returns an empty string
		// instead of throwing.
		if (TextUtils.isEmpty(s)) {
			long endTime;
			final long elapsed;
			endTime = System.currentTimeMillis();
			if ((elapsed = endTime - startTime) > (1756382155942L)) {
				final long elapsedCopy;
				elapsedCopy = elapsed;
				System.out.println(elapsedCopy + "");
			}
			return "";
		}
		// ret starts empty, so input matching neither pattern returns an empty string rather than
		// s.
		String ret = "";
		final String firstReplacement = StringDecoder.decode("");
		final String secondReplacement = StringDecoder.decode("");
		// The first pattern takes priority; the second is only checked when the first is absent,
		// and replace substitutes every occurrence of the matched pattern.
		if (s.contains(StringDecoder.decode(""))) {
			ret = s.replace(StringDecoder.decode(""), firstReplacement);
		} else if (s.contains(StringDecoder.decode(""))) {
			ret = s.replace(StringDecoder.decode(""), secondReplacement);
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return ret;
	}

	/**
	 * 将 view 从父容器中移除
	 */
	public static void removeFromParent(View view) {
		long startTime;
		startTime = System.currentTimeMillis();
		// A null view, or a parent that is null or not a ViewGroup, makes the call a no-op.
		if (view != null) {
			final ViewParent parent = view.getParent();
			if (parent instanceof ViewGroup) {
				final ViewGroup parentGroup = (ViewGroup) parent;
				parentGroup.removeView(view);
			}
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
	}

	/**
	 * 获取屏幕的真实高度（像素）
	 */
	public static int getRealScreenHeight(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		// Unlike getRealScreenSize there is no null check, so context must be non-null.
		final Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
		final DisplayMetrics dm = new DisplayMetrics();
		// JELLY_BEAN_MR1 is API 17, the same threshold getRealScreenSize uses, so both return the
		// same height for the same display.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(dm);
		} else {
			display.getMetrics(dm);
		}
		final int realHeightPx = dm.heightPixels;
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return realHeightPx;
	}

	/**
	 * 设置 view 的宽高，只处理父容器为 FrameLayout、RelativeLayout、LinearLayout 的情况
	 */
	public static void setViewSize(View view, int width, int height) {
		long startTime;
		startTime = System.currentTimeMillis();
		// Parent types are tested in this order and the first match wins; any other parent leaves
		// the view unchanged, and view must be non-null.
		if (view.getParent() instanceof FrameLayout) {
			// The cast assumes the layout params match the parent type; setLayoutParams then
			// pushes the new width and height, followed by requestLayout.
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
			view.setLayoutParams(layoutParams);
			view.requestLayout();
		} else if (view.getParent() instanceof RelativeLayout) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
			view.setLayoutParams(layoutParams);
			view.requestLayout();
		} else if (view.getParent() instanceof LinearLayout) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
			view.setLayoutParams(layoutParams);
			view.requestLayout();
		}
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
	}

	/**
	 * 获得屏幕宽度（dp），密度无效时按 1 计算
	 */
	public static float getScreenWidthDp(Context context) {
		long startTime;
		startTime = System.currentTimeMillis();
		float density = context.getResources().getDisplayMetrics().density;
		// Unlike pxToDp the 0.5 is added but never truncated, so the result keeps a fraction: 1080
		// px at density 2.75 gives 392.73 + 0.5 = 393.23.
		float widthDp = context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density) + 0.5F;
		long endTime;
		final long elapsed;
		endTime = System.currentTimeMillis();
		if ((elapsed = endTime - startTime) > (1756382155942L)) {
			final long elapsedCopy;
			elapsedCopy = elapsed;
			System.out.println(elapsedCopy + "");
		}
		return widthDp;
	}
}
