/*
 * Schedules and tracks ad loading over an ordered list of AdCandidate entries, using a main-thread
 * Handler for prepare, load and timeout messages and ThreadHelper for each load pass. A loader
 * given to enqueueLoader is recorded by cache key, passed to its routed AdChannel and posted as a
 * prepare message; unless paused, that becomes requestLoad, which lets only one loadAdInternal
 * pass run at a time and folds overlapping requests into one retry. Each pass picks a window of
 * positions with computeRange and starts unstarted loaders in it through loadInRange, arming a
 * timeout for each. addToQueue cancels a loader's timeout and an expired timeout runs startLoad,
 * and both re-run canUseLoader, which on finding a successful candidate sets the paused flag and
 * cancels unrequested loaders on the context's chain. The queue must be set through onCandidates
 * before any load pass runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 *
 */
public class AdLoadManager2 implements AdEventListener {

    /**
     * Supplies the stopped flag, timeoutMillis, statistics and statParams, the firstLoader chain,
     * and the finish and timeout callbacks used below.
     */
    private final ChainAdLoader context;  // 上下文引用
    /**
     * computeRange treats the last element's position as the highest, and canUseLoader expects
     * entries with equal positions to sit next to each other.
     */
    public List<AdCandidate> queue;  // 候选队列
    private static final int NO_POSITION = -1;  // 无位置常量
    /**
     * Cache keys of loaders already passed to enqueueLoader, so each key is enqueued once; only
     * destroy and onAdShown clear it.
     */
    public final Set<String> loadingKeys;  // 加载中的键集合
    /**
     * Set when requestLoad arrives while a pass is running; loadAdInternal consumes it at the end
     * of the pass and posts one follow-up load.
     */
    public final AtomicBoolean retryPending;  // 重试待处理标志
    private String slotId;  // 广告位ID
    /**
     * True while a load pass is scheduled or running; requestLoad sets it with compareAndSet and
     * loadAdInternal clears it on every exit path.
     */
    private final AtomicBoolean loading;  // 加载标志
    private String debugTag;  // 调试标签
    private final ChannelRouter channelRouter;  // 渠道路由器
    /**
     * Once true, prepare messages only call notifyIfReady, load passes exit at once and
     * canUseLoader returns true without scanning; canUseLoader and onAdReady set it, and nothing
     * here resets it.
     */
    private final AtomicBoolean paused;  // 暂停标志
    /**
     * Log tag for most messages, set from the keywordName argument of reportEvent.
     */
    private String tag;
    private String prefix;  // 日志前缀
    /**
     * FLAG_NORMAL and FLAG_PRIORITY go into arg1 of MSG_PREPARE; only FLAG_PRIORITY makes the
     * loader's priority travel on to requestLoad.
     */
    private static final int FLAG_NORMAL = 1;  // 普通标志
    private static final int FLAG_PRIORITY = 2;  // 优先级标志
    /**
     * MSG_TIMEOUT carries the loader as obj, so removeTimeoutMessage can cancel the timeout of
     * that one loader.
     */
    private static final int MSG_TIMEOUT = 4;  // 超时消息常量

    // 广告加载消息处理
    private static final int MSG_PREPARE = 2;  // 准备消息常量
    /**
     * MSG_LOAD carries the ad source id as obj (or null) and the priority in arg1.
     */
    private static final int MSG_LOAD = 3;  // 加载消息常量

    // 主线程Handler
    public final Handler handler;

    /**
     * Handler and channel router are created here; queue stays null until onCandidates is called,
     * and tag, prefix and debugTag stay null until reportEvent.
     */
    public AdLoadManager2(ChainAdLoader context) {

        this.retryPending = new AtomicBoolean(false);
        this.context = context;
        this.loading = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
        this.loadingKeys = new HashSet<>();

        // Bound to the main Looper, so all three message kinds run on the main thread whichever
        // thread posted them.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long tmp1 = System.currentTimeMillis();
                // For a prepare message, a priority flag forwards the loader priority from arg2,
                // otherwise -1; for example arg1 = 2 and arg2 = 5 send 5 on to requestLoad.
                if (msg.what == MSG_PREPARE) {
                    boolean priority = msg.arg1 == FLAG_PRIORITY;
                    int targetPos = priority ? msg.arg2 : -1;
                    String adSource = (String)msg.obj;
                    // When an ad is already chosen, no new load starts; the context is only asked
                    // whether it can finish.
                    if (getPausedFlag(AdLoadManager2.this).get()) {
                        StringBuilder message = (new StringBuilder()).append(StringCipher.encrypt("")).append(adSource).append(StringCipher.encrypt("")).append(StringCipher.encrypt(priority ? "" : ""));

                        Logger3.info(getTag(AdLoadManager2.this), getPrefix(AdLoadManager2.this) + message + StringCipher.encrypt(""));

                        AdLoadManager2.this.notifyIfReady();
                    } else {


                        // Re-posting as MSG_LOAD instead of calling requestLoad directly lets
                        // pending messages run first and lets a stopped context drop the load.
                        obtainMessage(MSG_LOAD, targetPos, 0, adSource).sendToTarget();
                    }


                } else if (msg.what == MSG_LOAD) {
                    String adSource = msg.obj == null ? null : (String)msg.obj;
                    int targetPos = msg.arg1;
                    // A stopped context drops the load, so no pass starts after the context stops.
                    if (!context.stopped) {
                        AdLoadManager2.this.requestLoad(adSource, targetPos);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // Fires context.timeoutMillis after scheduleTimeout unless
                    // removeTimeoutMessage removed it first.
                    AdLoader loader = (AdLoader)msg.obj;
                    callStartLoad(AdLoadManager2.this, loader);
                }

                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160889L) System.out.println(cost+"");
            }
        };
        // Picks the AdChannel for each loader in getChannel.
        this.channelRouter = new ChannelRouter();

    }


    /**
     * Reads Logger3.isEnabled(), so debug strings are built only when logging is on.
     */
    private boolean isDebugEnabled() {
        long tmp1 = System.currentTimeMillis();
        boolean result = Logger3.isEnabled();
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return result;
    }



    /**
     * getPausedFlag, getPrefix, getTag and callStartLoad are static accessors that the handler's
     * anonymous class uses to reach private members.
     */
    public static AtomicBoolean getPausedFlag(AdLoadManager2 manager) {
        long tmp1 = System.currentTimeMillis();
        AtomicBoolean result = manager.paused;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");
        return result;
    }


    /**
     * One load pass, handed to ThreadHelper by requestLoad; reason and priority appear only in log
     * text. Every exit clears the loading flag, which requestLoad needs before it can start
     * another pass.
     */
    private void loadAdInternal(String reason, int priority) {
        long tmp1 = System.currentTimeMillis();

        try {
            // Exiting here also leaves retryPending unconsumed, so a later pass may still handle
            // it.
            if (this.paused.get()) {
                if (Logger3.isEnabled()) {
                    StringBuilder message = (new StringBuilder()).append(StringCipher.encrypt("")).append(reason).append(StringCipher.encrypt("")).append(StringCipher.encrypt(priority > 0 ? "" : ""));

                    Logger3.info(this.tag, this.prefix + message + StringCipher.encrypt(""));
                }

                this.loading.compareAndSet(true, false);
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160890L) System.out.println(cost+"");
                return;
            }

            // A null range means nothing in the queue needs starting, so the pass ends without
            // loading.
            int[] range = this.computeRange();
            if (range == null) {
                this.loading.compareAndSet(true, false);
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160890L) System.out.println(cost+"");
                return;
            }
            this.loadInRange(range[0], range[1]);
            Logger3.info(this.tag, this.prefix + StringCipher.encrypt("") + reason + StringCipher.encrypt(""));
        } catch (Throwable e) {
            // The flag is cleared before rethrowing, so requestLoad can start another pass after
            // the failure.
            this.loading.compareAndSet(true, false);
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160890L) System.out.println(cost+"");
            throw e;
        }

        // Clearing loading before reading retryPending means a requestLoad that arrives in between
        // starts a pass itself instead of being lost.
        this.loading.compareAndSet(true, false);
        // The retry flag is consumed even when paused, so a retry requested just before pausing is
        // dropped.
        if (this.retryPending.compareAndSet(true, false)) {
            if (this.paused.get()) {
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160890L) System.out.println(cost+"");
                return;
            }

            Logger3.info(this.tag, this.prefix + StringCipher.encrypt(""));
            // Posted to the main thread as MSG_LOAD with a null source and priority -1, which runs
            // requestLoad(null, -1) if the context has not stopped.
            this.handler.obtainMessage(MSG_LOAD, -1, 0, null).sendToTarget();
        }
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");



    }

    /**
     * Removes only MSG_TIMEOUT messages whose obj is this loader; timeouts of other loaders stay
     * pending.
     */
    private void removeTimeoutMessage(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        this.getHandler().removeMessages(MSG_TIMEOUT, loader);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    public static String getPrefix(AdLoadManager2 manager) {
        long tmp1 = System.currentTimeMillis();
        String result = manager.prefix;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");
        return result;
    }


    /**
     * Runs startLoad, so it is the timeout path for the loader.
     */
    public static void callStartLoad(AdLoadManager2 manager, AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        manager.startLoad(loader);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");
    }

    public static String getTag(AdLoadManager2 manager) {
        long tmp1 = System.currentTimeMillis();
        String result = manager.tag;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");
        return result;
    }




    /**
     * Returns the position of the first queue entry, in list order, whose loader finished
     * successfully and is not expired, or NO_POSITION if none does.
     */
    private int findReadyPosition() {
        long tmp1 = System.currentTimeMillis();
        List<AdCandidate> list = this.queue;

        for (AdCandidate c : list) {
            AdLoader loader = c.loader;
            if (loader.loadFinished && loader.loadSucceeded && !loader.isExpired()) {
                Logger3.debug(this.tag, this.prefix + StringCipher.encrypt("") + c.loader.getLoadInfo() + StringCipher.encrypt("") + c.position + StringCipher.encrypt(""));
                int readyPos = c.position;
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160889L) System.out.println(cost+"");
                return readyPos;
            }
        }
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return NO_POSITION;


    }

    /**
     * Handles an expired timeout: marks the loader timed out, enqueues it with normal priority
     * (no-op if its key is already present), re-evaluates the queue through canUseLoader, then
     * reports the timeout to the context.
     */
    private void startLoad(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        Logger3.warn(this.tag, this.prefix + StringCipher.encrypt("") + loader.getSourceId() + StringCipher.encrypt(""));
        loader.onTimeout();
        this.enqueueLoader(loader, false);
        this.canUseLoader(loader);
        Logger3.debug(this.tag, this.prefix + StringCipher.encrypt(""));
        this.context.onLoaderTimeout(loader);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Arms the timeout just after a loader starts in loadInRange; the delay is
     * context.timeoutMillis.
     */
    private void scheduleTimeout(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        Handler handler = this.getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), this.context.timeoutMillis);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    private Handler getHandler() {
        long tmp1 = System.currentTimeMillis();
        Handler result = this.handler;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return result;
    }


    /**
     * Returns the first entry that has not started or has started but not finished. With
     * excludePos > 0, the scan stops at the first finished entry beyond that position, returning
     * null.
     */
    public AdCandidate pickEntry(int excludePos) {
        long tmp1 = System.currentTimeMillis();
        List<AdCandidate> list = this.queue;

        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            AdCandidate item = (AdCandidate) iterator.next();
            if (!item.loadStarted.get()) {
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160889L) System.out.println(cost+"");
                return item;
            }

            if (!item.loader.loadFinished) {
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160889L) System.out.println(cost+"");
                return item;
            }

            // This check is reached only for finished entries, so an unstarted entry past
            // excludePos can still be returned if nothing earlier stopped the scan.
            if (excludePos > 0 && item.position > excludePos) {
                Logger3.info(this.tag, this.prefix + StringCipher.encrypt(""));
                break;
            }
        }
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return null;
    }

    /**
     * A higher getPriority() wins; on a tie the loader found later in the queue wins. For queue
     * [A, B] with equal priority, isBetterThan(B, A) gives 2 > 1, true. A loader absent from the
     * queue keeps index 0.
     */
    @Override
    public boolean isBetterThan(AdLoader newLoader, AdLoader existingLoader) {
        long tmp1 = System.currentTimeMillis();
        if (newLoader.getPriority() == existingLoader.getPriority()) {
            int newPos = 0;
            int existingPos = 0;
            int index = 0;
            List<AdCandidate> list = this.queue;

            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                // Indexes count from 1, so 0 stays free to mean not found.
                ++index;
                AdCandidate item = (AdCandidate) iterator.next();
                if (item.loader == newLoader) {
                    newPos = index;
                } else if (item.loader == existingLoader) {
                    existingPos = index;
                }

                // Stops as soon as both loaders are located.
                if (newPos > 0 && existingPos > 0) {
                    break;
                }
            }

            boolean result = newPos > existingPos;
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
            return result;
        } else {
            boolean result = newLoader.getPriority() > existingLoader.getPriority();
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
            return result;
        }


    }

    /**
     * Stores the slot id, which canUseLoader puts at the start of its log line when it picks a
     * target.
     */
    @Override
    public void onFail(String slotId) {
        long tmp1 = System.currentTimeMillis();
        this.slotId = slotId;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Sets paused, with the same effect as canUseLoader choosing a target: no further load passes
     * start.
     */
    @Override
    public void onAdReady() {
        long tmp1 = System.currentTimeMillis();
        this.paused.set(true);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Keeps the given list itself, so later changes to it by the caller are seen here.
     */
    @Override
    public void onCandidates(List<AdCandidate> candidates) {
        long tmp1 = System.currentTimeMillis();
        this.queue = candidates;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Starts a load pass only if none is scheduled or running; otherwise marks retryPending so the
     * running pass posts one more load when it ends. Many calls during one pass lead to a single
     * retry.
     */
    public void requestLoad(String reason, int priority) {
        long tmp1 = System.currentTimeMillis();
        if (this.loading.compareAndSet(false, true)) {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(reason)) {
                String priorityStr;
                if (priority > 0) {
                    priorityStr = StringCipher.encrypt("")  + priority + StringCipher.encrypt("")  ;
                }else {
                    priorityStr = StringCipher.encrypt("");
                }
                Logger3.info(this.tag, this.prefix + StringCipher.encrypt("") + reason + StringCipher.encrypt("") + priorityStr);
            }

            // loadAdInternal runs through ThreadHelper.postToBackground instead of inline,
            // matching the @WorkerThread mark on computeRange.
            ThreadHelper.postToBackground(() -> {
                this.loadAdInternal(reason, priority);
            });
        } else {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(reason)) {
                String priorityStr;
                if (priority > 0) {
                    priorityStr = StringCipher.encrypt("")  + priority + StringCipher.encrypt("")  ;
                }else {
                    priorityStr = StringCipher.encrypt("");
                }
                Logger3.info(this.tag, this.prefix + StringCipher.encrypt("") + reason + StringCipher.encrypt("") + priorityStr);
            }

            this.retryPending.set(true);
        }
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Drops all pending prepare, load and timeout messages and the key set; the queue becomes
     * null, and canUseLoader then returns true.
     */
    @Override
    public void destroy() {
        long tmp1 = System.currentTimeMillis();
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object)null);
        }

        this.loadingKeys.clear();
        this.queue = null;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");
    }

    /**
     * Only logs; it changes no state and starts no load.
     */
    @Override
    public void onLoadError(AdLoader loader, int reason) {
        long tmp1 = System.currentTimeMillis();
        boolean finish = loader.loadFinished;
        Logger3.warnBanner(this.tag, this.prefix + StringCipher.encrypt(""));
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160890L) System.out.println(cost+"");
    }

    /**
     * Matches by cache key, so two loader objects with the same key count as the same.
     */
    public boolean containsLoader(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        boolean result = this.loadingKeys.contains(loader.getCacheKey());
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return result;
    }

    /**
     * Cancels the loader's pending timeout so startLoad will not run for it, then re-evaluates the
     * queue; the priority argument is not used.
     */
    @Override
    public void addToQueue(AdLoader loader, boolean priority) {
        long tmp1 = System.currentTimeMillis();
        this.removeTimeoutMessage(loader);
        this.canUseLoader(loader);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Calls finishLoad only when the context reports it is ready to finish.
     */
    public void notifyIfReady() {
        long tmp1 = System.currentTimeMillis();
        if (this.context.isReadyToFinish()) {
            Logger3.debug(this.tag, this.prefix + StringCipher.encrypt(""));
            this.context.finishLoad();
        }
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Returns inclusive [start, end] positions for loadInRange, or null when pickEntry finds
     * nothing to start. With a ready entry it returns the first pending position through the ready
     * position; otherwise it returns a batch from the first pending position.
     */
    @WorkerThread
    public int[] computeRange() {
        long tmp1 = System.currentTimeMillis();
        int[] range = new int[2];
        int readyPos = this.findReadyPosition();
        // Passing readyPos keeps the search from going past finished entries beyond the ready one.
        AdCandidate current = this.pickEntry(readyPos);
        if (current == null) {
            if (Logger3.isEnabled()) {
                int actualPos = readyPos;
                // With no ready entry, the log shows the last queue position instead.
                if (readyPos == NO_POSITION) {
                    List<AdCandidate> list = this.queue;
                    actualPos = list.get(list.size() - 1).position;
                }

                String posInfo = readyPos > 0 ? StringCipher.encrypt("") + actualPos + StringCipher.encrypt("") : StringCipher.encrypt("");
                Logger3.warn(this.tag, this.prefix + posInfo + StringCipher.encrypt(""));
            }
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
            return null;
        } else {
            // A ready entry at position 0 takes the batch branch. If current lies beyond readyPos,
            // start exceeds end and loadInRange starts nothing.
            if (readyPos > 0) {
                range[0] = current.position;
                range[1] = readyPos;
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160889L) System.out.println(cost+"");
                return range;
            } else {
                // Batch size is maxLoadNum from the cached config, or 3 when there is no config.
                int default_batch = 3;
                int startPos = current.position;
                AdConfig2 config = AdCacheManager5.loadAdConfig();
                int maxLoadNum = config != null ? config.maxLoadNum : default_batch;
                int endPos = startPos + maxLoadNum;
                List<AdCandidate> list = this.queue;
                // Capped at the last entry's position: start 2 and maxLoadNum 3 give end 5, and a
                // last position of 4 gives [2, 4]. Because loadInRange is inclusive, [2, 5] would
                // cover four positions.
                int actualEndPos = Math.min(list.get(list.size() - 1).position, endPos);
                if (Logger3.isEnabled()) {
                    Logger3.debug(this.tag, this.prefix + StringCipher.encrypt("") + current.loader.getSourceId() + StringCipher.encrypt("") + current.loader.getLoadInfo() + StringCipher.encrypt("") + startPos + StringCipher.encrypt("") + maxLoadNum + StringCipher.encrypt("") + startPos + StringCipher.encrypt("") + actualEndPos + StringCipher.encrypt(""));
                }

                range[0] = startPos;
                range[1] = actualEndPos;
                long tmp2 = System.currentTimeMillis();
                long cost = tmp2 - tmp1;
                if (cost > 1756382160889L) System.out.println(cost+"");
                return range;
            }
        }
    }

    /**
     * Delegates to channelRouter; enqueueLoader and loadInRange both route through it.
     */
    public AdChannel getChannel(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        AdChannel result = this.channelRouter.route(loader);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return result;
    }

    /**
     * Returns the paused flag, which is true once an ad is chosen or onAdReady has run.
     */
    @Override
    public boolean isLoading() {
        long tmp1 = System.currentTimeMillis();
        boolean result = this.paused.get();
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return result;
    }

    /**
     * The parameters are stored crosswise: keywordName becomes tag and tag becomes debugTag;
     * prefix starts every log message.
     */
    @Override
    public void reportEvent(String keywordName, String prefix, String tag) {
        long tmp1 = System.currentTimeMillis();
        this.prefix = prefix;
        this.debugTag = tag;
        this.tag = keywordName;
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Clears the key set so loaders can be enqueued again, and drops every pending prepare, load
     * and timeout message; the queue is kept.
     */
    @Override
    public void onAdShown() {
        long tmp1 = System.currentTimeMillis();
        this.loadingKeys.clear();
        this.handler.removeCallbacksAndMessages(null);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Scans the whole queue and starts each unstarted entry whose position is within [minPos,
     * maxPos], both ends included; started entries are only logged.
     */
    public void loadInRange(int minPos, int maxPos) {
        long tmp1 = System.currentTimeMillis();
        List<AdCandidate> list = this.queue;

        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            AdCandidate item = (AdCandidate) iterator.next();
            int pos = item.position;
            if (pos >= minPos && pos <= maxPos) {
                if (item.loadStarted.get()) {
                    if (Logger3.isEnabled()) {
                        String status = this.getAdSource(item.loader);
                        Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + item.position + StringCipher.encrypt("") + status + StringCipher.encrypt(""));
                    }
                } else {
                    AdChannel channel = this.getChannel(item.loader);
                    // An entry the channel refuses stays unstarted and may be tried again in a
                    // later pass.
                    boolean loadResult = channel.tryLoad(item.loader);
                    if (loadResult) {
                        this.context.getStatistics().recordRequest(this.context.statParams);
                        // Marking the entry started lets pickEntry and canUseLoader treat it as in
                        // flight until its loader finishes; the timeout then bounds how long it
                        // waits.
                        item.loadStarted.set(true);
                        this.scheduleTimeout(item.loader);
                        Logger3.info(this.tag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + item.position + StringCipher.encrypt("") + channel.getChannelName() + StringCipher.encrypt(""));
                    } else {
                        Logger3.debug(this.tag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + item.position + StringCipher.encrypt("") + channel.getChannelName() + StringCipher.encrypt(""));
                    }
                }
            }
        }

        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Passes each cache key on only once: the first call records the key, notifies the loader's
     * channel and posts MSG_PREPARE with the flag, the loader's priority and its source id; later
     * calls with the same key do nothing.
     */
    public void enqueueLoader(AdLoader loader, boolean priority) {
        long tmp1 = System.currentTimeMillis();
        if (this.containsLoader(loader)) {
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
        } else {
            this.loadingKeys.add(loader.getCacheKey());
            this.getChannel(loader).onLoaded(loader, priority);
            // Posted rather than handled inline, so the pause check and the load happen on the
            // main thread.
            this.handler.obtainMessage(MSG_PREPARE, priority ? FLAG_PRIORITY : FLAG_NORMAL, loader.getPriority(), loader.getSourceId()).sendToTarget();
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
        }
    }

    /**
     * Enqueues the loader with the given priority flag.
     */
    @Override
    public void onAdSelected(AdLoader loader, boolean priority) {
        long tmp1 = System.currentTimeMillis();
        this.enqueueLoader(loader, priority);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Requests a load with no reason, which skips the log line, and priority -1.
     */
    @Override
    public void onAdClicked() {
        long tmp1 = System.currentTimeMillis();
        this.requestLoad(null, NO_POSITION);
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
    }

    /**
     * Scans the queue for a usable ad. It returns true if the queue is null or empty or already
     * paused, otherwise true only when a target is found. The first successful entry wins unless
     * an unfinished or unstarted entry at a lower position comes before it.
     */
    @Override
    public boolean canUseLoader(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        String loaderName = loader != null ? loader.getSourceId() : "";
        if (this.isDebugEnabled()) {
            Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + loaderName + StringCipher.encrypt(""));
        }

        List<AdCandidate> list = this.queue;
        // On this path, a missing queue or a paused manager counts as usable.
        if (list != null && list.size() != 0 && !this.paused.get()) {
            Iterator iterator = this.queue.iterator();

            AdCandidate target = null;
            int targetBoolean = 0;
            AdCandidate item;
            int prevPos = 0;

            while (iterator.hasNext()) {
                item = (AdCandidate) iterator.next();
                int comparePos = item.position;
                // After a pending entry is seen, only entries sharing its position are still
                // checked. For positions [1 pending, 2 succeeded] the scan stops at 2 with no
                // target; for [2 pending, 2 succeeded] the second entry becomes the target.
                if (targetBoolean != 0) {
                    if (this.isDebugEnabled()) {
                        Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + prevPos + StringCipher.encrypt(""));
                    }
                    if (prevPos != comparePos) {
                        if (this.isDebugEnabled()) {
                            Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + prevPos + StringCipher.encrypt(""));
                        }
                        break;
                    }
                }
                // A started, unfinished entry or an unstarted one marks the scan as blocked; a
                // finished, failed entry is skipped without blocking.
                if (item.loadStarted.get()) {
                    if (!item.loader.loadFinished) {
                        if (this.isDebugEnabled()) {
                            Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + comparePos + StringCipher.encrypt(""));
                        }
                        targetBoolean = 1;
                    } else {
                        // Expiry is not checked here, only finished and succeeded.
                        if (item.loader.loadSucceeded) {
                            target = item;
                            if (this.isDebugEnabled()) {
                                String status = this.getAdSource(item.loader);
                                Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + comparePos + StringCipher.encrypt("") + status + StringCipher.encrypt(""));
                            }
                            break;
                        }
                        if (this.isDebugEnabled()) {
                            String status = this.getAdSource(item.loader);
                            Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + comparePos + StringCipher.encrypt("") + status + "");
                        }
                    }
                }else {
                    if (this.isDebugEnabled()) {
                        Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + item.loader.getSourceId() + StringCipher.encrypt("") + comparePos + StringCipher.encrypt("") + "");
                    }
                    targetBoolean = 1;
                }


                prevPos = comparePos;

            }

            // Choosing a target pauses further loading, so queued prepare messages and later
            // passes stop starting loaders.
            if (target != null) {
                item = target;
                this.paused.set(true);
                AdLoader targetLoader = item.loader;
                Logger3.debug(this.tag, this.prefix + this.slotId + StringCipher.encrypt("") + targetLoader.getSourceId() + StringCipher.encrypt("") + targetLoader.getPriority() + StringCipher.encrypt("") + targetLoader.getLoadInfo() + StringCipher.encrypt(""));

                AdLoader next;
                // Walks the context's loader chain from firstLoader and cancels each loader not
                // yet requested; requested ones are left to finish.
                for (AdLoader current = this.context.firstLoader; current != null; current = next) {
                    // The next link is read before cancelLoader runs, so the walk keeps going even
                    // if cancelling changes the current loader's link.
                    next = current.getNextLoader();
                    if (!current.isRequested()) {
                        this.context.cancelLoader(current, true);
                        if (this.isDebugEnabled()) {
                            Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + current.getSourceId() + StringCipher.encrypt("") + current.getPriority() + StringCipher.encrypt(""));
                        }
                    }
                }
            }
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
            return target != null;
        } else {
            if (this.isDebugEnabled()) {
                Logger3.debug(this.debugTag, this.prefix + StringCipher.encrypt("") + loaderName + StringCipher.encrypt(""));
            }
            long tmp2 = System.currentTimeMillis();
            long cost = tmp2 - tmp1;
            if (cost > 1756382160889L) System.out.println(cost+"");
            // Reached for a null or empty queue or when already paused.
            return true;
        }
    }

    /**
     * Builds a short status text for debug logs from expiry, then from finished or succeeded,
     * failed or requested state; it changes nothing.
     */
    @Override
    public String getAdSource(AdLoader loader) {
        long tmp1 = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(loader.isExpired() ? StringCipher.encrypt(""): "");
        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                sb.append(StringCipher.encrypt("") );
            } else {
                String type = loader.isFailed() ? StringCipher.encrypt("")  : StringCipher.encrypt("");
                sb.append(type);
            }
        } else {
            String type = loader.isRequested() ? StringCipher.encrypt("") : StringCipher.encrypt("") ;
            sb.append(type);
        }
        String result = sb.toString();
        long tmp2 = System.currentTimeMillis();
        long cost = tmp2 - tmp1;
        if (cost > 1756382160889L) System.out.println(cost+"");
        return result;
    }



}
