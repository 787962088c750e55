/*
 * Static helpers wrap PackageManager, Context and Intent calls. They read installed-package data
 * (labels, icons, version, install state, first-install time), build and start intents that open
 * files, URIs and package pages, and find the current process name through a chain of fallbacks.
 * Intent actions, provider authority, MIME type, URI prefixes, class, method and permission names
 * all come from StringCipher.encrypt at call time. Several launch helpers go through
 * startIntentSafely, so a failed startActivity gives false instead of an exception. The only
 * shared state is a static cache of the install time, and each method times itself from entry to
 * its normal returns.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so it is never instantiated for use; the single mutable field is the
 * install-time cache.
 */
public class AppHelper {
    /**
     * Zero means "not loaded yet". A lookup that fails leaves it at 0, so the next
     * getFirstInstallTime call queries PackageManager again instead of caching the failure.
     */
    private static long cachedFirstInstallTime = 0;


    /**
     * 创建一个打开文件的Intent，需要区分是否7.0
     *
     * @param context 上下文
     * @param file    文件
     * @return intent
     */
    public static Intent createFileIntent(Context context, File file) {
        // Timing pattern used throughout: t1 is taken on entry, and before each normal return the
        // elapsed milliseconds t2 - t1 are printed only when they exceed the long constant;
        // otherwise nothing is printed.
        long t1 = System.currentTimeMillis();
        Intent intent = new Intent(StringCipher.encrypt(""));
        // NEW_TASK is needed because startFileIntent starts this intent from the application
        // context, not an Activity. The read grant lets the receiving app open the content URI
        // produced below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // On a null context or a path that is missing or not a regular file, the intent is
        // returned with only its action and flags and no data. The file argument itself must be
        // non-null, because exists() is called on it.
        if (context == null || !file.exists() || !file.isFile()) {

            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }

            return intent;
        }

        Uri uri;
        //判断7.0使用FileProvider
        if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
            // The authority is the package name plus a suffix. It must match a FileProvider
            // declared in the manifest whose paths cover this file, otherwise getUriForFile throws
            // IllegalArgumentException, which is not caught here.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + StringCipher.encrypt(""), file);
        } else {
            uri = Uri.fromFile(file);
        }
        // setDataAndType sets both fields in one call, because setData alone clears the type and
        // setType alone clears the data.
        intent.setDataAndType(uri, StringCipher.encrypt(""));

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }

        return intent;
    }

    /**
     * 获取activity的图标
     *
     * @param context       上下文
     * @param componentName activity的componentName
     * @return activity图标
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long t1 = System.currentTimeMillis();
        // Returns null for null arguments, the same result as a lookup that fails.
        if (context == null || componentName == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return null;
        }
        Drawable d = null;
        try {
            PackageManager pkgManager = context.getPackageManager();
            // A component that does not exist raises NameNotFoundException, which is printed and
            // leaves d null. An OutOfMemoryError while loading the drawable is swallowed, so
            // callers must handle a null icon.
            d = pkgManager.getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //not handle
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return d;
    }

    /**
     * 获取应用的显示名字
     *
     * @param context         上下文
     * @param applicationInfo app的applicationInfo对象，从{@link PackageManager#getPackageInfo(String, int)}获取
     * @return app名字
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        long t1 = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return "";
        }

        String name = "";
        // The label comes from the given ApplicationInfo through this context's PackageManager. A
        // null label keeps the empty-string default, so the result is never null.
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
        if (label != null) {
            name = label.toString();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return name;
    }

    /**
     * 以新任务安全地启动指定action的Intent
     *
     * @param context 上下文
     */
    public static void startActionSafely(Context context) {
        long t1 = System.currentTimeMillis();
        // The result of startIntentSafely is discarded, so a missing handler or other start
        // failure is silent to the caller.
        Intent intent = new Intent(StringCipher.encrypt(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
    }

    /**
     * 获取包名对应的跳转Intent
     *
     * @param packageName 包名
     * @param context     上下文
     * @return intent
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long t1 = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        // Returns null when the package is not installed or has no launcher activity; callers must
        // check before starting it.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }

        return intent;
    }

    /**
     * 判断Activity是否存在
     *
     * @param context       上下文
     * @param componentName activity的ComponentName
     * @return 是否存在
     */
    public static boolean isActivityExists(Context context, ComponentName componentName) {
        long t1 = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return false;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // The intent names an explicit component, so the query returns that activity only if
            // it exists and resolves. With flags 0 a null or empty list means "not found", and any
            // exception also yields false.
            List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);

            if (infos == null || infos.isEmpty()) {
                long t2 = System.currentTimeMillis();
                if (t2 - t1> 1756382154595L) {
                    System.out.println((t2 - t1)+"");
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return false;
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return true;
    }

    /**
     * 通过反射获取进程名
     */
    public static String getProcessNameByReflection() {
        long t1 = System.currentTimeMillis();
        String currentProcessName = null;
        try {
            // The class is loaded through Application's class loader with initialize=false, so no
            // static initializer runs just for the lookup.
            Class<?> targetClass = Class.forName(StringCipher.encrypt(""), false,
                    Application.class.getClassLoader());
            Method m = targetClass.getDeclaredMethod(StringCipher.encrypt(""));
            m.setAccessible(true);
            // A null receiver works only for a static no-argument method. If the method or class
            // is missing, or invoke fails, the Throwable is swallowed and the result stays null; a
            // non-String result is also treated as null.
            Object currProcName = m.invoke(null);
            if (currProcName instanceof String) {
                currentProcessName = (String) currProcName;
            }
        } catch (Throwable ignore) {
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return currentProcessName;
    }


    /**
     * 获取apk是否已经安装（根据包名）
     *
     * @param context     application context
     * @param packageName 包名
     * @return 是否已经安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long t1 = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return false;
        }

        PackageInfo info = null;
        try {
            // Flags 0 request only basic PackageInfo. An absent package throws
            // NameNotFoundException, which is swallowed, leaving info null so the result is false.
            info = context.getPackageManager().getPackageInfo(packageName,
                    0);
        } catch (Exception e) {
        }
        boolean t = info != null;

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return t;
    }


    /**
     * 返回应用首次安装的时间（结果会被缓存）
     *
     * @param context 上下文
     * @return 首次安装时间
     */
    public static long getFirstInstallTime(Context context) {
        long t1 = System.currentTimeMillis();
        // A cache hit returns before context is touched, so only the first successful call needs a
        // non-null context.
        if (AppHelper.cachedFirstInstallTime != 0) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return AppHelper.cachedFirstInstallTime;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;
            // Logs both the first install time and the last update time in milliseconds, joined
            // with label strings from StringCipher.
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + installTime+StringCipher.encrypt("")+packageInfo.lastUpdateTime);
            // The cache is written only after getPackageInfo succeeds. On an exception the method
            // falls through and returns the still-zero cache.
            AppHelper.cachedFirstInstallTime = installTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return AppHelper.cachedFirstInstallTime;
    }

    /**
     * 打开指定的链接
     *
     * @param context   上下文
     * @param uriString 链接
     * @return 是否打开成功
     */
    public static boolean openUri(Context context, String uriString) {
        long t1 = System.currentTimeMillis();
        boolean t = false;
        // Only a null string is rejected up front. Empty or malformed text is parsed and handed to
        // startActivity, whose failure is caught below.
        if (uriString == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return false;
        }

        Uri uri = Uri.parse(uriString);
        if (uri != null) {
            Intent intent = new Intent(StringCipher.encrypt(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // t is set to true before the start, so it turns false only if startActivity throws.
            // Examples are ActivityNotFoundException when no app handles the URI, or a
            // NullPointerException from a null context.
            t = true;
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                t = false;
                e.printStackTrace();
            }
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return t;
    }

    /**
     * 获取外部存储的路径
     *
     * @return 路径，状态不符时返回null
     */
    public static String getExternalStoragePath() {
        long t1 = System.currentTimeMillis();
        // The storage state is compared case-insensitively with a fixed string. Only a match
        // returns the external storage directory path; any other state returns null.
        boolean stateMatches = Environment.getExternalStorageState()
                .equalsIgnoreCase(StringCipher.encrypt(""));
        if (stateMatches) {
            String t = Environment.getExternalStorageDirectory().toString();

            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return t;
        } else {

            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return null;
        }
    }

    /**
     * 打开当前app对应的链接，第一个无法处理时尝试第二个
     */
    public static void openOwnPackageUri(Context context) {
        long t1 = System.currentTimeMillis();
        // Builds a URI from a first prefix plus this app's package name. If no activity resolves
        // it, the data is swapped to a second prefix, and that intent is started only if it
        // resolves; when neither resolves nothing is started.
        Uri uri = Uri.parse(StringCipher.encrypt("") + context.getPackageName());
        Intent intent = new Intent(StringCipher.encrypt(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed activity accepts the intent, so the
        // fallback URI is tried only in that case.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse(StringCipher.encrypt("")
                    + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startIntentSafely(context, intent);
            }
        } else {
            startIntentSafely(context, intent);
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
    }

    /**
     * 获取当前app的进程名
     *
     * @param context Context
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        long t1 = System.currentTimeMillis();
        // Four sources are tried in order: Application.getProcessName on API 28+, a per-pid file
        // read, the running-process list, then reflection. An empty name from the first two moves
        // on to the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long t2 = System.currentTimeMillis();
                if (t2 - t1> 1756382154595L) {
                    System.out.println((t2 - t1)+"");
                }
                return processName;
            }
        }

        try {
            // The file path is built from two fixed strings around this process's pid. For pid
            // 1234 it becomes prefix + "1234" + suffix.
            File file = new File(StringCipher.encrypt("") + android.os.Process.myPid() + StringCipher.encrypt(""));
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // readLine returns null for an empty file, so trim() throws a NullPointerException.
            // The catch below treats that like any read error and falls through to the process
            // list.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            if (!TextUtils.isEmpty(processName)) {
                long t2 = System.currentTimeMillis();
                if (t2 - t1> 1756382154595L) {
                    System.out.println((t2 - t1)+"");
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        // This step needs a non-null context. getSystemService uses a name from StringCipher, and
        // the result is cast directly to ActivityManager.
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(StringCipher.encrypt(""));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        if (null != appProcesses) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == pid) {

                    long t2 = System.currentTimeMillis();
                    if (t2 - t1> 1756382154595L) {
                        System.out.println((t2 - t1)+"");
                    }
                    return appProcess.processName;
                }
            }
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            // When the list exists but holds no entry for this pid, null is returned here and the
            // reflection step is not reached; reflection runs only when the list itself is null.
            return null;
        }
        String processName = getProcessNameByReflection();

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return processName;
    }

    /**
     * 以新任务启动指定action的Activity
     */
    public static void startDefaultActivity(Context context) {
        long t1 = System.currentTimeMillis();
        Intent intent = new Intent(StringCipher.encrypt(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike startActionSafely, startActivity is called directly, so ActivityNotFoundException
        // and other start errors reach the caller.
        context.startActivity(intent);

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
    }

    /**
     * 获取应用的版本名
     */
    public static String getAppVersionName(Context context, String pkgName) {
        long t1 = System.currentTimeMillis();
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            // A missing package is caught and keeps the empty-string default. The versionName
            // field itself may be null for a package that declares none, so a null result is still
            // possible.
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return versionName;
    }

    /**
     * 检查和请求权限
     */
    public static void checkOrRequestPermission(Context context) {
        long t1 = System.currentTimeMillis();
        // With the permission already granted, an activity is started directly. Otherwise the
        // permission is requested only when the context is an Activity, and the answer arrives in
        // that Activity's onRequestPermissionsResult with request code 1001. For any other context
        // nothing happens.
        if (ContextCompat.checkSelfPermission(context, StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringCipher.encrypt(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{StringCipher.encrypt("")}, 1001);
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
    }

    /**
     * 打开指定包名对应的链接，第一个无法处理时尝试第二个
     */
    public static void openPackageUri(Context context, String pkgName) {
        long t1 = System.currentTimeMillis();
        // Same two-step fallback as openOwnPackageUri, for another package. A null pkgName is
        // concatenated as the text "null", not rejected.
        Uri uri = Uri.parse(StringCipher.encrypt("") + pkgName);
        Intent intent = new Intent(StringCipher.encrypt(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse(StringCipher.encrypt("")
                    + pkgName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startIntentSafely(context, intent);
            }
        } else {
            startIntentSafely(context, intent);
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
    }

    /**
     * 获取app的图标
     *
     * @param context         上下文
     * @param applicationInfo app的applicationInfo对象，从{@link PackageManager#getPackageInfo(String, int)}获取
     * @return app图标
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        long t1 = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return null;
        }

        // loadIcon falls back to the system default icon when the app declares none, so the result
        // is non-null for valid inputs.
        Drawable t =  applicationInfo.loadIcon(context.getPackageManager());

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return t;
    }

    /**
     * 获取app的名字(包名)
     *
     * @param context     上下文
     * @param packageName 包名
     * @return app的名字
     */
    public static String getAppNameByPackage(Context context, String packageName) {
        long t1 = System.currentTimeMillis();
        String name = "";
        try {
            PackageManager pm = context.getPackageManager();
            // A package that is not installed throws NameNotFoundException, which is caught,
            // leaving the empty-string default.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            name = pm.getApplicationLabel(appInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return name;
    }

    /**
     * 获取非系统应用的包名（可以粗略的算作用户app包名）
     *
     * @param context 上下文
     * @return 包名列表
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long t1 = System.currentTimeMillis();
        // A null context returns null, not an empty list, so callers must check both cases.
        if (context == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return null;
        }

        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        List<String> names = new ArrayList<>();
        for (PackageInfo info : list) {
            // Keeps only packages whose FLAG_SYSTEM bit is clear. Updated system apps keep that
            // bit, so they are excluded too. The order follows getInstalledPackages.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return names;
    }

    /**
     * 是否有Activity能处理指定链接的Intent
     *
     * @param context 上下文
     * @return 是否能处理
     */
    public static boolean canResolveUriIntent(Context context) {
        long t1 = System.currentTimeMillis();
        // Only checks whether some activity accepts a fixed action and URL; nothing is started.
        String url = StringCipher.encrypt("");
        Intent intent = new Intent(StringCipher.encrypt(""), Uri.parse(url));
        boolean t = intent.resolveActivity(context.getPackageManager()) != null;

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return t;
    }

    /**
     * 根据包名打开app
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 是否打开成功
     */
    public static boolean startAppByPackage(Context context, String packageName) {
        long t1 = System.currentTimeMillis();
        boolean t = true;
        try {
            // Any exception from the lookup or from startActivity gives false. True means only
            // that no exception was thrown.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            t = false;
            e.printStackTrace();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return t;
    }

    /**
     * 根据包名获取app的图标
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 图标
     */
    public static Drawable getAppIconByPackage(Context context, String packageName) {
        long t1 = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return null;
        }

        Drawable d = null;
        try {
            PackageManager pkgManager = context.getPackageManager();
            // Same failure handling as getActivityIcon2: lookup errors and OutOfMemoryError leave
            // the result null.
            ApplicationInfo appInfo = pkgManager.getApplicationInfo(packageName, 0);
            d = appInfo.loadIcon(pkgManager);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //not handle
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return d;
    }

    /**
     * 安全的执行一个{@link Intent}，捕获所有的异常，只返回执行成功与否
     *
     * @param context 上下文
     * @param intent  intent
     * @return 是否执行成功
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        long t1 = System.currentTimeMillis();
        try {
            // Catches any Exception, including ActivityNotFoundException, SecurityException, and
            // the runtime error raised when a non-Activity context starts an intent without
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return false;
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return true;
    }


    /**
     * 启动打开文件的Intent并返回是否启动成功
     *
     * @param context 上下文
     * @param file    文件
     * @return 是否启动成功
     */
    public static boolean startFileIntent(Context context, File file) {
        long t1 = System.currentTimeMillis();
        // context must be non-null here, because getApplicationContext is called on it. When the
        // file is missing, the intent from createFileIntent has no data but is still started, and
        // the outcome depends on what resolves its bare action.
        Intent intent = createFileIntent(context, file);
        // Starting from the application context relies on the NEW_TASK flag that createFileIntent
        // always sets.
        boolean t  = startIntentSafely(context.getApplicationContext(), intent);

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return t;
    }

    /**
     * 根据包名获取app图标的资源id
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 图标的资源id
     */
    public static int getAppIconResId(Context context, String packageName) {
        long t1 = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1> 1756382154595L) {
                System.out.println((t2 - t1)+"");
            }
            return 0;
        }
        int resId = 0;
        try {
            PackageManager pkgManager = context.getPackageManager();
            ApplicationInfo appInfo = pkgManager.getApplicationInfo(packageName, 0);
            // icon is a resource id inside the target package's resources, 0 when none is
            // declared. It must be resolved against that package's Resources, not the caller's.
            resId = appInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //not handle
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return resId;
    }


    /**
     * 安全的获取当前app的名字
     *
     * @param context 上下文
     * @return app的名字
     */
    public static String getAppNameSafe(Context context) {
        long t1 = System.currentTimeMillis();
        String appName = "";
        try {
            // The utilcode AppUtils lookup is tried first. An exception or an empty result falls
            // back to this context's own application label, and if both fail the result is "".
            appName = AppUtils.getAppName();
        } catch (Exception ignored) {
            //not handle
        }

        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception ignored) {
            //not handle
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return appName;
    }

    /**
     * 获取app的versionCode
     *
     * @param context 上下文
     * @param pkgName 指定app的包名
     * @return versionCode, 0表示没有找到
     */
    public static int getVersionCode(Context context, String pkgName) {
        long t1 = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            // Reads the int versionCode field, which on newer platforms holds only the low 32 bits
            // of the long version code. Any lookup failure returns 0.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1> 1756382154595L) {
            System.out.println((t2 - t1)+"");
        }
        return versionCode;
    }
}
