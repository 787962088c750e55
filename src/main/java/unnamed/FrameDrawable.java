package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A drawable that steps through its {@link FrameSequence} on a scheduler ({@link RefreshTask}) and is redrawn, and its
 * {@link FrameListener}s told, through its {@link InvalidateHandler}.
 */
public abstract class FrameDrawable extends Drawable {
    public final FrameSequence frames;
    public final ScheduledThreadPoolExecutor scheduler;
    public final InvalidateHandler handler = new InvalidateHandler(this);
    public final Collection<FrameListener> frameListeners = new ConcurrentLinkedQueue<>();
    public volatile int frameIndex;
    public volatile long nextFrameTime = Long.MIN_VALUE;
    public volatile boolean running;
    public volatile boolean paused;
    public ScheduledFuture<?> scheduledTask;

    protected FrameDrawable(FrameSequence frames, ScheduledThreadPoolExecutor scheduler) {
        this.frames = frames;
        this.scheduler = scheduler;
    }

    public abstract int getCurrentIndex();

    /** The {@code what} of the message that tells the listeners the last frame is reached. */
    public abstract int getMessageWhat();
}
