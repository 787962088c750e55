package unnamed;

public class LazyClassProvider extends MatcherSource {
    private final Class<?> targetClass;
    private final boolean includeSubclasses;
    /**
     * volatile lets the unlocked check below see a fully built matcher published by another
     * thread.
     */
    private volatile Matcher2 delegate;
    private final Object lock = new Object();

    public LazyClassProvider(Class<?> clazz) {
        this(clazz, true);
    }

    public LazyClassProvider(Class<?> clazz, boolean includeSubclasses) {
        this.targetClass = clazz;
        this.includeSubclasses = includeSubclasses;
    }

    @Override
    public Matcher2 getDelegate() {
        // The matcher is built at most once. Concurrent first callers wait on the lock and reuse
        // it.
        if (delegate == null) {
            synchronized (lock) {
                if (delegate == null) {
                    MatcherBuilder builder = new MatcherBuilder(includeSubclasses);
                    delegate = builder.build(targetClass);
                }
            }
        }
        return delegate;
    }
}
