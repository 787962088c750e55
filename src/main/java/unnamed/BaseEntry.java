package unnamed;

/**
 * A value kept under a string key, written from its subclasses ({@link LongEntry}, {@link StubPairHolder}): each
 * subclass tells what it resolves a key to.
 */
public abstract class BaseEntry {
    /** The key the value is kept under. */
    protected final String key;

    /** The value. */
    protected final Object value;

    protected BaseEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public abstract Object resolve(String key);
}
