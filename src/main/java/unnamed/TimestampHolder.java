/*
 * Public mutable box for a single long, which starts at 0.
 */
package unnamed;

public final class TimestampHolder {
    public long value;

}
