package unnamed;

public class TrailingWildcardMatcher extends PathPatternRule {

    public TrailingWildcardMatcher(String patternText, Character special, boolean caseSensitive) {
        super(patternText, special, caseSensitive, true);
        if (pattern.charAt(pattern.length() - 1) != '*') {
            throw new IllegalArgumentException("Pattern must have trailing asterisk: " + patternText);
        }
    }

    @Override
    public boolean regionMatches(String str, int start, int end) {
        String p = this.pattern;
        int plen = p.length() - 1;

        if (plen == 0) {
            return true;
        }
        if (plen > end - start) {
            return false;
        }

        for (int i = 0; i < plen; i++) {
            if (p.charAt(i) != str.charAt(i + start)) {
                return false;
            }
        }

        return true;
    }
}
