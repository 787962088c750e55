package unnamed;

import org.junit.runners.model.FrameworkMethod;

import java.util.List;

/**
 * Runs every listener with the payload before delegating to next; an exception from any listener
 * skips next.release().
 */
public class ChainedAction extends Releasable {
    private final Releasable next;
    private final List<FrameworkMethod> listeners;
    private final Object payload;

    public ChainedAction(Releasable next, List<FrameworkMethod> listeners, Object payload){
        this.next = next;
        this.listeners = listeners;
        this.payload = payload;
    }

    @Override
    public void release() throws Throwable {
        for (FrameworkMethod lis : listeners) {
            lis.invokeExplosively(payload);
        }
        next.release();
    }

}
