/*
 * Matches a text region whose end equals the pattern minus its leading asterisk, comparing
 * characters backward from the region's end.
 */
package unnamed;

/**
 * Matches patterns starting with &quot;{@code *}&quot;character.
 */
public class SuffixWildcardMatcher extends PathPatternRule {

    public SuffixWildcardMatcher(String pattern, Character separator, boolean dirOnly) {
        super(pattern, separator, dirOnly, true);
        if (this.pattern.charAt(0) != '*') {
            throw new IllegalArgumentException("Pattern must have leading asterisk: " + pattern);
        }
    }

    @Override
    public boolean regionMatches(final String text, final int start, final int end) {
        int p = pattern.length() - 1;
        // A pattern of just "*" matches any region, even an empty one. Otherwise a region shorter
        // than the suffix fails; for example, "*.java" needs at least 5 characters.
        if (p == 0) {
            return true;
        }
        if (p > (end - start)) {
            return false;
        }
        int t = end - 1;
        final String pattern = this.pattern;
        while (p > 0) {
            if (pattern.charAt(p) != text.charAt(t)) {
                return false;
            }
            p--;
            t--;
        }
        return true;
    }
}
