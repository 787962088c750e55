package unnamed

import android.util.Log

import com.relax.game.business.api.GameBusinessSdk

/**
 * Log管理类
 *
 */
object Logger2 {

    /**
     * 默认的TAG
     */
    private val TAG = StringDecoder.decode("")


    /**
     * 打印错误信息
     *
     * @param log 输出信息
     */
    fun error(log: String) {
        error(TAG, log)
    }

    /**
     * 打印详细信息
     * @param log 输出信息
     */
    fun verbose(log: String) {
        verbose(TAG, log)
    }

    /**
     * 打印调试信息
     *
     * @param log 输出信息
     */
    fun debug(log: String) {
        debug(TAG, log)
    }


    /**
     * 打印正常信息
     * @param log 输出信息
     */
    fun info(log: String) {
        info(TAG, log)
    }


    /**
     * 打印错误信息
     *
     * @param classTag 日志Tag
     * @param message 输出信息
     */
    fun error(classTag: String, message: String) {

        if (GameBusinessSdk.isEnableLog()) {
            Log.e(classTag, message)
        }

    }


    /**
     * 打印详细信息
     *
     * @param classTag 日志Tag
     * @param message  输出信息
     */
    fun verbose(classTag: String, message: String) {
        if (GameBusinessSdk.isEnableLog()) {
            Log.v(classTag, message)
        }

    }


    /**
     * 打印调试信息
     *
     * @param classTag 日志Tag
     * @param message  输出信息
     */
    fun debug(classTag: String, message: String) {
        if (GameBusinessSdk.isEnableLog()) {
            Log.d(classTag, message)
        }

    }


    /**
     * 打印正常信息
     *
     * @param classTag 日志Tag
     * @param message  输出信息
     */
    fun info(classTag: String, message: String) {
        if (GameBusinessSdk.isEnableLog()) {
            Log.i(classTag, message)
        }

    }

}
