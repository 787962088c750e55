package unnamed;

/**
 * Provides convenient utilities for creating new {@link Matcher2} instances or dealing with existing ones.
 *
 */
public class Matchers {
    /**
     * Use {@link Observers#allOfMatchers(Matcher2[])}
     */
    @Deprecated
    public static <T> Matcher2<Iterable<T>> allOfMatchers(Matcher2<? super T>... matchers) {
        return Observers.allOfMatchers(matchers);
    }

    /**
     * Use {@link Observers#wrap}
     */
    @Deprecated
    public static <T> Combinators.Wrapper<T> wrapMatcher(Matcher2<? super T> matcher) {
        return Observers.wrap(matcher);
    }

    /**
     * Use {@link Observers#cast}
     */
    @Deprecated
    public static <T> Combinators.Cast<T> castMatcher(Matcher2<? super T> matcher) {
        return Observers.cast(matcher);
    }

    /**
     * Use {@link Observers#valuesOf(Object[])}
     */
    @Deprecated
    public static <T> Matcher2<Iterable<T>> valuesOf(T... values) {
        return Observers.valuesOf(values);
    }

    /**
     * Use {@link Observers#iterableOf}
     */
    @Deprecated
    public static <T> Matcher2<Iterable<T>> iterableOf(Matcher2<T> matcher) {
        return Observers.iterableOf(matcher);
    }

    /**
     * Use {@link Observers#isString(String)}
     */
    @Deprecated
    public static Matcher2<String> isString(String s) {
        return Observers.isString(s);
    }

    /**
     * Use {@link Observers#everyItem}
     */
    @Deprecated
    public static <T> Matcher2<Iterable<? super T>> everyItem(Matcher2<? super T> itemMatcher) {
        return Observers.everyItem(itemMatcher);
    }

    /**
     * Use {@link Observers#containsItem}
     */
    @Deprecated
    public static <T> Matcher2<Iterable<? super T>> containsItem(T expected) {
        return Observers.containsItem(expected);
    }

    public static <T extends Exception> Matcher2<T> isException(Matcher2<T> expected) {
        return ThrowableMatchers.isException(expected);
    }

    public static <T extends Throwable> Matcher2<T> isThrowable(Matcher2<T> expected) {
        return ThrowableMatchers.isThrowable(expected);
    }
}
