/*
 * Computes hex digests of strings and files with a MessageDigest whose algorithm name comes from
 * StringCipher. hashString builds its text through bytesToHex, which appends two HEX_DIGITS
 * entries per byte, while hashFile formats the digest as a positive BigInteger in base 16. Each
 * method times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 * Exceptions are printed, not thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel.MapMode;
import java.security.MessageDigest;

public class HexDigests {
   private static final String[] HEX_DIGITS;

   /**
    * Digests the text's bytes in the platform default charset. If the digest step fails after the
    * copy, that copy of the input is returned; if the copy itself fails, null is returned.
    */
   public static String hashString(String text) {
      long start = System.currentTimeMillis();
      String result = null;

      try {
         result = new String(text);
         byte[] digest = MessageDigest.getInstance(StringCipher.encrypt("CipS")).digest(result.getBytes());
         result = bytesToHex(digest);
      } catch (Exception e) {
         e.printStackTrace();
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1756382154598L) {
         System.out.println(elapsed + "ms)");
      }

      return result;
   }

   private static String byteToHex(byte value) {
      // Adding 256 maps a signed byte into 0..255; for example, -1 becomes 255, giving table
      // indexes 15 and 15, and 0x3C gives 3 and 12.
      int unsigned = value;
      long start = System.currentTimeMillis();
      if (unsigned < 0) {
         unsigned += 256;
      }

      int high = unsigned / 16;
      int low = unsigned % 16;
      String hex = HEX_DIGITS[high] + HEX_DIGITS[low];
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1756382154598L) {
         System.out.println(elapsed + "ms)");
      }

      return hex;
   }

   public static String bytesToHex(byte[] bytes) {
      long start = System.currentTimeMillis();
      StringBuffer buffer = new StringBuffer();

      for(int i = 0; i < bytes.length; ++i) {
         buffer.append(byteToHex(bytes[i]));
      }

      String hex = buffer.toString();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1756382154598L) {
         System.out.println(elapsed + "ms)");
      }

      return hex;
   }

   public static String hashFile(File file) {
      long start = System.currentTimeMillis();
      String result = null;
      FileInputStream stream = null;

      try {
         stream = new FileInputStream(file);
         // Maps the whole file read-only as one region, so the digest sees every byte without a
         // read loop.
         MappedByteBuffer buffer = stream.getChannel().map(MapMode.READ_ONLY, 0L, file.length());
         MessageDigest digest = MessageDigest.getInstance(StringCipher.encrypt("CipS"));
         digest.update(buffer);
         // Signum 1 keeps the value positive. toString(16) drops leading zeros and uses Java's own
         // digits rather than HEX_DIGITS, so a digest starting with byte 0x0A gives text starting
         // with a.
         BigInteger number = new BigInteger(1, digest.digest());
         result = number.toString(16);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Closes the stream on every path; a failing close is only printed.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1756382154598L) {
         System.out.println(elapsed + "ms)");
      }

      return result;
   }

   static {
      // Sixteen entries, indexed by the 4-bit values from byteToHex, each produced by
      // StringCipher.
      HEX_DIGITS = new String[]{StringCipher.encrypt("dw=="), StringCipher.encrypt("dg=="), StringCipher.encrypt("dQ=="), StringCipher.encrypt("dA=="), StringCipher.encrypt("cw=="), StringCipher.encrypt("cg=="), StringCipher.encrypt("cQ=="), StringCipher.encrypt("cA=="), StringCipher.encrypt("fw=="), StringCipher.encrypt("fg=="), StringCipher.encrypt("Jg=="), StringCipher.encrypt("JQ=="), StringCipher.encrypt("JA=="), StringCipher.encrypt("Iw=="), StringCipher.encrypt("Ig=="), StringCipher.encrypt("IQ==")};
   }
}
