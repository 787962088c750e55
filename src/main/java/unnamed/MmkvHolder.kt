package unnamed

/** The app's key-value store under the name some screens call it by: the one [KvStore]. */
typealias MmkvHolder = KvStore
