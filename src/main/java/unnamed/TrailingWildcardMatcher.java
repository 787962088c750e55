/*
 * Matches path segments against a pattern ending in '*', treating everything before the asterisk
 * as a literal prefix.
 */
package unnamed;

public class TrailingWildcardMatcher extends PathPatternRule {

    public TrailingWildcardMatcher(String pattern, Character separator, boolean dirOnly) {
        super(pattern, separator, dirOnly, true);
        if (this.pattern.charAt(this.pattern.length() - 1) != '*') {
            throw new IllegalArgumentException("Pattern must have trailing asterisk: " + pattern);
        }
    }

    @Override
    public boolean regionMatches(String segment, int start, int end) {
        String p = this.pattern;
        int plen = p.length() - 1;

        // A pattern made only of '*' matches any region, even an empty one.
        if (plen == 0) {
            return true;
        }
        if (plen > end - start) {
            return false;
        }

        // Example: pattern "ab*" against segment "xabq" with start 1 and end 4 compares 'a' and
        // 'b' at indexes 1 and 2, so it matches.
        for (int i = 0; i < plen; i++) {
            if (p.charAt(i) != segment.charAt(i + start)) {
                return false;
            }
        }

        return true;
    }
}
