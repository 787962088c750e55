package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;

public class MatcherAssert {
    /**
     * Asserts that {@code actual} satisfies the condition specified by
     * {@code matcher}. If not, an {@link AssertionError} is thrown with
     * information about the matcher and failing value.
     *
     * @param actual
     *     the computed value being compared
     * @param matcher
     *     an expression, built of {@link Matcher}s, specifying allowed values
     */
    public static <T> void assertThat(T actual, Matcher<? super T> matcher) {
        // The reason is empty, so the failure message starts at the "Expected:" line.
        assertThat("", actual, matcher);
    }

    /**
     * Asserts that {@code actual} satisfies the condition specified by
     * {@code matcher}. If not, an {@link AssertionError} is thrown with
     * the reason and information about the matcher and failing value.
     *
     * @param reason
     *     additional information about the error
     * @param actual
     *     the computed value being compared
     * @param matcher
     *     an expression, built of {@link Matcher}s, specifying allowed values
     */
    public static <T> void assertThat(String reason, T actual, Matcher<? super T> matcher) {
        // The description is built and thrown only on failure; a matching value costs nothing
        // more.
        if (!matcher.matches(actual)) {
            Description description = new StringDescription();
            description.appendText(reason).
                    appendText("\nExpected: ").
                    appendDescriptionOf(matcher).
                    appendText("\n     but: ");
            // The matcher writes its own explanation after "but:", so this part of the message
            // depends on the matcher.
            matcher.describeMismatch(actual, description);

            throw new AssertionError(description.toString());
        }
    }
   /**
    * Throws with the given message when assertion is false, without any matcher description.
    */
   public static void assertTrue(String reason, boolean assertion) {
        if (!assertion)
            throw new AssertionError(reason);
   }
}
