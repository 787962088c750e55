/*
 * Throws any Throwable, checked or not, unchanged and undeclared through an unchecked generic
 * cast, so rethrow's null return is unreachable.
 */
package unnamed;

public final class ExceptionUtil {

    private ExceptionUtil() { }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t)
            throws T {
        throw (T)t;
    }

    public static Exception rethrow(Throwable t) throws Exception {
        ExceptionUtil.sneakyThrow(t);
        return null;
    }
}
