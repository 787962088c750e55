package unnamed;

/**
 * The bus a {@link HandlerPoster} hands each queued post to, on the poster's looper.
 */
public interface EventBus {

    void invokeSubscriber(PendingPost pendingPost);
}
