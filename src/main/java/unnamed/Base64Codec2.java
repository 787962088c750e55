/*
 * Converts text to and from a Base64 string, with a byte transform in between. encodeBase64 turns
 * the string into bytes using a charset named by StringCipher.encrypt(""), passes them through
 * encodeBytes (ByteTransforms.transform with mode 1), then Base64-encodes the result. decodeBase64
 * runs the same steps in reverse order, through decodeBytes (ByteTransforms.reverse) and the same
 * charset. Both text methods return null when that charset name is unsupported.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Codec2 {

    public static String encodeBase64(String input) {
        long startTime = System.currentTimeMillis();
        try {
            byte[] bytes = input.getBytes(StringCipher.encrypt(""));
            // Base64.DEFAULT adds padding and line breaks, so the result can span several lines;
            // decodeBase64 reads that form because it decodes with the same flag.
            String result = Base64.encodeToString(encodeBytes(bytes), Base64.DEFAULT);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382162121L) {
                System.out.println(elapsed + "");
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382162121L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    public static String decodeBase64(String input) {
        long startTime = System.currentTimeMillis();
        try {
            // Malformed Base64, such as bad padding, throws IllegalArgumentException here, which
            // is not caught and reaches the caller.
            byte[] bytes = Base64.decode(input, Base64.DEFAULT);
            byte[] decodeResult = decodeBytes(bytes);
            // This must be the same charset that encodeBase64 used, or the characters come back
            // differently.
            String result = new String(decodeResult, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382162121L) {
                System.out.println(elapsed + "");
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382162121L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    public static byte[] encodeBytes(byte[] input) {
        long startTime = System.currentTimeMillis();
        // Mode 1 is passed to ByteTransforms; decodeBytes calls ByteTransforms.reverse instead,
        // which takes no mode.
        byte[] result = ByteTransforms.transform(input, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382162121L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static byte[] decodeBytes(byte[] input) {
        long startTime = System.currentTimeMillis();
        byte[] result = ByteTransforms.reverse(input);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382162121L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void main(String[] args) {
        long start = System.currentTimeMillis();
        String encrypt = StringCipher.encrypt("");
        // Prints "null" when decodeBase64 could not use the charset.
        System.out.println(decodeBase64(encrypt));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382162121L) {
            System.out.println(elapsed + "");
        }
    }
}
