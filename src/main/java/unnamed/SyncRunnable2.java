/*
 * Forwards its captured code, two lists and label to the owner's dispatcher, resolving the session
 * through AuthPacket.resolveSession when run rather than when constructed.
 */
package unnamed;

import java.util.List;

public final class SyncRunnable2 implements Runnable {
    public final AuthPacket owner;
    public final int code;
    public final List items;
    public final List otherItems;
    public final String label;

    public SyncRunnable2(AuthPacket owner, int code, List items, List otherItems, String label) {
        this.owner = owner;
        this.code = code;
        this.items = items;
        this.otherItems = otherItems;
        this.label = label;
    }

    @Override
    public final void run() {
        AuthPacket owner = this.owner;
        owner.dispatcher.dispatch(AuthPacket.resolveSession(owner), code, items, otherItems, label);
    }
}
