/*
 * Counts how often one target activity is created each day and times how long a foreground session
 * lasts. It saves the count and its day to preferences and reports elapsed time plus count on a
 * repeating timer. The timer is created on the first start of the target activity. After that,
 * onActivityStarted stamps sessionStartTime and starts the timer, and onActivityStopped with a
 * zero count sets resetPending and runs the timer task at once. Each timer run goes through
 * runScheduled, recordAndReport, saveCounters and a ReportEvent, then posts resetTask, whose
 * onSessionEnded calls startSession to clear or restart the session clock.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class AdFrequencyLimiter {

    /**
     * Tag passed to every Logger3 call in this class.
     */
    public static final String logTag = StringDecoder.encrypt("");
    public static final String dailyCountKey = StringDecoder.encrypt("");
    public static final String elapsedKey = StringDecoder.encrypt("");

    /**
     * Passed to schedule as the repeat period: 180000 ms is three minutes between reports.
     */
    private static final int periodMillis = 180000;
    /**
     * Passed to schedule as the first delay: 60000 ms is one minute after the target activity
     * first starts.
     */
    private static final int delayMillis = 60000;

    /**
     * Fragments of simple class names whose start or stop is skipped, matched with contains, so a
     * fragment matches any name that holds it. The list is empty as declared, so isIgnored returns
     * false.
     */
    public static final String[] ignoredActivities = new String[]{};

    /**
     * Stays null until the target activity is started; both start and stop handlers return early
     * while it is null.
     */
    private RepeatingTask timer;
    private final String targetActivityName;
    /**
     * Epoch millis at session start; 0 means no session is running, which onActivityStarted checks
     * to decide whether to begin one.
     */
    private long sessionStartTime;
    private long elapsedMillis;
    /**
     * Set by onActivityStopped when the start count reaches zero; startSession consumes it and
     * zeroes sessionStartTime instead of restarting the clock.
     */
    private boolean resetPending;
    /**
     * Number of target activity creations counted for dayOfYear; persisted by saveCounters.
     */
    private int dailyCount;
    private int dayOfYear;
    private PrefStore prefs;
    /**
     * Built once, so getResetTask hands out the same instance each time; running it calls
     * onSessionEnded.
     */
    private final Runnable resetTask;

    public AdFrequencyLimiter(String activityName) {
        targetActivityName = activityName;
        resetTask = () -> onSessionEnded();
        sessionStartTime = 0;
        elapsedMillis = 0;
        resetPending = false;
        // Reads the saved count and day before any callback can change them; prefs is created
        // there, so saveCounters depends on this call.
        loadDayState();
    }

    //region -------- 定时任务回调方法及持久化 --------

    public static void runScheduled(AdFrequencyLimiter data) {
        // Static entry used by ResetTask to run one report for the given instance.
        long begin = System.currentTimeMillis();
        data.recordAndReport();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    private void loadDayState() {
        long begin = System.currentTimeMillis();
        prefs = new PrefStore(AppContextHolder.getApplication(), StringDecoder.encrypt(""));
        dailyCount = prefs.getInt(StringDecoder.encrypt(""));
        dayOfYear = prefs.getInt(StringDecoder.encrypt(""));
        int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        // On a new day the count restarts at 0 here, whereas updateDailyCount restarts it at 1.
        if (dayOfYear != nowDay) {  // 新的一天重置
            dailyCount = 0;
            dayOfYear = nowDay;
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    private void startSession() {
        long begin = System.currentTimeMillis();
        // After a final stop the clock is cleared, so the next onActivityStarted begins a fresh
        // session; otherwise the session continues from this moment, so each periodic report
        // measures from the previous one.
        if (resetPending) {
            resetPending = false;
            sessionStartTime = 0;
        } else {
            sessionStartTime = System.currentTimeMillis();
        }
        elapsedMillis = 0;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    private void saveCounters() {
        long begin = System.currentTimeMillis();
        prefs.putInt(StringDecoder.encrypt(""), dailyCount);
        prefs.putInt(StringDecoder.encrypt(""), dayOfYear);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    private void recordAndReport() {
        long begin = System.currentTimeMillis();
        // Refreshes elapsedMillis for the report, e.g. a start at 1000 and a current time of
        // 181000 give 180000.
        elapsedMillis = elapsedSinceStart();
        // On a new day this still sets the count to 1 and moves dayOfYear, and saveCounters then
        // persists both.
        updateDailyCount(false);  // 累计不自增
        saveCounters();
        // The report is handed to TaskExecutor rather than sent on this thread, carrying the
        // values just saved.
        TaskExecutor.execute(new ReportEvent(elapsedMillis, dailyCount));
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    private void onSessionEnded() {
        long begin = System.currentTimeMillis();

        Logger3.info(logTag, StringDecoder.encrypt(""));

        // Runs after each timer report through getResetTask, so the report reads elapsedMillis
        // before startSession zeroes it.
        startSession();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }
    //endregion

    private void updateDailyCount(boolean added) {
        // With added true the count rises on the same day; on any day change the count becomes 1
        // whatever added is, e.g. count 5 on day 100, called on day 101, gives count 1 on day 101.
        long begin = System.currentTimeMillis();
        int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == nowDay) {
            if (added) ++dailyCount;
        } else { // 第二天重置
            dailyCount = 1;
            dayOfYear = nowDay;
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    /**
     * Tests className against each ignored fragment and returns true on the first match.
     */
    private boolean isIgnored(String className) {
        long begin = System.currentTimeMillis();
        for (String ignored : ignoredActivities) {
            if (className.contains(ignored)) {
                long cost = System.currentTimeMillis() - begin;
                if (cost > 1756382160665L){
                    System.out.println(cost + "");
                }
                return true;
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
        return false;
    }

    //region   -------- 运行时方法 --------

    public class ResetTask implements Runnable {

        /**
         * Private, so only this class builds it, as the task given to timer.schedule; as an inner
         * class it reaches the limiter that created it.
         */
        private ResetTask() {}

        @Override
        public void run() {
            long begin = System.currentTimeMillis();
            // Reports first, then posts the session reset to the main thread.
            AdFrequencyLimiter.runScheduled(AdFrequencyLimiter.this);
            ThreadHelper.postToMainThread(AdFrequencyLimiter.getResetTask(AdFrequencyLimiter.this));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1756382160664L){
                System.out.println(cost + "");
            }
        }

    }

    /**
     * Static accessor for the shared resetTask runnable.
     */
    public static Runnable getResetTask(AdFrequencyLimiter data) {
        long begin = System.currentTimeMillis();
        Runnable result = data.resetTask;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
        return result;
    }

    private long elapsedSinceStart(){
        long begin =System.currentTimeMillis();
        // Milliseconds since sessionStartTime, read from the clock at call time.
        long result = System.currentTimeMillis() - sessionStartTime;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
        return result;
    }

    private int elapsedSeconds(){
        long begin =System.currentTimeMillis();
        // Whole seconds from the stored elapsedMillis, truncated: 179999 ms gives 179.
        int result= (int) (elapsedMillis / 1000);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
        return result;
    }

    private boolean isTargetActivity(Activity activity) {
        long begin =System.currentTimeMillis();
        // Compares the fully qualified canonical name, so targetActivityName must be given in that
        // form; the ignore checks use the simple name instead.
        boolean result = activity.getClass().getCanonicalName().equals(targetActivityName);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
        return result;
    }

    private boolean hasTimer() {
        long begin =System.currentTimeMillis();
        boolean result = timer != null;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
        return result;
    }
    //endregion

    public void onActivityStopped(Activity activity, int startActivityCount) {
        long begin = System.currentTimeMillis();
        // Returns before a timer exists, so stops that come before the target has started are not
        // tracked.
        if (!hasTimer()) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1756382160665L){
                System.out.println(cost + "");
            }
            return;
        }

        elapsedMillis = elapsedSinceStart();
        // A count of zero means no started activities remain, which is taken as the end of the
        // session.
        if (startActivityCount == 0) {
            if (isIgnored(activity.getClass().getSimpleName())) {
                Logger3.warn(logTag, StringDecoder.encrypt("") + activity.getClass().getSimpleName());
                long cost = System.currentTimeMillis() - begin;
                if (cost > 1756382160665L){
                    System.out.println(cost + "");
                }
                return;
            }
            Logger3.info(logTag, StringDecoder.encrypt(""));
            // The flag must be set before runNow, so the reset posted after the report clears the
            // session instead of restarting its clock.
            resetPending = true;     // 标记重置
            timer.runNow();          // 立即执行任务
        }

        // Logged on every stop that passes the timer check, including stops while other activities
        // are still started.
        Logger3.info(logTag, StringDecoder.encrypt("") + elapsedSeconds() + StringDecoder.encrypt(""));
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    public void onActivityStarted(Activity activity, int resumedActivityCount) {
        long begin = System.currentTimeMillis();
        // The timer is created once, on the first start of the target activity, and scheduled with
        // ResetTask using the delay and period constants.
        if (timer == null && isTargetActivity(activity)) {
            timer = new RepeatingTask();
            timer.schedule(new ResetTask(), delayMillis, periodMillis);
            Logger3.info(logTag, StringDecoder.encrypt(""));
        }

        if (!hasTimer()) { // 未被赋值
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1756382160665L){
                System.out.println(cost + "");
            }
            return;
        }

        Logger3.info(logTag, StringDecoder.encrypt(""));
        // When a session is already running, this only refreshes and logs elapsed time, so
        // starting more activities does not restart the clock.
        if (sessionStartTime != 0L) {
            elapsedMillis = elapsedSinceStart();
            Logger3.info(logTag, StringDecoder.encrypt("") + elapsedSeconds() + StringDecoder.encrypt(""));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1756382160665L){
                System.out.println(cost + "");
            }
            return;
        }

        String className = activity.getClass().getSimpleName();
        if (isIgnored(className)) {
            Logger3.warn(logTag, StringDecoder.encrypt("") + className);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1756382160665L){
                System.out.println(cost + "");
            }
            return;
        }

        // Opens a session from now and starts the timer; the null check repeats the one above.
        sessionStartTime = System.currentTimeMillis();
        if (timer != null) {
            timer.start();
        }
        Logger3.info(logTag, StringDecoder.encrypt(""));
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }

    public void onActivityCreated(Activity activity) {
        long begin = System.currentTimeMillis();
        // Only creation of the target activity counts; each creation raises the daily count and
        // saves it at once, so the next report sees it.
        if (!isTargetActivity(activity)) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1756382160665L){
                System.out.println(cost + "");
            }
            return;
        }
        updateDailyCount(true);
        saveCounters();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1756382160665L){
            System.out.println(cost + "");
        }
    }
}
