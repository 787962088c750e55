/*
 * Hands events to subscribers on the thread of a given Looper by queueing them and draining the
 * queue inside handleMessage. onSuccess, which may run on any thread, adds a pending post and
 * sends a message only when no drain is already scheduled. handleMessage delivers queued posts
 * until the queue is empty or the time budget is used up. The handlerActive flag, shared by both
 * methods under the object's lock, keeps at most one drain message outstanding.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public class HandlerPoster extends Handler implements ResultCallback12 {

    private final EventBus eventBus;
    private final int maxMillisInOwnLoop;
    private final EventQueue queue;
    /**
     * True while a drain message is queued or running; it is read and set under this object's
     * monitor in onSuccess and in the empty-queue branch.
     */
    private boolean handlerActive;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInOwnLoop) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInOwnLoop = maxMillisInOwnLoop;
        queue = new EventQueue();
    }

    @Override
    public void onSuccess(SubscriptionKey subscriptionKey, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscriptionKey, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            // Only the first post after the handler went idle sends a message; later posts join
            // the queue that the running drain will reach.
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Yields the looper once the budget is spent: with maxMillisInOwnLoop 10, if 12 ms
                // have passed after a delivery, a fresh message is posted and the rest of the
                // queue waits for it.
                if (timeInMethod >= maxMillisInOwnLoop) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If invokeSubscriber throws, rescheduled stays false, so the flag drops and the next
            // onSuccess starts a new drain.
            handlerActive = rescheduled;
        }
    }
}
