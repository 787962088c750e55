package unnamed;

/** Hears one result, e.g. whether the ad strategies are ready (written from its callers). */
public interface ResultCallback6<T> {
    void onResult(T result);
}
