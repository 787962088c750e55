package unnamed;

public interface StateListener {

    int STATE_IDLE = 0;   // 空闲
    int STATE_DONE = 2;   // 完成
    int STATE_LOADING = 1;   // 加载中
    void onStateChanged(int state);
    void reset();  // 重置状态
}
