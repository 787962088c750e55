package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Record whose equality spans both its own values and the state inherited from TapTargetContent,
 * checked through super.equals. Fields are reached through getters, not read directly.
 */
public class ItemRecord extends TapTargetContent {
    /**
     * The int constants of different prefixes share values: LEVEL_MEDIUM, KIND_MEDIUM and CODE_TWO
     * are all 2, and LEVEL_HIGH, LEVEL_FOUR and MODE_FIVE are all 4. A bare int cannot show which
     * group it came from, so keep the named constant next to its use.
     */
    public static final int LEVEL_LOW = 0;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MEDIUM = 2;
    public static final int KIND_MEDIUM = 2;
    /**
     * Same value as the starting value of index below.
     */
    public static final int INDEX_NONE = -1;
    public static final int CODE_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int KIND_BASIC = 1;
    public static final int KIND_ADVANCED = 3;
    public static final int FLAG_NONE = 0;
    public static final int CODE_ONE = 1;
    public static final int FLAG_ONE = 1;
    public static final int MODE_FIVE = 4;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 3;
    /**
     * The three keys are decoded once, when the class is initialised. Every use reads the same
     * String instances afterwards.
     */
    public static final String KEY_FIELD_A = StringDecoder.decode("dA==");
    public static final String KEY_FIELD_B = StringDecoder.decode("NFwU");
    public static final String KEY_FIELD_C = StringDecoder.decode("JFwE");
    private List<String> tags;
    private String adPosName;
    private String adPosNameRaw;
    private String stgName;
    private String stgNameRaw;
    private String crowdId;
    private String vAdPosId;
    private String vadPosName;
    /**
     * Boxed Boolean, so this field has three states. equals treats null as matching only null.
     */
    private Boolean secure;
    private String category;
    private boolean configFromCache;
    private String predictId;
    private int priority;
    /**
     * Boxed Boolean like secure: null, true and false are three different values for equality.
     */
    private Boolean optional;
    private int count;
    private String tag;
    /**
     * Boxed Long, so null is a state of its own, distinct from zero.
     */
    private Long showLimit;
    private String caption;
    private String note;
    private String summary;
    private String rank;
    private String header;
    private String banner;
    private boolean loaded;
    private String title;
    private String checksum;
    private int level;
    private String subtitle;
    private int pageCount;
    private String body;
    private int size;
    private String code;
    private long timeout;
    private boolean enabled;
    private double weight;
    private String kind;
    private String message;
    private List<String> tags2;
    private long maxValue;
    private String url;
    private String key;
    private int quota;
    private int retryCount;
    /**
     * Boxed Double. null matches only null, and non-null values are compared by bit pattern.
     */
    private Double price;
    private String alias;
    private long pausedAt;
    private String signature;
    private String language;
    private String displayName;
    private long timestamp;
    private String author;
    private String description;
    private String template;
    private String detail;
    private long startUptime;
    private String displayText;
    private int width;
    private String mode;
    private String label;
    private double ratio;
    private String oldCode;
    private String reference;
    private String path;
    private boolean debugEnabled;
    private int height;
    private double confidence;
    private String author2;
    private String title2;
    private int sequence;
    private long elapsedMs;
    private String description2;
    private boolean ready;
    private int pageCount2;
    /**
     * Compared through its own equals, or null against null, in the equality check.
     */
    private JSONObject payload;
    private String label2;
    private String url2;
    private String language2;
    private String code2;
    private int count2;
    private int moduleId;
    private long itemCount;
    private String caption2;
    private String url3;
    private String subtitle2;
    private String name;
    private boolean visible;
    /**
     * Starts at -1 rather than 0, so a record that never assigns it can be told apart from one set
     * to zero.
     */
    private long createdAt = -1L;
    /**
     * The double fields from here to ecpmLimit start at -1.0. Records that never assign them
     * compare equal on these fields.
     */
    private double baseValue = -1.0;
    private double threshold = -1.0;
    private double threshold2 = -1.0;
    private double ecpmLimit = -1.0;
    /**
     * Starts at zero.
     */
    private int showCount = 0;
    /**
     * Starts at the largest int, so no int value compares above it until it is assigned.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * Starts at -1, the same value as INDEX_NONE.
     */
    private int index = -1;

    /**
     * This checks, in order: reference identity, type, mutual type acceptance, inherited state,
     * then this class's values. It returns false at the first mismatch. Primitive and double
     * fields come before boxed values, strings and lists, so the cheaper comparisons settle most
     * unequal pairs first. Any field added to the record needs its own check here, or two records
     * differing only in that field compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // The entry time is read once, and every return path measures its elapsed time from it.
        long startTime = System.currentTimeMillis();

        // The same reference is equal without reading any field. This keeps equals reflexive and
        // is the cheapest exit.
        if (o == this) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            // Elapsed time is printed only when it exceeds this literal. Output goes to standard
            // output as the number followed by "ms)". The timing never changes the returned value;
            // every branch returns the same result it would without it.
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter. Subclass instances pass this test and are left to the matchesType check below.
        if (!(o instanceof ItemRecord)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // The cast cannot fail here, because the instanceof test above has already passed.
        final ItemRecord e = (ItemRecord) o;

        // The check is called on e with this as the argument, so the other object's class decides
        // whether it accepts this one. If a subclass overrides matchesType to accept only its own
        // type, equality is refused in both directions and stays symmetric. Run it before
        // super.equals so that no inherited comparison sees an object the other side rejects.
        if (!e.matchesType(this)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        // o is passed to the superclass so that inherited state must also match. A false result
        // there ends the comparison before any field of this class is read.
        if (!super.equals(o)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382160951L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }


        // Integer, long and boolean values are compared with != because they cannot be null and
        // need no boxing.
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

        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // With == a record holding NaN here would not equal itself, which breaks the reflexive
        // rule of equals. Every double field below is compared the same way for that reason.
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

        // Every record starts with this value at -1.0. Two records that never assign it therefore
        // match here.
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

        // threshold2 and threshold both start at -1.0, so untouched records match on both.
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

        // ecpmLimit also starts at -1.0, so untouched records match here.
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

        // Boxed values are compared null-safely. Two nulls match, a null never matches a value,
        // and otherwise the box's own equals decides. A null limit is therefore a distinct state
        // from any number, including zero.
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

        // Double.equals compares the bit patterns, as Double.compare does. So NaN matches NaN and
        // 0.0 does not match -0.0, consistent with the primitive double checks above.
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

        // Boolean boxes have three states here. null is not equal to Boolean.FALSE, so a flag left
        // unset and one set to false make the records differ.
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

        // From here on strings are compared by content with String.equals, which is
        // case-sensitive. An empty string does not match null.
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

        String this$category = this.getCategory();
        String other$category = e.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) {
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
            // From this check on, the bound is one higher than in the checks above. Each branch
            // carries its own literal, so editing one bound leaves the others as they are.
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

        String this$crowdId = this.getCrowdId();
        String other$crowdId = e.getCrowdId();
        if (this$crowdId == null ? other$crowdId != null : !this$crowdId.equals(other$crowdId)) {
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

        // The payload is compared through JSONObject.equals once both sides are non-null. Two null
        // payloads match.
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

        // List.equals requires the same size and equal elements in the same order, so the same
        // tags in another order make the records unequal. A null list equals only null, never an
        // empty list.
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

        // Same rule as the first tag list: order matters, and null and empty are different.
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

        // Every comparison has passed, so the records are equal.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // The final exit uses its own bound, separate from every early-return branch.
        if (duration > 1756382160954L) {
            System.out.println(duration + "ms)");
        }
        return true;
    }
}
