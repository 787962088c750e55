package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Factory;

public class AllOfMatcher<T> extends DescribingMatcher<T> {
    private final Iterable<Matcher2<? super T>> matchers;

    public AllOfMatcher(Iterable<Matcher2<? super T>> matchers) {
        this.matchers = matchers;
    }

    @Factory
    public static <T> Matcher2<T> allOfArray(Matcher2<? super T>... matchers) {
        return allOfIterable(Arrays.asList(matchers));
    }

    @Factory
    public static <T> Matcher2<T> allOfTwo(Matcher2<? super T> first, Matcher2<? super T> second) {
        List<Matcher2<? super T>> matchers = new ArrayList<>(2);
        matchers.add(first);
        matchers.add(second);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher2<T> allOfSix(Matcher2<? super T> first, Matcher2<? super T> second,  Matcher2<? super T> third,  Matcher2<? super T> fourth,  Matcher2<? super T> fifth,  Matcher2<? super T> sixth) {
        List<Matcher2<? super T>> matchers = new ArrayList<>(6);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        matchers.add(sixth);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher2<T> allOfThree(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third) {
        List<Matcher2<? super T>> matchers = new ArrayList<>(3);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher2<T> allOfIterable(Iterable<Matcher2<? super T>> matchers) {
        return new AllOfMatcher<>(matchers);
    }

    @Factory
    public static <T> Matcher2<T> allOfFour(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth) {
        List<Matcher2<? super T>> matchers = new ArrayList<>(4);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        return allOfIterable(matchers);
    }

    @Factory
    public static <T> Matcher2<T> allOfFive(Matcher2<? super T> first, Matcher2<? super T> second, Matcher2<? super T> third, Matcher2<? super T> fourth, Matcher2<? super T> fifth) {
        List<Matcher2<? super T>> matchers = new ArrayList<>(5);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        return allOfIterable(matchers);
    }

    @Override
    public void describeTo(Description2 description) {
        description.appendList("(", " and ", ")", matchers);
    }

    @Override
    public boolean matchesSafely(Object item, Description2 mismatch) {
        for (Matcher2<? super T> m : matchers) {
            if (!m.matches(item)) {
                mismatch.appendDescriptionOf(m).appendText(" ");
                m.describeMismatch(item, mismatch);
                return false;
            }
        }

        return true;
    }
}
