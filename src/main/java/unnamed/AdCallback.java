/*
 * Two no-argument callbacks reporting whether an operation succeeded or failed.
 */
package unnamed;

/**
 * 回调接口
 */
public interface AdCallback {
    void onSuccess();

    void onFailure();
}
