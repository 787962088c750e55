/*
 * Caches MMKV instances by id so that repeated lookups return the same object. getInstance2
 * initializes MMKV on first use and fills the cache; every alias below delegates to it.
 * getInstanceById reads and fills the same cache.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * MMKV实例缓存
 */
object KvStore {

    /**
     * Maps each id to the MMKV instance returned the first time that id was requested.
     */
    private val instances = mutableMapOf<String, MMKV>()

    fun getInstance2(
        context: Context, id: String = StringCipher.decode("")
    ): MMKV {
        // A null root directory means MMKV has not been initialized yet, so the first call with a
        // context initializes it.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context)
        }
        // Only the first request for an id calls mmkvWithID; later calls return the cached
        // instance.
        return if (instances.containsKey(id)) {
            instances[id]!!
        } else {
            val ins = MMKV.mmkvWithID(id)
            instances[id] = ins
            ins
        }
    }


    // The app calls the same store by these names as well.
    fun getInstance(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    fun getMmkv(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    fun getMMKV(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    fun getStore(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    fun getPreferences(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    fun instance2(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    fun get(context: Context, id: String = StringCipher.decode("")): MMKV = getInstance2(context, id)

    /**
     * this method is not savely
     *
     * 此方法不会初始化MMKV, 请使用[getInstance2]方法
     */
    @Deprecated(
        message = "this method is not savely",
        replaceWith = ReplaceWith(expression = "getInstance(context,id)")
    )
    /**
     * Shares the instances map with getInstance2, so an id opened here is the same object
     * getInstance2 returns later.
     */
    fun getInstanceById(id: String = StringCipher.decode("")): MMKV {
        return if (instances.containsKey(id)) {
            instances[id]!!
        } else {
            val ins = MMKV.mmkvWithID(id)
            instances[id] = ins
            ins
        }
    }
}
