/*
 * Combines several Hamcrest matchers into one that matches only when each of them matches the
 * item. Every other static factory gathers its arguments into a list and passes it to
 * allOfIterable, which wraps it in a new instance. describeTo and matches both walk that stored
 * iterable in its own order. An empty iterable matches every item and describes itself as "()".
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.DiagnosingMatcher;
import org.hamcrest.Matcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Factory;

public class AllOfMatcher<T> extends DiagnosingMatcher<T> {
    /**
     * Held by reference, so later changes to the caller's collection change what gets checked.
     */
    private final Iterable<Matcher<? super T>> matchers;

    public AllOfMatcher(Iterable<Matcher<? super T>> matchers) {
        this.matchers = matchers;
    }

    /**
     * Arrays.asList views the varargs array as a fixed-size list backed by that array.
     */
    @Factory
    public static <T> Matcher<T> allOfArray(Matcher<? super T>... matchers) {
        return AllOfMatcher.<T>allOfIterable(Arrays.asList(matchers));
    }

    @Factory
    public static <T> Matcher<T> allOfTwo(Matcher<? super T> first, Matcher<? super T> second) {
        // Each fixed-arity factory keeps its argument order, which is the order in which the
        // matchers are tried and reported.
        List<Matcher<? super T>> matchers = new ArrayList<>(2);
        matchers.add(first);
        matchers.add(second);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOfSix(Matcher<? super T> first, Matcher<? super T> second,  Matcher<? super T> third,  Matcher<? super T> fourth,  Matcher<? super T> fifth,  Matcher<? super T> sixth) {
        List<Matcher<? super T>> matchers = new ArrayList<>(6);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        matchers.add(sixth);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOfThree(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third) {
        List<Matcher<? super T>> matchers = new ArrayList<>(3);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOfIterable(Iterable<Matcher<? super T>> matchers) {
        return new AllOfMatcher<>(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOfFour(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth) {
        List<Matcher<? super T>> matchers = new ArrayList<>(4);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOfFive(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth, Matcher<? super T> fifth) {
        List<Matcher<? super T>> matchers = new ArrayList<>(5);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        return allOfIterable(matchers);
    }

    @Override
    public void describeTo(Description description) {
        // Two matchers a and b render as "(a and b)".
        description.appendList("(", " and ", ")", matchers);
    }

    @Override
    public boolean matches(Object item, Description mismatch) {
        for (Matcher<? super T> m : matchers) {
            // Stops at the first failing matcher, so later ones are neither run nor reported. The
            // mismatch text is that matcher's description, a space, then its own mismatch
            // explanation.
            if (!m.matches(item)) {
                mismatch.appendDescriptionOf(m).appendText(" ");
                m.describeMismatch(item, mismatch);
                return false;
            }
        }

        return true;
    }
}
