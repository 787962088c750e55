package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.escape.UnicodeEscaper;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

/**
 * A {@link BaseEscaper} that looks up replacements for characters in a {@code char[][]} table.
 *
 * <p>All characters that do not require escaping must be in the range specified by safeMin and
 * safeMax.  Any character outside of the range must be escaped.
 */
@Beta
@GwtCompatible
public abstract class ArrayCharEscaper extends UnicodeEscaper {

  /**
   * Indexed by char value; a null entry means that char has no table replacement.
   */
  private final char[][] replacements;
  private final int replacementsLength;

  private final int safeMinIndex;
  private final int safeMaxIndex;

  private final char safeMinChar;
  private final char safeMaxChar;

  public ArrayCharEscaper(Map<Character, String> replacementMap, int safeMin, int safeMax,
      String unsafeReplacement) {
    this(CharMapBuilder.create(replacementMap), safeMin, safeMax, unsafeReplacement);
  }

  @Override
  public final int nextEscapeIndex(CharSequence sequence, int start, int end) {
    for (; start < end; ++start) {
      char c = sequence.charAt(start);
      // A char needs escaping if it has a table entry or lies outside [safeMinChar, safeMaxChar].
      // If the range is empty, every char is unsafe.
      if ((c < replacementsLength && replacements[c] != null) || c > safeMaxChar
          || c < safeMinChar) {
        break;
      }
    }
    // Equals end when no char in [start, end) needs escaping.
    return start;
  }

  @Override
  public final String escape(String s) {
    Preconditions.checkNotNull(s);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if ((c < replacementsLength && replacements[c] != null) || c > safeMaxChar
          || c < safeMinChar) {
        return escapeSlow(s, i);
      }
    }
    // The input itself is returned when nothing needs escaping.
    return s;
  }

  // Table replacements come first; code points in the safe range need no escaping.
  @Override
  public final char[] escape(int cp) {
    if (cp < replacementsLength) {
      char[] chars = replacements[cp];
      if (chars != null) {
        return chars;
      }
    }
    // The int bounds are used here, so code points above U+FFFF can still fall in the safe range.
    if (cp >= safeMinIndex && cp <= safeMaxIndex) {
      return null;
    }
    return escapeChar(cp);
  }

  /**
   * Internal constructor for creating an ArrayCharEscaper.
   *
   * <p>Note: No range checking is performed on the arguments.
   *
   * @param builder The source of the replacement table.
   * @param safeMinChar The inclusive lower index of the safe character range.
   * @param safeMaxChar The inclusive upper index of the safe character range.
   * @param unsafeReplacement Not used by this constructor.
   */
  public ArrayCharEscaper(CharMapBuilder builder, int safeMinChar, int safeMaxChar,
      String unsafeReplacement) {
    Preconditions.checkNotNull(builder);
    replacements = builder.getReplacementArray();
    replacementsLength = replacements.length;

    // An inverted range is made empty, because no int is both at least Integer.MAX_VALUE and at
    // most -1.
    if (safeMaxChar < safeMinChar) {
      safeMaxChar = -1;
      safeMinChar = Integer.MAX_VALUE;
    }
    this.safeMinIndex = safeMinChar;
    this.safeMaxIndex = safeMaxChar;
    // Char checks stop below the surrogate block, so a lone surrogate char is never treated as
    // safe.
    if (safeMinChar >= Character.MIN_SURROGATE) {
      // set the range to be empty
      this.safeMinChar = Character.MAX_VALUE;
      this.safeMaxChar = Character.MIN_VALUE;
    } else {
      this.safeMinChar = (char) safeMinChar;
      // For example, safeMax 0xFFFF is clamped to 0xD7FF.
      this.safeMaxChar =
          (char) Math.min(safeMaxChar, Character.MIN_SURROGATE - 1);
    }
  }

  /**
   * Returns the escaped form of a code point that has no table replacement and lies outside
   * the safe range.
   *
   * @param c The code point to escape.
   * @return The escaped form of {@code c}.
   */
  public abstract char[] escapeChar(int c);
}
