package unnamed;

import com.google.common.escape.CharEscaper;
import com.google.common.base.Preconditions;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

/**
 * An {@link Escaper} that looks up replacement characters in an array.
 * Characters without an entry in the array are passed to
 * {@link #replacementFor(char)} when they lie outside the safe range
 * given at construction.
 */
@Beta
@GwtCompatible
public abstract class ArrayCharEscaper2 extends CharEscaper
{
    private final char[][] table;

    private final int tableSize;

    private final char minChar;

    private final char maxChar;

    /**
     * Creates a new ArrayCharEscaper2 from a map of replacements.
     * 
     * @param map
     *            a map of characters to their escaped values represented as
     *            strings
     * @param min
     *            the lowest character of the safe range
     * @param max
     *            the highest character of the safe range
     */
    public ArrayCharEscaper2(Map<Character, String> map, char min, char max)
    {
        this(CharMapBuilder.create(map), min, max);
    }

    /**
     * Creates a new ArrayCharEscaper2 based on a given replacement table.
     * 
     * @param replacements
     *            the character replacement table
     * @param min
     *            the lowest character of the safe range
     * @param max
     *            the highest character of the safe range
     */
    public ArrayCharEscaper2(CharMapBuilder replacements, char min, char max)
    {
        // A null table is rejected here, before any field is set.
        Preconditions.checkNotNull(replacements);
        this.table = replacements.getReplacementArray();
        // Cached so the per-character checks bound the array index without rereading the length.
        this.tableSize = table.length;

        if (max < min)
        {
            // An empty safe range: set the limits to opposite extremes so that
            // every character falls outside it.
            min = (char)0xFFFF;
            max = (char)0;
        }

        this.minChar = min;
        this.maxChar = max;
    }

    /**
     * Returns the escaped form of a given literal string character.
     * 
     * @param c
     *            the character to escape.
     * @return an array of characters with the escaped representation, or {@code
     *     null} if no escaping is required.
     */
    @Override
    public final char[] escape(char c)
    {
        // The bound check comes first because table[c] would throw for characters past the array.
        // A table entry wins even when c lies inside the safe range.
        if (c < tableSize)
        { // Try the fast path for small values first.
            char[] chars = table[c];
            if (chars != null)
            {
                return chars;
            }
        }

        // For large values or those with no replacement in the usual list
        // do the minimum range check.
        if (c < minChar || c > maxChar)
        {
            return replacementFor(c);
        }

        // No replacement char found; this does not need escaping.
        return null;
    }

    /**
     * Escapes the given string using the given replacement array.
     *
     * @param s the string to escape.
     * @return the escaped string or {@code s} if no changes are required.
     */
    @Override
    public final String escape(String s)
    {
        // Scans only until the first character that needs escaping, then hands the rest to
        // escapeSlow from that index. This condition must match lookupChars, or the two disagree
        // on which characters escape. If nothing matches, the same String instance is returned.
        Preconditions.checkNotNull(s);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if ((c < tableSize && table[c] != null) || c > maxChar || c < minChar)
            {
                s = escapeSlow(s, i);
                break;
            }
        }
        return s;
    }

    /**
     * Returns the replacement for a given input character.
     *
     * <p>This method is only called for characters without an entry in the
     * replacement array that lie outside of the minimum (inclusive) and
     * maximum (inclusive) range set when the escaper was constructed.
     *
     * @param c the input character
     * @return the replacement characters
     */
    public abstract char[] replacementFor(char c);

}
