/*
 * Declares one callback, onTick, which receives an int tick time, plus four int mode constants
 * numbered 1 to 4.
 */
package unnamed;

public interface CountdownListener {
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;

    void onTick(int tickTime);
}
