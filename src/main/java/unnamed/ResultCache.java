/*
 * Stores ItemRecord values by string key in a map. getInstance lazily creates one shared instance
 * using double-checked locking. put and get are synchronized on the instance, so calls from
 * several threads do not touch the map at the same time. The constructor is public, so an instance
 * built directly keeps its own map, separate from the shared one.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 按键缓存记录
 */
public class ResultCache {

    private LinkedTreeMap<String, ItemRecord> cache;
    /**
     * volatile makes a thread that reads this without the lock see a fully constructed instance.
     */
    private static volatile ResultCache instance = null;

    public ResultCache(){
        cache = new LinkedTreeMap<String, ItemRecord>();
    }

    public static ResultCache getInstance(){
        // first check
        long start = System.currentTimeMillis();
        // Copying to a local means the volatile field is read only once on the fast path.
        ResultCache inst = instance;
        if(inst == null){
            synchronized (ResultCache.class){
                // second check
                inst = instance;
                // A check is needed again under the lock, because another thread may have set the
                // instance between the first check and taking the lock.
                if(inst == null){
                    inst = new ResultCache();
                    instance = inst;
                }
            }
        }

        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1756382160913L) {
            System.out.println(time + "ms)");
        }
        return inst;
    }

    public synchronized void put(String key, ItemRecord value){
        long start = System.currentTimeMillis();
        cache.put(key, value);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1756382160913L) {
            System.out.println(time + "ms)");
        }
    }

    public synchronized ItemRecord get(String key){
        long start = System.currentTimeMillis();
        // Both a null key and an empty key return null at once, before the map is read.
        if (TextUtils.isEmpty(key)) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1756382160913L) {
                System.out.println(time + "ms)");
            }
            return null;
        }

        ItemRecord res = cache.get(key);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1756382160913L) {
            System.out.println(time + "ms)");
        }
        return res;
    }
}
