/*
 * Routes a value to one of three transformers by comparing a key against three decoded strings in
 * order, returning the first match's transform result or null when none matches. The transformers
 * are static and shared by every call, so any state they hold is shared too. Each path measures
 * elapsed milliseconds and prints it only above a fixed threshold.
 */
package unnamed;

public class OperationDispatcher {
    public static final String LABEL = StringDecoder.decode("");
    /**
     * Created once per class load and reused by every dispatch call, including calls from
     * different threads.
     */
    private static final Transformer2 firstTransformer = new FirstTransformer();
    private static final Transformer2 secondTransformer = new CachedJsonTransformer();
    private static final Transformer2 thirdTransformer = new ThirdTransformer();


    public static final int MIN_POOL_SIZE = 5;

    public static final int MAX_THREADS = 10;
    public static final int DEFAULT_RETRY_COUNT = 8;
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Ignores its argument and times an empty interval, so the measured value is only the cost of
     * two clock reads.
     */
    public static void reportTiming(String ignored) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382161010L) {
            System.out.println(elapsed + "");
        }
    }

    public static Object dispatch(String key, Object value) {
        long start = System.currentTimeMillis();
        // Checks run in order and the first equal key wins; equals is called on the decoded
        // string, so a null key matches none and falls through to null.
        if (StringDecoder.decode("").equals(key)) {
            Object result = firstTransformer.transform(value);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382161010L) {
                System.out.println(elapsed + "");
            }
            return result;
        } else if (StringDecoder.decode("").equals(key)) {
            Object result = secondTransformer.transform(value);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382161010L) {
                System.out.println(elapsed + "");
            }
            return result;
        } else if (StringDecoder.decode("").equals(key)) {
            Object result = thirdTransformer.transform(value);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382161010L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1756382161010L) {
            System.out.println(elapsed2 + "");
        }
        // An unknown key returns null instead of throwing, so callers cannot tell it from a
        // transformer that returned null.
        return null;
    }
}
