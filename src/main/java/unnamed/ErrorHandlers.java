package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ErrorHandlers {

    private final List<Matcher2<?>> observers = new ArrayList<Matcher2<?>>();

    private Matcher2<Throwable> buildHandler() {
        // A single observer is used as is. Otherwise all of them, even zero, go to combine.
        if (observers.size() == 1) {
            return castToThrowable(observers.get(0));
        } else {
            return Observers.combine(copyObservers());
        }
    }

    private List<Matcher2<? super Throwable>> copyObservers() {
        // The copy keeps later addObserver calls from changing a handler already built.
        return new ArrayList<Matcher2<? super Throwable>>((List) observers);
    }

    @SuppressWarnings("unchecked")
    private Matcher2<Throwable> castToThrowable(Matcher2<?> observer) {
        return (Matcher2<Throwable>) observer;
    }

    public void addObserver(Matcher2<?> observer) {
        observers.add(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public Matcher2<Throwable> getHandler() {
        return Matchers.isThrowable(buildHandler());
    }
}
