package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.MultipleFailureException;

/**
 * Delegates to next, then runs every listener with the payload, even when next or another listener failed; the failures are
 * thrown together afterwards. The counterpart of {@link ChainedAction}.
 */
public class ChainedAfterAction extends Releasable {
    private final Releasable next;
    private final List<FrameworkMethod> listeners;
    private final Object payload;

    public ChainedAfterAction(Releasable next, List<FrameworkMethod> listeners, Object payload) {
        this.next = next;
        this.listeners = listeners;
        this.payload = payload;
    }

    @Override
    public void release() throws Throwable {
        List<Throwable> errors = new ArrayList<Throwable>();
        try {
            next.release();
        } catch (Throwable e) {
            errors.add(e);
        } finally {
            for (FrameworkMethod each : listeners) {
                try {
                    each.invokeExplosively(payload);
                } catch (Throwable e) {
                    errors.add(e);
                }
            }
        }
        MultipleFailureException.assertEmpty(errors);
    }
}
