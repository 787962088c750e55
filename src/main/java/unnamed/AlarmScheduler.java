/*
 * Schedules one-shot and repeating alarms through AlarmManager and routes each one to a per-id
 * AlarmListener through a broadcast receiver that the constructor registers for the given action.
 * setAlarm and setRepeatingAlarm build a broadcast PendingIntent that carries the id, hand it to
 * AlarmManager, and record it with its listener in the alarms map. When the broadcast comes back,
 * AlarmReceiver looks the id up in that map, then either drops the one-shot entry or re-arms the
 * repeating one, and calls the listener. cancelAlarm and hasAlarm read the same map.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

	/**
	 * Extra key for the alarm id; the receiver reads the id back under a key from the same
	 * StringCipher call, so both must stay the same.
	 */
	private static final String extraId = StringCipher.encrypt("");
	private Context context;
	private AlarmManager alarmManager = null;  
	private AlarmReceiver receiver = null;
	/**
	 * Map from id to its AlarmInfo; the receiver dispatches only ids found here, and hasAlarm
	 * reads only this map.
	 */
	private SparseArray<AlarmInfo> alarms = new SparseArray<>();
	public final static int INVALID_ID = -1;
    private String action;
    
	public AlarmScheduler(Context context, String action) {
		this.context = context;
		alarmManager = (AlarmManager) context.getSystemService(StringCipher.encrypt(""));
		receiver = new AlarmReceiver();
        this.action = action;
		// Registering in the constructor means each instance holds one live receiver for its
		// action from creation on.
		registerReceiver();
	}

	public interface AlarmListener {
		void onAlarm(int id);
	}

	/**
	 * 注册广播接收器
	 */
	private void registerReceiver(){
        long current = java.lang.System.currentTimeMillis();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(action);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
			// On API 33+ with a target of 33+, an export flag must be passed; 2 equals
			// Context.RECEIVER_EXPORTED.
			if ( SdkFacade.getApplication().getApplicationInfo().targetSdkVersion  >= android.os.Build.VERSION_CODES.TIRAMISU){
				  context.registerReceiver(receiver, intentFilter,  2);
			}else {
				context.registerReceiver(receiver, intentFilter);
			}
		} else {
			context.registerReceiver(receiver, intentFilter);
		}
		long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
	}

	/**
	 * 取消指定闹钟
	 */
	public void cancelAlarm(int id){
        long current = java.lang.System.currentTimeMillis();
		AlarmInfo alarmInfo = alarms.get(id);
		// Unknown ids are a no-op.
		if (alarmInfo != null){
			alarmManager.cancel(alarmInfo.pendingIntent);
			alarms.remove(id);
		}
		long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
	}

	/**
	 * 取消所有闹钟
	 */
	public void cancelAll(){
        long current = java.lang.System.currentTimeMillis();
		for (int i = 0; i < alarms.size(); i++) {
			AlarmInfo alarmInfo = alarms.valueAt(i);
			alarmManager.cancel(alarmInfo.pendingIntent);
		}
		long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
	}

	/**
	 * 设置一个闹钟
	 * @param id 闹钟ID，可以用于取消闹钟
	 * @param ellapseTime 闹钟从当前时间开始到结束的时间，单位ms
	 * @param wakeup 是否唤醒设备
	 * @param listener 闹钟响应
	 */
	public void setAlarm(int id, long ellapseTime, boolean wakeup, AlarmListener listener){
        long current = java.lang.System.currentTimeMillis();
		// A null listener is rejected with IllegalArgumentException instead of scheduling an alarm
		// that nothing would receive.
		if (listener != null){
			try {
				Intent intent = new Intent(action);
				intent.putExtra(extraId, id);
				PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
				// The request code is the id, and PendingIntent matching ignores extras, so a
				// second call with the same id gets the same PendingIntent; AlarmManager then
				// replaces the earlier alarm. FLAG_IMMUTABLE is required from API 31 when no
				// mutability flag is given.
				final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
				PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
				// For example, ellapseTime 5000 called at time T fires at T+5000 ms of wall-clock
				// time.
				long triggerTime = System.currentTimeMillis() + ellapseTime;
				int type = AlarmManager.RTC;
				if (wakeup){
					type = AlarmManager.RTC_WAKEUP;
				}
				alarmManager.set(type, triggerTime, pendingIntent);
				// The entry is recorded only after set succeeds; if anything above throws, the
				// exception is printed and no entry is added.
				alarms.put(id, new AlarmInfo(pendingIntent, listener, false, 0, 0));
			} catch (Exception e){
				e.printStackTrace();
			}
		} else {
			IllegalArgumentException cause = new IllegalArgumentException(StringCipher.encrypt(""));
			long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
			throw cause;
		}
		long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
	}
    
	/**
	 * startTime is the delay before the first fire and ellapseTime the period, both in ms from
	 * now.
	 */
	public void setRepeatingAlarm(int id, long startTime, long ellapseTime, boolean wakeup, AlarmListener listener){
        long current = java.lang.System.currentTimeMillis();
		if (listener != null){
			try {
				Intent intent = new Intent(action);
				intent.putExtra(extraId, id);
				PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
				final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
				PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
				long triggerTime = System.currentTimeMillis() + startTime;
				int type = AlarmManager.RTC;
				if (wakeup){
					type = AlarmManager.RTC_WAKEUP;
				}
				// Every branch schedules with RTC_WAKEUP, whatever wakeup says. From API 31 with
				// exact-alarm permission, a single exact alarm is set and AlarmReceiver re-arms it
				// each time; otherwise setRepeating is used, except on API 19–22, where setWindow
				// treats ellapseTime as the window length for a single delivery.
				if (Build.VERSION.SDK_INT >= 23){
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()){
						alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP , triggerTime, pendingIntent);
					}else {
						alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, ellapseTime, pendingIntent);
					}
				} else if (Build.VERSION.SDK_INT >= 19) {
					alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerTime, ellapseTime, pendingIntent);
				} else {
					alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, ellapseTime, pendingIntent);
				}
				// repeating=true makes AlarmReceiver re-arm the entry rather than remove it, using
				// interval as the delay.
				alarms.put(id, new AlarmInfo(pendingIntent, listener, true, type, ellapseTime));
			} catch (Exception e){
				e.printStackTrace();
			}
		} else {
			IllegalArgumentException cause = new IllegalArgumentException(StringCipher.encrypt(""));
			long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
			throw cause;
		}
		long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
	}

	public boolean hasAlarm(int id){
        long current = java.lang.System.currentTimeMillis();
		// Reflects only the map: a one-shot alarm leaves it when it fires or is cancelled by id.
		boolean has = alarms.get(id) != null;
		long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
		return has;
	}

	/**
	 * 记录闹钟信息
	 */
	public class AlarmInfo {
		public PendingIntent pendingIntent;
		public AlarmListener listener;
		public boolean repeating;
		public int type;
		public long interval;
		
		public AlarmInfo(PendingIntent pendingIntent, AlarmListener listener, boolean repeating, int type, long interval){
			this.pendingIntent = pendingIntent;
			this.listener = listener;
			this.repeating = repeating;
			this.type = type;
			this.interval = interval;
		}
	}

    /**
     * Static accessors through which AlarmReceiver reads the outer instance's action, AlarmManager
     * and alarm map.
     */
    public static String getAction(AlarmScheduler alarmScheduler) {
        long current = java.lang.System.currentTimeMillis();
        String action1 = alarmScheduler.action;
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
        return action1;
    }

    public static AlarmManager getAlarmManager(AlarmScheduler alarmScheduler) {
        long current = java.lang.System.currentTimeMillis();
        AlarmManager alarmManager1 = alarmScheduler.alarmManager;
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
        return alarmManager1;
    }

    public static SparseArray getAlarms(AlarmScheduler alarmScheduler) {
        long current = java.lang.System.currentTimeMillis();
        SparseArray sparseArray = alarmScheduler.alarms;
        long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161074l){System.out.println(cost + "");} //记录运行时间
        return sparseArray;
    }

    /**
     * Inner receiver bound to the scheduler that created it; its onReceive runs on the main thread
     * because it is registered without a Handler.
     */
    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            long current = java.lang.System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts for other actions are ignored.
            if (AlarmScheduler.getAction(AlarmScheduler.this).equals(action)){
                // A missing id extra yields INVALID_ID, which finds no entry unless -1 was used as
                // an id.
                int id = intent.getIntExtra(StringCipher.encrypt(""), INVALID_ID);
                AlarmInfo alarmInfo = (AlarmInfo) AlarmScheduler.getAlarms(AlarmScheduler.this).get(id);
                if (alarmInfo != null){
                    if (!alarmInfo.repeating){
                        // One-shot entries are removed before the listener runs, so the listener
                        // may schedule the same id again without its new entry being removed.
                        AlarmScheduler.getAlarms(AlarmScheduler.this).remove(id);
                    } else {
                        try {
                            // Re-arms exactly one interval from now; below API 23 no re-arm
                            // happens here, and any failure is swallowed.
                            if (Build.VERSION.SDK_INT >= 23){
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP , System.currentTimeMillis() + alarmInfo.interval, alarmInfo.pendingIntent);
                            }
                        } catch (Throwable e){}
                    }
                    // Runs for both kinds of alarm, after the map has been updated.
                    alarmInfo.listener.onAlarm(id);
                }
            }
            long cost =  java.lang.System.currentTimeMillis() - current;if(cost > 1756382161073l){System.out.println(cost + "");} //记录运行时间
        }
    }
}
