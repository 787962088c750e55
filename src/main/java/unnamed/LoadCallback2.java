package unnamed;

/**
 * Answer of an asynchronous load: the loaded value, or the reason it failed.
 */
public interface LoadCallback2<T> {
    void onSuccess(T data);

    void onFail(String message);
}
