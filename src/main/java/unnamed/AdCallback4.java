package unnamed;

/** Hands one result to its caller once a load or a lookup has ended. */
public interface AdCallback4<T> {
    void onResult(T result);
}
