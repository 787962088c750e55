/*
 * Converts between hex strings and byte arrays, two lowercase or uppercase digits per byte.
 */
package unnamed;

import java.text.MessageFormat;

public final class HexUtil {
    private HexUtil() {
    }
    
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    
    /**
     * 将hex转为字节数组
     */
    public static byte[] hexToBytes(String hex) {
        final int len = hex.length();
        final byte[] bytes = new byte[len / 2];
        
        // The input needs an even length. For an odd length such as "abc", i reaches 2 and
        // charAt(3) throws StringIndexOutOfBoundsException.
        for (int i = 0; i < len; i += 2) {
            final int a = Character.digit(hex.charAt(i), 16);
            final int b = Character.digit(hex.charAt(i + 1), 16);
            if (a == -1 || b == -1) {
                throw new IllegalArgumentException(MessageFormat.format(SettingsHolder.getInstance().message, hex));
            }
            // Example: "1f" gives a=1 and b=15, so (1<<4)|15 = 31.
            bytes[i / 2] = (byte) ((a << 4) | b);
        }
        
        return bytes;
    }
    
    /**
     * 将字节数组转为hex
     */
    public static String bytesToHex(byte[] bytes) {
        
        final char[] buf = new char[bytes.length * 2];
        
        for (int i = 0; i < bytes.length; ++i) {
            // Masking turns a negative byte into 0–255, so -1 becomes 255 and is written as "ff".
            final int v = (bytes[i]) & 0xFF;
            buf[i * 2] = HEX_DIGITS[v >>> 4];
            buf[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        
        return new String(buf);
    }
}
