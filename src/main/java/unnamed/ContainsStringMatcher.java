package unnamed;

import org.hamcrest.Factory;

/**
 * Tests if string contains a substring.
 */
public class ContainsStringMatcher extends StringMatcher {
    public ContainsStringMatcher(String substring) {
        super(substring);
    }

    @Factory
    public static Matcher2<String> contains(String substring) {
        return new ContainsStringMatcher(substring);
    }

    @Override
    public boolean matches(String s) {
        return s.indexOf(string) >= 0;
    }

    @Override
    public String getRelationWord() {
        return "containing";
    }
}
