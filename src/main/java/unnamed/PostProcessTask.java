/*
 * Runs the configured post-processor on a bitmap that is already in memory. The result is wrapped
 * in a display task tagged as coming from the memory cache. That task goes to
 * LoadAndDisplayImageTask.runTask together with the options' sync-loading flag, the handler and
 * the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/** Task for post-processing image after it was loaded from cache but before was displayed */
public final class PostProcessTask implements Runnable {

    private static final String POST_PROCESS_LOG_FORMAT = "PostProcess image before displaying [%s]";

    private final ImageLoaderEngine engine;
    private final ImageLoadingInfo loadInfo;
    private final Bitmap bitmap;
    private final Handler handler;

    public PostProcessTask(ImageLoaderEngine engine, Bitmap bitmap, ImageLoadingInfo loadInfo, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.loadInfo = loadInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        Logger2.debug(POST_PROCESS_LOG_FORMAT, loadInfo.cacheKey);
        // getPostProcessor() is used without a null check, so the options must carry a
        // post-processor before this task runs.
        Bitmap processedBitmap = loadInfo.options.getPostProcessor().process(bitmap);
        DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, loadInfo, engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.runTask(displayBitmapTask, loadInfo.options.isSyncLoading(), handler, engine);
    }
}
