/*
 * Collects Hamcrest matchers and combines them into one matcher for thrown exceptions. Observers
 * are kept in insertion order. getHandler uses the matcher directly when there is exactly one,
 * otherwise joins all of them with allOf. In both cases it wraps the result with
 * JUnitMatchers.isThrowable.
 */
package unnamed;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.matchers.JUnitMatchers;

import java.util.ArrayList;
import java.util.List;

public class ErrorHandlers {

    private final List<Matcher<?>> observers = new ArrayList<Matcher<?>>();

    private Matcher<Throwable> buildHandler() {
        // With zero observers the allOf branch is taken, so allOf receives an empty list.
        if (observers.size() == 1) {
            return castToThrowable(observers.get(0));
        } else {
            return CoreMatchers.allOf(copyObservers());
        }
    }

    private List<Matcher<? super Throwable>> copyObservers() {
        return new ArrayList<Matcher<? super Throwable>>((List) observers);
    }

    @SuppressWarnings("unchecked")
    private Matcher<Throwable> castToThrowable(Matcher<?> observer) {
        return (Matcher<Throwable>) observer;
    }

    public void addObserver(Matcher<?> observer) {
        observers.add(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public Matcher<Throwable> getHandler() {
        return JUnitMatchers.isThrowable(buildHandler());
    }
}
