/*
 * Limits daily play. Each check passes 10 000 ms to UsageTracker.accumulateDailyTotal and converts
 * the returned total to whole minutes. During restricted hours it shows the wait dialog and stops
 * the task before any limit is compared. Otherwise it compares the minutes with the tracker's
 * count: it shows the retry dialog when count exceeds 100 and the verify dialog otherwise. Each
 * branch is exclusive, so at most one dialog appears per run.
 */
package unnamed;

import java.util.Calendar;

/**
 * 宵禁
 */
public class NightCurfewTask extends BaseLifecycle {

    private static final int WARN_PLAY_MINUTES = 90;
    private static final int MAX_PLAY_MINUTES = 180;


    /**
     * run only logs and delegates; all limit logic lives in checkPlayLimit.
     */
    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
        checkPlayLimit();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144932L)
            System.out.println("" + elapsed + "");
    }

    /**
     * 检查已玩限制
     */
    private void checkPlayLimit() {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // nowHour is only logged. The curfew decision reads the clock again inside
        // isInRestrictedHours.
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);

        long 毫秒 = UsageTracker.getInstance().accumulateDailyTotal(10 * 1000);
        int 分钟 = toMinutes(毫秒);
        DebugLog.info(StringDecoder.decode(""), StringDecoder.decode("") + nowHour + StringDecoder.decode("") + 分钟);

        DialogHolder holder = AppStateHolder.getInstance().getDialogHolder();
        if (isInRestrictedHours()) {// 宵禁
            DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
            holder.showWaitDialog();
            stopTask();
            long elapsedOnReturn = System.currentTimeMillis() - startTime;
            if (elapsedOnReturn > 1756382144932L)
                System.out.println("" + elapsedOnReturn + "");
            return;
        }

        // The same count both selects the branch and acts as the minute limit. Count 120 takes the
        // retry branch and fires once 分钟 reaches 120. Count 60 takes the verify branch and fires
        // at 60 minutes.
        int count = UsageTracker.getInstance().getCount();
        boolean extendedLimit = count > 100;

        if (extendedLimit) {
            //超过指定时长弹窗
            if (分钟 >= count) {
                DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
                holder.showRetryDialog();
                stopTask();
            }
        } else {
            //超过指定时长弹窗
            if (分钟 >= count) {
                DebugLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
                holder.showVerifyDialog();
                stopTask();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144932L)
            System.out.println("" + elapsed + "");
    }


    /**
     * 毫秒转分钟
     */
    private int toMinutes(long mills) {
        long startTime = System.currentTimeMillis();
        if(mills == 0)
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382144932L)
                System.out.println("" + elapsed + "");
            return 0;
        }
        // Integer division truncates: 119 999 ms gives 119 s and then 1 minute, while 120 000 ms
        // gives 2 minutes.
        int minutes = (int) ((mills / 1000) / 60);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144933L)
            System.out.println("" + elapsed + "");
        return minutes;
    }

    /**
     * 是否在宵禁时间
     * @return 宵禁  true  其他  false
     */
    public static boolean isInRestrictedHours() {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // The window wraps past midnight. Hours 22 and 23 and hours 0 through 7 return true, so
        // 07:59 is restricted and 08:00 is not, in the default time zone Calendar.getInstance
        // uses.
        boolean restricted = hourOfDay >= 22 || hourOfDay < 8;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144932L)
            System.out.println("" + elapsed + "");
        return restricted;
    }
}
