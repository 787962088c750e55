package unnamed;

public interface AdStateCallback extends AdCallback {

    /**
     * 广告加载成功
     */
    void onLoaded();

    /**
     * 广告关闭回调
     */
    void onClosed();

    /**
     * 广告加载失败
     *
     * @param msg 错误原因
     */
    void onFailed(String msg);


}
