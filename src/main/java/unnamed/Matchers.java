/*
 * Static matcher factories for tests. The deprecated methods pass each call on unchanged to the
 * CoreMatchers method of the same name, which callers should use instead. isException and
 * isThrowable wrap a matcher in JUnit's StacktracePrintingMatcher, which adds the stack trace of
 * the exception or throwable to the mismatch description.
 */
package unnamed;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.hamcrest.core.CombinableMatcher;
import org.junit.internal.matchers.StacktracePrintingMatcher;

/**
 * Provides convenient utilities for creating new {@link Matcher} instances or dealing with existing ones.
 *
 */
public class Matchers {
    /**
     * Use {@link CoreMatchers#hasItems(Matcher[])}
     */
    @Deprecated
    public static <T> Matcher<Iterable<T>> hasItems(Matcher<? super T>... matchers) {
        return CoreMatchers.hasItems(matchers);
    }

    /**
     * Use {@link CoreMatchers#both}
     */
    @Deprecated
    public static <T> CombinableMatcher.CombinableBothMatcher<T> both(Matcher<? super T> matcher) {
        return CoreMatchers.both(matcher);
    }

    /**
     * Use {@link CoreMatchers#either}
     */
    @Deprecated
    public static <T> CombinableMatcher.CombinableEitherMatcher<T> either(Matcher<? super T> matcher) {
        return CoreMatchers.either(matcher);
    }

    /**
     * Use {@link CoreMatchers#hasItems(Object[])}
     */
    @Deprecated
    public static <T> Matcher<Iterable<T>> hasItems(T... values) {
        return CoreMatchers.hasItems(values);
    }

    /**
     * Use {@link CoreMatchers#everyItem}
     */
    @Deprecated
    public static <T> Matcher<Iterable<T>> everyItem(Matcher<T> matcher) {
        return CoreMatchers.everyItem(matcher);
    }

    /**
     * Use {@link CoreMatchers#containsString(String)}
     */
    @Deprecated
    public static Matcher<String> containsString(String substring) {
        return CoreMatchers.containsString(substring);
    }

    /**
     * Use {@link CoreMatchers#hasItem(Matcher)}
     */
    @Deprecated
    public static <T> Matcher<Iterable<? super T>> hasItem(Matcher<? super T> itemMatcher) {
        return CoreMatchers.hasItem(itemMatcher);
    }

    /**
     * Use {@link CoreMatchers#hasItem(Object)}
     */
    @Deprecated
    public static <T> Matcher<Iterable<? super T>> hasItem(T expected) {
        return CoreMatchers.hasItem(expected);
    }

    /**
     * Only the static type differs from isThrowable: this form accepts only Exception subtypes,
     * and both build the same wrapper.
     */
    public static <T extends Exception> Matcher<T> isException(Matcher<T> expected) {
        return StacktracePrintingMatcher.isException(expected);
    }

    public static <T extends Throwable> Matcher<T> isThrowable(Matcher<T> expected) {
        return StacktracePrintingMatcher.isThrowable(expected);
    }
}
