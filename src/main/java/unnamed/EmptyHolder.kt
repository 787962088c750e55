package unnamed

/**
 * 空类型
 */
object EmptyHolder
