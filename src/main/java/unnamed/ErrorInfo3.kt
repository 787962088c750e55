package unnamed

/** Why a store call failed: its code and message. */
class ErrorInfo3(val code: String?, val message: String?)
