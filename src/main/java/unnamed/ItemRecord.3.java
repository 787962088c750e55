package unnamed;

import java.util.List;

/**
 * Record of many fields read and written through accessors. Fields such as reference, caption4,
 * digest and duration2 are used here but declared in TapTargetContent, not in this class. Several
 * accessors read or write a field whose name differs from the accessor's own.
 */
public class ItemRecord extends TapTargetContent {
    public static final int PRIORITY_TWO = 2;
    public static final int CODE_ONE = 1;
    /**
     * Each key is decoded once, at class initialization. Several pairs are built from identical
     * encoded input: STRING_KEY_10 and STRING_KEY_2, STRING_KEY_1 and STRING_KEY_9, STRING_KEY_11
     * and STRING_KEY_3.
     */
    public static final String STRING_KEY_10 = StringDecoder.decode("dw==");
    public static final String STRING_KEY_1 = StringDecoder.decode("dg==");
    public static final int KIND_THREE = 3;
    public static final int FLAG_ONE = 1;
    public static final String STRING_KEY_12 = StringDecoder.decode("JFwU");
    public static final int LEVEL_HIGH = 4;
    public static final String STRING_KEY_7 = StringDecoder.decode("cQ==");
    /**
     * Has the same value, 3, as KIND_THREE, so the two cannot be told apart by value.
     */
    public static final int KIND_ADVANCED = 3;
    public static final String STRING_KEY_11 = StringDecoder.decode("dQ==");
    public static final String STRING_KEY_3 = StringDecoder.decode("dQ==");
    public static final String STRING_KEY_4 = StringDecoder.decode("dA==");
    public static final String STRING_KEY_9 = StringDecoder.decode("dg==");
    public static final String STRING_KEY_2 = StringDecoder.decode("dw==");
    public static final int CODE_ZERO = 0;
    public static final int FLAG_ZERO = 0;
    /**
     * -1 lies outside the other CODE values, 0 and 1.
     */
    public static final int CODE_NONE = -1;
    public static final int KIND_ONE = 1;
    /**
     * LEVEL_FOUR, LEVEL_HIGH and MODE_FOUR all equal 4, and CODE_ONE, FLAG_ONE and KIND_ONE all
     * equal 1.
     */
    public static final int LEVEL_FOUR = 4;
    public static final int KIND_TWO = 2;
    public static final int LEVEL_MEDIUM = 2;
    public static final String STRING_KEY_13 = StringDecoder.decode("NFwU");
    public static final String STRING_KEY_5 = StringDecoder.decode("cw==");
    public static final String STRING_KEY_6 = StringDecoder.decode("cg==");
    public static final String STRING_KEY_14 = StringDecoder.decode("JFwE");
    public static final int MODE_FOUR = 4;
    public static final String STRING_KEY_8 = StringDecoder.decode("cA==");

    private List<String> labels;
    private String enabled;
    private String author;
    private String apiLabel;
    private String isbn;
    private String label7;
    private String authorName;
    private String author2;
    private Boolean available;
    private String category;
    private boolean visible;
    private String brand;
    private int sortOrder;
    private Boolean enabled2;
    private int count;
    private int level;
    private String code;
    private Long deadline;
    private double weight;
    private String region;
    private int priority;
    private String coverUrl;
    private String owner;
    private String borrower;
    private int count2;
    private String coverType;
    private String barcode;
    private boolean hidden;
    private String description4;
    private String checksumText;
    private int pageCount;
    private String content;
    private int height;
    private String format;
    private int width;
    private String caption5;
    private long addedAt;
    private boolean archived;
    private Double price2;
    private String code2;
    private String archived2;
    private String alias;
    private List<String> aliases;
    private long endTime;
    private String headerText;
    private String footerText;
    private int level2;
    private int chapter;
    private Double bias;
    private String alias2;
    private long releaseTime;
    private String coverAlt;
    private String result;
    private String description2;
    private long deadline2;
    private String description3;
    private String bucket;
    private String binding;
    private String checksum;
    private long duration3;
    private String aliases2;
    private int offset;
    private String alias3;
    private double weight2;
    private String subtitle2;
    private String header;
    private String displayNameText;
    private boolean pinned;
    private int index;
    private double scale;
    private String caption3;
    private String approved;
    private int index4;

    /**
     * Builds a new ItemRecord through setters whose names often differ from the getter feeding
     * them: getImageUrl feeds setTitle, and getTitle feeds setName. The pairing decides which
     * field holds which value in the copy, so realigning a pair by name changes what gets copied.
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
                copy.setStgId(getHeader());
                copy.setMessage(getMessage());
                copy.setReferrer(getCategory());
                copy.setIcon(getBody());
                copy.setSubtitle2(getCode());
                copy.setPosition(getPriority());
                copy.setLabel2(getAdPosName());
                copy.setName2(getKind());
                copy.setModuleNameRaw(getText3());
                copy.setSequence(getSequence());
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
                copy.setModuleIdInt(getPageCount2());
                copy.setVisible(getConfidence());
                copy.setWeight(getWeight());
                copy.setToken2(getTitle3());
                copy.setDeviceId(getCrowdId());
                copy.setVersion(getLanguage());
                copy.setCategory(getCaption2());
                copy.setNote(getAuthor());
                copy.setTimestamp(getTimeout());
                copy.setDuration2(getPausedAt());
                copy.setStartTime(getTimestamp());
                copy.setLocalTimestamp(getElapsedMs());
                copy.setEndTime(getSize());
                copy.setStartTimestamp(getStartUptime());
                // The null check comes first because the conditional mixes a Long with 0L.
                // Unboxing a null show limit would throw, so a missing value reaches setDeadline
                // as 0L.
                copy.setDeadline(getShowLimitLong() != null ? getShowLimitLong() : 0L);
                copy.setLanguage(getKey());
                copy.setTag(getNote());
                copy.setLimitDouble(getTags2());
                copy.setPath(getVadPosName());
                copy.setFooter(getSignature());
                copy.setToken(getDescription2());
                copy.setProgress(getRatio());
                copy.setAuthor(getAuthor2());
                // getCost returns the bias field, which may be null. Without the check,
                // doubleValue would throw on a record whose bias was never set.
                copy.setPredictEcpm(getCost() != null ? getCost().doubleValue() : 0.0d);
                copy.setEncoding(getTitle2());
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
                copy.setExtraJson(getPayload());
                copy.setValue(getMessage2());
                copy.setWidth(getWidth());
                copy.setPredictIdRaw(getCode2());
                copy.setPredictEcpmMapJson(getUrl());
                copy.setEcpmFloor(getPriority4());
                copy.setHeader(getDescription());
                copy.setLabels(getTags());
                copy.setItems(getTags3());
                copy.setUsePresetCache(isUsePresetCache());
                copy.setSubtitle3(getSubtitle2());
                // Each of these three Boolean getters may return null, and the copy receives FALSE
                // instead. After copying, an unset flag and a false flag look the same.
                copy.setActive(getOptional() != null ? getOptional() : Boolean.FALSE);
                copy.setEnabledFlag(getEnabled() != null ? getEnabled() : Boolean.FALSE);
                copy.setEnabled(getSecure() != null ? getSecure() : Boolean.FALSE);
                copy.setAutoStrategyType(getQuota());
                // debugEnabled and emailText are assigned straight to the fields, bypassing any
                // setter. The same holds for code2 and owner below.
                copy.debugEnabled = debugEnabled;
                copy.setPinned(isEnabled2());
                copy.emailText = emailText;
                copy.setSummary2(getSessionId());
                copy.setSource(getName2());
                copy.setUseLocalStgReason(getMode());
                copy.setReady(isReady());
                copy.setPageCount(getPageCount());
                copy.setCode(getChecksum());
                copy.setLabel3(getLabel2());
                copy.setRating(getOriginalEcpm());
                copy.setScale(getProgress());
                copy.setCrowdLevel(getHeight());
                copy.setPriority(getPriority3());
                copy.code2 = code2;
                copy.owner = owner;
                copy.setEndpoint(getPriority2());
                copy.setDepth2(getRank());
                copy.setMode(getSlot());
                // getPrice returns the nullable price2 field, so a record without a price is
                // copied with a score of 0.0.
                copy.setScore(getPrice() != null ? getPrice().doubleValue() : 0.0d);
                copy.setSortType(getItemCount());
                // A null result is copied as FALSE, following the same rule as the other Boolean
                // getters above.
                copy.setResult(getResult() != null ? getResult() : Boolean.FALSE);
                copy.setScale2(getEcpmLimit());
                copy.setSortOrder(getCount3());
                // Every accessor repeats this timing wrapper. The message prints only when elapsed
                // exceeds 1756382160951 ms, so a call of any ordinary length writes nothing. Some
                // methods compare against 1756382160956 instead, which behaves the same for any
                // real duration.
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
                return copy;
    }


    /**
     * Stores the caption into alias3; no field named display exists in this class.
     */
    public void setDisplay(String caption) {
                long e = System.currentTimeMillis();
                alias3 = caption;
                long elapsed = System.currentTimeMillis() - e;
                if (elapsed > 1756382160951L) {
                    System.out.println(elapsed + "ms)");
                }
    }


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
     * Writes the duration2 field, not a field named timestamp.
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
     * Returns the isbn field.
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
     * Writes caption4, which is declared in TapTargetContent.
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
     * Writes digest, which is declared in TapTargetContent.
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
     * Writes the String field enabled. That field is separate from the Boolean enabled2.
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
     * Returns null while bias is unset, so callers must check before unboxing, as copy does.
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
     * Writes description4, which copy fills from getDescription2.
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
     * Returns caption5; copy passes this value to setVersion.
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
     * Writes index4; copy passes getPriority here.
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
     * Returns footerText; copy passes it to setName2.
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
     * Writes hidden; copy passes isEnabled here, so this flag holds the source's isEnabled value.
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
     * Returns null while price2 is unset, so callers must check before unboxing, as copy does.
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

}
