package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ItemRecord extends TapTargetContent {

    /**
     * Several constants share a value. TYPE_NONE and CODE_ZERO are 0. KIND_BASIC, CODE_ONE and
     * FLAG_ONE are 1. PRIORITY_TWO, LEVEL_MEDIUM and KIND_TWO are 2. KIND_ADVANCED, KIND_THREE and
     * CODE_THREE are 3. LEVEL_FOUR, LEVEL_HIGH and CODE_FOUR are 4. Two equal ones cannot be
     * separate case labels in one switch, and a stored int cannot tell them apart.
     */
    public static final int TYPE_NONE = 0;
    public static final int LEVEL_FOUR = 4;
    public static final int PRIORITY_TWO = 2;
    public static final int LEVEL_MEDIUM = 2;
    public static final int NONE_VALUE = -1;
    public static final int KIND_TWO = 2;
    public static final int LEVEL_HIGH = 4;
    public static final int KIND_BASIC = 1;
    public static final int KIND_ADVANCED = 3;
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int FLAG_ONE = 1;
    public static final int CODE_FOUR = 4;
    public static final int KIND_THREE = 3;
    public static final int CODE_THREE = 3;
    /**
     * Both tokens are decoded once, during class initialisation. An unchecked exception from
     * StringDecoder.decode at that point surfaces as ExceptionInInitializerError, and the class
     * then cannot be used.
     */
    public static final String PREFIX_TOKEN = StringDecoder.decode("NFwU");
    public static final String SUFFIX_TOKEN = StringDecoder.decode("JFwE");

    private List<String> tags;
    private String title;
    private String subtitle;
    private String caption;
    private String description;
    private String summary;
    private String note;
    private String message;
    private Boolean enabled;
    private String header;
    private boolean visible;
    private String category;
    private int priority;
    private Boolean optional;
    private int count;
    private String label;
    private Long showLimit;
    private String body;
    private String content;
    private String detail;
    private String language;
    private String author;
    private String brand;
    private boolean locked;
    private String layout;
    private String imageUrl;
    private int width;
    private String imagePath;
    private int height;
    private String binding;
    private int rank;
    private String templateName;
    private long timestamp;
    private boolean completed;
    private double ratio;
    private String rangeText;
    private String stgName;
    private String creativeUrl;
    private long sequence;
    private String adPosId;
    private String placementId;
    private int slot;
    private int retryCount;
    private Double cost;
    private String stgId;
    private long timeout;
    private String badgeText;
    private String code;
    private String modeCode;
    private long pausedAt;
    private String labelText;
    private String checksum;
    private String digest;
    private String headerText;
    private long elapsedMs;
    private String bodyText;
    private int level;
    private String summaryText;
    private String displayName;
    private double weight;
    private String adPosKey;
    private String adPosName;
    private String kind;
    private boolean active;
    private int maxValue;
    private double price;
    private String coverUrl;
    private String contentUrl;
    private int depth;
    private long startUptime;
    private String sessionId;
    private boolean audioAd;
    private int pageCount;
    private JSONObject payload;
    private String reference;
    private String predictId;
    private String creative;
    private String banner;
    private int itemCount;
    private int moduleIndex;
    private long size;
    private String moduleId;
    private String tag;
    private String prevModule;
    private String alias;
    private boolean inlineAd;
    /**
     * These start at -1, Integer.MAX_VALUE or TYPE_NONE instead of Java's zero defaults.
     * baseValue, maxScale, cap, threshold, eventType, limit and prevModuleId all feed hashCode, so
     * a freshly built record already hashes with these values.
     */
    private long cacheTtlMillis = -1L;
    private double baseValue = -1.0;
    private double maxScale = -1.0;
    private double cap = -1.0;
    private double threshold = -1.0;
    private int eventType = TYPE_NONE;
    private int limit = Integer.MAX_VALUE;
    private int prevModuleId = -1;
    /**
     * This is read once, when the instance is built; a later change in FeatureGate does not reach
     * an existing record.
     */
    private boolean shrinkEnabledCache = FeatureGate.isEnabled();

    /**
     * Mixes every hashed value into result with multiplier 59, starting from super.hashCode(), so
     * the result changes whenever any of these values changes. A record must not be mutated while
     * it is a key in a HashMap or an element of a HashSet, or it can no longer be found there.
     * ratio, enabled and rangeText are never read here, so setRatio, setEnabled and setRange leave
     * the hash unchanged.
     */
    @Override
    public int hashCode() {
        // startTime is taken before the first field read, so the elapsed figure covers the whole
        // mix.
        long startTime = System.currentTimeMillis();
        final int prime = 59;
        // int arithmetic wraps silently on overflow. That does no harm here, since only the final
        // bit pattern is used.
        int result = super.hashCode() * prime + getShowCount();
        long bits = getTimestamp();
        // A long is folded to an int by XOR of its high and low halves. For bits =
        // 0x0000000100000002, bits >>> 32 is 1, the XOR is 0x0000000100000003, and the cast keeps
        // the low half, 3.
        result = result * prime + (int) (bits ^ bits >>> 32);
        result = result * prime + getPriority();
        result = result * prime + getWidth();
        result = result * prime + getHeight();
        result = result * prime + getSlot();
        result = result * prime + getRank();
        // Doubles are hashed by their bit pattern, so 0.0 and -0.0 contribute different values.
        // doubleToLongBits maps every NaN to one pattern, so all NaNs contribute the same value.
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
        // A primitive boolean contributes 79 when true and 97 when false.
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
        // A boxed field contributes 43 when null and its own hashCode otherwise. For a Boolean
        // that is 1231 or 1237, so null, false and true all differ. For a Long it is the same
        // high-low XOR fold used above.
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
        text = getCategory();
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
        // List.hashCode depends on element order, so the same tags in another order usually give a
        // different result.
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
        text = getAlias();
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
     * start and end are joined unchecked, in the order given. setRange(5, 2) stores 5, the
     * separator, then 2, and a negative number keeps its minus sign. The separator is decoded
     * again on every call.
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
     * Each accessor from here on times its own body the same way hashCode does. The print branch
     * never alters the value that is stored or returned.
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

    public void setRatio(double ratio) {
        long startTime = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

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

    public void setLabel(String text) {
        long startTime = System.currentTimeMillis();
        label = text;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setEnabled(Boolean value) {
        long startTime = System.currentTimeMillis();
        enabled = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getCategory() {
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

    public int getLevel() {
        long startTime = System.currentTimeMillis();
        int value = level;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getStgName() {
        long startTime = System.currentTimeMillis();
        String stgName = this.stgName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return stgName;
    }
}
