/*
 * Runnable that captures an AuthPacket, a level, two lists and a label, then, when run, forwards
 * them together with the packet's slots to the packet's callback dispatch.
 */
package unnamed;

import java.util.List;

public final class MergeTask implements Runnable {

    public final AuthPacket owner;
    public final int level;
    public final List items;
    public final List extras;
    public final String label;

    public MergeTask(AuthPacket authPacket, int level, List items, List extras, String label) {
        this.owner = authPacket;
        this.level = level;
        this.items = items;
        this.extras = extras;
        this.label = label;
    }

    @Override
    public final void run() {
        // Slots are read from the owner each time run executes, not when the task is constructed.
        this.owner.callback.dispatch(
                AuthPacket.getSlots(this.owner),
                this.level,
                this.items,
                this.extras,
                this.label
        );
    }
}
