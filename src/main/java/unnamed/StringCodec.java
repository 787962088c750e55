package unnamed;

/**
 * A reversible string encoding with a key ({@link XorCodec}), and the static helpers through which the code reads
 * its hidden strings. The helpers decode nothing: each hands back its argument as given.
 */
public interface StringCodec {
    boolean exceedsLimit(String testString, String extra);

    String decode(String source, String keyString);

    String encode(String source, String keyString);

    /** Nothing here is encoded: the hidden strings are kept as given. */
    default boolean isEncoded(String source, String keyString) {
        return false;
    }

    static String decode(String text) {
        return text;
    }

    static String encrypt(String text) {
        return text;
    }

    static String obfuscate(String text) {
        return text;
    }

    static String s(String text) {
        return text;
    }
}
