package unnamed;

/** The listener a {@link ListenerHolder} stores; its callers call none of its members. */
public interface PlayerEventListener {
}
