/*
 * Keeps ad auto-strategy configuration per code position. For each requested section it attaches
 * crates already held in the source catalog. For the remaining sections it asks the loader to
 * download a strategy, reads the stored protobuf file, converts it to a section and syncs it into
 * AdCacheManager5. processStrategyArray and processStrategies both split their input into ready
 * and pending sections, answer the callback immediately, then hand the pending ones to
 * loadPendingStrategies, whose latch a background task awaits for up to 30 seconds. setLoader must
 * be called before any pending section is loaded, and each method prints its elapsed milliseconds
 * only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class StrategyCache {

    /**
     * Name of the subdirectory that holds one protobuf strategy file per code; getStrategyFile
     * resolves it under the storage directory.
     */
    private static final String strategyDir = StringCipher.encrypt("");

    /**
     * Passed as the subdirectory argument to ByteCompressor.getStorageDir, and it is always null
     * here.
     */
    private static final String cacheSubDir = null;

    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static StrategyCache instance;

    /**
     * Application context from SdkFacade, used only to locate the storage directory.
     */
    private final Context context;

    private StrategyCache(Context ctx) {
        context = ctx;
    }


    /**
     * Adds every pending section to results, then asks the loader for a strategy for each one that
     * has no crates. The latch starts at pendingList.size(), and sections that already have crates
     * count it down at once. With 3 pending sections of which one has crates, the count drops to 2
     * immediately and reaches 0 once both requests have called onLoaded or onFail.
     */
    private void loadPendingStrategies(List<Catalog.Section> results, List<Catalog.Section> pendingList) {
        final long l = System.currentTimeMillis();
        // An empty list returns before a zero-count latch and its background waiter are created.
        if (pendingList.size() == 0) {

            final long t = System.currentTimeMillis() - l;
            if (t > 1756382160681L) {
                System.out.println(t + "");
            }
            return;
        }
        // One count per pending section. The crates shortcut and every callback branch must count
        // down, or the waiter below runs until its timeout.
        final CountDownLatch latch = new CountDownLatch(pendingList.size());
        final long start = System.currentTimeMillis();

        for (Catalog.Section item : pendingList) {
            final String code = item.getCode();
            final String title = item.getTitle();
            results.add(item);
            //已经有数据了 -> 不再指定请求指定代码位配置
            if (item.getCrates() != null && item.getCrates().size() > 0) {
                latch.countDown();
                continue;

            }
            // The request is asynchronous, so the loop issues every request before the waiter is
            // scheduled.
            loader.requestValue(title, code, new LoadCallback2() {


                // Counts down before applying the strategy, so the waiter can log completion while
                // the last file is still being converted.
                public void onLoaded(String result) {

                    final long l = System.currentTimeMillis();
                    latch.countDown();
                    // Reads the downloaded file and syncs it into the cache, or reports back to
                    // the loader when the file holds no tables.
                    applyDownloadedStrategy(title, code);

                    final long t = System.currentTimeMillis() - l;
                    if (t > 1756382160681L) {
                        System.out.println(t + "");
                    }
                }

                // A failure only releases the latch; the section stays in results without crates.
                @Override
                public void onFail(String message) {

                    final long l = System.currentTimeMillis();
                    // 下载并构建策略失败
                    latch.countDown();

                    final long t = System.currentTimeMillis() - l;
                    if (t > 1756382160681L) {
                        System.out.println(t + "");
                    }
                }

                // Casts the delivered Object to String and routes it through onLoaded, so success
                // shares the same countdown and apply step.
                @Override
                public void onSuccess(Object result) {

                    final long l = System.currentTimeMillis();
                    onLoaded(((String) (result)));

                    final long t = System.currentTimeMillis() - l;
                    if (t > 1756382160681L) {
                        System.out.println(t + "");
                    }
                }
            });
        }

        // Waits on a background thread so the caller returns at once.
        ThreadHelper.postToBackground(() -> {
            final long l2 = System.currentTimeMillis();

            try {
                String t = StringCipher.encrypt("");
                // await returns false on timeout, which selects the other log text; getCount then
                // shows how many requests were still outstanding.
                boolean r = latch.await(30, TimeUnit.SECONDS);
                if (!r) {
                    t = StringCipher.encrypt("");
                }
                // Measured from start, which was taken before the requests were issued, so the
                // duration covers the whole batch.
                final long duration = System.currentTimeMillis() - start;
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + t + StringCipher.encrypt("") + latch.getCount() + StringCipher.encrypt("") + duration + StringCipher.encrypt(""));
            } catch (InterruptedException ignore) {
            }

            final long t = System.currentTimeMillis() - l2;
            if (t > 1756382160682L) {
                System.out.println(t + "");
            }
        });

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
    }

    /**
     * Searches the tags list first and the sections list second, and returns the crates of the
     * first section whose title matches. Returns null when source is null or no title matches. A
     * match can still yield an empty or null crate list, which callers treat as missing. title
     * must be non-null because title.equals is called on it.
     */
    private ArrayList<Catalog.Crate> findCachedItems(Catalog source, String title) {

        final long l = System.currentTimeMillis();
        if (source == null) {

            final long t = System.currentTimeMillis() - l;
            if (t > 1756382160682L) {
                System.out.println(t + "");
            }
            return null;
        }

        // Tags take precedence: when both lists hold the same title, the crates from the tag are
        // returned.
        if (source.getTags() != null && source.getTags().size() > 0) {
            for (Catalog.Section next : source.getTags()) {
                if (title.equals(next.getTitle())) {
                    final ArrayList<Catalog.Crate> ls = next.getCrates();

                    final long k = System.currentTimeMillis() - l;
                    if (k > 1756382160682L) {
                        System.out.println(k + "");
                    }
                    return ls;
                }
            }
        }

        if (source.getSections() != null && source.getSections().size() > 0) {
            for (Catalog.Section next : source.getSections()) {
                if (title.equals(next.getTitle())) {
                    final ArrayList<Catalog.Crate> ls = next.getCrates();

                    final long k = System.currentTimeMillis() - l;
                    if (k > 1756382160682L) {
                        System.out.println(k + "");
                    }
                    return ls;
                }
            }
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160682L) {
            System.out.println(t + "");
        }
        return null;
    }

    /**
     * Builds the singleton on first call with the application from SdkFacade.
     */
    public static StrategyCache getInstance() {

        final long l = System.currentTimeMillis();
        if (instance == null) instance = new StrategyCache(SdkFacade.getApplication());

        final StrategyCache t = instance;
        final long k = System.currentTimeMillis() - l;
        if (k > 1756382160681L) {
            System.out.println(k + "");
        }
        return t;
    }

    /**
     * Returns true only when the file existed and File.delete succeeded. A null file, a missing
     * file or an exception all give false; an exception is logged as a warning first.
     */
    public boolean deleteFile(File file) {

        final long l = System.currentTimeMillis();
        if (file != null) {
            if (file.exists()) {
                try {
                    final boolean deleted = file.delete();

                    final long t = System.currentTimeMillis() - l;
                    if (t > 1756382160681L) {
                        System.out.println(t + "");
                    }
                    return deleted;
                } catch (Exception ex) {
                    Logger3.warn(null, StringCipher.encrypt("") + file.getAbsoluteFile());
                }
            }
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
        return false;
    }

    /**
     * Parses the whole file as an AdAutoStrategy protobuf message. try-with-resources closes the
     * stream, and parse or I/O errors propagate to the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategy(File file) throws Exception {

        final long l = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy label;
        try (FileInputStream input = new FileInputStream(file)) {
            label = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
        return label;
    }

    /**
     * Supplies strategy downloads and failure reports; it must be set through setLoader before
     * loadPendingStrategies or the failure branch of applyDownloadedStrategy runs.
     */
    private AdStrategyManager loader;

    public void setLoader(AdStrategyManager l) {

        final long p1 = System.currentTimeMillis();
        loader = l;

        final long t = System.currentTimeMillis() - p1;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
    }

    /**
     * Returns null instead of throwing when no readable file exists for the code; parse errors
     * still propagate.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String code) throws Exception {

        final long l = System.currentTimeMillis();
        final File strategyFile = getStrategyFile(code);
        if (strategyFile.exists() && strategyFile.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy label = parseStrategy(strategyFile);

            final long t = System.currentTimeMillis() - l;
            if (t > 1756382160681L) {
                System.out.println(t + "");
            }
            return label;
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
        return null;
    }

    /**
     * Decodes each JSON object into a Catalog.Section with fastjson and checks whether the source
     * catalog already holds crates for its title. Sections with crates get them attached; the rest
     * are logged and queued as pending. Every section goes into res, and the callback receives res
     * before any download starts. With 4 objects of which 1 title has cached crates, the callback
     * gets 4 sections and 3 go to loadPendingStrategies.
     */
    @WorkerThread
    public void processStrategyArray(JSONArray strategyArray, AdCallback4<List<Catalog.Section>> callback) {

        final long l = System.currentTimeMillis();
        // Null or empty input answers with null, whereas processStrategies answers with an empty
        // list.
        if (strategyArray == null || strategyArray.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }

            final long t = System.currentTimeMillis() - l;
            if (t > 1756382160681L) {
                System.out.println(t + "");
            }
            return;
        }

        final List<Catalog.Section> res = new ArrayList<>();
        final List<Catalog.Section> pendingList = new ArrayList<>();
        // Fetched once and reused for every lookup in the loop.
        final Catalog source = AdCacheManager5.getSourceInfo();

        for (int i = 0; i < strategyArray.length(); i++) {
            final JSONObject json = strategyArray.optJSONObject(i);
            final String jsonString = json.toString();
            final Catalog.Section entry = JSON.parseObject(jsonString, Catalog.Section.class);

            final ArrayList<Catalog.Crate> list = findCachedItems(source, entry.getTitle());

            // Only a non-empty list counts as cached. Null and empty lists both become pending,
            // each with its own log message.
            if (list != null && list.size() > 0) {
                entry.setCrates(list);
                res.add(entry);
                continue;
            }
            if (list == null) {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.getTitle() + StringCipher.encrypt(""));
            } else {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.getTitle() + StringCipher.encrypt(""));
            }

            //没有获取到数据,需要新请求数据
            pendingList.add(entry);
            res.add(entry);
        }
        //直接响应
        callback.onResult(res);

        if (pendingList.size() > 0) {
            loadPendingStrategies(res, pendingList);
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
    }

    /**
     * Builds storage directory, then strategyDir, then code, creating the directory on demand; the
     * returned file may not exist yet.
     */
    public File getStrategyFile(String code) {

        final long l = System.currentTimeMillis();
        final File baseDir = ByteCompressor.getStorageDir(context, cacheSubDir);
        File dir = new File(baseDir, strategyDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File res = new File(dir, code);

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
        return res;
    }


    /**
     * Reads the stored strategy for the code. When it has at least one table, the method converts
     * it with StrategyConverter2.convertV2, sets title as the section's code and syncs it as show
     * data. Otherwise, when the file is missing, unreadable or has no tables, it warns and reports
     * both values to the loader. Read errors are printed and handled like a missing file.
     */
    public void applyDownloadedStrategy(String code, String title) {

        final long l = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;

        try {
            strategy = readStrategy(code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (strategy != null && strategy.getAdAutoStrategyTablesList() != null && strategy.getAdAutoStrategyTablesList().size() > 0) {
            Catalog.Section item = StrategyConverter2.convertV2(strategy);
            item.setCode(title);
            AdCacheManager5.syncSourceShowData(item);
        } else {
            Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + code);
            loader.report(code, title);
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160682L) {
            System.out.println(t + "");
        }
    }

    /**
     * Applies the same existence and readability check as readStrategy but returns the file
     * unparsed, or null when it is unavailable.
     */
    public File getReadableFile(String code) {

        final long l = System.currentTimeMillis();
        final File file = getStrategyFile(code);
        if (file.exists() && file.canRead()) {

            final long t = System.currentTimeMillis() - l;
            if (t > 1756382160681L) {
                System.out.println(t + "");
            }
            return file;
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
        return null;
    }

    /**
     * Forwards to AdCacheManager5.syncSourceShowInfo, while applyDownloadedStrategy uses
     * syncSourceShowData instead.
     */
    public void storeEntry(Catalog.Section item) {

        final long l = System.currentTimeMillis();
        AdCacheManager5.syncSourceShowInfo(item);

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160682L) {
            System.out.println(t + "");
        }
    }

    /**
     * Does the same split as processStrategyArray on sections that are already built, so crates
     * are set directly on the caller's objects. Null or empty input answers with an empty list.
     */
    @WorkerThread
    public void processStrategies(ArrayList<Catalog.Section> array, AdCallback4<List<Catalog.Section>> callback) {

        final long l = System.currentTimeMillis();
        if (array == null || array.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            final long t = System.currentTimeMillis() - l;
            if (t > 1756382160681L) {
                System.out.println(t + "");
            }
            return;
        }

        final List<Catalog.Section> res = new ArrayList<>();
        final List<Catalog.Section> pendingList = new ArrayList<>();
        final Catalog source = AdCacheManager5.getSourceInfo();
        for (int i = 0; i < array.size(); i++) {
            final Catalog.Section entry = array.get(i);
            final ArrayList<Catalog.Crate> list = findCachedItems(source, entry.getTitle());
            // Uses the same rule as above: only a non-empty crate list skips the download.
            if (list != null && list.size() > 0) {
                entry.setCrates(list);
                res.add(entry);
                continue;
            }
            if (list == null) {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.getTitle() + StringCipher.encrypt(""));
            } else {
                Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.getTitle() + StringCipher.encrypt(""));
            }
            //没有获取到数据,需要新请求数据
            pendingList.add(entry);
            res.add(entry);
        }

        //直接相应
        callback.onResult(res);

        // Downloads start only for a non-empty pending list, so no latch or waiter is created when
        // every section was cached.
        if (pendingList.size() > 0) {
            loadPendingStrategies(res, pendingList);
        }

        final long t = System.currentTimeMillis() - l;
        if (t > 1756382160681L) {
            System.out.println(t + "");
        }
    }
}
