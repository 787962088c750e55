package unnamed;

/** Told by a {@link FrameDrawable}'s {@link InvalidateHandler} with the message its {@link RefreshTask} sent at the last frame. */
public interface FrameListener {
    void onFrameReady(int what);
}
