/*
 * Stores Stat records in a SQLite database and uploads them in batches, with all database work
 * running on one Handler that calls back into this object. The public post and flush methods only
 * enqueue messages. handleMessage tries to install the invalidation-tracker hook, then
 * dispatchMessage inserts a stat, changes upload flags or flushes. A flush runs call() inside a
 * transaction, so reverting, reading and marking pending rows happen together before
 * statStore.upload sends them. A locked database reschedules a copy of the message wrapped in a
 * MessageEnvelope.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.yao.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SessionStatsHandler implements Handler.Callback, Callable {
    /**
     * Receives the rows read by call() whenever a flush goes ahead.
     */
    private final StatStore statStore;
    /**
     * May be null. When set, it gets onTick(3) for a forced flush or onTick(2) for a threshold
     * check, but only if rows are pending, and before the threshold test.
     */
    private final CountdownListener callback;
    /**
     * Serializes database work on its thread. Messages run in posting order, except those
     * rescheduled after a lock.
     */
    private final Handler handler;
    /**
     * Set only after a non-null tracker runnable has been replaced, so a failed or skipped attempt
     * repeats on the next message.
     */
    private volatile boolean hookInstalled = false;

    /**
     * Message codes; obj carries a JSONObject, an Integer threshold or a Stat, possibly wrapped in
     * a MessageEnvelope after a lock.
     */
    private static final int MSG_SESSION_UPDATE = 101;
    private static final int MSG_BATCH_SAVE = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_SAVE_STAT = 104;

    public SessionStatsHandler(StatConfig config, CountdownListener callback) {
        statStore = new StatStore(config);
        this.callback = callback;
        handler = StatUtils.createHandler(StringCipher.decode(""), this);
    }

    // First lock failure is retried after 3s; on the retry the open transaction is ended and it is retried after 5s.
    private void retryOnLock(Message message, SQLiteDatabaseLockedException e) {
        long simpleName2 = System.currentTimeMillis();
        Object messageData = message.obj;
        // On first failure the raw payload is wrapped with state 1, which is how a later failure
        // recognizes a retry. This is also why the batch-save, flush and save cases unwrap obj.
        if (!(messageData instanceof MessageEnvelope)) {
            MessageEnvelope envelope = new MessageEnvelope();
            envelope.state = 1;
            envelope.payload = messageData;
            message.obj = envelope;
            Logger3.debug(StringCipher.decode(""), StringCipher.decode(""));
            handler.sendMessageDelayed(message, 3000);
        } else {
            // state is never changed after being set to 1, so each further lock failure of the
            // same envelope ends the transaction again and reschedules after 5s. The rethrow is
            // reached only for an envelope in another state.
            if (((MessageEnvelope) messageData).state == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                Logger3.debug(StringCipher.decode(""), StringCipher.decode(""));
                handler.sendMessageDelayed(message, 5000);
            } else {
                long simpleName2_ = System.currentTimeMillis() - simpleName2;
                if (simpleName2_ > 1756382160511L) {
                    System.out.println(simpleName2_ + "");
                }
                throw e;
            }
        }
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    private void dispatchMessage(Message message) {
        long simpleName2 = System.currentTimeMillis();
        int what = message.what;
        Object messageData = message.obj;
        switch (what) {
            // With a JSONObject, the parsed ids are passed to markUploaded. With any other obj,
            // including none from postSessionClear, deleteUploaded and then revertAllUploading
            // run.
            case MSG_SESSION_UPDATE: {
                JSONObject data = messageData instanceof JSONObject ? (JSONObject) messageData : null;
                if (data != null) {
                    List<String> sessionIds = StatUtils.parseSessionIds(data);
                    StatDatabaseHolder.getDao().markUploaded(sessionIds);
                } else {
                    StatDatabaseHolder.getDao().deleteUploaded();
                    StatDatabaseHolder.getDao().revertAllUploading();
                }
                StatUtils.log(StringCipher.decode(""));
                break;
            }
            case MSG_BATCH_SAVE: {
                // A retried message keeps the JSON inside the envelope. A null or empty id list
                // does nothing.
                JSONObject payload = (messageData instanceof MessageEnvelope) ? (JSONObject) ((MessageEnvelope) messageData).payload : (JSONObject) messageData;
                List sessions = StatUtils.parseSessionIds(payload);
                if (sessions != null && !sessions.isEmpty()) {
                    StatDatabaseHolder.getDao().revertUploading(sessions);
                    StatUtils.log(StringCipher.decode("") + sessions);
                }
                break;
            }
            case MSG_FLUSH: {
                // arg1 is 1 only for messages from postForcedFlush.
                int forceLevel = message.arg1;
                boolean forceFlush = forceLevel == 1;
                int thresholdData = messageData instanceof MessageEnvelope ? (Integer) ((MessageEnvelope) messageData).payload : (Integer) messageData;
                int sessionCount = 0;
                try {
                    // A failed count is logged and treated as 0 pending.
                    sessionCount = StatDatabaseHolder.getDao().countPending();
                } catch (Exception e) {
                    Logger3.logThrowable(StringCipher.decode(""), e);
                }
                if (callback != null && sessionCount != 0) {
                    callback.onTick(forceFlush ? 3 : 2);
                }
                // Example: threshold 50 with 20 pending stops here unless forced. requestFlush
                // sends threshold 0, so it continues whenever any row is pending, and a forced
                // flush continues even with none.
                if (!forceFlush && (sessionCount == 0 || sessionCount < thresholdData)) {
                    break;
                }
                // In test mode nothing is read or uploaded.
                boolean testMode = ModuleRegistry.getModule(AppInfoProvider.class).isTestMode();
                if (testMode) {
                    StatUtils.log(StringCipher.decode(""));
                    break;
                } else {
                    try {
                        // runInTransaction invokes call(), so loadSessions runs in one
                        // transaction. A lock here reaches retryOnLock through handleMessage.
                        List<Stat> sessions = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                        statStore.upload(sessions);
                        StatUtils.log(StringCipher.decode("") + sessions);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case MSG_SAVE_STAT: {
                // Unwrapped like the batch case. The log line follows even if the insert failed
                // because the disk was full.
                Stat stat = (messageData instanceof MessageEnvelope) ? (Stat) ((MessageEnvelope) messageData).payload : (Stat) messageData;
                try {
                    StatDatabaseHolder.getDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.log(StringCipher.decode("") + stat);
                break;
            }
        }
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    // Wraps the tracker's runnable so exceptions thrown by it are logged instead of propagating.
    private void hookInvalidationTracker() {
        long simpleName2 = System.currentTimeMillis();
        if (hookInstalled) {
            long simpleName2_ = System.currentTimeMillis() - simpleName2;
            if (simpleName2_ > 1756382160511L) {
                System.out.println(simpleName2_ + "");
                return;
            }
            return;
        }
        try {
            InvalidationTracker invalidationTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // The private field is found by a decoded name and made accessible. Any reflection
            // failure is logged and leaves hookInstalled false, so the attempt repeats.
            Field field = invalidationTracker.getClass().getDeclaredField(StringCipher.decode(""));
            field.setAccessible(true);
            Runnable original = (Runnable) field.get(invalidationTracker);
            if (original != null) {
                // Calls the original runnable and logs any Exception from it; Errors still
                // propagate.
                Runnable wrapped = new Runnable() {
                    @Override
                    public void run() {
                        long simpleName22 = System.currentTimeMillis();
                        try {
                            original.run();
                        } catch (Exception e) {
                            Logger3.logThrowable(StringCipher.decode(""), e);
                        }
                        long simpleName22_ = System.currentTimeMillis() - simpleName22;
                        if (simpleName22_ > 1756382160510L) {
                            System.out.println(simpleName22_ + "");
                        }
                    }
                };
                field.set(invalidationTracker, wrapped);
                hookInstalled = true;
            }
        } catch (Exception e) {
            Logger3.logThrowable(StringCipher.decode(""), e);
        }
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    private void saveStat(String key, JSONObject data) {
        long simpleName2 = System.currentTimeMillis();
        // When reached through postStat, this runs on TaskExecutor, so the Stat is built off the
        // caller's thread while the insert still happens on the handler thread.
        Stat stat = StatUtils.createStat(key, data);
        Message message = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(message);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public List<Stat> loadSessions() throws Exception {
        long simpleName2 = System.currentTimeMillis();
        // Every row still flagged uploading is reverted before the read, so rows marked by an
        // earlier flush are read again.
        StatDatabaseHolder.getDao().revertAllUploading();
        List<Stat> sessions;
        try {
            // A failed read yields an empty list, which is returned without marking anything.
            sessions = StatDatabaseHolder.getDao().getPendingStats();
        } catch (Exception e) {
            sessions = new ArrayList<>();
            Logger3.logThrowable(StringCipher.decode(""), e);
        }
        List<String> sessionIds = new ArrayList<>();
        if (sessions.isEmpty()) {
            long simpleName2_ = System.currentTimeMillis() - simpleName2;
            if (simpleName2_ > 1756382160511L) {
                System.out.println(simpleName2_ + "");
            }
            return sessions;
        }
        // Example: pending stats with ids a, b and c produce one markUploading call for [a, b, c],
        // and the same three stats are returned.
        for (Stat session : sessions) {
            sessionIds.add(session.sessionId);
        }
        StatDatabaseHolder.getDao().markUploading(sessionIds);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
        return sessions;
    }

    public void postSessionUpdate(JSONObject data) {
        long simpleName2 = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_SESSION_UPDATE, data);
        handler.sendMessage(message);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public void flush() {
        long simpleName2 = System.currentTimeMillis();
        postForcedFlush(0);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public void postFlushCheck(int threshold) {
        long simpleName2 = System.currentTimeMillis();
        // With arg1 left at 0 this is a non-forced check: it uploads only when the pending count
        // is above 0 and at least threshold.
        Message message = handler.obtainMessage(MSG_FLUSH, threshold);
        handler.sendMessage(message);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    @Override
    public Object call() throws Exception {
        long simpleName2 = System.currentTimeMillis();
        List<Stat> result = loadSessions();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message message) {
        long simpleName2 = System.currentTimeMillis();
        // Returning false here and below lets the Handler also run its own handleMessage, per the
        // Handler.Callback contract.
        if (message == null) {
            long simpleName2_ = System.currentTimeMillis() - simpleName2;
            if (simpleName2_ > 1756382160511L) {
                System.out.println(simpleName2_ + "");
            }
            return false;
        }
        hookInvalidationTracker();
        try {
            dispatchMessage(message);
        } catch (SQLiteDatabaseLockedException e) {
            // The Looper recycles the original message after dispatch, so a copy made with
            // Message.obtain is the one rescheduled. Full-disk and disk-I/O errors are only
            // printed, and the message is dropped.
            retryOnLock(Message.obtain(message), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
        return false;
    }

    public void postForcedFlush(int threshold) {
        long simpleName2 = System.currentTimeMillis();
        // arg1 = 1 marks the flush as forced; the threshold is sent but skipped by the threshold
        // test.
        Message message = handler.obtainMessage(MSG_FLUSH, 1, 0, threshold);
        handler.sendMessage(message);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public void requestFlush() {
        long simpleName2 = System.currentTimeMillis();
        postFlushCheck(0);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public void postBatchSave(JSONObject data) {
        long simpleName2 = System.currentTimeMillis();
        // DeviceInfoHelper unwraps the JSON before posting. The batch-save case then calls
        // revertUploading for the ids it parses.
        JSONObject unwrapped = DeviceInfoHelper.unwrapData(data);
        Message message = handler.obtainMessage(MSG_BATCH_SAVE, unwrapped);
        handler.sendMessage(message);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public void postStat(String key, JSONObject data) {
        long simpleName2 = System.currentTimeMillis();
        TaskExecutor.execute(() -> saveStat(key, data));
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    public void postSessionClear() {
        long simpleName2 = System.currentTimeMillis();
        // No obj is attached, so the session-update case takes its delete-and-revert branch.
        Message message = handler.obtainMessage(MSG_SESSION_UPDATE);
        handler.sendMessage(message);
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382160511L) {
            System.out.println(simpleName2_ + "");
        }
    }

    /**
     * Created only by retryOnLock around a message's original obj. The private constructor keeps
     * other classes from building one.
     */
    public static class MessageEnvelope {
        public int state;
        public Object payload;

        private MessageEnvelope() {}
    }
}
