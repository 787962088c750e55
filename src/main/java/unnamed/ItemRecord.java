package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Flat record of ad-position settings, built mainly through fromPositionConfig. Each accessor
 * reads or writes exactly one field, and several accessors share no field with their like-named
 * partner, so check the field a method actually touches before relying on a get/set pair.
 */
public class ItemRecord extends TapTargetContent {
    /**
     * Several int constants share a value, for example STATE_LOADING, PRIORITY_MEDIUM and KIND_TWO
     * are all 2. Two of them cannot appear as separate cases in one switch, because Java rejects
     * duplicate case labels.
     */
    public static final int TYPE_NONE = 0;
    public static final int STATE_RUNNING = 4;
    public static final int DEFAULT_ZERO = 0;
    public static final int PRIORITY_MEDIUM = 2;
    public static final int STATE_LOADING = 2;
    public static final int NONE_VALUE = -1;
    public static final int KIND_TWO = 2;
    public static final int KIND_BASIC = 1;
    public static final int KIND_THREE = 3;
    public static final int LEVEL_HIGH = 4;
    public static final int KIND_FOUR = 4;
    public static final int CODE_ONE = 1;
    public static final int PRIORITY_TWO = 2;
    public static final int STATE_DONE = 3;
    public static final int CODE_ZERO = 0;
    public static final int STATE_READY = 1;
    public static final int PRIORITY_LOW = 1;
    public static final int CODE_FOUR = 4;
    public static final int KIND_ADVANCED = 3;
    public static final int LEVEL_MEDIUM = 2;
    public static final int FLAG_ONE = 1;
    public static final int CODE_THREE = 3;
    /**
     * These are computed once, during class initialization. An exception thrown by
     * StringCipher.encrypt here surfaces as ExceptionInInitializerError on first use of
     * ItemRecord, and the class then stays unusable.
     */
    public static final String STRING_KEY_1 = StringCipher.encrypt("dg==");
    public static final String STRING_KEY_2 = StringCipher.encrypt("dw==");
    public static final String STRING_KEY_3 = StringCipher.encrypt("dQ==");
    public static final String STRING_KEY_4 = StringCipher.encrypt("dA==");
    public static final String STRING_KEY_5 = StringCipher.encrypt("cw==");
    public static final String STRING_KEY_6 = StringCipher.encrypt("cg==");
    public static final String STRING_KEY_7 = StringCipher.encrypt("cQ==");
    public static final String STRING_KEY_8 = StringCipher.encrypt("cA==");
    /**
     * Takes the same argument as STRING_KEY_1, as STRING_KEY_10 and STRING_KEY_11 do for
     * STRING_KEY_2 and STRING_KEY_3.
     */
    public static final String STRING_KEY_9 = StringCipher.encrypt("dg==");
    public static final String STRING_KEY_10 = StringCipher.encrypt("dw==");
    public static final String STRING_KEY_11 = StringCipher.encrypt("dQ==");
    public static final String KEY_FIELD_A = StringCipher.encrypt("dA==");
    public static final String STRING_KEY_12 = StringCipher.encrypt("JFwU");
    public static final String STRING_KEY_13 = StringCipher.encrypt("NFwU");
    public static final String STRING_KEY_14 = StringCipher.encrypt("JFwE");

    private List<String> labels;
    private String entityId;
    private String authorName;
    private String apiLabel;
    private String detail;
    private String legacyCode;
    private String result;
    private String coverUrl;
    private Boolean enabledFlag;
    private String alias;
    private boolean visible;
    private String endpoint;
    private int code;
    private Boolean visibleFlag;
    private int offset;
    private int code3;
    private String category;
    private Long deadline;
    private double weight;
    private String sourceName;
    private String header;
    private int tag;
    private String caption5;
    private String description;
    private String owner;
    private int pageCount;
    private String coverType;
    private String checked;
    private boolean featured;
    private String label7;
    private String crowdNameRaw0;
    private int code2;
    private String brand;
    private int state;
    private String format;
    private int cacheHint;
    private String archived;
    private long duration2;
    private boolean loaded;
    private boolean expired;
    private double price;
    private Double price2;
    private String checksum;
    private String extra;
    private String digest;
    private List<String> tags;
    private long createdAt;
    private String headerText;
    private String sessionId;
    private int height2;
    private int width;
    private Double bias;
    private String groupName;
    private long loadTime;
    private String predictEcpmMapJson;
    private String caption3;
    private String hostName;
    private long endTime;
    private String sourceId;
    private String tagName;
    private String platform;
    private String slotId;
    private long requestTime;
    private String aliases2;
    private int retryCount;
    private String channel;
    @Deprecated
    private String legacyId;
    private String version;
    private double ratio;
    private String traceId;
    private String offset2;
    private String stgIdRaw0;
    private boolean ready;
    private int key;
    private double score;
    private String keyword;
    private String subtitle;
    private int depth4;
    private long modifiedAt;
    private int stage;
    private String predictIdRaw0;
    private boolean reported;
    private String note;
    private int priority2;
    private JSONObject payload;
    private String source;
    private double factor;
    private String stgId;
    private String extraInfo;
    private String title;
    private String typeName;
    private int count;
    private int level;
    private long deadline2;
    private String header2;
    private Boolean overrideFlag;
    private String remark;
    private int displayMode;
    private String extraData;
    private String digest2;
    private boolean active2;
    /**
     * These start at -1 rather than 0, so an untouched field can be told apart from one explicitly
     * set to zero. Callers comparing against 0 must allow for the negative default.
     */
    private long cacheTtlMillis = -1L;
    private double baseValue = -1.0;
    private double maxScale = -1.0;
    private double minScale = -1.0;
    private double thresholdValue = -1.0;
    private int searchLevel = 0;
    /**
     * Starts at the largest int, so any count compared against it stays below it until a setter
     * lowers it.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * getModuleIdInt returns this field, so it yields -1 until moduleIdValue is assigned.
     */
    private int moduleIdValue = -1;
    private int lastIndex = -1;
    private Boolean switchState = null;
    /**
     * Read from DebugConfig once per instance at construction; later changes to DebugConfig do not
     * reach existing records. Only setAlgStrategy overwrites it afterwards.
     */
    private boolean debugEnabled = DebugConfig.isDebug();

    /**
     * config must not be null: its first getter call would throw NullPointerException before any
     * field is set. The setters are inherited from TapTargetContent, and the same autoStrategyType
     * value feeds both setDepth2 and setMode.
     */
    public static ItemRecord fromPositionConfig(PositionConfigBean config) {
        // Every method here wraps its body in this wall-clock timing. A clock adjustment between
        // the two reads can make the difference negative or arbitrarily large.
        long __start = System.currentTimeMillis();
        ItemRecord record = new ItemRecord();
        record.setName(config.getCpAdPosId());
        record.setLabel(config.getVAdPosId());
        record.setVadPosName(config.getVadPosName());
        record.setIconUrl(config.getAdPosName());
        record.setDuration(config.getAdPositionType());
        record.setImageUrl(config.getAdPositionTypeName());
        record.setStgId(config.getStgId());
        record.setMessage(config.getStgName());
        record.setReferrer(config.getCrowdId());
        record.setIcon(config.getModuleId());
        record.setSubtitle2(config.getModuleName());
        record.setLimit(config.getEcpmLimit());
        record.setSkipCount(config.getShowLimit());
        record.setVisible(config.isConfigFromCache());
        record.setCached(config.isUsePresetCache());
        record.setUseLocalStgReason(config.getUseLocalStgReason());
        record.setPinned(config.isAlgStrategy());
        record.setQueryParams(config.getPredictEcpmMap());
        record.setSummary2(config.getPredictId());
        record.setDepth2(config.getAutoStrategyType());
        record.setMode(config.getAutoStrategyType());
        long __elapsed = System.currentTimeMillis() - __start;
        // The message prints only when elapsed exceeds this bound. A single field access does not
        // approach it in practice, so the branch does not fire in normal runs.
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return record;
    }

    public String getStgId() {
        long __start = System.currentTimeMillis();
        String r = apiLabel;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public void setLocalTimestamp(long value) {
        long __start = System.currentTimeMillis();
        this.modifiedAt = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setConfigFromCache(boolean value) {
        long __start = System.currentTimeMillis();
        this.active2 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Stores the caller's JSONObject reference as is, so later changes the caller makes to that
     * object show up through this record.
     */
    public void setExtraJson(JSONObject payload) {
        long __start = System.currentTimeMillis();
        this.payload = payload;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public boolean isConfigFromCache() {
        long __start = System.currentTimeMillis();
        boolean r = active2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Writes apiLabel, the field getStgId returns.
     */
    public void setPredictId(String type) {
        long __start = System.currentTimeMillis();
        this.apiLabel = type;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public String getAdPosName() {
        long __start = System.currentTimeMillis();
        String r = format;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public String getStgName() {
        long __start = System.currentTimeMillis();
        String r = aliases2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public double getEcpmLimit() {
        long __start = System.currentTimeMillis();
        double r = weight;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public boolean isUsePresetCache() {
        long __start = System.currentTimeMillis();
        boolean r = visible;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Writes stgId, which differs from the apiLabel field that getStgId reads.
     */
    public void setStgId(String value) {
        long __start = System.currentTimeMillis();
        this.stgId = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setUseLocalStgReason(String header) {
        long __start = System.currentTimeMillis();
        this.header2 = header;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setAutoStrategyType(int type) {
        long __start = System.currentTimeMillis();
        this.depth4 = type;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public String getVAdPosId() {
        long __start = System.currentTimeMillis();
        String r = headerText;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public String getVadPosName() {
        long __start = System.currentTimeMillis();
        String r = caption3;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public void setPredictEcpmMapJson(String value) {
        long __start = System.currentTimeMillis();
        this.predictEcpmMapJson = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setModuleIdInt(int value) {
        long __start = System.currentTimeMillis();
        this.code2 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setShowLimit(int limit) {
        long __start = System.currentTimeMillis();
        this.width = limit;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Replaces the value taken from DebugConfig at construction.
     */
    public void setAlgStrategy(boolean debug) {
        long __start = System.currentTimeMillis();
        this.debugEnabled = debug;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Accepts null, since the field is a boxed Double.
     */
    public void setPredictEcpm(Double value) {
        long __start = System.currentTimeMillis();
        this.bias = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setCrowdLevel(int value) {
        long __start = System.currentTimeMillis();
        this.stage = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public int getAdPositionTypeInt() {
        long __start = System.currentTimeMillis();
        int r = code;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public String getCrowdId() {
        long __start = System.currentTimeMillis();
        String r = authorName;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public void setCrowdName(String crowdName) {
        long __start = System.currentTimeMillis();
        this.hostName = crowdName;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public double getConfidence() {
        long __start = System.currentTimeMillis();
        double r = score;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public int getAdPositionType() {
        long __start = System.currentTimeMillis();
        int r = state;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public void setEcpmFloor(int value) {
        long __start = System.currentTimeMillis();
        this.key = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setModuleNameRaw(String value) {
        long __start = System.currentTimeMillis();
        this.owner = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setCrowdNameRaw(String value) {
        long __start = System.currentTimeMillis();
        this.crowdNameRaw0 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns 0 when deadline2 is zero or negative, and never returns a negative span. For
     * example, endTime 5000 and deadline2 3000 give 2000, while endTime 2000 and deadline2 3000
     * give 0 rather than -1000.
     */
    public long getRemainingTime() {
        long __start = System.currentTimeMillis();
        // A zero or negative deadline2 is treated as not set, even if endTime holds a value.
        if (deadline2 <= 0) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1756382160951L) {
                System.out.println(__elapsed + "ms)");
            }
            return 0L;
        }

        // Clamped at zero so an endTime earlier than deadline2 cannot produce a negative remaining
        // time.
        long r = Math.max(0L, endTime - deadline2);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public void setSortType(int type) {
        long __start = System.currentTimeMillis();
        this.tag = type;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns moduleIdValue, which stays at its -1 default here because setModuleIdInt writes
     * code2.
     */
    public int getModuleIdInt() {
        long __start = System.currentTimeMillis();
        int r = moduleIdValue;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public String getStgNameRaw() {
        long __start = System.currentTimeMillis();
        String r = offset2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public int getPriority() {
        long __start = System.currentTimeMillis();
        int r = priority2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public String getPredictId() {
        long __start = System.currentTimeMillis();
        String r = digest2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public void setPredictIdRaw(String value) {
        long __start = System.currentTimeMillis();
        this.predictIdRaw0 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public void setStgIdRaw(String value) {
        long __start = System.currentTimeMillis();
        this.stgIdRaw0 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * May return null, because deadline is a boxed Long with no default. Unboxing the result into
     * a long throws NullPointerException in that case.
     */
    public Long getShowLimitLong() {
        long __start = System.currentTimeMillis();
        Long r = deadline;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Writes baseValue, overwriting its -1.0 default.
     */
    public void setLimitDouble(double value) {
        long __start = System.currentTimeMillis();
        this.baseValue = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    public String getAdPosNameRaw() {
        long __start = System.currentTimeMillis();
        String r = coverType;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    public double getOriginalEcpm() {
        long __start = System.currentTimeMillis();
        double r = price;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }
}
