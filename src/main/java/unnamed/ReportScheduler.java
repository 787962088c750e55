/*
 * Runs a periodic report job. start either registers an interval listener on the configured timer,
 * so each delay and period it delivers reschedules the job, or schedules at once with built-in
 * defaults. scheduleTimer cancels the previous alarm or Timer before creating the next one, using
 * static worker and timer fields that all calls share without locking. Each tick calls runReport,
 * which notifies AdTaskScheduler, sends a report event with an empty JSON object and logs a
 * timestamped line through log.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 定时上报调度器
 */
public class ReportScheduler {
    /**
     * 1,500,000 ms, i.e. 25 minutes.
     */
    private static final int DEFAULT_DELAY_MS = 1500000;
    /**
     * 300,000 ms, i.e. 5 minutes.
     */
    private static final int DEFAULT_PERIOD_MS = 300000;
    private static final String cacheName = StringCipher.encrypt("");
    /**
     * Set only on the Timer branch of scheduleTimer and replaced on each reschedule.
     */
    private static Timer timer;
    // AlarmScheduler实例,低版本系统下替代timer
    private static AlarmScheduler worker;

    public static void scheduleTimed(final long defaultDelayTimerMs, final long defaultPeriodTimerMs) {
        long currentTimeMillis = System.currentTimeMillis();
        // 设置定时器
        scheduleTimer(defaultDelayTimerMs, defaultPeriodTimerMs);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }

    }

    public static void runReport() {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = SdkFacade.getApplication();
        // Without an Application nothing is reported, but the timestamped log line below is still
        // written.
        if (application != null) {
            AdTaskScheduler.getInstance().onAdFailed();
            //整理数据
            JSONObject extInfo = new JSONObject();
            AdEventReporter.reportJson(StringCipher.encrypt(""), extInfo);
            prepare(application);
        }
        log(getDateString() + StringCipher.encrypt(""));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }

    }

    /**
     * 获取当前日期字符串
     *
     * @return 格式化的日期字符串
     */
    public static String getDateString() {
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date();
        // A new SimpleDateFormat is built on each call because the class keeps mutable state and
        // is not thread-safe, and this method runs from the timer or alarm callback as well as
        // from other callers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringCipher.encrypt(""));
        String format = simpleDateFormat.format(date);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }

        return format;
    }

    /**
     * 启动定时上报
     */
    public static void start() {
        long currentTimeMillis = System.currentTimeMillis();
        // 开启定时上报
        if (SdkFacade.getConfig().getTimer() != null) {
            // The listener can fire repeatedly, and each call reschedules. A delay or period of
            // zero or less is replaced by a constant, so this path never passes Timer.schedule a
            // negative delay or a non-positive period, which it rejects with
            // IllegalArgumentException.
            SdkFacade.getConfig().getTimer().setIntervalListener((long delay, long period) -> {
                long currentTimeMillis2 = System.currentTimeMillis();
                scheduleTimed(delay <= 0L ? DEFAULT_PERIOD_MS : delay, period <= 0L ? DEFAULT_DELAY_MS : period);
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis2 > 1756382161075L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis2) + "");
                }

            });
        } else {
            // With no timer config, the first run comes after 300,000 ms and then repeats every
            // 1,500,000 ms.
            scheduleTimer(DEFAULT_PERIOD_MS, DEFAULT_DELAY_MS);
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + "");
        }


    }

    private static void prepare(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }
    }

    private static void scheduleTimer(final long defaultDelayTimerMs, final long defaultPeriodTimerMs) {
        long currentTimeMillis = System.currentTimeMillis();
        log(getDateString() + StringCipher.encrypt(""));
        // 目标版本与系统版本均 >= 31 时使用 Timer，否则使用 AlarmScheduler
        if (SdkFacade.getApplication().getApplicationInfo().targetSdkVersion < 31 || Build.VERSION.SDK_INT < 31) {
            // The worker is created once and reused; on later calls alarm id 4 is cancelled before
            // the same id is set again.
            if (worker != null) {
                worker.cancelAlarm(4);
            } else {
                worker = TaskFactory.forContext(SdkFacade.getApplication()).newAlarmScheduler(StringCipher.encrypt(""));
            }
            worker.setRepeatingAlarm(4, defaultDelayTimerMs, defaultPeriodTimerMs, true, id -> {
                long currentTimeMillis2 = System.currentTimeMillis();
                runReport();
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis2 > 1756382161075L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis2) + "");
                }

            });
        } else {
            if (timer != null) {
                // A cancelled Timer cannot schedule again, so it is dropped and a fresh Timer with
                // its own background thread is created.
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // schedule(task, delay, period) uses fixed-delay execution: each run is timed from the
            // actual start of the previous one, and runReport runs on the Timer thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    runReport();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1756382161075L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
                    }

                }
            }, defaultDelayTimerMs, defaultPeriodTimerMs);
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + "");
        }

    }


    private static void log(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // Logcat output depends on the debug flag; the file logger is reached only when a config
        // exists and enables file logging.
        if (SdkFacade.isDebugEnabled()) {
            Log.i(StringCipher.encrypt(""), message);
        }
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().isFileLogEnabled()) {
            Logger3.forTag(cacheName).isLoggable(message);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1756382161076L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "");
        }

    }


}
