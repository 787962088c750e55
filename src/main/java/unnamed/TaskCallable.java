/*
 * Adapts an Action to Callable. call runs perform and always returns null.
 */
package unnamed;


import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final Action target;

    public TaskCallable(Action action) {
        this.target = action;
    }

    @Override
    public final Object call() {
        this.target.perform();
        return null;
    }
}
