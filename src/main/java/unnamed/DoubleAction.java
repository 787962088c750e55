package unnamed;

/** An action run on each double value that passes through {@link TappedDoubleIterator}. */
public interface DoubleAction {
    void accept(double value);
}
