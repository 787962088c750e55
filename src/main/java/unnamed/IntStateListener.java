package unnamed;

/**
 * 状态监听接口
 */
public interface IntStateListener {
    /**
     * 状态改变时回调
     * @param state 当前状态
     */
    void onStateChanged(int state);
}
