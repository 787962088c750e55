/*
 * Declares five abstract methods for implementers; it holds no state or code.
 */
package unnamed;

public interface SequenceCursor {

    void move(int unit);

    boolean hasNext();

    void reset();

    int position();

    boolean 是完成的();
}
