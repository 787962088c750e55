/*
 * Holds 28 string keys, each produced once by StringDecoder.decode and fixed for the life of the
 * process. @JvmField makes each one a plain static field, so Java callers read
 * ParamKeys.stringKey01 directly instead of through a getter.
 */
package unnamed

/**
 * 参数 key 定义类
 */
object ParamKeys {
    /**
     * These are vals with initialisers, so decode runs for all 28 in declaration order the first
     * time the object is used. An exception thrown there fails the initialisation of the whole
     * object, not just one key.
     */
    @JvmField val stringKey01: String = StringDecoder.decode("")
    @JvmField val stringKey02: String = StringDecoder.decode("")
    @JvmField val stringKey03: String = StringDecoder.decode("")
    @JvmField val stringKey04: String = StringDecoder.decode("")
    @JvmField val stringKey05: String = StringDecoder.decode("")
    @JvmField val stringKey06: String = StringDecoder.decode("")
    @JvmField val stringKey07: String = StringDecoder.decode("")
    @JvmField val stringKey08: String = StringDecoder.decode("")
    @JvmField val stringKey09: String = StringDecoder.decode("")
    @JvmField val stringKey10: String = StringDecoder.decode("")
    @JvmField val stringKey11: String = StringDecoder.decode("")
    @JvmField val stringKey12: String = StringDecoder.decode("")
    @JvmField val stringKey13: String = StringDecoder.decode("")
    @JvmField val stringKey14: String = StringDecoder.decode("")
    @JvmField val stringKey15: String = StringDecoder.decode("")
    @JvmField val stringKey16: String = StringDecoder.decode("")
    @JvmField val stringKey17: String = StringDecoder.decode("")
    @JvmField val stringKey18: String = StringDecoder.decode("")
    @JvmField val stringKey19: String = StringDecoder.decode("")
    @JvmField val stringKey20: String = StringDecoder.decode("")
    @JvmField val stringKey21: String = StringDecoder.decode("")
    @JvmField val stringKey22: String = StringDecoder.decode("")
    @JvmField val stringKey23: String = StringDecoder.decode("")
    @JvmField val stringKey24: String = StringDecoder.decode("")
    @JvmField val stringKey25: String = StringDecoder.decode("")
    @JvmField val stringKey26: String = StringDecoder.decode("")
    @JvmField val stringKey27: String = StringDecoder.decode("")
    @JvmField val stringKey28: String = StringDecoder.decode("")
}
