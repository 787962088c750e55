package unnamed;

import java.util.List;

/**
 * Runs every listener with the payload before delegating to next; an exception from any listener
 * skips next.release().
 */
public class ChainedAction extends Releasable {
    private final Releasable next;
    private final List<AnnotatedMember> listeners;
    private final Object payload;

    public ChainedAction(Releasable next, List<AnnotatedMember> listeners, Object payload){
        this.next = next;
        this.listeners = listeners;
        this.payload = payload;
    }

    @Override
    public void release() throws Throwable {
        for (AnnotatedMember lis : listeners) {
            lis.invoke(payload);
        }
        next.release();
    }

}
