package unnamed;

/**
 * An object which accepts a callback.
 */
public interface CallbackHolder {
    void setCallback(DescriptionComparator callback);
}
