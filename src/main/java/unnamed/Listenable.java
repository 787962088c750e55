package unnamed;

/**
 * Signifies that addListener/removeListener accept a {@link BooleanCallback} as
 * a listener.
 */
public interface Listenable {

    void addListener(BooleanCallback l);
    void removeListener(BooleanCallback l);
}
