package unnamed;

/**
 * The source whose listener {@link Callbacks#register} takes. Nothing in the tree calls a member of either, so none is declared.
 */
public interface EventSource {

    interface Listener {
    }
}
