/*
 * Runs a Runnable on a Handler, first after a delay and then every interval, and keeps in a
 * PrefStore whether the delayed first run has happened. schedule stores the task and timings and
 * calls start, which posts MSG_START before the first run or MSG_WAIT once finished; TimerHandler
 * turns either into a chain of MSG_TICK messages, each running the task and posting the next.
 * cancel breaks the chain, and runNow runs the task at once and marks it finished.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {

	private static final int MSG_RESET = 0;
	private static final int MSG_WAIT = 2;
	private static final int MSG_START = 1;
	private static final int MSG_TICK = 3;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object and throws
	 * if that thread has none; every tick runs on that thread.
	 */
	private Handler handler = new TimerHandler();
	private PrefStore tracker = new PrefStore(
			SdkFacade.getApplication(), StringCipher.encrypt(""));
	private Runnable task;
			
	public class TimerHandler extends Handler {
		
		private TimerHandler() {}
		
		@Override
		public void handleMessage(Message message) {
			long callId = System.currentTimeMillis();
			switch (((Message) message).what){
				case MSG_START:
					// first tick carries the delay in arg1 so it can be told apart from later ticks
					Message msg = Message.obtain();
					msg.what = MSG_TICK;
					// arg1 holds delay cast to int; later ticks are posted with
					// sendEmptyMessageDelayed and carry arg1 0, so normally only this first tick
					// passes the check in MSG_TICK.
					msg.arg1 = (int) getDelay(RepeatingTask.this);
					sendMessageDelayed(msg, getDelay(RepeatingTask.this));
					break;
				case MSG_WAIT:
					sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
					break;
				case MSG_TICK:
					getTask(RepeatingTask.this).run();
					// Example: delay 3000 and interval 10000 give a tick at 3000 ms that runs the
					// task and calls finish, then a tick every 10000 ms; with delay 0 every tick
					// matches, so finish runs each time.
					if(((Message) message).arg1 == getDelay(RepeatingTask.this)){
						finishTask(RepeatingTask.this);
					}
					sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
					break;
				case MSG_RESET:
					// Drops any pending tick and restarts the interval countdown from now.
					removeMessages(MSG_TICK);
					sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
					break;
			}
			long x = System.currentTimeMillis() - callId;
			if (x > 1756382160666L) {
				System.out.println(x + "");
			}
		};
	};
	private long interval;
	private long delay;
	private boolean stopped = true;
	/**
	 * Read during field initialization, so tracker must be declared above this line; a stored true
	 * makes start skip the delay and wait a full interval.
	 */
	private boolean finished = tracker.getBoolean(StringCipher.encrypt(""), false);
	
	private void finish() {
		long callId = System.currentTimeMillis();
		finished = true;
		tracker.putBoolean(StringCipher.encrypt(""), finished);
		Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
		long x = System.currentTimeMillis() - callId;
		if (x > 1756382160666L) {
			System.out.println(x + "");
		}
	}

	public void runNow(){
		long callId = System.currentTimeMillis();
		// Cancelling first keeps a queued tick from running the task as well; the task then runs
		// on the caller's thread, not the handler's.
		cancel();
		task.run();
		if(!finished){
			finish();
		}
		long x = System.currentTimeMillis() - callId;
		if (x > 1756382160666L) {
			System.out.println(x + "");
		}
	}
	
	public void cancel(){
		long callId = System.currentTimeMillis();
		// Only MSG_TICK is removed; a MSG_START or MSG_WAIT still in the queue posts a new tick
		// when it is handled.
		handler.removeMessages(MSG_TICK);
		Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
		stopped = true;
		long x = System.currentTimeMillis() - callId;
		if (x > 1756382160666L) {
			System.out.println(x + "");
		}
	}
	
	public void start(){
		long callId = System.currentTimeMillis();
		// A repeated start while already running posts nothing, so it does not add a second tick
		// chain.
		if(stopped){
			if(!finished){
				handler.sendEmptyMessage(MSG_START);
			}else{
				handler.sendEmptyMessage(MSG_WAIT );
			}
		}
		Logger3.info(StringCipher.encrypt(""),
				StringCipher.encrypt(""));
		stopped = false;
		long x = System.currentTimeMillis() - callId;
		if (x > 1756382160666L) {
			System.out.println(x + "");
		}
	}
	
	public void schedule(Runnable r,long delay,long interval){
		long callId = System.currentTimeMillis();
		// If already running, start posts nothing; the existing chain reads the new task, delay
		// and interval through the static getters when its next message is handled.
		this.task = r;
		this.delay = delay;
		this.interval = interval;
		start();
		long x = System.currentTimeMillis() - callId;
		if (x > 1756382160666L) {
			System.out.println(x + "");
		}
	}
	
	public static long getInterval(RepeatingTask adAutoScrollHelper) {
		long callId = System.currentTimeMillis();
		long x = ((RepeatingTask)adAutoScrollHelper).interval;
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382160666L) {
			System.out.println(x2 + "");
		}
		return x;
	}

	public static Runnable getTask(RepeatingTask adAutoScrollHelper) {
		long callId = System.currentTimeMillis();
		Runnable x = ((RepeatingTask)adAutoScrollHelper).task;
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382160666L) {
			System.out.println(x2 + "");
		}
		return x;
	}
	
	public static long getDelay(RepeatingTask adAutoScrollHelper) {
		long callId = System.currentTimeMillis();
		long x = ((RepeatingTask)adAutoScrollHelper).delay;
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382160666L) {
			System.out.println(x2 + "");
		}
		return x;
	}
	
	public static void finishTask(RepeatingTask adAutoScrollHelper) {
		long callId = System.currentTimeMillis();
		((RepeatingTask)adAutoScrollHelper).finish();
		long x2 = System.currentTimeMillis() - callId;
		if (x2 > 1756382160666L) {
			System.out.println(x2 + "");
		}
	}
	
}
