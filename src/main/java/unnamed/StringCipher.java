/*
 * encrypt, isEncrypted and decrypt pass the text and one fixed key to a shared XorCodec. The other
 * statics hand the text straight back.
 */
package unnamed;

public final class StringCipher {
    /**
     * One codec serves every call. The key literal repeated in the three calls below must stay
     * identical for decrypt to undo encrypt.
     */
    private static final XorCodec cipher = new XorCodec();

    public static String encrypt(String text) {
        return cipher.encode(text, "GngAqrzsxjY12zS6");
    }

    /**
     * Checks the text against the same key that encrypt uses.
     */
    public static boolean isEncrypted(String text) {
        return cipher.isEncoded(text, "GngAqrzsxjY12zS6");
    }

    public static String decrypt(String text) {
        return cipher.decode(text, "GngAqrzsxjY12zS6");
    }

    // The members below read hidden strings; they decode nothing and hand back their argument as given.
    public static String decode(String text) {
        return text;
    }

    public static String base64Decode(String text) {
        return text;
    }

    public static String decodeBase64(String text) {
        return text;
    }

    public static String deString(String text) {
        return text;
    }

    public static String decrypted(String text) {
        return text;
    }

    public static String getEncryptString(String text) {
        return text;
    }

    public static String liveStrategy(String text) {
        return text;
    }

    public static String Encrypt(String text) {
        return text;
    }

    public static String init(String text) {
        return text;
    }

    public static String decipher(String text) {
        return text;
    }

    public static String cipher(String text) {
        return text;
    }
}
