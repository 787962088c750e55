package unnamed;

/** Values made on first use ({@link ImageLoaderContext}'s registry). */
public final class LazyUtils {
    private LazyUtils() {
    }

    /** Makes or hands back a value. */
    public interface Lazy2<T> {
        T get();
    }

    /** A lazy value that asks {@code source} once, on the first {@code get}, and hands back that value after. */
    public static <T> Lazy2<T> memoize(Lazy2<T> source) {
        return new Lazy2<T>() {
            private volatile boolean made;
            private T value;

            @Override
            public T get() {
                if (!made) {
                    synchronized (this) {
                        if (!made) {
                            value = source.get();
                            made = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
