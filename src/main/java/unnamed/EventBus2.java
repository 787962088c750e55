package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executor;

/**
 * The EventBus routes Event objects to the subscribers registered for the event's key.
 * When an Event is dispatched, its key is used to look up the subscribers of that key in
 * subscribersByKey. The subscribers are then tried in subscription order until one of them
 * handles the Event.
 */
public class EventBus2 implements ProcessingCallback{

    private final Executor executor = ThreadPools.newFixedThreadPool(10, StringCipher.encrypt(""));


    /**
     * Maps keys to lists of subscribers. The lists are kept in the order in which the
     * subscribers subscribed.
     */
    private final HashMap<String, LinkedList<ProcessingAnnotation>> subscribersByKey = new HashMap();

    private void deliverEvent(LinkedList<ProcessingAnnotation> list, Event2 event) {
        for (Object annotation2 : list.toArray()) {
            if (annotation2 == null ) {

            } else if (((ProcessingAnnotation) annotation2).handle(event)) {
                break;
            }
        }
        if (event.callback != null) {
            event.callback.run();
        }
    }

    /**
     * Posts an event to the subscribers of its key. The event is dispatched asynchronously
     * on the executor.
     */
    @Override
    public void post(final Event2 event) {
        if (DebugLogger3.enabled) {
            DebugLogger3.log(this, StringCipher.encrypt(""), event.getKey());
        }
        if (event == null) {
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dispatch(event);
            }
        });
    }

    /**
     * Subscribes an Annotation to the EventBus for the given key.
     */
    @Override
    public boolean subscribe(String key, ProcessingAnnotation annotation) {
        if (DebugLogger3.enabled) {
            DebugLogger3.log(this, StringCipher.encrypt(""), key);
        }
        if (annotation == null) {
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }

        LinkedList<ProcessingAnnotation> list = subscribersByKey.get(key);
        if (list == null) { // To avoid overhead in the common case, first check skip the lock.
            synchronized (key.intern()) {
                list = subscribersByKey.get(key); // Check again, this time in synchronized block.
                if (list == null) {
                    subscribersByKey.put(key, list = new LinkedList<ProcessingAnnotation>());
                }
            }
        }
        synchronized (key.intern()) {
            return list.add(annotation);
        }
    }

    /**
     * Unsubscribes an Annotation from the EventBus so that it will no longer receive the
     * events associated with the registered key.
     */
    @Override
    public boolean unsubscribe(String key, ProcessingAnnotation annotation) {
        if (DebugLogger3.enabled) {
            DebugLogger3.log(this, StringCipher.encrypt(""), key);
        }
        LinkedList<ProcessingAnnotation> list = subscribersByKey.get(key);
        if (list == null) { // To avoid overhead in the common case, first check skip the lock.
            synchronized (key.intern()) {
                list = subscribersByKey.get(key); // Check again, this time in synchronized block.
            }
        }
        if (list != null && annotation != null) {
            synchronized (key.intern()) {
                boolean removed = list.remove(annotation);
                if (list.size() <= 0) {
                    subscribersByKey.remove(key);
                }
                return removed;
            }
        }
        return false;
    }


    /**
     * Dispatches an event to the subscribers of its key.
     *
     * Calling this method is low level. Users of the EventBus use {@link #post(Event2)} instead.
     *
     * This method looks up the subscribers registered for the key of the event and tries them
     * in order until one of them handles it.
     *
     * @return true if there were subscribers for the event's key, false otherwise.
     */
    @Override
    public boolean dispatch(Event2 event) {
        if (DebugLogger3.enabled) {
            DebugLogger3.log(this, StringCipher.encrypt(""), event.getKey());
        }
        if (event == null) {
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }
        String key = event.getKey();
        LinkedList<ProcessingAnnotation> interestedAnnotations = subscribersByKey.get(key);
        if (interestedAnnotations == null) { // To avoid overhead in the common case, first check skip the lock.
            synchronized (key.intern()) {
                interestedAnnotations = subscribersByKey.get(key); // Check again, this time in synchronized block.
                if (interestedAnnotations == null) {
                    if (DebugLogger3.enabled) {
                        DebugLogger3.log(this, StringCipher.encrypt(""), key);
                    }
                    return false;
                }
            }
        }
        deliverEvent(interestedAnnotations, event);
        return true;
    }
}
