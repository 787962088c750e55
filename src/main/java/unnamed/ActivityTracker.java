/*
 * Keeps a weak reference to the activity most recently created, started or resumed. It also counts
 * started activities and posts AppEvent(1) on the default EventBus when the count goes from 0 to
 * 1, and AppEvent(2) when it drops back to 0. Resuming an activity runs StandardGate.checkAndShow
 * and refreshes ConfigCenter. An optional AdFrequencyLimiter gets the created, started and stopped
 * callbacks along with the running count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static so getCurrentActivity works without an instance, and weak so a finished activity can
     * still be garbage collected.
     */
    private static WeakReference<Activity> currentActivity;
    private int startedCount;
    private final AdFrequencyLimiter tracker;

     /**
      * Returns null when nothing has been tracked yet, or when the referenced activity was cleared
      * or collected.
      */
     public static Activity getCurrentActivity() {
        long t1=System.currentTimeMillis();

        WeakReference<Activity> ref = currentActivity;
        Activity activity = (ref == null) ? null : ref.get();
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
        return activity;
    }

    private void trackActivity(Activity activity) {
        long t1=System.currentTimeMillis();
        // A different activity clears the old reference so the null check below replaces it, while
        // the same activity keeps its existing reference.
        if (currentActivity != null && currentActivity.get() != activity) {
        currentActivity.clear();}
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<Activity>(activity);
        }
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }

    private boolean firstLaunch = true;

     /**
      * A null config, or a null or empty frequency string, leaves tracker null, and every callback
      * then skips the limiter.
      */
     public ActivityTracker(AdConfig5 adConfig) {
        String value = null;

        if (adConfig != null) {
            value = adConfig.getFrequencyConfig();
        }

        if (!TextUtils.isEmpty(value))
            tracker = new AdFrequencyLimiter(value);
        else
            tracker = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long t1=System.currentTimeMillis();
        trackActivity(activity);
        if (HubSwitch.isEnabled()) {
            LifecycleHub.getInstance().onActivityCreated(activity);
        }

        if (tracker != null) {tracker.onActivityCreated(activity);}
        if (firstLaunch) {
            firstLaunch = false;
        }
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
         System.out.println((t2-t1)+"ms)");}
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        long t1=System.currentTimeMillis();
        // Clears only when the destroyed activity is the tracked one, so destroying an activity in
        // the background leaves the newer current activity in place.
        if (currentActivity != null && currentActivity.get() == activity) {
          currentActivity.clear();
	}
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long t1=System.currentTimeMillis();
        trackActivity(activity);
        StandardGate.checkAndShow(activity);
        ConfigCenter.getInstance().refresh();
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long t1=System.currentTimeMillis();
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long t1=System.currentTimeMillis();
        trackActivity(activity);
        // For example, A starts (count 1, the foreground work below runs), B starts (2), A stops
        // (1), then B stops (0, the background event is posted).
        startedCount++;
        if (startedCount == 1) {
            ConfigManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new AppEvent(1));
   	    ModuleRegistry.getModule(UserService.class).syncUserInfo();
        }
          if (tracker != null) {
          // The count is passed after the increment, so the first start reports 1.
          tracker.onActivityStarted(activity, startedCount);
	}
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long t1=System.currentTimeMillis();
        startedCount--;
        if (startedCount == 0) {
            EventBus.getDefault().post(new AppEvent(2));
        }
        if (tracker != null) {
        // The count is passed after the decrement, so the last stop reports 0.
        tracker.onActivityStopped(activity, startedCount);
    }
        long t2=System.currentTimeMillis();
        if(t2-t1>1756382160964L){
        System.out.println((t2-t1)+"ms)");}
    }
}
