/*
 * Wraps an Action as a Callable: call() runs execute() and always returns null.
 */
package unnamed;


import java.util.concurrent.Callable;

public final class CallTarget implements Callable {

    public final Action target;

    public CallTarget(Action target) {
        this.target = target;
    }

    @Override
    public final Object call() {
        target.execute();
        return null;
    }
}
