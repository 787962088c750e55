package unnamed;

/**
 * Callback receiving a success flag and a string result.
 */
public interface ResultCallback5 {

    void onResult(boolean success, String result);
}
