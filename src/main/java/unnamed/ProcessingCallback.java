package unnamed;

/**
 * post returns nothing, while dispatch, subscribe and unsubscribe report a boolean to
 * the caller.
 */
public interface ProcessingCallback {
    void post(Event2 event);

    boolean subscribe(final String annotationName, final ProcessingAnnotation annotation);

    boolean unsubscribe(final String annotationName, final ProcessingAnnotation annotation);

    boolean dispatch(Event2 event);
}
