package unnamed;

/** What a {@link ContextListener} is attached to; its callers call none of its members. */
public interface Host {
}
