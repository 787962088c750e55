package unnamed;

public final class StringCipher {
    private static final XorCodec cipher = new XorCodec();

    public static String encrypt(String text) {
        return cipher.encode(text, "GngAqrzsxjY12zS6");
    }

    public static boolean isEncrypted(String text) {
        return cipher.isEncoded(text, "GngAqrzsxjY12zS6");
    }

    public static String decrypt(String text) {
        return cipher.decode(text, "GngAqrzsxjY12zS6");
    }

}
