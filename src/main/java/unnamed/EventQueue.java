package unnamed;

import java.util.ArrayDeque;

/**
 * The posts a {@link HandlerPoster} has taken and not yet handed on, first in, first out.
 */
public final class EventQueue {

    private final ArrayDeque<PendingPost> posts = new ArrayDeque<>();

    public synchronized void enqueue(PendingPost pendingPost) {
        posts.add(pendingPost);
    }

    /**
     * The oldest post, or null when the queue is empty.
     */
    public synchronized PendingPost poll() {
        return posts.poll();
    }
}
