package unnamed

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

fun View.bindRepeatingClick( // 扩展函数，为控件绑定长按持续触发功能
    initialDelay: Long = 300L, // 初始延迟（长按后第一次触发的等待时间），默认300ms
    repeatInterval: Long = 100L, // 重复间隔（长按后触发的时间间隔），默认100ms
    onLongPress: (() -> Unit)? = null, // 可选，长按开始时的回调函数
    onAction: () -> Unit, // 重复触发的动作回调
    onRelease: (() -> Unit)? = null // 可选，释放时的回调函数
) {
    val handler = Handler(Looper.getMainLooper()) // 主线程的Handler，用于延时或循环执行任务
    val continuousRunnable = Ref.ObjectRef<Runnable?>() // 用于保存循环触发的任务引用

    // 设置控件的长按监听
    setOnLongClickListener { view -> // 长按事件回调，view为被长按的控件

        onLongPress?.invoke() // 如果有onLongPress回调，马上执行

        // 定义一个匿名对象Runnable，每次执行onAction，并按repeatInterval时间间隔再次运行自身
        val repeatingTask = object : Runnable {
            override fun run() {
                onAction() // 执行动作回调
                handler.postDelayed(this, repeatInterval) // 按间隔时间再次执行自己，实现循环
            }
        }.also { continuousRunnable.element = it } // 保存该循环任务的引用，方便后面停止

        // 用Handler将repeatingTask这个任务延迟initialDelay之后开始第一次执行
        handler.postDelayed(repeatingTask, initialDelay)

        // 返回true，表示这个长按事件已被处理
        true
    }

    // 设置控件的触摸监听，主要用于监听手指抬起或者取消，来停止循环任务
    setOnTouchListener { view, event ->
        // 当用户抬起手指或者手势被取消时（松开手、或外部意外中断）
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            val currentRunnable = continuousRunnable.element // 获取当前循环任务引用
            if (currentRunnable != null) {
                handler.removeCallbacks(currentRunnable) // 如果有，移除这个延时/循环任务
                onRelease?.invoke() // 释放/停止时的回调（可选）
            }
        }
        // 返回false，不消耗该touch事件，让系统继续后续处理
        false
    }
}
