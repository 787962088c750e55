/*
 * Returns the lowercase hex SHA-1 of a string's UTF-8 bytes, or null for null or empty input or
 * any exception.
 */
package unnamed;
import org.eclipse.jgit.util.StringUtils;

import java.security.MessageDigest;

public final class Sha1Hasher {

    // SHA-1 实现（UTF-8 编码），返回十六进制字符串
    public static String sha1Hex(String input) {
        try {
            if (StringUtils.isEmptyOrNull(input)) return null;
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(input.getBytes("UTF-8"));
            byte[] dig = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dig.length; i++) {
                // %02x prints negative bytes as unsigned, so -1 becomes ff; twenty bytes give 40
                // characters.
                sb.append(String.format("%02x", dig[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
