/*
 * Holds tuning values for packing: delta, compression, cache, index-version, bitmap and racy-pack
 * settings, filled from the pack and core config keys it reads. A new instance starts from its
 * field initializers; loadFrom then overlays values from a JGit Config, reading each key with the
 * current value as fallback, so absent keys leave settings unchanged. The Repository and Config
 * constructors both end in loadFrom, and the copy constructor duplicates every field. Apart from
 * setDeltaSearchWindowSize, setters store what they are given, and getters return the stored
 * value.
 */
package unnamed;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.Config;

import java.util.concurrent.Executor;

public class PackConfig {
    /**
     * Each instance field below starts from its own literal initializer rather than from these
     * constants, so changing a constant here does not change a new instance.
     */
    public static final boolean DEFAULT_REUSE_DELTAS = true;
    public static final boolean DEFAULT_CUT_DELTA_CHAINS = false;
    public static final boolean DEFAULT_SINGLE_PACK = false;
    public static final int DEFAULT_BITMAP_EXCESSIVE_BRANCH_COUNT = 100;
    /**
     * 52428800 equals 50 × ONE_MB (50 × 1048576); the delta cache size and big file threshold
     * fields start from the same figure.
     */
    public static final long DEFAULT_DELTA_CACHE_SIZE = 52428800L;
    public static final boolean DEFAULT_REUSE_OBJECTS = true;
    public static final int DEFAULT_BITMAP_CONTIGUOUS_COMMIT_COUNT = 100;
    public static final int DEFAULT_BITMAP_RECENT_COMMIT_SPAN = 100;
    public static final int DEFAULT_INDEX_VERSION = 2;
    /**
     * 104857600 equals 100 × ONE_MB.
     */
    public static final long DEFAULT_MIN_SIZE_PREVENT_RACY_PACK = 104857600L;
    public static final int DEFAULT_BITMAP_INACTIVE_BRANCH_AGE = 90;
    public static final int DEFAULT_BIG_FILE_THRESHOLD = 52428800;
    public static final int DEFAULT_BITMAP_RECENT_COMMIT_COUNT = 20000;
    public static final int DEFAULT_DELTA_CACHE_LIMIT = 100;
    public static final boolean DEFAULT_WAIT_PREVENT_RACY_PACK = false;
    public static final int DEFAULT_MAX_DELTA_DEPTH = 50;
    public static final boolean DEFAULT_DELTA_COMPRESS = true;
    public static final boolean DEFAULT_BUILD_BITMAPS = false;
    public static final int DEFAULT_BITMAP_DISTANT_COMMIT_SPAN = 5000;
    public static final boolean DEFAULT_KEEP_DELTA_BASE = true;
    public static final int DEFAULT_DELTA_SEARCH_WINDOW_SIZE = 10;
    private static final int ONE_MB = 1048576;
    /**
     * -1 stays in place until loadFrom finds core.compression or pack.compression, or until
     * setCompressionLevel is called.
     */
    private int compressionLevel = -(1);
    private boolean reuseDeltas = true;
    private boolean reuseObjects = true;
    /**
     * preserveOldPacks, skipBitmapIndex and keepDeltaBase have no config key in loadFrom; only
     * their setters and the copy constructor change them.
     */
    private boolean preserveOldPacks = false;
    private boolean skipBitmapIndex = false;
    private boolean keepDeltaBase = false;
    private boolean deltaCompress = true;
    private int maxDeltaDepth = 50;
    private int deltaSearchWindowSize = 10;
    private long deltaCacheSize = 52428800L;
    private int deltaCacheLimit = 100;
    private int bigFileThreshold = 52428800;
    private boolean waitPreventRacyPack = false;
    private long minSizePreventRacyPack = 104857600L;
    private int indexVersion = 2;
    private boolean buildBitmaps = true;
    private int bitmapContiguousCommitCount = 100;
    private int bitmapRecentCommitCount = 20000;
    private int bitmapRecentCommitSpan = 100;
    private int bitmapDistantCommitSpan = 5000;
    private int bitmapExcessiveBranchCount = 100;
    private int bitmapInactiveBranchAge = 90;
    /**
     * The five fields without initializers start at 0, null and false; loadFrom reads
     * pack.windowmemory, pack.threads, pack.cutdeltachains and pack.singlepack into four of them,
     * while executor is set only through setExecutor or a copy.
     */
    private long deltaSearchMemoryLimit;
    private int threads;
    private Executor executor;
    private boolean cutDeltaChains;
    private boolean singlePack;

    public PackConfig() {
    }

    public void setMinSizePreventRacyPack(long minSizePreventRacyPack) {
        this.minSizePreventRacyPack = minSizePreventRacyPack;
    }

    public void setSinglePack(boolean singlePack) {
        this.singlePack = singlePack;
    }

    public void setReuseDeltas(boolean reuseDeltas) {
        this.reuseDeltas = reuseDeltas;
    }

    public void setBitmapContiguousCommitCount(int bitmapContiguousCommitCount1) {
        bitmapContiguousCommitCount = bitmapContiguousCommitCount1;
    }

    public void setMaxDeltaDepth(int maxDeltaDepth1) {
        maxDeltaDepth = maxDeltaDepth1;
    }

    public void setDeltaSearchMemoryLimit(long deltaSearchMemoryLimit1) {
        deltaSearchMemoryLimit = deltaSearchMemoryLimit1;
    }

    public boolean shouldWaitForRacyPack(long packSize) {
        // Both conditions must hold, and the size test is strict. Example: with the wait flag on
        // and the minimum at 104857600, a packSize of 104857600 returns false and one of 104857601
        // returns true.
        return isWaitPreventRacyPack()
                && packSize > getMinSizePreventRacyPack();
    }

    public boolean isCutDeltaChains() {
        return cutDeltaChains;
    }

    public int getBitmapExcessiveBranchCount() {
        return bitmapExcessiveBranchCount;
    }

    public void setDeltaCacheLimit(int size) {
        deltaCacheLimit = size;
    }

    public boolean isKeepDeltaBase() {
        return keepDeltaBase;
    }

    public long getDeltaSearchMemoryLimit() {
        return deltaSearchMemoryLimit;
    }

    public void setBitmapRecentCommitSpan(int bitmapRecentCommitSpan1) {
        bitmapRecentCommitSpan = bitmapRecentCommitSpan1;
    }

    public boolean isDeltaCompress() {
        return deltaCompress;
    }

    public void setSkipBitmapIndex(boolean value) {
        skipBitmapIndex = value;
    }

    public long getDeltaCacheSize() {
        return deltaCacheSize;
    }

    public boolean isPreserveOldPacks() {
        return preserveOldPacks;
    }

    public void setBigFileThreshold(int threshold) {
        bigFileThreshold = threshold;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setBitmapExcessiveBranchCount(int bitmapExcessiveBranchCount1) {
        bitmapExcessiveBranchCount = bitmapExcessiveBranchCount1;
    }

    public int getIndexVersion() {
        return indexVersion;
    }

    public void setWaitPreventRacyPack(boolean waitPreventRacyPack) {
        this.waitPreventRacyPack = waitPreventRacyPack;
    }

    public int getDeltaSearchWindowSize() {
        return deltaSearchWindowSize;
    }

    public void setDeltaSearchWindowSize(int entries) {
        // Window sizes of 2 or less switch delta compression off and leave deltaSearchWindowSize
        // as it was. Example: on a new instance, setDeltaSearchWindowSize(2) keeps the window at
        // 10 and makes isDeltaCompress false; 3 sets the window to 3 and leaves compression as it
        // was.
        if (entries <= 2) {
            setDeltaCompress(false);
        } else {
            deltaSearchWindowSize = entries;
        }
    }

    public int getThreads() {
        return threads;
    }

    public void setBuildBitmaps(boolean buildBitmaps1) {
        buildBitmaps = buildBitmaps1;
    }

    public int getDeltaCacheLimit() {
        return deltaCacheLimit;
    }

    public boolean isBuildBitmaps() {
        return buildBitmaps;
    }

    public void setCompressionLevel(int level) {
        compressionLevel = level;
    }

    public void setReuseObjects(boolean reuse) {
        reuseObjects = reuse;
    }

    public void setDeltaCompress(boolean deltaCompress1) {
        deltaCompress = deltaCompress1;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setBitmapRecentCommitCount(int bitmapRecentCommitCount1) {
        bitmapRecentCommitCount = bitmapRecentCommitCount1;
    }

    public boolean isWaitPreventRacyPack() {
        return waitPreventRacyPack;
    }

    public void setDeltaCacheSize(long size) {
        deltaCacheSize = size;
    }

    public void setCutDeltaChains(boolean cutDeltaChains1) {
        cutDeltaChains = cutDeltaChains1;
    }

    public void setKeepDeltaBase(boolean value) {
        keepDeltaBase = value;
    }

    public int getMaxDeltaDepth() {
        return maxDeltaDepth;
    }

    public void setBitmapDistantCommitSpan(int bitmapDistantCommitSpan1) {
        bitmapDistantCommitSpan = bitmapDistantCommitSpan1;
    }

    public long getMinSizePreventRacyPack() {
        return minSizePreventRacyPack;
    }

    public int getBigFileThreshold() {
        return bigFileThreshold;
    }

    public void setBitmapInactiveBranchAge(int bitmapInactiveBranchAge) {
        this.bitmapInactiveBranchAge = bitmapInactiveBranchAge;
    }

    public int getBitmapInactiveBranchAge() {
        return bitmapInactiveBranchAge;
    }

    public void loadFrom(Config cfg) {
        // Every read falls back to the current getter value, so a key missing from cfg keeps
        // whatever this instance already holds; calling loadFrom twice overlays the second config
        // on the first.
        setMaxDeltaDepth(cfg.getInt("pack", "depth", getMaxDeltaDepth()));
        // This runs before the pack.deltacompression read below, so a window of 2 or less turns
        // compression off, yet an explicit pack.deltacompression=true later in this method turns
        // it back on; with that key absent the off state stays, because its fallback is the
        // current value.
        setDeltaSearchWindowSize(
                cfg.getInt("pack", "window",
                        getDeltaSearchWindowSize()));
        setDeltaSearchMemoryLimit(
                cfg.getLong("pack", "windowmemory",
                        getDeltaSearchMemoryLimit()));
        setDeltaCacheSize(cfg.getLong("pack", "deltacachesize",
                getDeltaCacheSize()));
        setDeltaCacheLimit(cfg.getInt("pack", "deltacachelimit",
                getDeltaCacheLimit()));
        // core.compression is read first and becomes the fallback for pack.compression. Example:
        // core 3 with no pack key gives 3; core 3 with pack 9 gives 9; with neither key the
        // current level stays.
        int compression = cfg.getInt("core", "compression", getCompressionLevel());
        setCompressionLevel(cfg.getInt("pack", "compression", compression));
        setIndexVersion(cfg.getInt("pack", "indexversion", getIndexVersion()));
        // The big file threshold comes from the core section, not pack.
        setBigFileThreshold(cfg.getInt("core", "bigfilethreshold",
                getBigFileThreshold()));
        // The fallback is the current thread count, which is 0 on a new instance unless setThreads
        // ran first.
        setThreads(cfg.getInt("pack", "threads", getThreads()));
        setReuseDeltas(cfg.getBoolean("pack", "reusedeltas", isReuseDeltas()));
        setReuseObjects(cfg.getBoolean("pack", "reuseobjects",
                isReuseObjects()));
        setDeltaCompress(cfg.getBoolean("pack", "deltacompression",
                isDeltaCompress()));
        setCutDeltaChains(cfg.getBoolean("pack", "cutdeltachains",
                isCutDeltaChains()));
        setSinglePack(cfg.getBoolean("pack", "singlepack",
                isSinglePack()));
        // Six bitmap settings follow, each read from the pack section under its lower-case key;
        // the inactive branch age key adds the suffix indays.
        setBuildBitmaps(
                cfg.getBoolean("pack", "buildbitmaps", isBuildBitmaps()));
        setBitmapContiguousCommitCount(cfg.getInt("pack",
                "bitmapcontiguouscommitcount",
                getBitmapContiguousCommitCount()));
        setBitmapRecentCommitCount(cfg.getInt("pack",
                "bitmaprecentcommitcount", getBitmapRecentCommitCount()));
        setBitmapRecentCommitSpan(cfg.getInt("pack",
                "bitmaprecentcommitspan", getBitmapRecentCommitSpan()));
        setBitmapDistantCommitSpan(cfg.getInt("pack",
                "bitmapdistantcommitspan", getBitmapDistantCommitSpan()));
        setBitmapExcessiveBranchCount(cfg.getInt("pack",
                "bitmapexcessivebranchcount",
                getBitmapExcessiveBranchCount()));
        setBitmapInactiveBranchAge(cfg.getInt("pack",
                "bitmapinactivebranchageindays", getBitmapInactiveBranchAge()));
        setWaitPreventRacyPack(cfg.getBoolean("pack",
                "waitpreventracypack", isWaitPreventRacyPack()));
        // This key is read with getLong, so it can hold values beyond int range, unlike the int
        // keys above.
        setMinSizePreventRacyPack(cfg.getLong("pack",
                "minsizepreventracypack", getMinSizePreventRacyPack()));
    }

    public boolean isSkipBitmapIndex() {
        return skipBitmapIndex;
    }

    public boolean isReuseDeltas() {
        return reuseDeltas;
    }

    public void setExecutor(Executor executor1) {
        executor = executor1;
    }

    public int getBitmapContiguousCommitCount() {
        return bitmapContiguousCommitCount;
    }

    public boolean isReuseObjects() {
        return reuseObjects;
    }

    public boolean isSinglePack() {
        return singlePack;
    }

    public int getBitmapDistantCommitSpan() {
        return bitmapDistantCommitSpan;
    }

    public void setThreads(int threads1) {
        threads = threads1;
    }

    public int getBitmapRecentCommitCount() {
        return bitmapRecentCommitCount;
    }

    public void setPreserveOldPacks(boolean preserve) {
        preserveOldPacks = preserve;
    }

    public void setIndexVersion(int version) {
        indexVersion = version;
    }

    public int getBitmapRecentCommitSpan() {
        return bitmapRecentCommitSpan;
    }

    /**
     * Goes through the Config constructor, so the repository's configuration is applied on top of
     * the field initializers.
     */
    public PackConfig(Repository db) {
        this(db.getConfig());
    }

    /**
     * Field initializers run before this body, so every key absent from cfg keeps its initializer
     * value, as do the fields loadFrom never reads.
     */
    public PackConfig(Config cfg) {
        loadFrom(cfg);
    }

    public PackConfig(PackConfig cfg) {
        // Copies all 27 fields from cfg, including those loadFrom cannot set; executor is copied
        // by reference, so both instances share one Executor.
        compressionLevel = cfg.compressionLevel;
        reuseDeltas = cfg.reuseDeltas;
        reuseObjects = cfg.reuseObjects;
        preserveOldPacks = cfg.preserveOldPacks;
        skipBitmapIndex = cfg.skipBitmapIndex;
        keepDeltaBase = cfg.keepDeltaBase;
        deltaCompress = cfg.deltaCompress;
        maxDeltaDepth = cfg.maxDeltaDepth;
        deltaSearchWindowSize = cfg.deltaSearchWindowSize;
        deltaSearchMemoryLimit = cfg.deltaSearchMemoryLimit;
        deltaCacheSize = cfg.deltaCacheSize;
        deltaCacheLimit = cfg.deltaCacheLimit;
        bigFileThreshold = cfg.bigFileThreshold;
        waitPreventRacyPack = cfg.waitPreventRacyPack;
        minSizePreventRacyPack = cfg.minSizePreventRacyPack;
        threads = cfg.threads;
        executor = cfg.executor;
        indexVersion = cfg.indexVersion;
        buildBitmaps = cfg.buildBitmaps;
        bitmapContiguousCommitCount = cfg.bitmapContiguousCommitCount;
        bitmapRecentCommitCount = cfg.bitmapRecentCommitCount;
        bitmapRecentCommitSpan = cfg.bitmapRecentCommitSpan;
        bitmapDistantCommitSpan = cfg.bitmapDistantCommitSpan;
        bitmapExcessiveBranchCount = cfg.bitmapExcessiveBranchCount;
        bitmapInactiveBranchAge = cfg.bitmapInactiveBranchAge;
        cutDeltaChains = cfg.cutDeltaChains;
        singlePack = cfg.singlePack;
    }

    @Override
    public String toString() {
        // The text covers only the settings listed here; preserveOldPacks, skipBitmapIndex,
        // keepDeltaBase, cutDeltaChains, the racy-pack pair and executor are not included.
        return ("maxDeltaDepth=" + getMaxDeltaDepth()) + ", " +
                ("deltaSearchWindowSize=" + getDeltaSearchWindowSize()) +
                ", " + ("deltaSearchMemoryLimit=" + getDeltaSearchMemoryLimit()) +
                ", " + ("deltaCacheSize=" + getDeltaCacheSize()) + ", " +
                ("deltaCacheLimit=" + getDeltaCacheLimit()) + ", " +
                ("compressionLevel=" + getCompressionLevel()) + ", " +
                ("indexVersion=" + getIndexVersion()) + ", " +
                ("bigFileThreshold=" + getBigFileThreshold()) +
                ", " + ("threads=" + getThreads()) + ", " +
                ("reuseDeltas=" + isReuseDeltas()) + ", " +
                ("reuseObjects=" + isReuseObjects()) + ", " +
                ("deltaCompress=" + isDeltaCompress()) + ", " +
                ("buildBitmaps=" + isBuildBitmaps()) + ", " +
                ("bitmapContiguousCommitCount="
                        + getBitmapContiguousCommitCount()) +
                ", " + ("bitmapRecentCommitCount="
                + getBitmapRecentCommitCount()) + ", " +
                ("bitmapRecentCommitSpan="
                        + getBitmapRecentCommitSpan()) + ", " +
                ("bitmapDistantCommitSpan="
                        + getBitmapDistantCommitSpan()) + ", " +
                ("bitmapExcessiveBranchCount="
                        + getBitmapExcessiveBranchCount()) + ", " +
                ("bitmapInactiveBranchAge="
                        + getBitmapInactiveBranchAge()) + ", " +
                ("singlePack=" + isSinglePack());
    }
}
