/*
 * A Hamcrest matcher that accepts a string when the configured substring occurs anywhere in it;
 * SubstringMatcher calls evalSubstringOf to test and uses relationship in its description.
 */
package unnamed;

import org.hamcrest.Matcher;
import org.hamcrest.core.SubstringMatcher;

import org.hamcrest.Factory;

/**
 * Tests if string contains a substring.
 */
public class ContainsStringMatcher extends SubstringMatcher {
    public ContainsStringMatcher(String substring) {
        super(substring);
    }

    @Factory
    public static Matcher<String> contains(String substring) {
        return new ContainsStringMatcher(substring);
    }

    @Override
    protected boolean evalSubstringOf(String s) {
        // indexOf returns -1 only when the substring is absent, so an empty substring matches
        // every string.
        return s.indexOf(substring) >= 0;
    }

    @Override
    protected String relationship() {
        return "containing";
    }
}
