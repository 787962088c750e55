/*
 * Hamcrest matcher that describes itself with a custom template but leaves matching and mismatch
 * text to a wrapped matcher. %N markers in the template are filled from the stored argument
 * values.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

public class PlaceholderMatcher<T> extends BaseMatcher<T> {
    private static final Pattern ARG_PATTERN = Pattern.compile("%([0-9]+)");
    private final Object[] arguments;
    private final org.hamcrest.Matcher<T> delegate;
    private final String template;

    public PlaceholderMatcher(String template, org.hamcrest.Matcher<T> matcher, Object[] values) {
        this.template = template;
        this.delegate = matcher;
        // clone copies the array, so later changes to the caller's array leave the description
        // unchanged. The elements themselves are shared.
        this.arguments = values.clone();
    }

    @Factory
    public static <T> org.hamcrest.Matcher<T> create(String template, org.hamcrest.Matcher<T> matcher, Object... values) {
        return new PlaceholderMatcher<>(template, matcher, values);
    }

    // Replaces each %N in the template with the N-th argument
    @Override
    public void describeTo(Description description) {
        Matcher matcher = ARG_PATTERN.matcher(this.template);
        int textStart = 0;
        while (matcher.find()) {
            description.appendText(this.template.substring(textStart, matcher.start()));
            // With template "size %0 of %1" and args {"a", 3}, the output is text "size ", value
            // "a" (quoted by appendValue), text " of ", value 3. An index past the end of the
            // array throws ArrayIndexOutOfBoundsException.
            description.appendValue(this.arguments[Integer.parseInt(matcher.group(1))]);
            textStart = matcher.end();
        }
        // Appends the text after the last marker. A template with no markers goes out whole.
        if (textStart < this.template.length()) {
            description.appendText(this.template.substring(textStart));
        }
    }

    @Override
    public boolean matches(Object item) {
        return this.delegate.matches(item);
    }

    @Override
    public void describeMismatch(Object item, Description description) {
        this.delegate.describeMismatch(item, description);
    }
}
