/*
 * Declares comparison with another T, sized creation of T, size and tag.
 */
package unnamed;

public interface ArrayBridge<T> {
    int compare(T other);

    T newArray(int size);

    int size();

    String getTag();
}
