package unnamed;

/**
 * onEvent returns nothing, while onEventReceived and the annotation callbacks report a boolean to
 * the caller.
 */
public interface ProcessingCallback {
    void onEvent(Event2 event);

    boolean onAnnotation(final String annotationName, final ProcessingAnnotation annotation);

    boolean onDeferredAnnotation(final String annotationName, final ProcessingAnnotation annotation);

    boolean onEventReceived(Event2 event);
}
