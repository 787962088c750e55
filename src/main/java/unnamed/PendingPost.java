package unnamed;

/**
 * One event waiting in a {@link HandlerPoster}'s queue, with the subscription it is posted to.
 */
public final class PendingPost {

    public final SubscriptionKey subscriptionKey;
    public final Object event;

    private PendingPost(SubscriptionKey subscriptionKey, Object event) {
        this.subscriptionKey = subscriptionKey;
        this.event = event;
    }

    public static PendingPost obtainPendingPost(SubscriptionKey subscriptionKey, Object event) {
        return new PendingPost(subscriptionKey, event);
    }
}
