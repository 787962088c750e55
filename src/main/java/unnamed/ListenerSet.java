package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.HandlerWrapper;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

/**
 * Delivers events to registered listeners in the order they were queued. After a round of events,
 * every listener that received one gets iterationFinishedEvent with the flags collected since its
 * last notice.
 */
public final class ListenerSet<T> {

    private static final int MSG_ITERATION_FINISHED = 0;

    private final Clock clock;
    private final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    private final ArrayDeque<Runnable> pendingQueue;
    private final ArrayDeque<Runnable> flushQueue;

    private final HandlerWrapper handler;
    private final IterationFinishedEvent<T> iterationFinishedEvent;
    private boolean released;
    public ListenerSet(Looper looper, Clock clock, IterationFinishedEvent<T> iterationFinishedEvent) {
        this(new CopyOnWriteArraySet<>(), looper, clock, iterationFinishedEvent);
    }

    /**
     * Runs on the looper when MSG_ITERATION_FINISHED is handled. A callback may post a new such
     * message; the loop then stops because that message will flush the remaining holders. Always
     * returns true, so the message counts as handled.
     */
    private boolean handleMessage(Message message){
        for (ListenerHolder<T> holder : listeners) {
            holder.flush(iterationFinishedEvent);
            if (handler.hasMessages(MSG_ITERATION_FINISHED)) {
                break;
            }
        }
        return true;
    }

    /**
     * Registers a new listener to receive events.
     *
     * <p>The new listener will not receive already queued events.
     *
     * @param listener The listener to register.
     */
    public void add(T listener) {
        if (released) {
            return;
        }

        Assertions.checkNotNull(listener);
        listeners.add(new ListenerHolder<>(listener));
    }

    /** Returns the number of added listeners. */
    public int size() {
        return listeners.size();
    }

    public void sendEvent(int eventFlag, Event2<T> event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    /** Flushes all pending events. */
    public void flushEvents() {
        if (pendingQueue.isEmpty()) {
            return;
        }

        // Posting at the front of the queue makes the finished notices run before other queued
        // messages. The hasMessages check keeps at most one such message pending.
        if (!handler.hasMessages(MSG_ITERATION_FINISHED)) {
            HandlerWrapper handlerWrapper = handler;
            handlerWrapper.sendMessageAtFrontOfQueue(handlerWrapper.obtainMessage(MSG_ITERATION_FINISHED));
        }

        // A non-empty flushQueue means an outer flushEvents call is still draining it, because an
        // event callback flushed again. The new events are appended and run by that outer loop,
        // which keeps the overall order.
        boolean recursiveFlush = !flushQueue.isEmpty();
        flushQueue.addAll(pendingQueue);
        pendingQueue.clear();

        if (recursiveFlush) {
            // Already in the process of flushing.
            return;
        }

        while (!flushQueue.isEmpty()) {
            // The head is removed only after it has run, so flushQueue stays non-empty during the
            // callback and a nested flush is seen as recursive.
            flushQueue.peekFirst().run();
            flushQueue.removeFirst();
        }
    }

    /**
     * Queues an event to be sent to all listeners.
     *
     * @param eventFlag The flag recorded for each listener, or -1 to record none.
     * @param event The event.
     */
    public void queueEvent(int eventFlag, Event2<T> event) {
        // The listener set is captured now. Listeners added later do not get this event; listeners
        // removed before delivery are skipped because their holder is released.
        CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
        pendingQueue.add(
                () -> {
                    for (ListenerHolder<T> holder : listenerSnapshot) {
                        holder.invokeEvent(eventFlag, event);
                    }
                });
    }

    /**
     * Returns a copy of the set with the specified {@code looper} and {@code
     * iterationFinishedEvent}.
     *
     * <p>The new {@link ListenerSet} uses a new {@link HandlerWrapper} bound to the specified {@code
     * looper}, but keeps the same registered listeners.
     */
    @CheckResult
    public ListenerSet<T> copy(Looper looper, IterationFinishedEvent<T> iterationFinishedEvent) {
        // The copy shares the same listener set object, so add and remove on either one affect
        // both.
        return new ListenerSet<>(listeners, looper, clock, iterationFinishedEvent);
    }

    public void release() {
        for (ListenerHolder<T> holder : listeners) {
            holder.release(iterationFinishedEvent);
        }
        listeners.clear();
        released = true;
    }

    /**
     * Removes a listener from the set.
     *
     * @param listener The listener to be removed.
     */
    public void remove(T listener) {
        for (ListenerHolder<T> holder : listeners) {
            // Iterating a CopyOnWriteArraySet while removing from it is allowed; the iterator
            // walks a snapshot.
            if (holder.listener.equals(listener)) {
                holder.release(iterationFinishedEvent);
                listeners.remove(holder);
            }
        }
    }

    private ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            Clock clock,
            IterationFinishedEvent<T> iterationFinishedEvent) {
        this.clock = clock;
        this.listeners = listeners;
        this.iterationFinishedEvent = iterationFinishedEvent;
        flushQueue = new ArrayDeque<>();
        pendingQueue = new ArrayDeque<>();
        handler = clock.createHandler(looper, this::handleMessage);
    }

    /** An event sent to a listener. */
    public interface Event2<T> {

        /** Invokes the event on the given {@code listener}. */
        void invoke(T listener);
    }

    /** An event signaling that all queued events have been handled. */
    public interface IterationFinishedEvent<T> {

        /** Notifies the {@code listener} that all event listener have been invoked. */
        void onFinished(T listener, FlagSet flags);
    }

    /** Holder of an event listener and its state for the current event iteration. */
    public static final class ListenerHolder<T> {

        @Nonnull public final T listener;

        private FlagSet.Builder flagsBuilder;
        private boolean needsIteration;
        private boolean released;

        public ListenerHolder(@Nonnull T listener) {
            this.listener = listener;
            this.flagsBuilder = new FlagSet.Builder();
        }

        /**
         * An eventFlag of -1 records no flag but still marks the holder for a finished notice.
         */
        public void invokeEvent(int eventFlag, Event2<T> event) {
            if (released) {
                return;
            }
            if (eventFlag != -1) {
                flagsBuilder.add(eventFlag);
            }
            needsIteration = true;
            event.invoke(listener);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ListenerHolder<?> other = (ListenerHolder<?>) obj;
            // Equality rests on the listener alone, so the set holds at most one holder per
            // listener. Adding a listener that is already present keeps the existing holder.
            return listener.equals(other.listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        /**
         * A released holder ignores later events and flushes, so any events received since its
         * last flush are reported here one final time.
         */
        public void release(IterationFinishedEvent<T> iterationFinishedEvent) {
            released = true;
            if (needsIteration) {
                iterationFinishedEvent.onFinished(listener, flagsBuilder.build());
            }
        }

        public void flush(IterationFinishedEvent<T> iterationFinishedEvent) {
            if (released || !needsIteration) {
                return;
            }

            // The builder and needsIteration are reset before the callback, so events sent from
            // inside onFinished start a new round.
            FlagSet flagSet = flagsBuilder.build();
            flagsBuilder = new FlagSet.Builder();
            needsIteration = false;
            iterationFinishedEvent.onFinished(listener, flagSet);
        }
    }
}
