package unnamed;

public interface ClassResolver {
    SubscriberInfo resolve(Class<?> cls);
}
