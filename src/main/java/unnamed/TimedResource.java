package unnamed;

/** What a {@link TaskProvider} hands back; its callers call none of its members. */
public interface TimedResource {
}
