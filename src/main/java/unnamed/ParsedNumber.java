/*
 * Parses a signed decimal or an unsigned hex integer from a range of a string, stopping at the
 * first character that is not a digit. It returns null for an empty range, for no digits, or on
 * overflow; otherwise it records the value and the index where parsing stopped.
 */
package unnamed;

public class ParsedNumber {

  private long value;
  private int endIndex;

  public ParsedNumber(long value, int endIndex) {
    this.value = value;
    this.endIndex = endIndex;
  }

  public static ParsedNumber parseDecimal(String s, int startIndex, int endIndex, boolean isNegative) {
    long value = 0L;
    int index = startIndex;

    if (index >= endIndex) return null;

    boolean negative = false;

    if (isNegative) {
      char c = s.charAt(index);

      if (c == '-') {
        negative = true;
        index++;
      } else if (c == '+') index++;
    }

    // Position of the first digit, after an optional sign
    int digitStart = index;

    for (; index < endIndex; ++index) {
      char c = s.charAt(index);
      if (c < '0' || c > '9') break;
      if (negative) {
        // Negative numbers are built by subtraction, so "-2147483648" reaches exactly
        // Integer.MIN_VALUE and is accepted.
        if ((value = value * 10 - (c - '0')) < Integer.MIN_VALUE) return null;
      } else if ((value = value * 10 + (c - '0')) > Integer.MAX_VALUE) return null;
    }

    // A sign with no digits after it, such as "-x", yields null.
    if (index == digitStart) return null;

    return new ParsedNumber(value, index);
  }

  public static ParsedNumber parseHex(String s, int startIndex, int endIndex) {
    long value = 0L;
    int index = startIndex;

    if (index >= endIndex) return null;

    for (; index < endIndex; ++index) {
      char c = s.charAt(index);
      if (c >= '0' && c <= '9') value = value * 16 + (c - '0');
      else if (c >= 'A' && c <= 'F') value = value * 16 + (c - 55);
      else if (c >= 'a' && c <= 'f') value = value * 16 + (c - 87);
      else break;
      // This allows up to eight hex digits; getValue then casts the value to int, so "FFFFFFFF"
      // returns -1.
      if (value > 0xFFFFFFFFL) return null;
    }

    if (index == startIndex) return null;

    return new ParsedNumber(value, index);
  }

  public int getEndIndex() {
    return endIndex;
  }

  public int getValue() {
    return (int) value;
  }
}
