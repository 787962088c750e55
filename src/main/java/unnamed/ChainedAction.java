package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

import java.util.List;

/**
 * Runs every listener with the payload before delegating to next; an exception from any listener
 * skips next.evaluate().
 */
public class ChainedAction extends Statement {
    private final Statement next;
    private final List<FrameworkMethod> listeners;
    private final Object payload;

    public ChainedAction(Statement next, List<FrameworkMethod> listeners, Object payload){
        this.next = next;
        this.listeners = listeners;
        this.payload = payload;
    }

    @Override
    public void evaluate() throws Throwable {
        for (FrameworkMethod listener : listeners) {
            listener.invokeExplosively(payload);
        }
        next.evaluate();
    }

}
