package unnamed;

/** A subscriber of {@link EventBus2}: answers true when it handled the event, which ends the delivery. */
public interface ProcessingAnnotation {
    boolean handle(Event2 event);
}
