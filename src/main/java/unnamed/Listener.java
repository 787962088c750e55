package unnamed;

/** The listener {@link NoOpListener} implements without declaring a member: it has no abstract ones. */
public interface Listener {
}
