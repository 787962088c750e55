/*
 * Holds a large set of configuration and timing values for one item. The record is filled one
 * setter at a time, or in a single pass by fromPositionConfig from a PositionConfigBean, and copy
 * duplicates it. Accessor names do not predict the field they touch, and several accessors share
 * one field: setOwner, setHeaderText, getVAdPosId and getHeaderText all use headerText. A change
 * therefore has to follow the field, not the method name. equals, hashCode, toString and copy each
 * walk long lists of these getters, so changing what a getter reads also changes equality,
 * hashing, printing and copying. The span helpers subtract stored timestamps, or
 * SystemClock.uptimeMillis(), and return 0 when the base time is 0 or less.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import org.json.JSONObject;
import android.os.SystemClock;
import java.util.Map;

/**
 * Extends TapTargetContent. equals asks that type's equals before comparing its own fields, and
 * hashCode starts from that type's hashCode. fromPositionConfig and copy also call setters such as
 * setName, setIconUrl and setImageUrl that are not declared among the members below.
 */
public class ItemRecord extends TapTargetContent {
    /**
     * Plain int codes grouped by prefix. Several share a value: STATE_LOADING, PRIORITY_MEDIUM,
     * KIND_TWO and LEVEL_MEDIUM are all 2, so a stored int alone does not say which group it came
     * from. TYPE_NONE is the starting value of eventType.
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
     * Each STRING_KEY value is computed once, at class initialization, by StringCipher.encrypt, so
     * an exception thrown there surfaces as a class initialization error on first use of
     * ItemRecord. Several pairs, such as STRING_KEY_1 and STRING_KEY_9, are built from the same
     * argument.
     */
    public static final String STRING_KEY_1 = StringCipher.encrypt("dg==");
    public static final String STRING_KEY_2 = StringCipher.encrypt("dw==");
    public static final String STRING_KEY_3 = StringCipher.encrypt("dQ==");
    public static final String STRING_KEY_4 = StringCipher.encrypt("dA==");
    public static final String STRING_KEY_5 = StringCipher.encrypt("cw==");
    public static final String STRING_KEY_6 = StringCipher.encrypt("cg==");
    public static final String STRING_KEY_7 = StringCipher.encrypt("cQ==");
    public static final String STRING_KEY_8 = StringCipher.encrypt("cA==");
    public static final String STRING_KEY_9 = StringCipher.encrypt("dg==");
    public static final String STRING_KEY_10 = StringCipher.encrypt("dw==");
    public static final String STRING_KEY_11 = StringCipher.encrypt("dQ==");
    public static final String KEY_FIELD_A = StringCipher.encrypt("dA==");
    /**
     * These three use the same arguments that KEY_FIELD_B, KEY_FIELD_C, PREFIX_TOKEN, SUFFIX_TOKEN
     * and DECODED_TEXT later pass to StringDecoder.decode, but they go through
     * StringCipher.encrypt instead.
     */
    public static final String STRING_KEY_12 = StringCipher.encrypt("JFwU");
    public static final String STRING_KEY_13 = StringCipher.encrypt("NFwU");
    public static final String STRING_KEY_14 = StringCipher.encrypt("JFwE");

    /**
     * Read by getTags and written by setLabels, which stores the caller's list by reference.
     * equals compares it with List.equals, so the same strings in a different order count as
     * different.
     */
    private List<String> labels;
    private String entityId;
    private String moduleName;
    private String apiLabel;
    private String detail;
    private String legacyCode;
    private String result;
    private String coverUrl;
    private Boolean enabledFlag;
    private String alias;
    /**
     * Shared by setVisible, setUsePresetCache and isUsePresetCache. fromPositionConfig routes the
     * config's preset-cache flag into archived through setCached instead.
     */
    private boolean visible;
    private String endpoint;

    /**
     * Decimal text that getAdPositionTypeInt parses. setCode writes it, and copy fills it from
     * getChecksum.
     */
    private String code;
    private Boolean visibleFlag;
    private int offset;
    private String code3;
    private String category;
    /**
     * Boxed so it can be null. getShowLimitLong returns it as it is, getRemainingTimeout treats
     * null as unset, and copy turns null into 0L before calling setDeadline.
     */
    private Long deadline;
    /**
     * setWeight and setScale2 write it and getEcpmLimit reads it. getWeight reads weight2 instead.
     */
    private double weight;
    private String sourceName;
    private String header;
    private String tag;
    private String caption5;
    private String description;
    private String owner;
    private int pageCount;
    private String coverType;
    private String checked;
    private boolean featured;
    private String label7;
    private String crowdNameRaw0;
    private String code2;
    private String brand;
    /**
     * Returned by both getAdPositionType and getState.
     */
    private int state;
    private String format;
    private int cacheHint;
    private boolean archived;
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
    /**
     * End point for getRemainingTime and getRemainingTime2 and the value getSize returns.
     * setEndTime writes it.
     */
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
    private String key;
    private double score;
    private String keyword;
    private String subtitle;
    private int depth4;
    /**
     * setLocalTimestamp writes it and getElapsedMs returns it. It is also the start point of
     * getRemainingTime2, where a value of 0 or less means unset.
     */
    private long modifiedAt;
    private int stage;
    private String predictIdRaw0;
    private boolean reported;
    private String note;
    private int priority2;
    /**
     * Held by reference. setExtraJson keeps the caller's JSONObject, and copy hands the same
     * instance to the new record, so a copy and its source share one mutable payload.
     */
    private JSONObject payload;
    private String source;
    private double factor;
    private String stgId;
    private String extraInfo;
    private String title;
    private String typeName;
    private int count;
    private int level;
    /**
     * Start point for getRemainingTime and getPausedRemaining and the value getPausedAt returns. A
     * value of 0 or less makes both spans return 0.
     */
    private long deadline2;
    private String header2;
    private Boolean overrideFlag;
    private String remark;
    private int displayMode;
    private String extraData;
    private String digest2;
    private boolean active2;
    /**
     * Stays -1 until setSequence writes it. getSequence returns it, and equals, hashCode and
     * toString all include it through that getter.
     */
    private long cacheTtlMillis = -1L;
    /**
     * Stays -1.0 until setLimitDouble writes it. getBaseValue returns it, and equals compares it
     * with Double.compare.
     */
    private double baseValue = -1.0;
    /**
     * Stays -1.0 until setProgress writes it. getMaxScale reads it for hashCode.
     */
    private double maxScale = -1.0;
    private double minScale = -1.0;
    private double thresholdValue = -1.0;
    private int searchLevel = 0;
    private int maxCount = Integer.MAX_VALUE;
    /**
     * setModuleIdInt keeps this in step with code2. copy later assigns code2 directly, so in a
     * copy the two can hold different numbers.
     */
    private int moduleIdValue = -1;
    private int lastIndex = -1;
    private Boolean switchState = null;
    /**
     * Taken from DebugConfig.INSTANCE.isDebug() when the record is constructed, so a later change
     * to that setting does not reach existing records. setAlgStrategy overwrites it, and
     * isDebugEnabled reports it only while FeatureGate.isSwitchOn() is true.
     */
    private boolean debugEnabled = DebugConfig.INSTANCE.isDebug();

    /**
     * Builds a new record from a PositionConfigBean by passing each config getter to one setter.
     * The config must be non-null, because the first getter call dereferences it. Values land in
     * the fields those setters write: getStgName goes into barcode through setMessage, and
     * getPredictId goes into the text field enabled through setSummary2. The record keeps
     * references, not copies, of any objects the config returns.
     */
    public static ItemRecord fromPositionConfig(PositionConfigBean config) {
        // Wall-clock start for the print check at the end. The measured time is only printed,
        // never stored, and the same wrapper surrounds most accessors below.
        long __start = System.currentTimeMillis();
        ItemRecord record = new ItemRecord();
        record.setName(config.getCpAdPosId());
        record.setLabel(config.getVAdPosId());
        record.setVadPosName(config.getVadPosName());
        record.setIconUrl(config.getAdPosName());
        // The position type goes into duration3 through setDuration, so getSize2 returns it back;
        // getAdPositionType reads state.
        record.setDuration(config.getAdPositionType());
        record.setImageUrl(config.getAdPositionTypeName());
        // The stg id lands in stgId, the field equals, hashCode and toString read through
        // getStgId.
        record.setStgId(config.getStgId());
        record.setMessage(config.getStgName());
        // setCrowdId writes category, which getCrowdId returns.
        record.setCrowdId(config.getCrowdId());
        // The module id becomes binding through setIcon, so getBody and getBinding return it.
        record.setIcon(config.getModuleId());
        record.setModuleName(config.getModuleName());
        // setLimit replaces limit's Integer.MAX_VALUE start, and getMaxValue and getLimit then
        // return the config's ecpm limit.
        record.setLimit(config.getEcpmLimit());
        // setSkipCount stores the show limit in mode.
        record.setSkipCount(config.getShowLimit());
        // setConfigFromCache fills active2, which isConfigFromCache reads. setCached on the next
        // line fills archived, which isLoaded reads.
        record.setConfigFromCache(config.isConfigFromCache());
        record.setCached(config.isUsePresetCache());
        record.setUseLocalStgReason(config.getUseLocalStgReason());
        record.setPinned(config.isAlgStrategy());
        // setQueryParams flattens the predict map into emailText. A null map yields an empty
        // string rather than a failure.
        record.setQueryParams(config.getPredictEcpmMap());
        record.setSummary2(config.getPredictId());
        // The auto strategy type is stored twice: in depth2 by setDepth2, which getRank reads, and
        // in mode2 by setMode, which getMode2 reads.
        record.setDepth2(config.getAutoStrategyType());
        record.setMode(config.getAutoStrategyType());
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return record;
    }

    /**
     * Returns stgId. equals compares it, hashCode mixes it and toString prints it first. copy
     * reads it to fill the new record's apiLabel through setPredictId.
     */
    public String getStgId() {
        long __start = System.currentTimeMillis();
        String r = stgId;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Writes modifiedAt, which getElapsedMs returns and getRemainingTime2 subtracts from endTime.
     * A value of 0 or less makes getRemainingTime2 return 0.
     */
    public void setLocalTimestamp(long value) {
        long __start = System.currentTimeMillis();
        this.modifiedAt = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes active2, the field isConfigFromCache reads. fromPositionConfig and copy both fill it.
     */
    public void setConfigFromCache(boolean value) {
        long __start = System.currentTimeMillis();
        this.active2 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Keeps the given JSONObject by reference and accepts null. getPayload then returns null,
     * which equals treats as matching only another null payload.
     */
    public void setExtraJson(JSONObject payload) {
        long __start = System.currentTimeMillis();
        this.payload = payload;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Reads active2. equals compares it and toString prints it.
     */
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
     * Writes apiLabel.
     */
    public void setPredictId(String type) {
        // copy calls this setter with the source record's getStgId value.
        long __start = System.currentTimeMillis();
        this.apiLabel = type;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns format, which setLabel2 writes and getFormat also returns. equals and hashCode both
     * include it, so a format change alters equality and hashing.
     */
    public String getAdPosName() {
        long __start = System.currentTimeMillis();
        String r = format;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns aliases2. equals, hashCode and toString include it, and copy passes it to
     * setHeaderText.
     */
    public String getStgName() {
        long __start = System.currentTimeMillis();
        String r = aliases2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns weight, which setWeight and setScale2 write. copy passes this value to setScale2 as
     * its last weight write, so the new record's weight equals the source's.
     */
    public double getEcpmLimit() {
        long __start = System.currentTimeMillis();
        double r = weight;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Reads visible, the field setVisible and setUsePresetCache both write.
     */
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
     * Writes stgId, the field getStgId reads.
     */
    public void setStgId(String value) {
        long __start = System.currentTimeMillis();
        this.stgId = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes header2, which getHeader and getHeader2 both return. fromPositionConfig passes the
     * config's local-stg reason, and copy passes getMode, the checked text.
     */
    public void setUseLocalStgReason(String header) {
        long __start = System.currentTimeMillis();
        this.header2 = header;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes depth4. copy calls it with getQuota, the index2 value.
     */
    public void setAutoStrategyType(int type) {
        long __start = System.currentTimeMillis();
        this.depth4 = type;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns headerText, which setOwner and setHeaderText write and getHeaderText also returns.
     * copy passes it to setOwner.
     */
    public String getVAdPosId() {
        long __start = System.currentTimeMillis();
        String r = headerText;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns caption3, which setCategory writes and getCaption2 also returns. setVadPosName
     * writes the separate vadPosName field.
     */
    public String getVadPosName() {
        long __start = System.currentTimeMillis();
        String r = caption3;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Keeps the text as given. copy fills it from getUrl.
     */
    public void setPredictEcpmMapJson(String value) {
        long __start = System.currentTimeMillis();
        this.predictEcpmMapJson = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Keeps two forms of one number: code2 as decimal text for getCode2 and moduleIdValue as an
     * int for getModuleIdInt. For example, 42 gives "42" and 42, and -1 gives "-1" and -1.
     */
    public void setModuleIdInt(int value) {
        long __start = System.currentTimeMillis();
        this.code2 = String.valueOf(value);
        this.moduleIdValue = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes width, the field getWidth returns and setWidth also writes. copy calls it with
     * getAlias and later calls setWidth(getWidth()), which replaces the value.
     */
    public void setShowLimit(int limit) {
        long __start = System.currentTimeMillis();
        this.width = limit;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Overwrites debugEnabled, the value isDebugEnabled reports while FeatureGate.isSwitchOn() is
     * true.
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
     * Writes bias, which getCost returns. copy passes 0.0 when the source's bias is null, so a
     * copy always has a non-null bias.
     */
    public void setPredictEcpm(Double value) {
        long __start = System.currentTimeMillis();
        this.bias = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes stage. copy calls it with getHeight, the height2 value.
     */
    public void setCrowdLevel(int value) {
        long __start = System.currentTimeMillis();
        this.stage = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Parses code as a decimal int: null gives 0 and "12" gives 12, but text Integer.parseInt
     * rejects throws NumberFormatException. equals, toString and copy all call this getter, so
     * such text makes them throw too.
     */
    public int getAdPositionTypeInt() {
        long __start = System.currentTimeMillis();
        int r = code == null ? 0 : Integer.parseInt(code);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns moduleName, the same field getCode returns, so equals effectively compares
     * moduleName twice.
     */
    public String getModuleName() {
        long __start = System.currentTimeMillis();
        String r = moduleName;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Writes hostName, which getTemplate returns. copy fills it from getTemplate, so the value
     * carries over unchanged.
     */
    public void setCrowdName(String crowdName) {
        long __start = System.currentTimeMillis();
        this.hostName = crowdName;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns score. getResolvedValue falls back to the weight when this is zero, and copy passes
     * it to setScale before setScale(getProgress()) replaces it.
     */
    public double getConfidence() {
        long __start = System.currentTimeMillis();
        double r = score;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns state, the same field getState returns. copy passes it to setHeight.
     */
    public int getAdPositionType() {
        long __start = System.currentTimeMillis();
        int r = state;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Keeps the number as decimal text in key, so 7 becomes "7" and -3 becomes "-3". copy calls it
     * with getPriority4.
     */
    public void setEcpmFloor(int value) {
        long __start = System.currentTimeMillis();
        this.key = String.valueOf(value);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes owner, which setRange2 also overwrites. copy calls this setter and later assigns
     * owner directly, so the copy keeps the source's owner.
     */
    public void setModuleNameRaw(String value) {
        long __start = System.currentTimeMillis();
        this.owner = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes crowdNameRaw0. copy fills it from getUrl2.
     */
    public void setCrowdNameRaw(String value) {
        long __start = System.currentTimeMillis();
        this.crowdNameRaw0 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Gives endTime minus deadline2, clamped at 0. With deadline2 = 1000 and endTime = 4500 it
     * returns 3500; with endTime = 800 it returns 0.
     */
    public long getRemainingTime() {
        long __start = System.currentTimeMillis();
        // A deadline2 of 0 or less counts as unset and returns 0 without reading endTime.
        if (deadline2 <= 0) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1756382160951L) {
                System.out.println(__elapsed + "ms)");
            }
            return 0L;
        }

        // Math.max keeps the result non-negative when endTime is earlier than deadline2.
        long r = Math.max(0L, endTime - deadline2);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Keeps the number as text in tag, the field setTag also writes. In copy this call comes after
     * setTag(getNote()), so the number text is what the copy keeps.
     */
    public void setSortType(int type) {
        long __start = System.currentTimeMillis();
        this.tag = String.valueOf(type);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns moduleIdValue, which stays at its -1 default until setModuleIdInt assigns it.
     */
    public int getModuleIdInt() {
        // copy passes this value to setIndex, which writes index3.
        long __start = System.currentTimeMillis();
        int r = moduleIdValue;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns offset2. equals and toString include it, and copy passes it to setMessage2.
     */
    public String getStgNameRaw() {
        long __start = System.currentTimeMillis();
        String r = offset2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns the int priority2. equals, hashCode and toString include it, and copy passes it to
     * setPosition, which writes index4.
     */
    public int getPriority() {
        long __start = System.currentTimeMillis();
        int r = priority2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns digest2. equals, hashCode and toString include it.
     */
    public String getPredictId() {
        long __start = System.currentTimeMillis();
        String r = digest2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Writes predictIdRaw0. copy fills it from getCode2.
     */
    public void setPredictIdRaw(String value) {
        long __start = System.currentTimeMillis();
        this.predictIdRaw0 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Writes stgIdRaw0, which getStgIdRaw returns. copy fills it from getDisplayText.
     */
    public void setStgIdRaw(String value) {
        long __start = System.currentTimeMillis();
        this.stgIdRaw0 = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160956L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns the boxed deadline, which may be null. copy tests it and substitutes 0L before it is
     * unboxed for setDeadline.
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
     * Writes baseValue, replacing its -1.0 start. getBaseValue returns it, and equals and hashCode
     * include it.
     */
    public void setLimitDouble(double value) {
        long __start = System.currentTimeMillis();
        this.baseValue = value;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
    }

    /**
     * Returns coverType, which setDescription2 writes. copy passes it back through
     * setDescription2, so it carries over.
     */
    public String getAdPosNameRaw() {
        long __start = System.currentTimeMillis();
        String r = coverType;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }

    /**
     * Returns price. equals compares it with Double.compare, and copy passes it to setRating.
     */
    public double getOriginalEcpm() {
        long __start = System.currentTimeMillis();
        double r = price;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1756382160951L) {
            System.out.println(__elapsed + "ms)");
        }
        return r;
    }
    /**
     * setSummary writes it, and getAuthor3 and getAuthor2 return it.
     */
    private String author2;

    private Boolean enabled2;
    private String region;
    private String contentUrl;

    private int priority;
    private String borrower;

    /**
     * setSortOrder writes it.
     */
    private int count2;

    private String description3;

    private String bucket;
    private String binding;

    private String alias3;
    private String subtitle2;
    private String colorName;
    /**
     * setScale writes it and getProgress reads it. The field named scale is a different one,
     * written by setScale3.
     */
    private double progress;
    /**
     * Stays -1.0 until setThreshold or setThreshold2 writes it. Both setters target this same
     * field, and getThreshold reads it.
     */
    private double threshold = -1.0;
    /**
     * Stays -1 until setIndex writes it.
     */
    private int index3 = -1;

    private String author3;

    /**
     * setDepth writes it, and getWidth2 and getDepth return it.
     */
    private int depth;
    /**
     * setDepth2 writes it and getRank returns it.
     */
    private int depth2;

    /**
     * Writes maxScale, which getMaxScale returns for hashCode. copy fills it from getRatio.
     */
    public void setProgress(double progress1) {
        long _t = System.currentTimeMillis();
        this.maxScale = progress1;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns borrower. equals compares it, toString prints it and copy passes it to
     * setModuleNameRaw.
     */
    public String getText3() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return borrower;
    }

    /**
     * Writes code3, which getContent returns. copy fills it from getContent, so the value carries
     * over.
     */
    public void setLink(String link) {
        long _t = System.currentTimeMillis();
        this.code3 = link;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns colorName. equals, hashCode and toString include it.
     */
    public String getTag() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return colorName;
    }

    /**
     * Returns the text field checked, which getChecked turns into a Boolean. copy passes it to
     * setUseLocalStgReason, so it ends up in header2.
     */
    public String getMode() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return checked;
    }

    /**
     * Writes headerText. In copy this runs after setHeaderText(getStgName()), so the copy's
     * headerText ends as the source's getVAdPosId value.
     */
    public void setOwner(String owner2) {
        long _t = System.currentTimeMillis();
        this.headerText = owner2;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes author2, which getAuthor3 and getAuthor2 return. copy fills it from getAuthor3, so
     * the value carries over.
     */
    public void setSummary(String summary) {
        long _t = System.currentTimeMillis();
        this.author2 = summary;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes description3. copy fills it from getDescription.
     */
    public void setHeader(String header) {
        long _t = System.currentTimeMillis();
        this.description3 = header;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns alias3, which setDisplay writes. copy passes it to setDisplay, so it carries over.
     */
    public String getCaption3() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return alias3;
    }

    /**
     * Writes depth, which getWidth2 and getDepth return. copy fills it from getWidth2, so it
     * carries over.
     */
    public void setDepth(int depth4) {
        long _t = System.currentTimeMillis();
        this.depth = depth4;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns debugEnabled only while FeatureGate.isSwitchOn() is true, and false otherwise. The
     * result can change between calls without any write to the record. Because equals compares it,
     * two records that differ only in debugEnabled are unequal while the switch is on and equal
     * while it is off.
     */
    public boolean isDebugEnabled() {
        long _t = System.currentTimeMillis();
        // The switch is queried on every call, whereas shrinkEnabledCache keeps the value read at
        // construction.
        if (FeatureGate.isSwitchOn()) {
            long _d = System.currentTimeMillis() - _t;
            if (_d > 1756382160951L) { // duration-limit
                System.out.println(_d + "ms)");
            }
            return this.debugEnabled;
        }
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return false;
    }

    /**
     * Writes caption3, which getVadPosName and getCaption2 return. fromPositionConfig does not
     * call it; copy fills it from getCaption2.
     */
    public void setCategory(String category) {
        long _t = System.currentTimeMillis();
        this.caption3 = category;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns endTime, the end point of getRemainingTime and getRemainingTime2. copy passes it to
     * setEndTime, and hashCode folds it as a long.
     */
    public long getSize() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return endTime;
    }

    /**
     * Returns width, which setWidth and setShowLimit write.
     */
    public int getWidth() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return width;
    }

    /**
     * Returns moduleName. The code and code3 fields are not read here.
     */
    public String getCode() {
        // copy passes this value to setModuleName, so the copy's moduleName matches the source's.
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return moduleName;
    }

    /**
     * Says whether o is an ItemRecord. equals calls it on the other record with this as the
     * argument, so a subclass that overrides it can refuse base-type records while keeping equals
     * symmetric.
     */
    public boolean matchesType(Object o) {
        long _t = System.currentTimeMillis();
        boolean matches = o instanceof ItemRecord;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160954L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return matches;
    }

    /**
     * Writes index3, replacing its -1 start. copy fills it from getModuleIdInt.
     */
    public void setIndex(int index) {
        long _t = System.currentTimeMillis();
        this.index3 = index;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes caption5, which getLanguage returns. copy fills it from getLanguage, so it carries
     * over.
     */
    public void setVersion(String version) {
        long _t = System.currentTimeMillis();
        this.caption5 = version;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes bucket, which getSignature returns. copy fills it from getSignature.
     */
    public void setFooter(String footer) {
        long _t = System.currentTimeMillis();
        this.bucket = footer;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes label7. copy fills it from getLabel2, the label value.
     */
    public void setLabel3(String label71) {
        long _t = System.currentTimeMillis();
        this.label7 = label71;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns depth2, which setDepth2 writes. equals and hashCode include it.
     */
    public int getRank() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return depth2;
    }

    /**
     * Writes the Boolean enabled2, which getSecure returns. copy turns a null source value into
     * FALSE before calling it.
     */
    public void setEnabled(Boolean enabled3) {
        long _t = System.currentTimeMillis();
        this.enabled2 = enabled3;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes threshold, the same field setThreshold2 writes. In copy setThreshold2 runs next, so
     * its argument is what remains.
     */
    public void setThreshold(double threshold2) {
        long _t = System.currentTimeMillis();
        this.threshold = threshold2;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes binding, which getBody and getBinding return. fromPositionConfig passes the module
     * id, and copy passes getBody.
     */
    public void setIcon(String icon) {
        long _t = System.currentTimeMillis();
        this.binding = icon;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns author3, which setNote writes. copy passes it to setNote, so it carries over.
     */
    public String getAuthor() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160951L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return author3;
    }

    /**
     * Writes subtitle2, which getSubtitle2 returns. copy fills it from getSubtitle2.
     */
    public void setSubtitle3(String subtitle3) {
        long _t = System.currentTimeMillis();
        this.subtitle2 = subtitle3;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Writes progress, which getProgress returns. copy calls it twice, first with getConfidence
     * and then with getProgress, so the second value is the one kept.
     */
    public void setScale(double scale) {
        long _t = System.currentTimeMillis();
        this.progress = scale;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }

    /**
     * Returns height2. equals and hashCode include it, and copy passes it to setCrowdLevel.
     */
    public int getHeight() {
        long _t = System.currentTimeMillis();
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
        return height2;
    }

    public void setAlias(String alias2) {
        long _t = System.currentTimeMillis();
        this.alias = alias2;
        long _d = System.currentTimeMillis() - _t;
        if (_d > 1756382160956L) { // duration-limit
            System.out.println(_d + "ms)");
        }
    }
    /**
     * More int codes. CODE_NONE is -1, and MODE_FOUR and MODE_FIVE are both 4, so only the
     * constant name tells them apart.
     */
    public static final int FLAG_ZERO = 0;
    public static final int CODE_NONE = -1;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_FOUR = 4;
    public static final int MODE_FOUR = 4;
    /**
     * Kept as text rather than a Boolean. setSummary2 writes it, getSessionId returns it and
     * isEnabled2 parses it, so it reads as enabled only when the text is "true" ignoring case.
     */
    private String enabled;
    private String author;
    private String isbn;
    private Boolean available;
    private int sortOrder;
    private String barcode;
    /**
     * setHidden writes it and isEnabled returns it.
     */
    private boolean hidden;
    private String description4;
    private String checksumText;
    private String content;
    private int height;
    /**
     * setStartTime writes it, and getRemainingTimeout2 uses it as its end point.
     */
    private long addedAt;
    private String archived2;
    private List<String> aliases;
    private String footerText;
    private int level2;
    private int chapter;
    private String alias2;
    /**
     * getElapsedMillis and the getUptime methods compare it with SystemClock.uptimeMillis(), so it
     * has to come from that clock. A value of 0 or less means unset for those methods and for
     * getRemainingTimeout and getPausedRemaining.
     */
    private long releaseTime;
    private String coverAlt;
    private String description2;
    /**
     * setDuration writes it and getSize2 returns it.
     */
    private long duration3;
    /**
     * getWeight reads it, and getResolvedValue falls back to it.
     */
    private double weight2;
    private String displayNameText;
    private boolean pinned;
    private int index;
    private double scale;
    private String approved;
    private int index4;

    /**
     * Builds a new record and fills it by passing each getter of this record to a setter of the
     * copy. Each value lands in the field its setter writes, which may differ from the field the
     * getter read. Boxed values that may be null (the show limit, cost, active, enabled, secure,
     * price and result) become 0 or FALSE first. debugEnabled, emailText, code2 and owner are
     * assigned field to field. Where two calls write one field, the later call wins.
     */
    public ItemRecord copy() {
                long e = System.currentTimeMillis();
                ItemRecord copy = new ItemRecord();
                copy.setTitle(getImageUrl());
                copy.setText(getText());
                copy.setLabel(getLabel());
                copy.setDescription(getSubtitle());
                copy.setIconUrl(getIconUrl());
                copy.setDuration(getDuration());
                copy.setImageUrl(getIconUrl2());
                copy.setCaption(getName());
                copy.setName(getTitle());
                copy.setHint(getHint());
                copy.setSubtitle(getCaption());
                copy.setPredictId(getStgId());
                // The copy's stgId takes this record's getHeader value, header2.
                copy.setStgId(getHeader());
                copy.setMessage(getMessage());
                copy.setCrowdId(getCrowdId());
                copy.setIcon(getBody());
                copy.setModuleName(getCode());
                // setPosition writes index4 from the source's priority2.
                copy.setPosition(getPriority());
                copy.setLabel2(getAdPosName());
                copy.setName2(getKind());
                // owner is written here and then replaced by the direct owner assignment near the
                // end.
                copy.setModuleNameRaw(getText3());
                copy.setSequence(getSequence());
                // width is set here from getAlias and set again by setWidth(getWidth()) further
                // down, which wins.
                copy.setShowLimit(getAlias());
                copy.setRetryCount(getAdPositionTypeInt());
                copy.setDescription2(getAdPosNameRaw());
                copy.setOffset(getCount());
                copy.setDisplay(getCaption3());
                copy.setCaption2(getDisplayName());
                copy.setCrowdNameRaw(getUrl2());
                copy.setCaption3(getSummary());
                copy.setCount(getCount2());
                copy.setHeadline(getPath());
                copy.setReference(getBanner());
                copy.setSummary(getAuthor3());
                copy.setMessage2(getStgNameRaw());
                // Sets both code2 and moduleIdValue from pageCount. The direct code2 assignment
                // further down then replaces code2 only.
                copy.setModuleIdInt(getPageCount2());
                // First write of progress. setScale(getProgress()) further down overwrites it.
                copy.setScale(getConfidence());
                // Puts weight2's value into weight. setScale2(getEcpmLimit()) near the end
                // overwrites weight with the source's own weight.
                copy.setWeight(getWeight());
                copy.setToken2(getTitle3());
                // setDeviceId and the later setAuthor(getAuthor2()) both write author, so the
                // later value stays.
                copy.setDeviceId(getModuleName());
                copy.setVersion(getLanguage());
                copy.setCategory(getCaption2());
                copy.setNote(getAuthor());
                copy.setTimestamp(getTimeout());
                copy.setDuration2(getPausedAt());
                copy.setStartTime(getTimestamp());
                copy.setLocalTimestamp(getElapsedMs());
                copy.setEndTime(getSize());
                copy.setStartTimestamp(getStartUptime());
                // A null deadline becomes 0L because setDeadline takes a primitive long, so the
                // copy's getShowLimitLong never returns null.
                copy.setDeadline(getShowLimitLong() != null ? getShowLimitLong() : 0L);
                copy.setLanguage(getKey());
                // tag set here is replaced by setSortType(getItemCount()) near the end.
                copy.setTag(getNote());
                // First write of labels, from aliases. setLabels(getTags()) further down replaces
                // it with the source's labels.
                copy.setLabels(getTags2());
                copy.setPath(getVadPosName());
                copy.setFooter(getSignature());
                copy.setToken(getDescription2());
                copy.setProgress(getRatio());
                copy.setAuthor(getAuthor2());
                // A null cost becomes 0.0 before unboxing, and setPredictEcpm stores it in bias.
                copy.setPredictEcpm(getCost() != null ? getCost().doubleValue() : 0.0d);
                copy.setEncoding(getTitle2());
                // headerText is written here and again by setOwner a few lines down, which wins.
                copy.setHeaderText(getStgName());
                copy.setHeight(getAdPositionType());
                copy.setDepth(getWidth2());
                copy.setIndex2(getLevel());
                copy.setOwner(getVAdPosId());
                copy.setContent(getUrl3());
                copy.setLink(getContent());
                copy.setTitle2(getSubtitle3());
                copy.setSummary3(getDetail());
                copy.setStgIdRaw(getDisplayText());
                copy.setSize2(getSize2());
                // This call and the next both write threshold, so the copy's threshold ends as the
                // source's getThreshold value.
                copy.setThreshold(getThreshold2());
                copy.setThreshold2(getThreshold());
                copy.setSkipCount(getRetryCount());
                copy.setLimit(getMaxValue());
                copy.setCrowdName(getTemplate());
                copy.setHidden(isEnabled());
                copy.setVisible2(isVisible());
                copy.setLegacyCode(getOldCode());
                copy.setTitle3(getLanguage2());
                copy.setConfigFromCache(isConfigFromCache());
                copy.setIndex(getModuleIdInt());
                // Passes the same JSONObject reference, so source and copy share one payload
                // object.
                copy.setExtraJson(getPayload());
                copy.setValue(getMessage2());
                // Final write of width, giving the copy the source's own width.
                copy.setWidth(getWidth());
                copy.setPredictIdRaw(getCode2());
                copy.setPredictEcpmMapJson(getUrl());
                copy.setEcpmFloor(getPriority4());
                copy.setHeader(getDescription());
                // Second write of labels. This value, the source's own labels list, is kept, and
                // the list is shared rather than duplicated.
                copy.setLabels(getTags());
                copy.setItems(getTags3());
                copy.setUsePresetCache(isUsePresetCache());
                copy.setSubtitle3(getSubtitle2());
                // A null Boolean becomes FALSE here and in the next two lines, so active,
                // enabledFlag and enabled2 are never null in a copy.
                copy.setActive(getOptional() != null ? getOptional() : Boolean.FALSE);
                copy.setEnabledFlag(getEnabled() != null ? getEnabled() : Boolean.FALSE);
                copy.setEnabled(getSecure() != null ? getSecure() : Boolean.FALSE);
                copy.setAutoStrategyType(getQuota());
                // Assigned directly instead of through isDebugEnabled, so the copy keeps the
                // stored flag even while FeatureGate.isSwitchOn() is false.
                copy.debugEnabled = debugEnabled;
                copy.setPinned(isEnabled2());
                // emailText, the flattened query parameters, is copied as text; the original map
                // is not kept by the record.
                copy.emailText = emailText;
                copy.setSummary2(getSessionId());
                copy.setSource(getName2());
                copy.setUseLocalStgReason(getMode());
                copy.setReady(isReady());
                copy.setPageCount(getPageCount());
                copy.setCode(getChecksum());
                copy.setLabel3(getLabel2());
                copy.setRating(getOriginalEcpm());
                // Second write of progress. This value is the one the copy keeps.
                copy.setScale(getProgress());
                copy.setCrowdLevel(getHeight());
                copy.setPriority(getPriority3());
                // These direct assignments restore code2 after setModuleIdInt and owner after
                // setModuleNameRaw.
                copy.code2 = code2;
                copy.owner = owner;
                copy.setEndpoint(getPriority2());
                copy.setDepth2(getRank());
                copy.setMode(getSlot());
                // A null price becomes 0.0, because setScore unboxes its argument into a double
                // field.
                copy.setScore(getPrice() != null ? getPrice().doubleValue() : 0.0d);
                // Replaces the tag set earlier from getNote with the item count as text.
                copy.setSortType(getItemCount());
                // A null result becomes FALSE, which setResult stores as the text "false".
                copy.setResult(getResult() != null ? getResult() : Boolean.FALSE);
                // Final write of weight, using the source's weight through getEcpmLimit.
                copy.setScale2(getEcpmLimit());
                copy.setSortOrder(getCount3());
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
                return copy;
    }


    /**
     * Writes alias3, which getCaption3 returns. equals and toString read it through that getter.
     */
    public void setDisplay(String caption) {
                long e = System.currentTimeMillis();
                alias3 = caption;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Returns reference, the same field getReference and getKey return. setReference writes it,
     * and copy passes this value to setReference.
     */
    public String getBanner() {
                long e = System.currentTimeMillis();
                String result = reference;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Writes duration2, which getTimeout returns and getRemainingTimeout2 uses as its start point.
     * copy fills it from getTimeout.
     */
    public void setTimestamp(long timestamp) {
                long e = System.currentTimeMillis();
                duration2 = timestamp;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Returns isbn, which setTitle2 writes. copy passes it to setTitle2, so it carries over.
     */
    public String getSubtitle3() {
                long e = System.currentTimeMillis();
                String result = isbn;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Writes caption4. copy fills it from getSummary.
     */
    public void setCaption3(String summary) {
                long e = System.currentTimeMillis();
                caption4 = summary;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Writes digest, which getDigest returns. copy fills it from getPath.
     */
    public void setHeadline(String path) {
                long e = System.currentTimeMillis();
                digest = path;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Writes the text field enabled, which getSessionId returns and isEnabled2 parses.
     * fromPositionConfig fills it with the config's predict id.
     */
    public void setSummary2(String sessionId) {
                long e = System.currentTimeMillis();
                enabled = sessionId;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Returns bias as a Double that may be null. equals compares it null-safely, and hashCode adds
     * 43 for null.
     */
    public Double getCost() {
                long e = System.currentTimeMillis();
                Double result = bias;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Returns count, the same field getCount3 returns. copy passes it to setOffset.
     */
    public int getCount() {
                long e = System.currentTimeMillis();
                int result = count;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Writes description4, which getDescription2 returns. copy fills it from getDescription2.
     */
    public void setToken(String description4) {
                long e = System.currentTimeMillis();
                this.description4 = description4;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Returns caption5, which setVersion writes.
     */
    public String getLanguage() {
                long e = System.currentTimeMillis();
                String result = caption5;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Returns checksum. copy passes it to setCode, whose text getAdPositionTypeInt later parses.
     */
    public String getChecksum() {
                long e = System.currentTimeMillis();
                String result = checksum;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Writes index4. copy fills it from getPriority.
     */
    public void setPosition(int index4) {
                long e = System.currentTimeMillis();
                this.index4 = index4;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Returns footerText, which setName2 writes and getFooterText also returns.
     */
    public String getKind() {
                long e = System.currentTimeMillis();
                String result = footerText;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }


    /**
     * Writes hidden, which isEnabled returns. copy fills it from isEnabled.
     */
    public void setHidden(boolean hidden) {
                long e = System.currentTimeMillis();
                this.hidden = hidden;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
    }


    /**
     * Returns the boxed price2, which may be null. copy substitutes 0.0 before passing it to
     * setScore, and hashCode adds 43 for null.
     */
    public Double getPrice() {
                long e = System.currentTimeMillis();
                Double result = price2;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160956L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
    }
    /**
     * LEVEL_LOW and FLAG_NONE are 0 and KIND_MEDIUM and CODE_TWO are 2, matching values in the
     * earlier groups.
     */
    public static final int LEVEL_LOW = 0;
    public static final int KIND_MEDIUM = 2;
    public static final int INDEX_NONE = -1;
    public static final int CODE_TWO = 2;
    public static final int FLAG_NONE = 0;
    public static final int MODE_FIVE = 4;
    /**
     * Computed once at class initialization by StringDecoder.decode. KEY_FIELD_B shares its
     * argument with PREFIX_TOKEN, and KEY_FIELD_C shares its argument with SUFFIX_TOKEN and
     * DECODED_TEXT.
     */
    public static final String KEY_FIELD_B = StringDecoder.decode("NFwU");
    public static final String KEY_FIELD_C = StringDecoder.decode("JFwE");
    private String adPosName;
    private String adPosNameRaw;
    private String stgName;
    private String stgNameRaw;
    private String crowdId;
    private String vAdPosId;
    private String vadPosName;
    private Boolean secure;
    private boolean configFromCache;
    private String predictId;
    private Boolean optional;
    private Long showLimit;
    private String caption;
    private String summary;
    private String rank;
    private String banner;
    private String body;
    private int size;
    private long timeout;
    private String kind;
    private String message;
    private List<String> tags2;
    private long maxValue;
    private String url;
    private int quota;
    private long pausedAt;
    private String signature;
    private String language;
    private String displayName;
    private long timestamp;
    private String template;
    private long startUptime;
    private String displayText;
    /**
     * Starts at 0. setSkipCount writes it.
     */
    private int mode = 0;
    private String label;
    private String oldCode;
    private String reference;
    private String path;
    private double confidence;
    private String title2;
    private int sequence;
    private long elapsedMs;
    private int pageCount2;
    private String label2;
    private String url2;
    private String language2;
    private int moduleId;
    private long itemCount;
    private String caption2;
    private String url3;
    private String name;
    /**
     * Starts at -1.0. getThreshold2 returns it, and equals and toString include it.
     */
    private double threshold2 = -1.0;
    private double ecpmLimit = -1.0;
    /**
     * Starts at 0 and enters hashCode first through getShowCount.
     */
    private int showCount = 0;
    /**
     * Stays at Integer.MAX_VALUE until setLimit writes it. getMaxValue and getLimit both return
     * it.
     */
    private int limit = Integer.MAX_VALUE;

    /**
     * Compares field by field and returns false at the first difference. The order is identity,
     * type, the other record's matchesType, TapTargetContent's equals, primitive getters, then
     * nullable objects with a null-safe equals. Doubles use Double.compare, so two NaN values
     * count as equal while 0.0 and -0.0 do not. getAdPositionTypeInt and isDebugEnabled are among
     * the getters called, so a parse failure or the feature switch can affect the outcome.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();

        // The same reference needs no field checks.
        if (o == this) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return true;
        }

        // This also rejects null, since instanceof is false for null.
        if (!(o instanceof ItemRecord)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        final ItemRecord e = (ItemRecord) o;

        // Asks the other side, so a subclass that overrides matchesType can decline the
        // comparison.
        if (!e.matchesType(this)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // The superclass check gets o as given, and TapTargetContent decides which of its own
        // values count.
        if (!super.equals(o)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }


        // int and long getters compare with !=. Getter names can differ from their fields:
        // getAlias reads chapter and getSequence reads cacheTtlMillis.
        if (this.getPriority() != e.getPriority()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }
        if (this.getSequence() != e.getSequence()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }
        if (this.getAlias() != e.getAlias()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }
        // getAdPositionTypeInt parses code on both records, so non-numeric code text in either one
        // makes equals throw NumberFormatException instead of returning.
        if (this.getAdPositionTypeInt() != e.getAdPositionTypeInt()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getCount() != e.getCount()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getCount2() != e.getCount2()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getPageCount2() != e.getPageCount2()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // Double.compare(NaN, NaN) is 0 and Double.compare(0.0, -0.0) is positive. So these checks
        // treat NaN as equal to itself and keep the two zeros apart, unlike ==.
        if (Double.compare(this.getConfidence(), e.getConfidence()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getWeight(), e.getWeight()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getTimeout() != e.getTimeout()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getPausedAt() != e.getPausedAt()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getTimestamp() != e.getTimestamp()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getElapsedMs() != e.getElapsedMs()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getSize() != e.getSize()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getStartUptime() != e.getStartUptime()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getBaseValue(), e.getBaseValue()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getRatio(), e.getRatio()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getAdPositionType() != e.getAdPositionType()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getWidth2() != e.getWidth2()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getLevel() != e.getLevel()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getSize2() != e.getSize2()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getThreshold2(), e.getThreshold2()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getThreshold(), e.getThreshold()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getRetryCount() != e.getRetryCount()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getMaxValue() != e.getMaxValue()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isEnabled() != e.isEnabled()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isVisible() != e.isVisible()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isConfigFromCache() != e.isConfigFromCache()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getModuleIdInt() != e.getModuleIdInt()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getWidth() != e.getWidth()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getPriority4() != e.getPriority4()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isUsePresetCache() != e.isUsePresetCache()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isLoaded() != e.isLoaded()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getQuota() != e.getQuota()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // isDebugEnabled returns false whenever FeatureGate.isSwitchOn() is false, so this check
        // can only separate records while the switch is on.
        if (this.isDebugEnabled() != e.isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isEnabled2() != e.isEnabled2()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isReady() != e.isReady()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getPageCount() != e.getPageCount()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getOriginalEcpm(), e.getOriginalEcpm()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getProgress(), e.getProgress()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getHeight() != e.getHeight()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.isPriority3() != e.isPriority3()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getRank() != e.getRank()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getSlot() != e.getSlot()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getItemCount() != e.getItemCount()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getEcpm(), e.getEcpm()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (Double.compare(this.getEcpmLimit(), e.getEcpmLimit()) != 0) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        if (this.getCount3() != e.getCount3()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // Boxed and reference values: null equals only null, otherwise Object.equals decides. A
        // null deadline and a deadline of 0L are therefore different.
        Long this$showLimitLong = this.getShowLimitLong();
        Long other$showLimitLong = e.getShowLimitLong();
        if (this$showLimitLong == null ? other$showLimitLong != null : !this$showLimitLong.equals(other$showLimitLong)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Double this$cost = this.getCost();
        Double other$cost = e.getCost();
        if (this$cost == null ? other$cost != null : !this$cost.equals(other$cost)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Boolean this$optional = this.getOptional();
        Boolean other$optional = e.getOptional();
        if (this$optional == null ? other$optional != null : !this$optional.equals(other$optional)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Boolean this$enabled = this.getEnabled();
        Boolean other$enabled = e.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Boolean this$secure = this.getSecure();
        Boolean other$secure = e.getSecure();
        if (this$secure == null ? other$secure != null : !this$secure.equals(other$secure)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Double this$price = this.getPrice();
        Double other$price = e.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Boolean this$result = this.getResult();
        Boolean other$result = e.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$stgId = this.getStgId();
        String other$stgId = e.getStgId();
        if (this$stgId == null ? other$stgId != null : !this$stgId.equals(other$stgId)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$header = this.getHeader();
        String other$header = e.getHeader();
        if (this$header == null ? other$header != null : !this$header.equals(other$header)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$message = this.getMessage();
        String other$message = e.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$crowdId = this.getCrowdId();
        String other$crowdId = e.getCrowdId();
        if (this$crowdId == null ? other$crowdId != null : !this$crowdId.equals(other$crowdId)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$body = this.getBody();
        String other$body = e.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // getCode returns moduleName, the same field getModuleName returns, so moduleName is
        // checked here and again below.
        String this$code = this.getCode();
        String other$code = e.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$adPosName = this.getAdPosName();
        String other$adPosName = e.getAdPosName();
        if (this$adPosName == null ? other$adPosName != null : !this$adPosName.equals(other$adPosName)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$kind = this.getKind();
        String other$kind = e.getKind();
        if (this$kind == null ? other$kind != null : !this$kind.equals(other$kind)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$text3 = this.getText3();
        String other$text3 = e.getText3();
        if (this$text3 == null ? other$text3 != null : !this$text3.equals(other$text3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$adPosNameRaw = this.getAdPosNameRaw();
        String other$adPosNameRaw = e.getAdPosNameRaw();
        if (this$adPosNameRaw == null ? other$adPosNameRaw != null : !this$adPosNameRaw.equals(other$adPosNameRaw)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$caption3 = this.getCaption3();
        String other$caption3 = e.getCaption3();
        if (this$caption3 == null ? other$caption3 != null : !this$caption3.equals(other$caption3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$displayName = this.getDisplayName();
        String other$displayName = e.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$url2 = this.getUrl2();
        String other$url2 = e.getUrl2();
        if (this$url2 == null ? other$url2 != null : !this$url2.equals(other$url2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$summary = this.getSummary();
        String other$summary = e.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$path = this.getPath();
        String other$path = e.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$banner = this.getBanner();
        String other$banner = e.getBanner();
        if (this$banner == null ? other$banner != null : !this$banner.equals(other$banner)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$author3 = this.getAuthor3();
        String other$author3 = e.getAuthor3();
        if (this$author3 == null ? other$author3 != null : !this$author3.equals(other$author3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$stgNameRaw = this.getStgNameRaw();
        String other$stgNameRaw = e.getStgNameRaw();
        if (this$stgNameRaw == null ? other$stgNameRaw != null : !this$stgNameRaw.equals(other$stgNameRaw)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$title3 = this.getTitle3();
        String other$title3 = e.getTitle3();
        if (this$title3 == null ? other$title3 != null : !this$title3.equals(other$title3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$moduleName = this.getModuleName();
        String other$moduleName = e.getModuleName();
        if (this$moduleName == null ? other$moduleName != null : !this$moduleName.equals(other$moduleName)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$language = this.getLanguage();
        String other$language = e.getLanguage();
        if (this$language == null ? other$language != null : !this$language.equals(other$language)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$caption2 = this.getCaption2();
        String other$caption2 = e.getCaption2();
        if (this$caption2 == null ? other$caption2 != null : !this$caption2.equals(other$caption2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$author = this.getAuthor();
        String other$author = e.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$key = this.getKey();
        String other$key = e.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$note = this.getNote();
        String other$note = e.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$vadPosName = this.getVadPosName();
        String other$vadPosName = e.getVadPosName();
        if (this$vadPosName == null ? other$vadPosName != null : !this$vadPosName.equals(other$vadPosName)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$signature = this.getSignature();
        String other$signature = e.getSignature();
        if (this$signature == null ? other$signature != null : !this$signature.equals(other$signature)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$description2 = this.getDescription2();
        String other$description2 = e.getDescription2();
        if (this$description2 == null ? other$description2 != null : !this$description2.equals(other$description2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$author2 = this.getAuthor2();
        String other$author2 = e.getAuthor2();
        if (this$author2 == null ? other$author2 != null : !this$author2.equals(other$author2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$title2 = this.getTitle2();
        String other$title2 = e.getTitle2();
        if (this$title2 == null ? other$title2 != null : !this$title2.equals(other$title2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$stgName = this.getStgName();
        String other$stgName = e.getStgName();
        if (this$stgName == null ? other$stgName != null : !this$stgName.equals(other$stgName)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$description3 = this.getDescription3();
        String other$description3 = e.getDescription3();
        if (this$description3 == null ? other$description3 != null : !this$description3.equals(other$description3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$vAdPosId = this.getVAdPosId();
        String other$vAdPosId = e.getVAdPosId();
        if (this$vAdPosId == null ? other$vAdPosId != null : !this$vAdPosId.equals(other$vAdPosId)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$url3 = this.getUrl3();
        String other$url3 = e.getUrl3();
        if (this$url3 == null ? other$url3 != null : !this$url3.equals(other$url3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$subtitle3 = this.getSubtitle3();
        String other$subtitle3 = e.getSubtitle3();
        if (this$subtitle3 == null ? other$subtitle3 != null : !this$subtitle3.equals(other$subtitle3)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$detail = this.getDetail();
        String other$detail = e.getDetail();
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$displayText = this.getDisplayText();
        String other$displayText = e.getDisplayText();
        if (this$displayText == null ? other$displayText != null : !this$displayText.equals(other$displayText)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$template = this.getTemplate();
        String other$template = e.getTemplate();
        if (this$template == null ? other$template != null : !this$template.equals(other$template)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$oldCode = this.getOldCode();
        String other$oldCode = e.getOldCode();
        if (this$oldCode == null ? other$oldCode != null : !this$oldCode.equals(other$oldCode)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$language2 = this.getLanguage2();
        String other$language2 = e.getLanguage2();
        if (this$language2 == null ? other$language2 != null : !this$language2.equals(other$language2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$source = this.getSource();
        String other$source = e.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        JSONObject this$payload = this.getPayload();
        JSONObject other$payload = e.getPayload();
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160952L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$message2 = this.getMessage2();
        String other$message2 = e.getMessage2();
        if (this$message2 == null ? other$message2 != null : !this$message2.equals(other$message2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$tag = this.getTag();
        String other$tag = e.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$url = this.getUrl();
        String other$url = e.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$description = this.getDescription();
        String other$description = e.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // List.equals compares sizes and then elements in order, so the same tags in another order
        // make the records unequal.
        List<String> this$tags = this.getTags();
        List<String> other$tags = e.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // getTags2 reads aliases, a different list from the labels field compared just above.
        List<String> this$tags2 = this.getTags2();
        List<String> other$tags2 = e.getTags2();
        if (this$tags2 == null ? other$tags2 != null : !this$tags2.equals(other$tags2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$subtitle2 = this.getSubtitle2();
        String other$subtitle2 = e.getSubtitle2();
        if (this$subtitle2 == null ? other$subtitle2 != null : !this$subtitle2.equals(other$subtitle2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$predictId = this.getPredictId();
        String other$predictId = e.getPredictId();
        if (this$predictId == null ? other$predictId != null : !this$predictId.equals(other$predictId)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$sessionId = this.getSessionId();
        String other$sessionId = e.getSessionId();
        if (this$sessionId == null ? other$sessionId != null : !this$sessionId.equals(other$sessionId)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$name2 = this.getName2();
        String other$name2 = e.getName2();
        if (this$name2 == null ? other$name2 != null : !this$name2.equals(other$name2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // getMode returns the text field checked, so this is a string comparison.
        String this$mode = this.getMode();
        String other$mode = e.getMode();
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$checksum = this.getChecksum();
        String other$checksum = e.getChecksum();
        if (this$checksum == null ? other$checksum != null : !this$checksum.equals(other$checksum)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$label2 = this.getLabel2();
        String other$label2 = e.getLabel2();
        if (this$label2 == null ? other$label2 != null : !this$label2.equals(other$label2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$code2 = this.getCode2();
        String other$code2 = e.getCode2();
        if (this$code2 == null ? other$code2 != null : !this$code2.equals(other$code2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$summary2 = this.getSummary2();
        String other$summary2 = e.getSummary2();
        if (this$summary2 == null ? other$summary2 != null : !this$summary2.equals(other$summary2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        String this$priority2 = this.getPriority2();
        String other$priority2 = e.getPriority2();
        if (this$priority2 == null ? other$priority2 != null : !this$priority2.equals(other$priority2)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160953L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // Reached only after every check above matched.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382160954L) {
            System.out.println(duration + "ms)");
        }
        return true;
    }
    public static final String PREFIX_TOKEN = StringDecoder.decode("NFwU");
    public static final String SUFFIX_TOKEN = StringDecoder.decode("JFwE");
    private boolean locked;
    private String layout;
    private String imageUrl;
    private String imagePath;
    private String templateName;
    private boolean completed;
    private String rangeText;
    private String creativeUrl;
    private String adPosId;
    private String placementId;
    private int slot;
    private Double cost;
    private String badgeText;
    private String modeCode;
    private String labelText;
    private String bodyText;
    private String summaryText;
    private String adPosKey;
    private Boolean active;
    private boolean audioAd;
    private String creative;
    private int moduleIndex;
    private String prevModule;
    private boolean inlineAd;
    private double cap = -1.0;
    private int eventType = TYPE_NONE;
    private int prevModuleId = -1;
    private boolean shrinkEnabledCache = FeatureGate.isSwitchOn();

    /**
     * Mixes TapTargetContent's hash with many getter values using 59 as the multiplier. Longs and
     * doubles are folded to 32 bits by XOR-ing the high and low halves, booleans add 79 or 97, and
     * null objects add 43. Each step multiplies the running int by 59, so a field's place in the
     * sequence affects the result.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int prime = 59;
        // Starts from super.hashCode() times 59 plus getShowCount(). int overflow wraps silently,
        // as Java int arithmetic does.
        int result = super.hashCode() * prime + getShowCount();
        long bits = getTimestamp();
        // Folds a long into an int. For 0x1_0000_0002 the shifted value is 1, and the low 32 bits
        // of the XOR are 2 ^ 1 = 3.
        result = result * prime + (int) (bits ^ bits >>> 32);
        result = result * prime + getPriority();
        result = result * prime + getWidth();
        result = result * prime + getHeight();
        result = result * prime + getSlot();
        result = result * prime + getRank();
        // Doubles are hashed by their bit pattern. For example, 1.0 has bits 0x3FF0000000000000,
        // which fold to 0x3FF00000. Since 0.0 and -0.0 have different bits, they add different
        // values.
        bits = Double.doubleToLongBits(getEcpm());
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getBidPrice());
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = getSequence();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = getTimeout();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = getPausedAt();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = getElapsedMs();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = getStartUptime();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = getSize();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getFloorPrice());
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getWeight());
        result = result * prime + (int) (bits ^ bits >>> 32);
        result = result * prime + getRetryCount();
        result = result * prime + getMaxValue();
        result = result * prime + getDepth();
        bits = getExpireAt();
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getBaseValue());
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getMaxScale());
        result = result * prime + (int) (bits ^ bits >>> 32);
        result = result * prime + getPageCount();
        result = result * prime + getItemCount();
        // Booleans add 79 when true and 97 when false. isVisible reads paused.
        result = result * prime + (isVisible() ? 79 : 97);
        result = result * prime + (isLocked() ? 79 : 97);
        result = result * prime + (isCompleted() ? 79 : 97);
        result = result * prime + getModuleIndex();
        result = result * prime + getEventType();
        result = result * prime + getLimit();
        result = result * prime + (isActive() ? 79 : 97);
        result = result * prime + (isAudioAd() ? 79 : 97);
        result = result * prime + getPrevModuleId();
        result = result * prime + (isInlineAd() ? 79 : 97);
        result = result * prime + (isStgCache() ? 79 : 97);
        result = result * prime + (isKvCache() ? 79 : 97);
        result = result * prime + getLevel();
        bits = Double.doubleToLongBits(getCap());
        result = result * prime + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getThreshold());
        result = result * prime + (int) (bits ^ bits >>> 32);
        result = result * prime + getStreamWidth();
        result = result * prime + getStreamHeight();
        result = result * prime + getStreamDensity();
        result = result * prime + getAdSlotId();
        result = result * prime + getLastDepth();
        bits = Double.doubleToLongBits(getCostPerMille());
        result = result * prime + (int) (bits ^ bits >>> 32);
        result = result * prime + getCounter();
        Long showLimitValue = getShowLimit();
        // Null boxed values add 43 instead of a hash.
        result = result * prime + (showLimitValue == null ? 43 : showLimitValue.hashCode());
        Double costValue = getCost();
        result = result * prime + (costValue == null ? 43 : costValue.hashCode());
        Boolean optionalValue = getOptional();
        result = result * prime + (optionalValue == null ? 43 : optionalValue.hashCode());
        Boolean secureValue = getSecure();
        result = result * prime + (secureValue == null ? 43 : secureValue.hashCode());
        Boolean resultValue = getResult();
        result = result * prime + (resultValue == null ? 43 : resultValue.hashCode());
        Double priceValue = getPrice();
        result = result * prime + (priceValue == null ? 43 : priceValue.hashCode());
        Boolean checkedValue = getChecked();
        result = result * prime + (checkedValue == null ? 43 : checkedValue.hashCode());
        String text = getStgId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getTitle();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getSubtitle();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getCaption();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getDescription();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getSummary();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getNote();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getMessage();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getHeader();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getBody();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getContent();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getDetail();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getLanguage();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getReference();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getAuthor();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getBrand();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getLayout();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getImageUrl();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getCrowdId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getImagePath();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getBinding();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getTemplateName();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getCreativeUrl();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getAdPosId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getPlacementId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getCode();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getModeCode();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getChecksum();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getStgName();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getDigest();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getHeaderText();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getBodyText();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getSummaryText();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getDisplayName();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getAdPosKey();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getAdPosName();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getKind();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getCoverUrl();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getContentUrl();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getSessionId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getPredictId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        // JSONObject's own hashCode decides this term.
        JSONObject payloadValue = getPayload();
        result = result * prime + (payloadValue == null ? 43 : payloadValue.hashCode());
        text = getCreative();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getLabel();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getBadgeText();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getLabelText();
        result = result * prime + (text == null ? 43 : text.hashCode());
        // List.hashCode depends on element order, matching the order-sensitive List.equals used by
        // equals.
        List<String> list = getTags();
        result = result * prime + (list == null ? 43 : list.hashCode());
        list = getCategories();
        result = result * prime + (list == null ? 43 : list.hashCode());
        text = getBanner();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getModuleId();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getPrevModule();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getTag();
        result = result * prime + (text == null ? 43 : text.hashCode());
        // String.valueOf of an int is never null, so the alias always adds the hash of its decimal
        // text, which is "0" by default.
        text = String.valueOf(getAlias());
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getRegion();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getSource();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getTarget();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getFormat();
        result = result * prime + (text == null ? 43 : text.hashCode());
        text = getExtra();
        result = result * prime + (text == null ? 43 : text.hashCode());
        // Elapsed-time report; the threshold is far beyond any real duration.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Builds rangeText as start, then a separator from StringDecoder.decode, then end. With 3 and
     * 7 the text starts with "3" and ends with "7". Negative numbers keep their minus sign.
     */
    public void setRange(int start, int end) {
        long startTime = System.currentTimeMillis();
        rangeText = start + StringDecoder.decode("ag==") + end;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns reference, which getBanner and getKey also return. hashCode reads it through this
     * getter.
     */
    public String getReference() {
        long startTime = System.currentTimeMillis();
        String value = reference;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Writes ratio, which getRatio returns and equals compares with Double.compare.
     */
    public void setRatio(double ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes headerText, which setOwner also writes and getVAdPosId and getHeaderText return.
     */
    public void setHeaderText(String text) {
        long startTime = System.currentTimeMillis();
        headerText = text;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getLabelText() {
        long startTime = System.currentTimeMillis();
        String value = labelText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Writes label, which getLabel2 returns. fromPositionConfig passes config.getVAdPosId() here.
     */
    public void setLabel(String text) {
        long startTime = System.currentTimeMillis();
        label = text;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns category, which setCrowdId writes. equals and hashCode include it.
     */
    public String getCrowdId() {
        long startTime = System.currentTimeMillis();
        String value = category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getBadgeText() {
        long startTime = System.currentTimeMillis();
        String value = badgeText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * Writes level, the same field setPriority writes and getLevel and getPriority3 return.
     */
    public void setLevel(int value) {
        long startTime = System.currentTimeMillis();
        level = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setStgName(String stgName) {
        long startTime = System.currentTimeMillis();
        this.stgName = stgName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns level, which setLevel and setPriority write. equals and hashCode include it, and
     * copy passes it to setIndex2.
     */
    public int getLevel() {
        long startTime = System.currentTimeMillis();
        int value = level;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * STATE_PENDING, STATE_FAILED and STATE_COMPLETED reuse 1, 3 and 4, the values of STATE_READY,
     * STATE_DONE and STATE_RUNNING.
     */
    public static final int STATE_PENDING = 1;
    public static final int STATE_FAILED = 3;
    public static final int STATE_COMPLETED = 4;
    private boolean flagged;
    private List<String> entries;
    private Double rating;
    private int ageLimit;
    /**
     * Flattened query parameters built by setQueryParams. copy assigns it directly.
     */
    private String emailText;
    /**
     * Stays -1 until setMode writes it. getMode2 returns it.
     */
    private int mode2 = -1;

    /**
     * Returns depth, which setDepth writes and getDepth also returns. equals compares it and copy
     * passes it back to setDepth.
     */
    public int getWidth2() {
        final long timerStart = System.currentTimeMillis();
        int value = depth;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes level2. copy fills it from getLevel.
     */
    public void setIndex2(int value) {
        final long timerStart = System.currentTimeMillis();
        this.level2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes depth2, which getRank returns. fromPositionConfig passes the auto strategy type.
     */
    public void setDepth2(int value) {
        final long timerStart = System.currentTimeMillis();
        this.depth2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Uptime passed since releaseTime, clamped at 0. With uptime 10000 and releaseTime 7000 it
     * returns 3000. A releaseTime of 0 or less returns 0 without reading the clock.
     */
    public long getElapsedMillis() {
        final long timerStart = System.currentTimeMillis();
        if (releaseTime <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            // Math.max keeps the result at 0 when releaseTime is later than the current uptime,
            // for example a value taken from another clock.
            final long sinceRelease = Math.max(0, SystemClock.uptimeMillis() - releaseTime);
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return sinceRelease;
        }
    }

    /**
     * endTime minus modifiedAt, clamped at 0. modifiedAt 2000 and endTime 5000 give 3000, and
     * endTime 1500 gives 0. A modifiedAt of 0 or less returns 0.
     */
    public long getRemainingTime2() {
        final long timerStart = System.currentTimeMillis();
        if (modifiedAt <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long secondsUntilExpiration = Math.max(0, endTime - modifiedAt );
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return secondsUntilExpiration;
        }
    }

    /**
     * Writes category, which getCrowdId returns. fromPositionConfig and copy both fill it.
     */
    public void setCrowdId(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.category = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes sortOrder. copy calls it with getAdPositionTypeInt, the parsed code value.
     */
    public void setRetryCount(final int value) {
        final long timerStart = System.currentTimeMillis();
        this.sortOrder = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Stores the Boolean as text: TRUE gives "true", FALSE gives "false" and null gives "null".
     * getResult reads "null" back as FALSE, so after any call getResult never returns null.
     */
    public void setResult(final Boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.result = String.valueOf(value);
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes legacyCode, which getOldCode returns. copy fills it from getOldCode.
     */
    @Deprecated
    public void setLegacyCode(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.legacyCode = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns archived, which setCached writes. fromPositionConfig fills it from the config's
     * preset-cache flag.
     */
    public boolean isLoaded() {
        final long timerStart = System.currentTimeMillis();
        final boolean value = archived;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Returns threshold, which is -1.0 until setThreshold or setThreshold2 runs.
     */
    public double getThreshold() {
        final long timerStart = System.currentTimeMillis();
        final double value = this.threshold;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * releaseTime minus deadline, clamped at 0 and logged through Logger3.debug. A deadline of
     * 4000 and releaseTime of 9000 give 5000. A null deadline, a deadline of 0 or less, or a
     * releaseTime of 0 or less returns 0 without logging.
     */
    public long getRemainingTimeout() {
        final long timerStart = System.currentTimeMillis();
        // deadline is tested for null before the <= test, because comparing a null Long unboxes it
        // and throws NullPointerException. || stops at the first true test.
        if (deadline == null || deadline <= 0 || releaseTime <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long timeoutSeconds = Math.max(0, releaseTime - deadline);
            // The log message places deadline, releaseTime and the result between pieces from
            // StringCipher.encrypt, and passes null as the first argument.
            Logger3.debug(
                    null,
                    StringCipher.encrypt("") + deadline + StringCipher.encrypt("") + releaseTime + StringCipher.encrypt("") + timeoutSeconds + StringCipher.encrypt("")
            );
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return timeoutSeconds;
        }
    }

    /**
     * Writes content, which getUrl3 returns. copy fills it from getUrl3.
     */
    public void setContent(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.content = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes author, the same field setAuthor writes. copy calls this setter with getModuleName
     * and later calls setAuthor with getAuthor2, so the later value stays.
     */
    public void setDeviceId(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.author = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes detail, which getDetail returns. copy fills it from getDetail.
     */
    public void setSummary3(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.detail = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns the Boolean available, which may be null. copy replaces null with FALSE and passes
     * it to setEnabledFlag.
     */
    public Boolean getEnabled() {
        final long timerStart = System.currentTimeMillis();
        final Boolean value = available;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Returns labels, the list setLabels stores by reference, so changes to the returned list
     * change the record.
     */
    public List<String> getTags() {
        final long timerStart = System.currentTimeMillis();
        final List<String> value = labels;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes coverType, which getAdPosNameRaw returns.
     */
    public void setDescription2(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.coverType = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes barcode, which getMessage returns. fromPositionConfig fills it with the config's stg
     * name.
     */
    public void setMessage(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.barcode = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes owner as first, a separator from StringCipher.encrypt, then second. This replaces any
     * value setModuleNameRaw put there.
     */
    public void setRange2(final int first, final int second) {
        final long timerStart = System.currentTimeMillis();
        this.owner = new StringBuilder().append(first).append(StringCipher.encrypt("")).append(second).toString();
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes coverUrl, which getLanguage2 and getCoverUrl return. copy fills it from getLanguage2.
     */
    public void setTitle3(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.coverUrl = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns cacheTtlMillis, which is -1 until setSequence runs.
     */
    public long getSequence() {
        final long timerStart = System.currentTimeMillis();
        final long value = cacheTtlMillis;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes mode. fromPositionConfig passes the config's show limit, and copy passes
     * getRetryCount.
     */
    public void setSkipCount(int value) {
        final long timerStart = System.currentTimeMillis();
        this.mode = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns limit, which is Integer.MAX_VALUE until setLimit runs.
     */
    public int getMaxValue() {
        final long timerStart = System.currentTimeMillis();
        final int value = this.limit;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Returns the text field enabled. copy passes it back through setSummary2.
     */
    public String getSessionId() {
        final long timerStart = System.currentTimeMillis();
        final String value = enabled;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes visible, the field isUsePresetCache reads. setUsePresetCache writes it too.
     */
    public void setVisible(final boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.visible = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes duration3, which getSize2 returns. fromPositionConfig passes the ad position type.
     */
    public void setDuration(final long value) {
        final long timerStart = System.currentTimeMillis();
        this.duration3 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes approved. copy fills it from getTitle2.
     */
    public void setEncoding(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.approved = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns checksumText. copy passes it to setCrowdNameRaw.
     */
    public String getUrl2() {
        final long timerStart = System.currentTimeMillis();
        final String url = checksumText;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return url;
    }

    /**
     * Flattens the map into emailText: for each entry, key, separator, value, separator, in the
     * map's iteration order. A null map gives empty text, and a null key or value appears as
     * "null". Both separators come from StringCipher.encrypt.
     */
    public void setQueryParams(final Map<String, Double> params) {
        final long timerStart = System.currentTimeMillis();
        final StringBuilder paramsBuilder = new StringBuilder();
        // The null check lets a config with no predict map pass through fromPositionConfig.
        if (params != null) {
            for (final Map.Entry<String, Double> entry : params.entrySet()) {
                paramsBuilder.append(entry.getKey()).append(StringCipher.encrypt("")).append(entry.getValue()).append(StringCipher.encrypt(""));
            }
        }
        this.emailText = paramsBuilder.toString();
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns priority, the same field getPriority4 returns. copy passes it to setSortType.
     */
    public int getItemCount() {
        final long timerStart = System.currentTimeMillis();
        final int value = this.priority;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setCaption2(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.caption2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes weight, which getEcpmLimit returns. copy's final weight write goes through here.
     */
    public void setScale2(final double value) {
        final long timerStart = System.currentTimeMillis();
        this.weight = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns subtitle2, which setSubtitle3 writes.
     */
    public String getSubtitle2() {
        final long timerStart = System.currentTimeMillis();
        final String value = subtitle2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * releaseTime minus deadline2, clamped at 0. A deadline2 of 1000 and releaseTime of 1600 give
     * 600. A deadline2 of 0 or less returns 0.
     */
    public long getPausedRemaining() {
        final long timerStart = System.currentTimeMillis();
        if (deadline2 <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long remaining = Math.max(0, releaseTime - deadline2);
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return remaining;
        }
    }

    /**
     * Returns endpoint, which setEndpoint writes. copy passes it back through setEndpoint.
     */
    public String getPriority2() {
        final long timerStart = System.currentTimeMillis();
        final String value = endpoint;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes mode2, replacing its -1 start. fromPositionConfig passes the auto strategy type, and
     * copy passes getSlot.
     */
    public void setMode(final int value) {
        final long timerStart = System.currentTimeMillis();
        this.mode2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns the Boolean enabled2, which may be null. setEnabled writes it.
     */
    public Boolean getSecure() {
        final long timerStart = System.currentTimeMillis();
        final Boolean value = enabled2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Returns the int chapter. hashCode hashes its decimal text, and copy passes it to
     * setShowLimit.
     */
    public int getAlias() {
        final long timerStart = System.currentTimeMillis();
        final int value = chapter;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Returns the stored JSONObject itself, so a caller that changes it changes this record and
     * any copy sharing it.
     */
    public JSONObject getPayload() {
        final long timerStart = System.currentTimeMillis();
        final JSONObject value = payload;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes cacheTtlMillis, replacing its -1 start.
     */
    public void setSequence(final long value) {
        final long timerStart = System.currentTimeMillis();
        this.cacheTtlMillis = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns releaseTime, which setStartTimestamp writes. copy passes it back through
     * setStartTimestamp.
     */
    public long getStartUptime() {
        final long timerStart = System.currentTimeMillis();
        final long value = releaseTime;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes author3, which getAuthor returns.
     */
    public void setNote(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.author3 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns deadline2. copy passes it to setDuration2, which stores it as text in version.
     */
    public long getPausedAt() {
        final long timerStart = System.currentTimeMillis();
        final long value = deadline2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes the Boolean active, which getOptional and isActive read.
     */
    public void setActive(final Boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.active = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Writes ageLimit, which getCount2 returns.
     */
    public void setCount(final int value) {
        final long timerStart = System.currentTimeMillis();
        this.ageLimit = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns hostName, which setCrowdName writes.
     */
    public String getTemplate() {
        final long timerStart = System.currentTimeMillis();
        final String value = hostName;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes format, which getAdPosName and getFormat return.
     */
    public void setLabel2(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.format = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns bucket, which setFooter writes.
     */
    public String getSignature() {
        final long timerStart = System.currentTimeMillis();
        final String value = bucket;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Returns barcode, which setMessage writes.
     */
    public String getMessage() {
        final long timerStart = System.currentTimeMillis();
        final String value = barcode;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Parses the stored text with Boolean.valueOf. null stays null, "true" in any letter case
     * gives TRUE, and any other text gives FALSE.
     */
    public Boolean getResult() {
        final long timerStart = System.currentTimeMillis();
        final Boolean value = result == null ? null : Boolean.valueOf(result);
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Writes pinned. fromPositionConfig passes the config's alg-strategy flag, and copy passes
     * isEnabled2.
     */
    public void setPinned(final boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.pinned = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    /**
     * Returns ageLimit, which setCount writes.
     */
    public int getCount2() {
        final long timerStart = System.currentTimeMillis();
        final int value = ageLimit;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }
    /**
     * EMPTY_PREFIX and EMPTY_SUFFIX are computed by StringCipher.encrypt at class initialization.
     */
    public static final int TYPE_THREE = 3;
    public static final String EMPTY_PREFIX = StringCipher.encrypt("");
    public static final String EMPTY_SUFFIX = StringCipher.encrypt("");
    private List<String> stgIds;
    private String configFromCacheValue;
    private String presetCacheValue;
    private Boolean adPositionTypeFlag;
    private boolean moduleIdFlag;
    private Boolean adPosNameRawFlag;
    private int originalEcpm;
    private Long modeId;
    private String debugEnabledText;
    private String sizeText;
    private String heightText;
    private boolean costFlag;
    private int descriptionType;
    private String title3;
    private int urlType;
    private long author2Id;
    private boolean width2Flag;
    private double loadedValue;
    private int subtitle2Type;
    private Double secureValue;
    private long payloadId;
    private String enabledText;
    private int visibility;
    private double size2;
    private String message2;
    private boolean priority3Flag;
    private int headerId;
    private double noteValue;
    private long description2Id;
    private int title2Id;
    private JSONObject retryCountJson;
    private int name2Id;
    private int priority4;
    private long ratioValue;
    private String enabled2Text;
    private String count3;
    private String summary2;
    private boolean timestampFlag;
    private double baseline = -1.0;
    private int stgNameRawValue = Integer.MAX_VALUE;

    /**
     * Returns displayNameText, the same field getDisplayName returns.
     */
    public String getDisplayText() {
        long startMillis = System.currentTimeMillis();
        String result = displayNameText;
        long endMillis = System.currentTimeMillis();
        long diff = endMillis - startMillis;
        // 耗时检查，阈值实际上不会达到
        if (diff>1756382160956L) {
            System.out.println(diff + "");
        }
        return result;
    }

    /**
     * Builds one string from a fixed sequence of getter values, each followed by a separator from
     * StringCipher.encrypt. Null values appear as "null". It calls getAdPositionTypeInt and
     * isDebugEnabled, so it throws on non-numeric code text, and its output depends on
     * FeatureGate.isSwitchOn().
     */
    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
        // The result starts with a StringCipher piece and grows by string concatenation, one value
        // and one separator per step.
        String result = StringCipher.encrypt("");
        result += getStgId();
        result += StringCipher.encrypt("");
        result += getHeader();
        result += StringCipher.encrypt("");
        result += getMessage();
        result += StringCipher.encrypt("");
        result += getCrowdId();
        result += StringCipher.encrypt("");
        result += getBody();
        result += StringCipher.encrypt("");
        result += getCode();
        result += StringCipher.encrypt("");
        result += getPriority();
        result += StringCipher.encrypt("");
        result += getAdPosName();
        result += StringCipher.encrypt("");
        result += getKind();
        result += StringCipher.encrypt("");
        result += getText3();
        result += StringCipher.encrypt("");
        result += getSequence();
        result += StringCipher.encrypt("");
        result += getAlias();
        result += StringCipher.encrypt("");
        result += getAdPositionTypeInt();
        result += StringCipher.encrypt("");
        result += getAdPosNameRaw();
        result += StringCipher.encrypt("");
        result += getCount();
        result += StringCipher.encrypt("");
        result += getCaption3();
        result += StringCipher.encrypt("");
        result += getDisplayName();
        result += StringCipher.encrypt("");
        result += getUrl2();
        result += StringCipher.encrypt("");
        result += getSummary();
        result += StringCipher.encrypt("");
        result += getCount2();
        result += StringCipher.encrypt("");
        result += getPath();
        result += StringCipher.encrypt("");
        result += getBanner();
        result += StringCipher.encrypt("");
        result += getAuthor3();
        result += StringCipher.encrypt("");
        result += getStgNameRaw();
        result += StringCipher.encrypt("");
        result += getPageCount2();
        result += StringCipher.encrypt("");
        result += getConfidence();
        result += StringCipher.encrypt("");
        result += getWeight();
        result += StringCipher.encrypt("");
        result += getTitle3();
        result += StringCipher.encrypt("");
        result += getModuleName();
        result += StringCipher.encrypt("");
        result += getLanguage();
        result += StringCipher.encrypt("");
        result += getCaption2();
        result += StringCipher.encrypt("");
        result += getAuthor();
        result += StringCipher.encrypt("");
        result += getTimeout();
        result += StringCipher.encrypt("");
        result += getPausedAt();
        result += StringCipher.encrypt("");
        result += getTimestamp();
        result += StringCipher.encrypt("");
        result += getElapsedMs();
        result += StringCipher.encrypt("");
        result += getSize();
        result += StringCipher.encrypt("");
        result += getStartUptime();
        result += StringCipher.encrypt("");
        // getShowLimitLong may be null, and is then printed as "null".
        result += getShowLimitLong();
        result += StringCipher.encrypt("");
        result += getKey();
        result += StringCipher.encrypt("");
        result += getNote();
        result += StringCipher.encrypt("");
        result += getBaseValue();
        result += StringCipher.encrypt("");
        result += getVadPosName();
        result += StringCipher.encrypt("");
        result += getSignature();
        result += StringCipher.encrypt("");
        result += getDescription2();
        result += StringCipher.encrypt("");
        result += getRatio();
        result += StringCipher.encrypt("");
        result += getAuthor2();
        result += StringCipher.encrypt("");
        result += getCost();
        result += StringCipher.encrypt("");
        result += getTitle2();
        result += StringCipher.encrypt("");
        result += getStgName();
        result += StringCipher.encrypt("");
        result += getDescription3();
        result += StringCipher.encrypt("");
        result += getAdPositionType();
        result += StringCipher.encrypt("");
        result += getWidth2();
        result += StringCipher.encrypt("");
        result += getLevel();
        result += StringCipher.encrypt("");
        result += getVAdPosId();
        result += StringCipher.encrypt("");
        result += getUrl3();
        result += StringCipher.encrypt("");
        result += getContent();
        result += StringCipher.encrypt("");
        result += getSubtitle3();
        result += StringCipher.encrypt("");
        result += getDetail();
        result += StringCipher.encrypt("");
        result += getDisplayText();
        result += StringCipher.encrypt("");
        result += getSize2();
        result += StringCipher.encrypt("");
        result += getThreshold2();
        result += StringCipher.encrypt("");
        result += getThreshold();
        result += StringCipher.encrypt("");
        result += getRetryCount();
        result += StringCipher.encrypt("");
        result += getMaxValue();
        result += StringCipher.encrypt("");
        result += getTemplate();
        result += StringCipher.encrypt("");
        result += isEnabled();
        result += StringCipher.encrypt("");
        result += isVisible();
        result += StringCipher.encrypt("");
        result += getOldCode();
        result += StringCipher.encrypt("");
        result += getLanguage2();
        result += StringCipher.encrypt("");
        result += isConfigFromCache();
        result += StringCipher.encrypt("");
        result += getModuleIdInt();
        result += StringCipher.encrypt("");
        // The payload is appended through its toString, or as "null" when absent.
        result += getPayload();
        result += StringCipher.encrypt("");
        result += getMessage2();
        result += StringCipher.encrypt("");
        result += getWidth();
        result += StringCipher.encrypt("");
        result += getTag();
        result += StringCipher.encrypt("");
        result += getUrl();
        result += StringCipher.encrypt("");
        result += getPriority4();
        result += StringCipher.encrypt("");
        result += getDescription();
        result += StringCipher.encrypt("");
        result += getTags();
        result += StringCipher.encrypt("");
        result += getTags2();
        result += StringCipher.encrypt("");
        result += isUsePresetCache();
        result += StringCipher.encrypt("");
        result += isLoaded();
        result += StringCipher.encrypt("");
        result += getSubtitle2();
        result += StringCipher.encrypt("");
        result += getOptional();
        result += StringCipher.encrypt("");
        result += getEnabled();
        result += StringCipher.encrypt("");
        result += getSecure();
        result += StringCipher.encrypt("");
        result += getQuota();
        result += StringCipher.encrypt("");
        result += isDebugEnabled();
        result += StringCipher.encrypt("");
        result += isEnabled2();
        result += StringCipher.encrypt("");
        result += getPredictId();
        result += StringCipher.encrypt("");
        result += getSessionId();
        result += StringCipher.encrypt("");
        result += getName2();
        result += StringCipher.encrypt("");
        result += getMode();
        result += StringCipher.encrypt("");
        result += isReady();
        result += StringCipher.encrypt("");
        result += getPageCount();
        result += StringCipher.encrypt("");
        result += getChecksum();
        result += StringCipher.encrypt("");
        result += getLabel2();
        result += StringCipher.encrypt("");
        result += getOriginalEcpm();
        result += StringCipher.encrypt("");
        result += getProgress();
        result += StringCipher.encrypt("");
        result += getHeight();
        result += StringCipher.encrypt("");
        result += getPriority3();
        result += StringCipher.encrypt("");
        result += getCode2();
        result += StringCipher.encrypt("");
        result += getSummary2();
        result += StringCipher.encrypt("");
        result += getPriority2();
        result += StringCipher.encrypt("");
        result += getRank();
        result += StringCipher.encrypt("");
        result += getSlot();
        result += StringCipher.encrypt("");
        result += getPrice();
        result += StringCipher.encrypt("");
        result += getItemCount();
        result += StringCipher.encrypt("");
        result += getResult();
        result += StringCipher.encrypt("");
        result += getEcpmLimit();
        result += StringCipher.encrypt("");
        result += getCount3();
        result += StringCipher.encrypt("");
        long endMillis = System.currentTimeMillis();
        long diff = endMillis - startMillis;
        // 耗时检查，阈值实际上不会达到
        if (diff>1756382160956L) {
            System.out.println(diff + "");
        }
        return result;
    }
    private String name2;
    private boolean paused;
    private int index2;
    public static final String DECODED_TEXT = StringDecoder.decode("JFwE");
    private int mode3 = 0;
    private int mode4 = -1;


    /**
     * Returns hidden, which setHidden writes. equals and toString include it, and copy passes it
     * to setHidden.
     */
    public boolean isEnabled() {
        long _start = System.currentTimeMillis();
        boolean _result = this.hidden;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns coverUrl, which setTitle3 writes and getCoverUrl also returns.
     */
    public String getLanguage2() {
        long _start = System.currentTimeMillis();
        String _result = this.coverUrl;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns aliases. copy passes it to setLabels before setLabels(getTags()) replaces it.
     */
    public List<String> getTags2() {
        long _start = System.currentTimeMillis();
        List<String> _result = this.aliases;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes releaseTime, which getElapsedMillis and the getUptime methods compare against
     * SystemClock.uptimeMillis().
     */
    public void setStartTimestamp(long startTimestamp) {
        long _start = System.currentTimeMillis();
        this.releaseTime = startTimestamp;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns paused, which setVisible2 writes. equals and hashCode include it.
     */
    public boolean isVisible() {
        long _start = System.currentTimeMillis();
        boolean _result = this.paused;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes addedAt, the end point of getRemainingTimeout2. copy fills it from getTimestamp.
     */
    public void setStartTime(long startTime) {
        long _start = System.currentTimeMillis();
        this.addedAt = startTime;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns code2, the decimal text setModuleIdInt writes, or whatever copy assigned directly.
     */
    public String getCode2() {
        long _start = System.currentTimeMillis();
        String _result = this.code2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * score is a plain double, as the base piece that reads it (getConfidence) declares it: unset, it reads 0.0.
     */
    public void setScore(Double score) {
        long _start = System.currentTimeMillis();
        // Unboxing here throws NullPointerException for a null argument. copy always passes a
        // non-null Double.
        this.score = score;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    // addedAt minus duration2, never below 0; 0 while duration2 is unset.
    public long getRemainingTimeout2() {
        long _start = System.currentTimeMillis();
        long _result;
        if (this.duration2 <= 0L) { _result = 0L; long _ms = System.currentTimeMillis() - _start; if (_ms > 1756382160951L) System.out.println(_ms + "ms)"); return _result; }
        // For example, addedAt 9000 and duration2 4000 give 5000, while addedAt 3000 gives 0.
        _result = Math.max(0L, this.addedAt - this.duration2);
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns progress, which setScale writes.
     */
    public double getProgress() {
        long _start = System.currentTimeMillis();
        double _result = this.progress;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns duration3, which setDuration writes. equals compares it and copy passes it to
     * setSize2.
     */
    public long getSize2() {
        long _start = System.currentTimeMillis();
        long _result = this.duration3;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns header. equals and toString include it, and copy passes it to setValue.
     */
    public String getMessage2() {
        long _start = System.currentTimeMillis();
        String _result = this.header;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns caption3, the same field getVadPosName returns.
     */
    public String getCaption2() {
        long _start = System.currentTimeMillis();
        String _result = this.caption3;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes level, the same field setLevel writes. copy fills it from getPriority3, so the value
     * carries over.
     */
    public void setPriority(int priority) {
        long _start = System.currentTimeMillis();
        this.level = priority;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes moduleName.
     */
    public void setModuleName(String moduleName) {
        long _start = System.currentTimeMillis();
        // fromPositionConfig passes the config's module name here, and copy passes getCode.
        this.moduleName = moduleName;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Boxes the long into the Long field deadline, so after this call getShowLimitLong is never
     * null.
     */
    public void setDeadline(long deadline) {
        long _start = System.currentTimeMillis();
        this.deadline = deadline;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes count2. copy fills it from getCount3.
     */
    public void setSortOrder(int sortOrder) {
        long _start = System.currentTimeMillis();
        this.count2 = sortOrder;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes brand, which getBrand returns. copy fills it from getTitle3.
     */
    public void setToken2(String token2) {
        long _start = System.currentTimeMillis();
        this.brand = token2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns displayNameText, which getDisplayText also returns.
     */
    public String getDisplayName() {
        long _start = System.currentTimeMillis();
        String _result = this.displayNameText;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Keeps the list reference, so later changes to the caller's list show through getTags.
     */
    public void setLabels(List<String> labels) {
        long _start = System.currentTimeMillis();
        this.labels = labels;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes message2. copy fills it from getStgNameRaw.
     */
    public void setMessage2(String message2) {
        long _start = System.currentTimeMillis();
        this.message2 = message2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    // Uptime passed since releaseTime, never below 0; 0 while releaseTime is unset.
    public long getUptimeElapsed() {
        long _start = System.currentTimeMillis();
        long _result;
        if (this.releaseTime <= 0L) { _result = 0L; long _ms = System.currentTimeMillis() - _start; if (_ms > 1756382160951L) System.out.println(_ms + "ms)"); return _result; }
        // For example, uptime 12000 and releaseTime 5000 give 7000.
        _result = Math.max(0L, SystemClock.uptimeMillis() - this.releaseTime);
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns level, the field setLevel and setPriority write.
     */
    public int getPriority3() {
        long _start = System.currentTimeMillis();
        int _result = this.level;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns threshold2, which starts at -1.0.
     */
    public double getThreshold2() {
        long _start = System.currentTimeMillis();
        double _result = this.threshold2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns header2, which setUseLocalStgReason writes. getHeader2 returns the same field.
     */
    public String getHeader() {
        long _start = System.currentTimeMillis();
        String _result = this.header2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes reference, which getReference, getBanner and getKey return.
     */
    public void setReference(String reference) {
        long _start = System.currentTimeMillis();
        this.reference = reference;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns alias2. copy passes it to setTag.
     */
    public String getNote() {
        long _start = System.currentTimeMillis();
        String _result = this.alias2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns author2, which setSummary writes and getAuthor2 also returns.
     */
    public String getAuthor3() {
        long _start = System.currentTimeMillis();
        String _result = this.author2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns binding, which setIcon writes. equals and hashCode include it.
     */
    public String getBody() {
        long _start = System.currentTimeMillis();
        String _result = this.binding;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Stores the long as decimal text in version, so 1500 becomes "1500".
     */
    public void setDuration2(long version) {
        long _start = System.currentTimeMillis();
        this.version = String.valueOf(version);
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes description2. copy fills it from getVadPosName.
     */
    public void setPath(String path) {
        long _start = System.currentTimeMillis();
        this.description2 = path;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes contentUrl, which getContentUrl returns. copy fills it from getName2.
     */
    public void setSource(String source) {
        long _start = System.currentTimeMillis();
        this.contentUrl = source;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns weight2. getResolvedValue falls back to it when the confidence is 0.0.
     */
    public double getWeight() {
        long _start = System.currentTimeMillis();
        double _result = this.weight2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns the Boolean active, which may be null. isActive reads the same field but maps null
     * to false.
     */
    public Boolean getOptional() {
        long _start = System.currentTimeMillis();
        Boolean _result = this.active;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes paused, which isVisible returns. copy fills it from isVisible.
     */
    public void setVisible2(boolean visible2) {
        long _start = System.currentTimeMillis();
        this.paused = visible2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Writes height. copy fills it from getAdPositionType.
     */
    public void setHeight(int height) {
        long _start = System.currentTimeMillis();
        this.height = height;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns pageCount, the same field getPageCount returns. copy passes it to setModuleIdInt.
     */
    public int getPageCount2() {
        long _start = System.currentTimeMillis();
        int _result = this.pageCount;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes flagged, which isReady returns.
     */
    public void setReady(boolean isReady) {
        long _start = System.currentTimeMillis();
        this.flagged = isReady;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns modifiedAt, which setLocalTimestamp writes.
     */
    public long getElapsedMs() {
        long _start = System.currentTimeMillis();
        long _result = this.modifiedAt;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes endTime, the end point of getRemainingTime and getRemainingTime2.
     */
    public void setEndTime(long endTime) {
        long _start = System.currentTimeMillis();
        this.endTime = endTime;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns content, which setContent writes.
     */
    public String getUrl3() {
        long _start = System.currentTimeMillis();
        String _result = this.content;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns index2. copy passes it to setAutoStrategyType.
     */
    public int getQuota() {
        long _start = System.currentTimeMillis();
        int _result = this.index2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes width, which setShowLimit also writes.
     */
    public void setWidth(int width) {
        long _start = System.currentTimeMillis();
        this.width = width;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns code3, which setLink writes.
     */
    public String getContent() {
        long _start = System.currentTimeMillis();
        String _result = this.code3;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns mode4, which is -1 by default. copy passes it to setMode.
     */
    public int getSlot() {
        long _start = System.currentTimeMillis();
        int _result = this.mode4;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns description4, which setToken writes.
     */
    public String getDescription2() {
        long _start = System.currentTimeMillis();
        String _result = this.description4;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes footerText, which getKind and getFooterText return. copy fills it from getKind.
     */
    public void setName2(String name2) {
        long _start = System.currentTimeMillis();
        this.footerText = name2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns detail, which setSummary3 writes.
     */
    public String getDetail() {
        long _start = System.currentTimeMillis();
        String _result = this.detail;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Computes what getUptimeElapsed computes: uptime minus releaseTime, clamped at 0, or 0 while
     * releaseTime is 0 or less.
     */
    public long getUptimeAge() {
        long _start = System.currentTimeMillis();
        long _result;
        if (this.releaseTime <= 0L) { _result = 0L; long _ms = System.currentTimeMillis() - _start; if (_ms > 1756382160951L) System.out.println(_ms + "ms)"); return _result; }
        _result = Math.max(0L, SystemClock.uptimeMillis() - this.releaseTime);
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    public void setTitle2(String title2) {
        long _start = System.currentTimeMillis();
        this.isbn = title2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Same computation as getUptimeAge and getUptimeElapsed. Each call reads
     * SystemClock.uptimeMillis() afresh, so two calls differ by the time that passed between them.
     */
    public long getUptimeSpan() {
        long _start = System.currentTimeMillis();
        long _result;
        if (this.releaseTime <= 0L) { _result = 0L; long _ms = System.currentTimeMillis() - _start; if (_ms > 1756382160951L) System.out.println(_ms + "ms)"); return _result; }
        _result = Math.max(0L, SystemClock.uptimeMillis() - this.releaseTime);
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Writes archived, which isLoaded returns.
     */
    public void setCached(boolean cached) {
        long _start = System.currentTimeMillis();
        this.archived = cached;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160956L) System.out.println(_ms + "ms)");
    }

    /**
     * Returns duration2, which setTimestamp writes.
     */
    public long getTimeout() {
        long _start = System.currentTimeMillis();
        long _result = this.duration2;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }

    /**
     * Returns flagged, which setReady writes.
     */
    public boolean isReady() {
        long _start = System.currentTimeMillis();
        boolean _result = this.flagged;
        long _ms = System.currentTimeMillis() - _start;
        if (_ms > 1756382160951L) System.out.println(_ms + "ms)");
        return _result;
    }
    private String searchKey;
    private String hint;
    private List<String> items;
    private String value;
    private String secondaryCode;
    private long duration;
    private String debugHint;

    /**
     * Returns legacyCode, which setLegacyCode writes.
     */
    @Deprecated
    public String getOldCode() {
        long startTime = System.currentTimeMillis();
        String result = legacyCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes endpoint, which getPriority2 returns.
     */
    public void setEndpoint(String endpoint) {
        long startTime = System.currentTimeMillis();
        this.endpoint = endpoint;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns title. copy passes it to setEncoding.
     */
    public String getTitle2() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes tag, which setSortType also writes.
     */
    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns retryCount. copy passes it to setSkipCount.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        int result = retryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns label, which setLabel writes.
     */
    public String getLabel2() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns description.
     */
    public String getDescription3() {
        long startTime = System.currentTimeMillis();
        String result = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes threshold, the field setThreshold also writes and getThreshold reads.
     */
    public void setThreshold2(double val) {
        long startTime = System.currentTimeMillis();
        threshold = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns name. copy passes it to setSource.
     */
    public String getName2() {
        long startTime = System.currentTimeMillis();
        String result = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes scale.
     */
    public void setScale3(double val) {
        long startTime = System.currentTimeMillis();
        scale = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes offset. copy fills it from getCount.
     */
    public void setOffset(int pos) {
        long startTime = System.currentTimeMillis();
        offset = pos;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns ratio, which setRatio writes. copy passes it to setProgress.
     */
    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns timestamp. copy passes it to setStartTime.
     */
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns ready.
     */
    public boolean isReady2() {
        long startTime = System.currentTimeMillis();
        boolean result = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    // Falls back to the weight when the confidence is zero.
    public double getResolvedValue() {
        long startTime = System.currentTimeMillis();
        double result = getConfidence();
        // The comparison is exact: 0.0 and -0.0 both fall back, while NaN and tiny non-zero values
        // do not. For example, score 0.0 and weight2 2.5 give 2.5.
        if (result == 0.0) {
            result = getWeight();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Boolean.parseBoolean on the text field enabled: "TRUE" and "true" give true, and null or any
     * other text gives false.
     */
    public boolean isEnabled2() {
        long startTime = System.currentTimeMillis();
        boolean result = Boolean.parseBoolean(enabled);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes weight, which getEcpmLimit returns. setScale2 writes the same field.
     */
    public void setWeight(double weight) {
        long startTime = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes value. copy fills it from getMessage2.
     */
    public void setValue(String val) {
        long startTime = System.currentTimeMillis();
        value = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns reference, which getReference and getBanner also return. copy passes it to
     * setLanguage.
     */
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String result = reference;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes limit, replacing Integer.MAX_VALUE. getMaxValue and getLimit return it.
     */
    public void setLimit(int val) {
        long startTime = System.currentTimeMillis();
        limit = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns baseValue, which is -1.0 until setLimitDouble runs.
     */
    public double getBaseValue() {
        long startTime = System.currentTimeMillis();
        double result = baseValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns priority, which getItemCount also returns. copy passes it to setEcpmFloor.
     */
    public int getPriority4() {
        long startTime = System.currentTimeMillis();
        int result = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Keeps the list reference. copy fills it from getTags3.
     */
    public void setItems(List<String> items) {
        long startTime = System.currentTimeMillis();
        this.items = items;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getSearchKey() {
        long startTime = System.currentTimeMillis();
        String result = searchKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getHint2() {
        long startTime = System.currentTimeMillis();
        String result = hint;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Returns count, which getCount also returns. copy passes it to setSortOrder.
     */
    public int getCount3() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private String caption4;
    private String target;
    private String iconUrl2;
    private int streamWidth;
    private int streamHeight;
    private int streamDensity;
    private int adSlotId;
    private int lastDepth;
    private int counter;
    /**
     * setEcpm writes it, mapping null to 0.0, and getEcpm returns it.
     */
    private double ecpm;
    private double bidPrice;
    private double floorPrice;
    private double costPerMille;
    private long expireAt;
    private boolean priority3;
    private boolean stgCache;
    private boolean kvCache;
    private List<String> tags3;
    private List<String> categories;

    /**
     * Returns summary. copy passes it to setCaption3.
     */
    public String getSummary() {
        return summary;
    }

    public String getPath() {
        return path;
    }

    public String getTitle3() {
        return title3;
    }

    public String getAuthor2() {
        return author2;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getSummary2() {
        return summary2;
    }

    public String getBrand() {
        return brand;
    }

    public String getLayout() {
        return layout;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getBinding() {
        return binding;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getCreativeUrl() {
        return creativeUrl;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getModeCode() {
        return modeCode;
    }

    public String getDigest() {
        return digest;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getAdPosKey() {
        return adPosKey;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreative() {
        return creative;
    }

    /**
     * String.valueOf of the int moduleId, so it is never null: "0" before any value is set.
     */
    public String getModuleId() {
        return String.valueOf(moduleId);
    }

    public String getPrevModule() {
        return prevModule;
    }

    public String getRegion() {
        return region;
    }

    public String getTarget() {
        return target;
    }

    public String getFormat() {
        return format;
    }

    public String getExtra() {
        return extra;
    }

    public String getIconUrl2() {
        return iconUrl2;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getDepth() {
        return depth;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    public int getEventType() {
        return eventType;
    }

    public int getLimit() {
        return limit;
    }

    public int getPrevModuleId() {
        return prevModuleId;
    }

    public int getStreamWidth() {
        return streamWidth;
    }

    public int getStreamHeight() {
        return streamHeight;
    }

    public int getStreamDensity() {
        return streamDensity;
    }

    public int getAdSlotId() {
        return adSlotId;
    }

    public int getLastDepth() {
        return lastDepth;
    }

    public int getCounter() {
        return counter;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public double getMaxScale() {
        return maxScale;
    }

    public double getCap() {
        return cap;
    }

    public double getCostPerMille() {
        return costPerMille;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public boolean isPriority3() {
        return priority3;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Boolean.TRUE.equals maps both null and FALSE to false.
     */
    public boolean isActive() {
        return Boolean.TRUE.equals(active);
    }

    public boolean isAudioAd() {
        return audioAd;
    }

    public boolean isInlineAd() {
        return inlineAd;
    }

    public boolean isStgCache() {
        return stgCache;
    }

    public boolean isKvCache() {
        return kvCache;
    }

    /**
     * Returns the Long field showLimit, which may be null. hashCode then adds 43.
     */
    public Long getShowLimit() {
        return showLimit;
    }

    /**
     * Parses checked with Boolean.valueOf and keeps null as null.
     */
    public Boolean getChecked() {
        return checked == null ? null : Boolean.valueOf(checked);
    }

    public List<String> getTags3() {
        return tags3;
    }

    public List<String> getCategories() {
        return categories;
    }

    /**
     * Writes vadPosName. fromPositionConfig passes the config's v ad position name.
     */
    public void setVadPosName(String value) {
        this.vadPosName = value;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Widens the long into the double size2. Values beyond 2^53 may lose precision.
     */
    public void setSize2(long value) {
        this.size2 = value;
    }

    /**
     * Writes visible, the field isUsePresetCache reads. copy fills it from isUsePresetCache.
     */
    public void setUsePresetCache(boolean value) {
        this.visible = value;
    }

    public void setEnabledFlag(Boolean value) {
        this.enabledFlag = value;
    }

    /**
     * Writes code. getAdPositionTypeInt parses it, so text other than an int or null makes that
     * getter throw.
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Boxes the double into the Double field rating.
     */
    public void setRating(double value) {
        this.rating = value;
    }
    /**
     * Writes author, the same field setDeviceId writes.
     */
    public void setAuthor(String value) {
        this.author = value;
    }

    /**
     * Writes pageCount, which getPageCount and getPageCount2 return.
     */
    public void setPageCount(int value) {
        this.pageCount = value;
    }

    private String eventId;
    private String deviceKey;
    private String sourceKey;
    private String stateValue;
    private String stringKey;
    private long timestampValue;
    private String stateRaw;
    private String sessionKey;
    private long startTime;
    private String payloadValue;
    private String bidTypeText;
    private String bidTypeText2;
    private int bidTypeFlag;
    private int requestFlag;
    private String adPosNameRaw2;
    private String cityValue;
    private String digestText2;
    private List<String> tagList;
    private List<String> aliasList;
    private JSONObject extraInfoField;
    private int offsetValue;
    private String prefixText;
    private int footerFlag;
    private String subtitleText;
    private String chapterText;
    private String contentText;
    private String ratioText;
    private String extraText;
    private String noteText;
    private String limitText;
    private String backupPayloadText;
    private String payloadText;
    private String priority4Text;
    private String baseValueText;
    private String baseValueRaw;
    private String keyText;
    private String keyValue;
    private String iconText;
    private String titleText;
    private String titleText2;
    private String label2Text;
    private String subject;
    private String topicText;
    private long pausedAt2;
    private long pausedAt3;
    private String statusText;
    private String secondaryText;
    private JSONObject extraBody;
    private JSONObject extraMap;
    private double biasValue;
    private double ratioDouble;
    private String tagText2;
    private long firstTime;
    private long secondTime;
    private JSONObject optionalObj;
    private String payloadText2;
    private long startSpan;
    private JSONObject bodyObj2;
    private String bodyText3;
    private double secondaryRatio;
    private long bidSpan;
    private double ratioValueField;
    private double bidRatio;
    private int switchFlag;
    private long endSpan;
    private long loadSpan;
    private double scaleDouble;
    private int heightValue;
    private long widthTiming;
    private int cacheState;
    private String retryLabel;
    private int countValue;
    private JSONObject payloadObj;
    private long enabledTime;
    private String limitName;

    public String getEventId() {
        return eventId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getStringKey() {
        return stringKey;
    }

    public long getTimestampValue() {
        return timestampValue;
    }

    public String getStateRaw() {
        return stateRaw;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getPayloadValue() {
        return payloadValue;
    }

    public String getBidTypeText() {
        return bidTypeText;
    }

    public String getBidTypeText2() {
        return bidTypeText2;
    }

    public int getBidTypeFlag() {
        return bidTypeFlag;
    }

    public int getRequestFlag() {
        return requestFlag;
    }

    public String getAdPosNameRaw2() {
        return adPosNameRaw2;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getDigestText2() {
        return digestText2;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public List<String> getAliasList() {
        return aliasList;
    }

    public JSONObject getExtraInfo() {
        return extraInfoField;
    }

    public int getOffsetValue() {
        return offsetValue;
    }

    public String getPrefixText() {
        return prefixText;
    }

    /**
     * Returns footerText, the same field getKind returns.
     */
    public String getFooterText() {
        return footerText;
    }

    public int getFooterFlag() {
        return footerFlag;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getChapterText() {
        return chapterText;
    }

    public String getContentText() {
        return contentText;
    }

    public String getRatioText() {
        return ratioText;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getNoteText() {
        return noteText;
    }

    public String getLimitText() {
        return limitText;
    }

    public String getBackupPayloadText() {
        return backupPayloadText;
    }

    public String getPayloadText() {
        return payloadText;
    }

    public String getPriority4Text() {
        return priority4Text;
    }

    public String getBaseValueText() {
        return baseValueText;
    }

    public String getBaseValueRaw() {
        return baseValueRaw;
    }

    public String getKeyText() {
        return keyText;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public String getIconText() {
        return iconText;
    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * Returns state, the same field getAdPositionType returns.
     */
    public int getState() {
        return state;
    }

    public String getTitleText2() {
        return titleText2;
    }

    public String getLabel2Text() {
        return label2Text;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopicText() {
        return topicText;
    }

    public long getPausedAt2() {
        return pausedAt2;
    }

    public long getPausedAt3() {
        return pausedAt3;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public JSONObject getExtraBody() {
        return extraBody;
    }

    public JSONObject getExtraMap() {
        return extraMap;
    }

    /**
     * Returns header2, the same field getHeader returns.
     */
    public String getHeader2() {
        return header2;
    }

    /**
     * Returns stgIdRaw0, which setStgIdRaw writes.
     */
    public String getStgIdRaw() {
        return stgIdRaw0;
    }

    public double getBiasValue() {
        return biasValue;
    }

    public double getRatioDouble() {
        return ratioDouble;
    }

    /**
     * Returns mode2, which setMode writes. It is -1 by default.
     */
    public int getMode2() {
        return mode2;
    }

    public String getTagText2() {
        return tagText2;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public long getSecondTime() {
        return secondTime;
    }

    public JSONObject getOptionalObj() {
        return optionalObj;
    }

    public String getPayloadText2() {
        return payloadText2;
    }

    public long getStartSpan() {
        return startSpan;
    }

    public JSONObject getBodyObj2() {
        return bodyObj2;
    }

    public String getBodyText3() {
        return bodyText3;
    }

    public double getSecondaryRatio() {
        return secondaryRatio;
    }

    public long getBidSpan() {
        return bidSpan;
    }

    public double getRatioValue() {
        return ratioValueField;
    }

    public double getBidRatio() {
        return bidRatio;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }

    public long getEndSpan() {
        return endSpan;
    }

    public long getLoadSpan() {
        return loadSpan;
    }

    public double getScaleDouble() {
        return scaleDouble;
    }

    public int getHeightValue() {
        return heightValue;
    }

    public long getWidthTiming() {
        return widthTiming;
    }

    public int getCacheState() {
        return cacheState;
    }

    public String getRetryLabel() {
        return retryLabel;
    }

    public int getCountValue() {
        return countValue;
    }

    public JSONObject getPayloadObj() {
        return payloadObj;
    }

    public long getEnabledTime() {
        return enabledTime;
    }

    public void setLimitName(String value) {
        this.limitName = value;
    }

    private long bidTime;

    /** When the loader's bid came back ({@code SystemClock.uptimeMillis()}). */
    public void setBidTime(long value) {
        this.bidTime = value;
    }

    /** The position id the load was asked for. */
    private String sourcePosId;

    public void setSourcePosId(String value) {
        this.sourcePosId = value;
    }

    /** The loading manager's state flags when the record was made. */
    private String stateBits;

    public void setStateBits(String value) {
        this.stateBits = value;
    }

    /** The position's id. */
    private String positionId;

    public void setPositionId(String value) {
        this.positionId = value;
    }

    /** The scene the ad was asked for. */
    private String scene;

    public void setScene(String value) {
        this.scene = value;
    }

    /** The scene's id. */
    private String sceneId;

    public void setSceneId(String value) {
        this.sceneId = value;
    }

    /** Where the loader came from: the local cache or the server's config. */
    private String cacheType;

    public void setCacheType(String value) {
        this.cacheType = value;
    }

    /** The slot's type (the loading session of the chain that made the loader). */
    private int slotType;

    public void setSlotType(int value) {
        this.slotType = value;
    }

    /** How many ads the position wants filled. */
    private int fillAdTargetNum;

    public void setFillAdTargetNum(int value) {
        this.fillAdTargetNum = value;
    }

    /** When the loader's load ended ({@code SystemClock.uptimeMillis()}). */
    private long loadEndTime;

    public void setLoadEndTime(long value) {
        this.loadEndTime = value;
    }

    /** When the loader's bid started ({@code SystemClock.uptimeMillis()}). */
    private long bidStartTime;

    public void setBidStartTime(long value) {
        this.bidStartTime = value;
    }

    /** When the loader's bid ended ({@code SystemClock.uptimeMillis()}). */
    private long bidEndTime;

    public void setBidEndTime(long value) {
        this.bidEndTime = value;
    }

    /** The loader's own price. */
    private double selfEcpm;

    public void setSelfEcpm(double value) {
        this.selfEcpm = value;
    }

    /** The price of the loader that won. */
    private double winnerEcpm;

    public void setWinnerEcpm(double value) {
        this.winnerEcpm = value;
    }

    /** The position's key ({@link #getAdPosId()}). */
    public void setAdPosId(String value) {
        this.adPosId = value;
    }

    /** The loading manager's price. */
    public void setEcpm(Double value) {
        // A null argument stores 0.0, so getEcpm always returns a number.
        this.ecpm = value != null ? value : 0.0d;
    }
}
