package unnamed;

/**
 * One way of turning a network's loaded ad object into the JSON it carries (written from {@link OperationDispatcher},
 * which picks one by key, and {@link CachedJsonTransformer}); null when the object holds none.
 */
public interface Transformer2 {
    Object transform(Object obj);
}
