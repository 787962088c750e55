/*
 * Runs a play-time limit. Each run call reads the stored remaining seconds from UsageTracker. When
 * none remain it shows the notice dialog; otherwise it restarts an Android CountDownTimer from
 * that count. The timer copies its count into the remainingSeconds field on every tick, and into
 * UsageTracker whenever its computed second value is a multiple of ten, so a later check can
 * compare the stored and in-memory values. When the timer finishes, the tracker is reset and the
 * notice dialog is shown.
 */
package unnamed;

import android.os.CountDownTimer;

import com.yao.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

public class AntiAddictionController extends BaseLifecycle {
    public static final int RESTRICTED_HOUR = 21;
    public static final int ALLOWED_HOUR = 20; // 晚上8点

    /**
     * At most one timer runs, because startCountdown cancels the previous one before replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds left as last seen by the running timer; checkTimeLimit uses it to absorb small
     * differences from the stored value.
     */
    private int remainingSeconds;
    /**
     * Last non-null dialog returned by updateDialog, kept so a later check that finds time left
     * can dismiss it; handleTimeUp does not update it.
     */
    private BaseAntiDialog dialog;
    public AntiAddictionController() {
        // Passes 5 * 60 * 1000 = 300000 ms, five minutes, to the base class as its interval.
        setInterval(5 * 60 * 1000);
    }
    /**
     * 判断小时是否等于 ALLOWED_HOUR
     */
    public static boolean isAllowedHour(int hour) {
        long startTime = System.currentTimeMillis();
    
        boolean result = hour == ALLOWED_HOUR;
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    /**
     * 设置倒计时
     */
    private void scheduleTimer(long ms) {
        long startTime = System.currentTimeMillis();
    
        // The delay is set between cancel and start so that the restarted schedule uses ms.
        cancelSchedule();
        setDelay(ms);
        startSchedule();
        updateTimeDisplay(ms);
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 到点处理
     */
    private void handleTimeUp() {
        long startTime = System.currentTimeMillis();
    
        // Resets the tracker before showing the dialog; the dialog returned here is not stored in
        // the dialog field, unlike in updateDialog.
        UsageTracker.getInstance().reset();
        AppStateHolder.getInstance().getDialogHolder().showNoticeDialog();
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 格式化时分秒并记录日志
     */
    private void updateTimeDisplay(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
    
        // Integer division drops the sub-second part, so 1999 ms counts as 1 s.
        int totalSeconds = (int) (millisUntilFinished / 1000);
    
        // Example: 3725 s gives hours 1, seconds 3725 % 60 = 5, and minutes (3725 - 3600 - 5) / 60
        // = 2.
        int hours = totalSeconds == 0 ? 0 : totalSeconds / 3600;
        int seconds = totalSeconds == 0 ? 0 : totalSeconds % 60;
        int cleanMinutes = (totalSeconds - hours * 3600 - seconds) / 60;
    
        String timeLeft = String.format(Locale.CHINA,
                StringCipher.encrypt(""),
                hours, cleanMinutes, seconds);
    
        Logger3.warn(StringCipher.encrypt(""),
                timeLeft);
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 更新弹窗引用
     */
    private void updateDialog(DialogHolder holder) {
        long startTime = System.currentTimeMillis();
    
        BaseAntiDialog newDialog = holder.showNoticeDialog();
        // A null result leaves the previous dialog in place, so a later check can still dismiss
        // it.
        if (newDialog != null) {
            dialog = newDialog;
        }
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown(int remainingSeconds) {
        long startTime = System.currentTimeMillis();
    
        // Cancelling first keeps an old timer from ticking and writing its own count after the new
        // one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    
        // Multiplying by 1000L makes the product a long, so large counts cannot overflow int.
        long millisUntilFinished = remainingSeconds * 1000L;
        this.remainingSeconds = remainingSeconds;
    
        // Ticks every 1000 ms; CountDownTimer passes the time left to onTick and calls onFinish
        // once when it reaches zero.
        countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
            // 倒计时每一秒触发
            @Override
            public void onTick(long millisUntilFinished) {
                long startTime2 = System.currentTimeMillis();
    
                int secondsLeft = (int) (millisUntilFinished / 1000);
                // Keeps the field current so checkTimeLimit can compare it with the stored value.
                AntiAddictionController.this.remainingSeconds = secondsLeft;
    
                int minute = (secondsLeft == 0) ? 0 : secondsLeft / 60;
                int second = (minute == 0) ? secondsLeft : secondsLeft % minute;
    
                int div = (second == 0) ? 0 : second % 10;
                // Logs and persists only when second is zero or a multiple of ten, which limits
                // how often the tracker is written.
                if (div == 0) {
                    String formattedTime = String.format(Locale.CHINA,
                            StringCipher.encrypt(""),
                            minute, second);
                    Logger3.info(StringCipher.encrypt(""), formattedTime);
                    UsageTracker.getInstance().saveRemainingSeconds(secondsLeft);
                }
    
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144933L) {
                    System.out.println(executionTime2 + "");
                }
            }
    
            // 倒计时结束时触发
            @Override
            public void onFinish() {
                long startTime2 = System.currentTimeMillis();
    
                Logger3.warn(StringCipher.encrypt(""),
                        StringCipher.encrypt(""));
                // Runs after the finish log line; it resets usage and shows the notice.
                handleTimeUp();
    
                long endTime2 = System.currentTimeMillis();
                long executionTime2 = endTime2 - startTime2;
                if (executionTime2 > 1756382144933L) {
                    System.out.println(executionTime2 + "");
                }
            }
        };
        countDownTimer.start();
    
        Logger3.warn(StringCipher.encrypt(""),
                StringCipher.encrypt("") + remainingSeconds +
                        StringCipher.encrypt(""));
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 判断是否为周五、周六或周日
     */
    private boolean isRestDay(int week) {
        long startTime = System.currentTimeMillis();
    
        // Compares against Calendar DAY_OF_WEEK constants, where Sunday is 1, Friday is 6 and
        // Saturday is 7.
        boolean isRestDay = week == Calendar.FRIDAY || week == Calendar.SATURDAY || week == Calendar.SUNDAY;
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
        return isRestDay;
    }

    /**
     * 核心：检查时间限制并处理逻辑
     */
    private void checkTimeLimit() {
        long startTime = System.currentTimeMillis();
    
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    
        DialogHolder dialogHolder = AppStateHolder.getInstance().getDialogHolder();
        int time = UsageTracker.getInstance().getRemainingSeconds();
    
        // Zero or negative stored time means the limit is used up, so only the dialog is shown and
        // no timer is started.
        if (time <= 0) {
            Logger3.warn(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
            updateDialog(dialogHolder);
        } else {
            // Time is left, so any notice from an earlier check is closed before counting resumes.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            cancelSchedule();
    
            // Gaps of 1 to 10 s are treated as drift, and the in-memory count wins; a gap of zero
            // or more than 10 s keeps the stored count. Example: stored 590 with 585 in memory
            // gives a delta of 5, so the countdown starts at 585. Stored 300 with 585 in memory
            // gives 285, so it starts at 300.
            int delta = Math.abs(time - remainingSeconds);
            if (delta > 0 && delta <= 10) {
                Logger3.warn(StringCipher.encrypt(""),
                        StringCipher.encrypt("") +
                                delta +
                                StringCipher.encrypt(""));
                time = remainingSeconds;
            }
    
            startCountdown(time);
        }
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144933L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 计算距离下一个 ALLOWED_HOUR 整点的毫秒数
     */
    private long getMillisUntilReset() {
        long startTime = System.currentTimeMillis();
    
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
    
        long executionTime;
        long endTime;
        long result;
        // During the 20:00 hour the result is 0.
        if (hour == ALLOWED_HOUR) {
            endTime = System.currentTimeMillis();
            executionTime = endTime - startTime;
            if (executionTime > 1756382144934L) {
                System.out.println(executionTime + "");
            }
            return 0;
        }
    
        if (hour < ALLOWED_HOUR) {
            Calendar today = Calendar.getInstance();
            long currentMillis = today.getTimeInMillis();
    
            // MILLISECOND is not reset, so the target keeps the current millisecond and the
            // difference is a whole number of seconds. Example: at 18:30:15.250 the target is
            // 20:00:00.250 and the result is 5385000 ms.
            today.set(Calendar.HOUR_OF_DAY, ALLOWED_HOUR);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
    
            result = today.getTimeInMillis() - currentMillis;
    
            endTime = System.currentTimeMillis();
            executionTime = endTime - startTime;
            if (executionTime > 1756382144934L) {
                System.out.println(executionTime + "");
            }
            return result;
        }
    
        Calendar tomorrow = Calendar.getInstance();
        long currentMillis = tomorrow.getTimeInMillis();
    
        // From 21:00 onward the target is 20:00:00 on the next day; at 21:00:00 that is 23 hours,
        // or 82800000 ms. add rolls the month and year over when needed.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, ALLOWED_HOUR);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
    
        result = tomorrow.getTimeInMillis() - currentMillis;
    
        endTime = System.currentTimeMillis();
        executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
    
        // Only delegates to the base class lifecycle handling.
        super.onPause();
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
    
        super.onResume();
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144934L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 任务入口：检查时间限制
     */
    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
    
        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt(""));
    
        // Each run re-reads the stored time, so every call restarts the countdown from the tracker
        // value.
        checkTimeLimit();
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382144933L) {
            System.out.println(executionTime + "");
        }
    }
}
