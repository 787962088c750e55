/*
 * One-method callback carrying a message id, a progress value and a millisecond cost.
 */
package unnamed;

public interface ResultCallback4 {
    /**
     * 自定义回调接口
     */
    void onResult(int msgId, double progress, long costmilliSec);
}
