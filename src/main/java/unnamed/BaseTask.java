package unnamed;

/** A job that a {@link FrameDrawable} runs on its scheduler: each run is one {@link #tick()}. */
public abstract class BaseTask implements Runnable {
    protected final FrameDrawable drawable;

    protected BaseTask(FrameDrawable drawable) {
        this.drawable = drawable;
    }

    public abstract void tick();

    @Override
    public final void run() {
        tick();
    }
}
