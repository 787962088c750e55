/*
 * Encodes a string by XORing its UTF-8 bytes with a repeating key and Base64-encoding the result;
 * decoding reverses both steps with the same key.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * XORs strings with a repeating key and wraps the result in a Base64 string.
 * This is not a secure encoding scheme.
 */
public final class XorCodec implements StringCodec {
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Mutates and returns the given array. Only the low eight bits of each key char matter, and a
     * non-empty input with an empty key throws on the first byte because charAt(0) is out of
     * range.
     */
    private static byte[] xorWithKey(byte[] bytes, String key) {
        int len = bytes.length;

        int keyLen = key.length();

        int i, j;
        for (i = 0, j = 0; i < len; ++i, ++j) {
            if (j >= keyLen) {
                j = 0;
            }
            bytes[i] ^= key.charAt(j);
        }
        return bytes;
    }

    @Override
    public boolean exceedsLimit(String testString, String extra) {
        // Estimates Base64 growth as 4/3 of the char count: 49152 chars gives 65536 and exceeds
        // the limit, while 49151 gives 65534 and does not.
        return testString != null && testString.length() * 4 / 3 >= 65535;
    }

    @Override
    public String decode(String source, String keyString) {
        String output;
        try {
            output = new String(xorWithKey(android.util.Base64.decode(source, 2), keyString), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            output = new String(xorWithKey(android.util.Base64.decode(source, 2), keyString));
        }
        return output;
    }

    @Override
    public String encode(String source, String keyString) {
        String output;
        try {
            output = new String(android.util.Base64.encode(xorWithKey(source.getBytes("UTF-8"), keyString), 2));
        } catch (UnsupportedEncodingException e) {
            output = new String(android.util.Base64.encode(xorWithKey(source.getBytes(), keyString), 2));
        }
        return output;
    }
}
