package unnamed

/** The short toast under the name some screens call it by: the one [ToastUtils2]. */
typealias ToastUtils = ToastUtils2
