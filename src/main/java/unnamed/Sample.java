package unnamed;

/** A one-value box that a reduction accumulates into; {@link OperatorAdapter} merges two of them. */
public final class Sample {
    public Object value;

    public Sample(Object value) {
        this.value = value;
    }
}
