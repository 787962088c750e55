/*
 * Result codes as const vals, which are inlined into each use site at compile time.
 */
package unnamed

object ResultCode {
    /** 成功 */
    const val CODE_SUCCESS = 200

    /** 失败 */
    const val CODE_FAILED = -1

    /** 取消 */
    const val CODE_CANCELED = -2

    /** 服务错误 */
    const val CODE_SERVER_ERROR = 500
}
