/*
 * Keeps one shared instance that holds ad and login state for the app and hands ad requests to a
 * lazily created GameLoginController. loadAd picks its path from three checks in turn: whether
 * that controller shows a dialog, whether UsageTracker holds a token, and this object's own
 * flagSet. The login status is 2 when UsageTracker has a token, 1 when only its flag is set, and 0
 * otherwise. The access token, user id and user name are returned only at status 2. init must run
 * once with the Application so that the current activity is tracked. Each method brackets its work
 * with timing that prints the elapsed milliseconds only when they exceed a fixed limit.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.pack.AntiHelper;

public class AdManagerImpl implements AdManager, AdManagerListener  {

    private static final String EMPTY_STRING = "";
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see the
     * reference before the object is fully built.
     */
    private static volatile AdManager instance;
    /**
     * Ads start enabled and the object starts as loaded; both flags start false. None of these
     * fields is synchronized, so writes from other threads come with no visibility guarantee.
     */
    private boolean adsEnabled = true;
    private boolean loaded = true;
    private boolean flagSet = false;
    private boolean flagCleared = false;
    /**
     * The default exit handler that getInstance installs logs a warning and then closes the app
     * through AppUtils.exitApp. It is replaced whenever setExitHandler is called.
     */
    private final ExitHandler exitAppAction = () -> {
        long startTime = System.currentTimeMillis();

        Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt(""));
        AppUtils.exitApp();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
    };
    /**
     * Written by the lifecycle callbacks that init registers, on create, start and resume. Pause,
     * stop and destroy leave it unchanged, so it holds the last activity seen there, or null
     * before init or before any activity appears.
     */
    private Activity currentActivity;
    private ExitHandler exitHandler;
    /**
     * Stays null until loadAd or addListener first runs, so getAdManager can return null before
     * either call.
     */
    private AdLoader2 adManager;

    /**
     * Private, so getInstance is the only place an instance can be made.
     */
    private AdManagerImpl() {
    }

    /**
     * Double-checked locking means the synchronized block runs only while the instance is still
     * null. The exit handler is set before the reference is published, so no caller ever receives
     * the instance with a null handler.
     */
    public static AdManager getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (AdManagerImpl.class) {
                if (instance == null) {
                    AdManagerImpl adManager = new AdManagerImpl();
                    adManager.setExitHandler(adManager.exitAppAction);
                    instance = adManager;
                }
            }
        }
        // Reads the volatile field into a local once, so the value returned is the same one the
        // checks saw.
        AdManager manager = instance;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
        return manager;
    }

    /**
     * True only when getLoginStatus returns 2, which happens only when UsageTracker holds a token.
     * Status 1, where only the flag is set, counts as not logged in.
     */
    private boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        boolean loggedIn = getLoginStatus() == (0 + 0 + 1 + 1);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return loggedIn;
    }

    @Override
    public AdLoader2 getAdManager() {
        long startTime = System.currentTimeMillis();
        AdLoader2 loader = adManager;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return loader;
    }

    @Override
    public void setAdsEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();

        adsEnabled = enabled;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Gives the label cached by UsageTracker only while logged in, and null otherwise, even if a
     * label is cached.
     */
    @Override
    public String getAccessToken() {
        long startTime = System.currentTimeMillis();
        String token;

        if (isLoggedIn()) {
            token = UsageTracker.getInstance().getCachedLabel();
        } else {
            token = null;
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return token;
    }

    @Override
    public boolean areAdsEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = adsEnabled;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return enabled;
    }

    public boolean isFlagCleared() {
        long startTime = System.currentTimeMillis();
        boolean cleared = flagCleared;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
        return cleared;
    }

    @Override
    public boolean loadAd(AdRequest2 request) {
        long startTime = System.currentTimeMillis();
        boolean started = false;

        // Lazily creates the loader; addListener uses the same check, so whichever runs first
        // creates the single controller they share.
        if (adManager == null) {
            adManager = new GameLoginController();
        }
        // A dialog already on screen stops the request: it is only logged and the method returns
        // false.
        if (adManager.isAnyDialogShowing()) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else if (!UsageTracker.getInstance().hasToken()) {
            // Reads flagSet through the singleton. Since the constructor is private and
            // getInstance is the only creator, this is the same object's flag.
            if (getInstance().isFlagSet()) {
                // Without a token and with the flag set, a login is started. The request is passed
                // both as the last argument and, in onFailed, again through onListenerSet.
                adManager.startLogin(new AdStateCallback() {
                    @Override
                    public void onFailed(String message) {
                        long startTime2 = System.currentTimeMillis();

                        // Only this result hands the request over directly
                        if (StringCipher.encrypt("").equals(message)) {
                            adManager.onListenerSet(request);
                        }

                        long endTime2 = System.currentTimeMillis();
                        long executionTime2 = endTime2 - startTime2;
                        if (executionTime2 > 1756382144903L) {
                            System.out.println(executionTime2 + "");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        long startTime2 = System.currentTimeMillis();
                        long endTime2 = System.currentTimeMillis();
                        long executionTime2 = endTime2 - startTime2;
                        if (executionTime2 > 1756382144903L) {
                            System.out.println(executionTime2 + "");
                        }
                    }

                    @Override
                    public void onLoaded() {
                        long startTime2 = System.currentTimeMillis();
                        long endTime2 = System.currentTimeMillis();
                        long executionTime2 = endTime2 - startTime2;
                        if (executionTime2 > 1756382144902L) {
                            System.out.println(executionTime2 + "");
                        }
                    }

                    @Override
                    public void onClosed() {
                        long startTime2 = System.currentTimeMillis();
                        long endTime2 = System.currentTimeMillis();
                        long executionTime2 = endTime2 - startTime2;
                        if (executionTime2 > 1756382144902L) {
                            System.out.println(executionTime2 + "");
                        }
                    }

                    @Override
                    public void onFailure() {
                        long startTime2 = System.currentTimeMillis();
                        long endTime2 = System.currentTimeMillis();
                        long executionTime2 = endTime2 - startTime2;
                        if (executionTime2 > 1756382144903L) {
                            System.out.println(executionTime2 + "");
                        }
                    }
                }, DeviceInfoUtils.getUniqueId(Utils.getApp()),
                        DeviceInfoUtils.getUniqueId(Utils.getApp()), request);
            } else {
                // Without a token and with the flag clear, the request goes straight to the
                // listener path with no login.
                adManager.onListenerSet(request);
            }
        } else {
            adManager.startLoginAndRegister(request);
            started = true;
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
        return started;
    }

    @Override
    public boolean isFlagSet() {
        long startTime = System.currentTimeMillis();
        boolean set = flagSet;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
        return set;
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String userId;

        if (isLoggedIn()) {
            userId = UsageTracker.getInstance().getCachedValue();
        } else {
            userId = null;
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return userId;
    }

    @Override
    public Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = currentActivity;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
        return activity;
    }

    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();

        // setDebugMode writes into AppStateHolder, so this debug state is global rather than held
        // on this object.
        setDebugMode(SdkFacade.isDebugEnabled());
        // ProcessLifecycleOwner reports the whole app moving to foreground and background, not
        // single activities. Adding an observer to its lifecycle is expected on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long startTime2 = System.currentTimeMillis();

                // Created, started and resumed all record the activity, so the most recent of
                // these events wins.
                currentActivity = activity;

                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long startTime2 = System.currentTimeMillis();

                currentActivity = activity;

                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long startTime2 = System.currentTimeMillis();

                currentActivity = activity;

                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }

            // Pause, stop, save-state and destroy do nothing beyond timing, which is why
            // currentActivity keeps its last value after these events.
            @Override
            public void onActivityPaused(Activity activity) {
                long startTime2 = System.currentTimeMillis();
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long startTime2 = System.currentTimeMillis();
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long startTime2 = System.currentTimeMillis();
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long startTime2 = System.currentTimeMillis();
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144902L) {
                    System.out.println(executionTime2 + "");
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public void setFlagCleared(boolean cleared) {
        long startTime = System.currentTimeMillis();

        flagCleared = cleared;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean isLoadedNow = loaded;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return isLoadedNow;
    }

    @Override
    public void setExitHandler(ExitHandler exitHandler) {
        long startTime = System.currentTimeMillis();

        this.exitHandler = exitHandler;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public ExitHandler getExitHandler() {
        long startTime = System.currentTimeMillis();
        ExitHandler handler = exitHandler;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return handler;
    }

    @Override
    public void addListener(AdListener3 listener) {
        long startTime = System.currentTimeMillis();

        if (adManager == null) {
            adManager = new GameLoginController();
        }
        adManager.onConfirm(listener);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public void setFlagSet(boolean set) {
        long startTime = System.currentTimeMillis();

        flagSet = set;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public void setDebugMode(boolean enabled) {
        long startTime = System.currentTimeMillis();

        AppStateHolder.setState(enabled);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
    }
    
    @Override
    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();

        this.loaded = loaded;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public String getUserName() {
        long startTime = System.currentTimeMillis();
        String userName;
        
        if (isLoggedIn()) {
            userName = UsageTracker.getInstance().getCachedText();
        } else {
            userName = null;
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144904L) {
            System.out.println(executionTime + "");
        }
        return userName;
    }

    @Override
    public int getLoginStatus() {
        long startTime = System.currentTimeMillis();
        int status;

        if (UsageTracker.getInstance().hasToken()) {
            // The sum evaluates to 2, the value isLoggedIn compares against.
            status = 0 + 0 + 1 + 1;
        } else if (UsageTracker.getInstance().isFlagSet()) {
            status = 1;
        } else {
            status = 0;
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144903L) {
            System.out.println(executionTime + "");
        }
        return status;
    }

}
