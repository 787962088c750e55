/*
 * Computes message digests of strings and whole files and renders them as lowercase hex or Base64.
 * Failures print a stack trace and give null instead of throwing, except blank text input, which
 * throws IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    /**
     * Hashes the UTF-8 bytes of input with the named algorithm, falling back to a fixed default
     * name when algorithm is null or blank, and returns null if no provider offers that algorithm.
     */
    private static String hashString(String input, String algorithm) {
        if (input == null || "".equals(input.trim())) {
            throw new IllegalArgumentException(StringDecoder.encrypt(""));
        }

        if (algorithm == null || "".equals(algorithm.trim())) {
            algorithm = StringDecoder.encrypt("");
        }

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] result = digest.digest();
            return toHex(result);
        } catch( NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] digestBytes(byte[] data) {
        byte[] result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.encrypt(""));
            digest.update(data);
            result = digest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String hashFile(File file) {
        byte[] key = readFileBytes(file);
        String hash = hexDigest(key);
        return hash;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps a zero-padded pair:
            // byte 0x0A gives 0x10A, "10a", then "0a".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        return sb.toString();
    }

    /**
     * Reads the whole file into an array sized by file.length() with one read call; returns null
     * only when the file can't be opened, while a read error is printed and the array is still
     * returned.
     */
    private static byte[] readFileBytes(File file) {
        byte[] buffer = new byte[(int) file.length()];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            try {
                in.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

    public static String base64DigestFile(File file) {
        byte[] bytes = readFileBytes(file);
        byte[] result = digestBytes(bytes);
        // DEFAULT flags let Android's Base64 wrap long output and append a newline to the text.
        String result2 = Base64.encodeToString(result, Base64.DEFAULT);
        return result2;
    }

    private static String hexDigest(byte[] data) {
        char[] hex = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.encrypt(""));
            digest.update(data);
            byte[] bytes = digest.digest();
            char[] chars = new char[bytes.length * 2];
            int index = 0;
            for (byte b : bytes) {
                // The & 0x0f is needed because the byte is sign-extended to int: for (byte) 0xA5
                // it yields nibbles 0xa and 0x5, giving "a5".
                chars[index++] = hex[(b >>> 4) & 0x0f]; // 高4位
                chars[index++] = hex[b & 0x0f];        // 低4位
            }
            result = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Delegates to hashString, so null or blank text throws.
     */
    public static String hashText(String text) {
        return hashString(text, StringDecoder.encrypt(""));
    }

    public static String hashTextDefault(String text) {
        return hashString(text, StringDecoder.encrypt(""));
    }

}
