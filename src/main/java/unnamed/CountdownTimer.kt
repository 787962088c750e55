package unnamed

import android.os.Handler
import android.os.Looper

object CountdownTimer {
    private var handler: Handler? = null  // 用于处理延迟操作的Handler
    private var remainingTime: Long = 0L  // 剩余时间（毫秒）
    private var running: Boolean = false  // 倒计时是否正在运行

    // 启动倒计时
    // 参数：
    // - duration: 倒计时总时长（毫秒）
    // - delayTime: 倒计时更新间隔（毫秒）
    // - callbackFinish: 倒计时结束时的回调
    // - callbackUpdate: 每隔delayTime毫秒触发一次的回调，传入剩余时间
    fun start(duration: Long, delayTime: Long, callbackFinish: () -> Unit, callbackUpdate: (Long) -> Unit) {
        remainingTime = duration  // 初始化剩余时间为总时长
        handler = Handler(Looper.getMainLooper())  // 初始化Handler，绑定主线程
        running = true  // 标记为运行状态

        // 定义定时执行的任务
        val runnable = object : Runnable {
            override fun run() {
                // 当剩余时间大于0且处于运行状态时，继续执行
                if (remainingTime > 0 && running) {
                    callbackUpdate(remainingTime)  // 触发时间更新回调，传入剩余时间
                    remainingTime -= delayTime  // 减少剩余时间（时间流逝）
                    handler?.postDelayed(this, delayTime)  // 延迟delayTime毫秒后再次执行当前任务
                } else {
                    // 当剩余时间≤0或被停止时，执行结束逻辑
                    running = false  // 标记为非运行状态
                    callbackFinish()  // 触发结束回调
                }
            }
        }
        handler?.post(runnable)  // 启动定时任务
    }

    // 停止倒计时
    fun stop() {
        running = false  // 标记为非运行状态
        handler?.removeCallbacksAndMessages(null)  // 移除Handler中所有待执行的任务
    }
}
