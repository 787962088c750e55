/*
 * Mutable box for one value of type T. The constructor goes through setValue, and null is
 * accepted.
 */
package unnamed;

/**
 * 值持有者
 */
public class ValueHolder3<T> {

    private T value;

    public ValueHolder3(T value) {
        setValue(value);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
