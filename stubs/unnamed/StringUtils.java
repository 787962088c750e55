package unnamed;

/* Stand-in for a helper of the Alipay security SDK (com.alipay.apmobilesecuritysdk, not served; the code names it in package unnamed): emptiness checks of strings. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
