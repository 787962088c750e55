/*
 * Adapts an AbstractAdStrategy to the AdRequest3 callbacks. It keeps no state of its own: every
 * method reads and sets public fields on that one shared controller. canLoad starts the parent
 * chain, or marks the config as loaded when there is none, and settles the result at once when the
 * controller is empty. getLoadTask hands out the deferred ad load as a Runnable. Each path that
 * finishes ends in one of two scheduling calls chosen by controller.enabled: scheduleLogState when
 * enabled, scheduleResolve otherwise.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask implements AdRequest3 {
    /**
     * The single strategy every method acts on; all flags this task changes live on it.
     */
    private final AbstractAdStrategy controller;

    public AdLoadTask(AbstractAdStrategy controller) {
        this.controller = controller;
    }

    /**
     * Runs only through the Runnable from getLoadTask. It marks loading first, then sets hasAdded
     * from loader availability. When enabled, a ready loader from findBestReadyLoader counts; when
     * disabled, the current loader does.
     */
    private void loadAd() {
        long loadStart = System.currentTimeMillis();
        controller.loading = true;
        Logger3.infoMaybeSave(controller.tag, controller.logPrefix + StringCipher.encrypt("") + controller.loadTime, controller.isReady);

        if (controller.enabled) {
            AdLoader loader = controller.findBestReadyLoader();
            controller.hasAdded = loader != null;
            controller.scheduleLogState();
        } else {
            controller.hasAdded = controller.hasCurrentLoader();
            controller.scheduleResolve();
        }
        long loadEnd = System.currentTimeMillis();
        long costTime = loadEnd - loadStart;
        if (costTime > 1756382160885L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public boolean canLoad() {
        long cancelStart = System.currentTimeMillis();
        // With a parent chain, the chain is told to load. Without one, configLoaded and
        // noFirstLoader are both set true here instead.
        AdLoadChain chain = controller.parentChain;
        if (chain != null) {
            chain.load();
        } else {
            controller.configLoaded = true;
            controller.noFirstLoader = true;
        }

        // An empty controller is resolved immediately with hasAdded false, and false is returned.
        // Otherwise true is returned and nothing is scheduled yet.
        if (controller.isEmpty()) {
            dispatchResult();
            long cancelEnd = System.currentTimeMillis();
            long costTime = cancelEnd - cancelStart;
            if (costTime > 1756382160885L) {
                System.out.println(costTime + "");
            }
            return false;
        } else {
            long cancelEnd = System.currentTimeMillis();
            long costTime = cancelEnd - cancelStart;
            if (costTime > 1756382160885L) {
                System.out.println(costTime + "");
            }
            return true;
        }
    }

    @Override
    public void dispatchResult() {
        long refreshStart = System.currentTimeMillis();
        // hasAdded is cleared before scheduling, so the scheduled step sees no ad added whatever
        // an earlier load found.
        controller.hasAdded = false;
        if (controller.enabled) {
            controller.scheduleLogState();
        } else {
            controller.scheduleResolve();
        }
        long refreshEnd = System.currentTimeMillis();
        long costTime = refreshEnd - refreshStart;
        if (costTime > 1756382160885L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public Runnable getLoadTask() {
        long getLoadTaskStart = System.currentTimeMillis();
        // This only wraps loadAd. Nothing loads until the caller runs the returned Runnable, and
        // each run repeats the full load.
        Runnable loadTask = this::loadAd;
        long getLoadTaskEnd = System.currentTimeMillis();
        long costTime = getLoadTaskEnd - getLoadTaskStart;
        if (costTime > 1756382160885L) {
            System.out.println(costTime + "");
        }
        return loadTask;
    }

    @Override
    public void stopWaiting() {
        long startStart = System.currentTimeMillis();
        // Setting externalFlag before dispatching also turns any later requestMore call into a
        // no-op.
        controller.externalFlag = true;
        dispatchResult();
        long startEnd = System.currentTimeMillis();
        long costTime = startEnd - startStart;
        if (costTime > 1756382160885L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void requestMore() {
        long pauseStart = System.currentTimeMillis();
        // Acts at most once. The first call sets externalFlag, so repeat calls, calls after
        // stopWaiting and calls once loadFinished is true do nothing.
        if (!controller.externalFlag && !controller.loadFinished) {
            controller.externalFlag = true;
            Logger3.debugAtLevel(controller.tag, controller.logPrefix + StringCipher.encrypt(""), 2);
            controller.scheduleLogState();
        }
        long pauseEnd = System.currentTimeMillis();
        long costTime = pauseEnd - pauseStart;
        if (costTime > 1756382160885L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void release() {
        // Changes no controller state.
        long releaseStart = System.currentTimeMillis();
        long releaseEnd = System.currentTimeMillis();
        long costTime = releaseEnd - releaseStart;
        if (costTime > 1756382160885L) {
            System.out.println(costTime + "");
        }
    }
}
