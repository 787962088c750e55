package unnamed;

/**
 * A value kept under a string key; a subclass resolves it for an attribute ({@link StringFloatKeyframe}).
 */
public abstract class BaseEntry {
    protected final String key;
    protected final Object value;

    protected BaseEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public abstract Object resolve(String attribute);
}
