package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

/**
 * Static utility methods pertaining to {@code byte}, UTF-8 {@code CharSequence} instances, or both.
 */
@Beta
@GwtCompatible(emulated = true)
public final class Utf8 {
  /**
   * Private constructor; the class holds only static methods and is never instantiated.
   */
  private Utf8() {}

  /**
   * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string, this
   * method is equivalent to {@code string.getBytes(UTF_8).length}.
   *
   * @throws IllegalArgumentException if {@code sequence} contains ill-formed UTF-16 (unpaired
   *     surrogates)
   */
  public static int encodedLength(CharSequence sequence) {
    int cs_length = sequence.length();
    // Starts at one byte per char; the later steps add only the extra bytes beyond that.
    int j = cs_length;
    int idex = 0;
    // Skip the leading ASCII run; each of those chars takes one byte.
    while (idex < cs_length) {
      char c = sequence.charAt(idex);
      if (c >= 0x80) {
        break;
      }
      idex++;
    }
    while (idex < cs_length) {
      char c = sequence.charAt(idex);
      if (c < 0x800) {
        // Adds one for chars in 0x80..0x7FF, which take two bytes (branch free).
        j += (0x7f - c) >>> 31;
        idex++;
      } else {
        // The general path counts the rest of the sequence on its own, so this loop must stop
        // right after the call.
        j += encodedLengthGeneral(sequence, idex);
        break;
      }
    }
    // The total can only drop below the char count if it wrapped past Integer.MAX_VALUE.
    if (j < cs_length) {
      // Adding 2^32 recovers the true length when the total wrapped once; for example, j = -2
      // reports 4294967294.
      throw new IllegalArgumentException(
                "UTF-8 length does not fit in int: " + (j + (1L << 32)));
    }
    return j;
  }

  private static String unpairedSurrogateMsg(int i) {
    return "Unpaired surrogate at index " + i;
  }

  /**
   * Checks the whole array as one range; an empty array counts as well formed.
   */
  public static boolean isWellFormedBytes(byte[] bytes) {
    return isWellFormedRange(bytes, 0, bytes.length);
  }

  private static int encodedLengthGeneral(CharSequence sequence, int start) {
       // Counts extra bytes only: 1 for 0x80..0x7FF, 2 for 0x800 and above, and 2 for a pair,
       // which is 4 bytes over two chars.
       int surrogateLen =0;
        for ( int i = start, len = sequence.length(); i < len; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                surrogateLen += (0x7f - c) >>> 31;
            } else {
                surrogateLen += 2;
                // A valid surrogate pair takes four bytes for two chars, so its low half is skipped.
                if (Character.isSurrogate(c)) {
                    int cp = Character.codePointAt(sequence, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        // A lone high half or a stray low half yields a value below 0x10000, which
                        // is rejected here.
                        throw new IllegalArgumentException(unpairedSurrogateMsg(i));
                    }
                    i++;
                }
            }
        }
        return surrogateLen;
  }

  /**
   * Returns whether the given byte array slice is a well-formed UTF-8 byte sequence, as defined by
   * {@link #isWellFormedBytes(byte[])}. Note that this can be false even when {@code
   * isWellFormedBytes(bytes)} is true.
   *
   * @param bytes the input buffer
   * @param off the offset in the buffer of the first byte to read
   * @param len the number of bytes to read from the buffer
   */
  public static boolean isWellFormedRange(byte[] bytes, int off, int len) {
    int end = off + len;
    Preconditions.checkPositionIndexes(off, end, bytes.length);
    for (int i = off; i < end; i++) {
      if (bytes[i] < 0) {
        // Bytes before the first negative byte are ASCII, so only the rest needs full decoding.
        // The third argument is the exclusive end, not a count.
        return isWellFormedTail(bytes, i, end);
      }
    }
    return true;
  }

  /**
   * len is the exclusive end index into bytes.
   */
  private static boolean isWellFormedTail(byte[] bytes, int initialIndex, int len) {
    int i = initialIndex;
    while (i < len) {
      byte b0 = bytes[i++];
      if (b0 < 0) {
        if (b0 < -0x20) {
          // Two-byte sequence; leads below 0xC2 would be overlong.
          if (i  >= len) {
            return false;
          }
          byte b1 = bytes[i++];
          if (b0 < (byte) 0xC2 || b1 > (byte) 0xBF) {
            return false;
          }
        } else if (b0 < (byte) 0xF0) {
          // Three-byte sequence; rejects overlong forms and surrogates.
          if (i + 1 >= len) {
            return false;
          }
          byte b1 = bytes[i++];
          if (b1 > (byte) 0xBF
              || (b0 == (byte) 0xE0 && b1 < (byte) 0xA0)
              || (b0 == (byte) 0xED && b1 >= (byte) 0xA0)
              || bytes[i++] > (byte) 0xBF) {
            return false;
          }
        } else {
          // Four-byte sequence; rejects overlong forms and code points above U+10FFFF.
          if (i + 2 >= len) {
            return false;
          }
          byte b1 = bytes[i++];
          byte b2 = bytes[i++];
          byte b3 = bytes[i++];
          if (b1 > (byte) 0xBF
              || (b0 << 28) + (b1 - (byte) 0x90) >> 30 != 0
              || b2 > (byte) 0xBF
              || b3 > (byte) 0xBF) {
            return false;
          }
        }
      }
    }
    return true;
  }

}
