/*
 * Keeps a Catalog of sections in memory and in an MMKV store. Each section is stored as JSON under
 * its own title, and an index of all titles, joined by a separator, is kept under idsKey.
 * getCachedList returns a softly held in-memory copy and falls back to loadList, which rebuilds
 * the Catalog from that index. saveList puts the catalog in memory at once and rewrites the index
 * on a background thread, where removeStaleKeys drops entries whose titles left the index. Section
 * bodies are written only by saveItem and updateItem. The memory cache is a static map shared by
 * every caller in the process.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ItemListCache {
    public static final String storeId = StringCipher.encrypt("");
    private final static String idListKey = StringCipher.encrypt("");
    public final static String cacheKey = StringCipher.encrypt("");
    public final static String lastUpdateKey = StringCipher.encrypt("");
    private final static String idsKey = StringCipher.encrypt("");
    /**
     * Soft references let the garbage collector reclaim the cached Catalog under memory pressure,
     * after which getCachedList reloads it from the store.
     */
    private static final Map<String, SoftReference<Object>> cache = new ConcurrentHashMap<>();

    /**
     * For each title in the old index that is missing from the new one, removes its MMKV entry and
     * deletes the file StrategyCache returns for that title. An empty old index means there is
     * nothing to clean up. Example: old titles A, B, C and new titles A, C remove only B. The
     * check is a nested scan, so its cost grows with the product of both lengths.
     */
    private static void removeStaleKeys(MMKV kv, String lastIds, String curIds) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(lastIds)) {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382160914L) {System.out.println(l + "");
            }
            return;
        }
        String[] last = lastIds.split(StringCipher.encrypt(""));
        String[] cur = curIds.split(StringCipher.encrypt(""));
        for (String b : last) {
            boolean f = false;
            for (String s : cur) {
                if (b.equals(s)) {
                    f = true;
                    break;
                }
            }
            if (!f) {
                //process the key that was deleted
                kv.remove(b);
                StrategyCache bs = StrategyCache.getInstance();
                bs.deleteFile(bs.getReadableFile(b));
            }
        }
        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {
            System.out.println(l + "");
        }
    }

    /**
     * Replaces the crates of every cached section whose title equals group's title and persists
     * each match on a background thread. The matched sections are the objects inside the cached
     * Catalog, so the in-memory copy changes in place. If no catalog can be found or no title
     * matches, nothing is changed or written.
     */
    public static void updateItem(Catalog.Section group) {
        long startTime = System.currentTimeMillis();
        Catalog g = getCachedList();
        // The set merges sections and tags, so an object present in both lists is handled only
        // once.
        Set<Catalog.Section> set = new HashSet<>();
        if (g != null) {
            if (g.getSections() != null) {
                set.addAll(g.getSections());
            }
            if (g.getTags() != null) {
                set.addAll(g.getTags());
            }
        }
        if (set.size() > 0) {
            for (Catalog.Section t : set) {
                // A null title on group throws NullPointerException here.
                if (group.getTitle().equals(t.getTitle()))
                {
                    t.setCrates(group.getCrates());
                    // The write is not awaited, so the stored JSON can lag behind the in-memory
                    // section for a while.
                    ThreadHelper.postToBackground(()->{
                        long startTime1 = System.currentTimeMillis();
                        ItemListCache.encodeItem(MMKVProvider.getMMKV(storeId), t);
                        long l1 = System.currentTimeMillis() - startTime1;// 计算执行时间
                        if (l1 > 1756382160914L) {
                            System.out.println(l1 + "");
                        }
                    });
                    Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + t.getTitle() + StringCipher.encrypt("") + group.getCrates().size());
                }
            }
        }
        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {System.out.println(l + "");
        }}


    /**
     * Stores group as JSON under its title on a background thread. It touches neither the
     * in-memory catalog nor the title index, so loadList finds this entry only if its title is
     * already in the index or a later saveList adds it.
     */
    public static void saveItem(Catalog.Section group) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.postToBackground(()->{
            long startTime1 = System.currentTimeMillis();
            ItemListCache.encodeItem(MMKVProvider.getMMKV(storeId), group);
            long l1 = System.currentTimeMillis() - startTime1;// 计算执行时间
            if (l1 > 1756382160914L) {
                System.out.println(l1 + "");
            }
        });
        Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("")+group.getTitle()+StringCipher.encrypt("")+group.getCrates().size());
        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {System.out.println(l + "");
        }
    }


    /**
     * Accepts the catalog only when its tags list is non-empty; a catalog with sections but no
     * tags is ignored entirely. The memory cache is updated synchronously, so getCachedList sees
     * the new list at once, while the index is rewritten in the background.
     */
    public static void saveList(Catalog list) {
        long startTime = System.currentTimeMillis();
        if (list == null || list.getTags() == null || list.getTags().isEmpty()) {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382160914L) {System.out.println(l + "");
            }
            return;
        }
        cache.put(cacheKey, new SoftReference<Object>(list));
        ThreadHelper.postToBackground(()-> {
            long startTime1 = System.currentTimeMillis();
            ItemListCache.writeList(list);
            long l1 = System.currentTimeMillis() - startTime1;// 计算执行时间
            if (l1 > 1756382160914L) {
                System.out.println(l1 + "");
            }
        });

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {System.out.println(l + "");
        }
    }


    /**
     * Returns null only when loadList does; a catalog loaded from disk is cached again.
     */
    public static Catalog getCachedList() {
        long startTime = System.currentTimeMillis();
        Catalog list = null;
        SoftReference<Object> ref = cache.get(cacheKey);
        Object rt = null;
        if (ref != null) {
            rt = ref.get();
        }
        if (rt instanceof Catalog) {
            list = (Catalog) rt;
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382160914L) {
                System.out.println(l + "");
            }
            return list;
        }
        list = loadList();
        // now we've got something from disk
        if (list != null) {
            cache.put(ItemListCache.cacheKey, new SoftReference<Object>(list));
        }
        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {System.out.println(l + "");
        }
        return list;
    }


    /**
     * Splits the stored index by the separator and parses the JSON stored under each title into a
     * Section, skipping titles with no stored value. Every section comes back in the tags list, so
     * the split between sections and tags is not restored. If parsing fails partway, the error is
     * reported and the partly filled catalog is returned.
     */
    private static Catalog loadList() {
        long startTime = System.currentTimeMillis();
        Catalog list = null;
        MMKV s = MMKVProvider.getMMKV(storeId);
        long begin = System.currentTimeMillis();
        try {
            String ids = s.decodeString(idsKey);
            String[] idsarray = null;
            if (!TextUtils.isEmpty(ids)) {
                idsarray = ids.split(StringCipher.encrypt(""));
            }
            // A missing or empty index yields null rather than an empty catalog.
            if (idsarray == null || idsarray.length == 0) {
                return null;
            }
            list = new Catalog();
            ArrayList<Catalog.Section> groups = new ArrayList<>();
            list.setTags(groups);
            for (String str : idsarray) {
                String sx = s.decodeString(str);
                if (!TextUtils.isEmpty(sx)) {
                    Catalog.Section group = JSON.parseObject(sx, Catalog.Section.class);
                    groups.add(group);
                }
            }
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.resultInfo = (e.getMessage());
            info.errorType = StringCipher.encrypt("");
            AdEventReporter.reportSerialized(info);
        } finally {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382160914L) {
                System.out.println(l + "");
            }
        }
        return list;
    }


    /**
     * Answers whether a non-empty string is stored under cacheKey. Any failure is reported through
     * AdEventReporter and answers false.
     */
    public static boolean hasData() {
        long startTime = System.currentTimeMillis();
        String s = null;
        try {
            MMKV kv = MMKVProvider.getMMKV(storeId);
            s = kv.decodeString(cacheKey, null);
            return !TextUtils.isEmpty(s);
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.resultInfo = (s);
            info.errorType = StringCipher.encrypt("");
            AdEventReporter.reportSerialized(info);
        } finally {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382160914L) {
                System.out.println(l + "");
            }
        }
        return false;
    }


    /**
     * Sections that share a title overwrite each other's stored JSON.
     */
    @WorkerThread
    private static void encodeItem(MMKV store, Catalog.Section item) {
        long startTime = System.currentTimeMillis();
        String s = JSON.toJSONString(item);
        store.encode(item.getTitle(), s);

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {System.out.println(l + "");
        }
    }


    /**
     * Builds the title index from sections followed by tags, in list order, and saves it together
     * with the current time. It then removes entries whose titles dropped out of the index.
     * Section bodies are not written here.
     */
    @WorkerThread
    private static void writeList(Catalog list) {
        long startTime = System.currentTimeMillis();
        if(list==null) {
            long l = System.currentTimeMillis() - startTime;// 计算执行时间
            if (l > 1756382160914L) {System.out.println(l + "");
            }
            return;
        }
        MMKV store = MMKVProvider.getMMKV(storeId);
        store.remove(idListKey);
        StringBuilder idsb = new StringBuilder();
        List<Catalog.Section> groups = new ArrayList<>();
        if(list.getSections()!=null) {
            groups.addAll(list.getSections());
        }
        if(list.getTags()!=null){
            groups.addAll(list.getTags());
        }
        try {
            for (int i = 0; i < groups.size(); i++) {
                Catalog.Section group = groups.get(i);
                idsb.append(group.getTitle());
                // The separator goes only between titles, so N sections give N-1 separators.
                if (i != (groups.size() - 1)) {
                    idsb.append(StringCipher.encrypt(""));
                }
            }
            String ids = idsb.toString();
            // The old index must be read before the encode below overwrites it; in the opposite
            // order the new index would be compared with itself and nothing would be removed.
            String lastIds = store.decodeString(idsKey);
            store.encode(idsKey, ids);
            store.encode(lastUpdateKey, System.currentTimeMillis());
            removeStaleKeys(store, lastIds, ids);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("")+ids);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt("")+e);
        }

        long l = System.currentTimeMillis() - startTime;// 计算执行时间
        if (l > 1756382160914L) {System.out.println(l + "");
        }
    }

}
