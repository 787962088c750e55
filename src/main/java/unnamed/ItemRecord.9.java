package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Plain holder of item fields. Every accessor times its own field access with
 * System.currentTimeMillis and prints the span only past a fixed bound, so reads and writes behave
 * like direct field access.
 */
public class ItemRecord extends TapTargetContent {
    public static final int TYPE_NONE = 0;
    public static final int FLAG_ONE = 1;
    public static final int KIND_FOUR  = 3;

    private String description;
    private int offset;
    private String reference;
    private String endpoint;
    private String name;
    private String searchKey;
    private int count;
    private long timestamp;
    private String hint;
    private List<String> items;
    private String tag;
    @Deprecated
    private String legacyCode;
    private double weight;
    private boolean enabled;
    private int retryCount;
    private double scale;
    private String label;
    private String caption;
    private int index;
    private JSONObject payload;
    private String owner;
    private String code;
    private String value;
    private String title;
    private String secondaryCode;
    private int level;
    private int depth;
    private long duration;
    private String checked;
    private java.lang.Boolean active;
    private String detail;
    private int mode;
    private String author;
    private String debugHint;
    private boolean pinned;
    /**
     * Until assigned, ratio, baseValue and threshold read as -1.0, a value distinct from a genuine
     * zero.
     */
    private double ratio = -1.0;
    private double baseValue = -1.0;
    private double threshold = -1.0;
    private int priority = 0;
    /**
     * Starts unbounded at Integer.MAX_VALUE. setLimit stores any int, including zero or negatives,
     * without a check.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * Sampled once, when the instance is constructed. Later changes in DeviceState are not picked
     * up, and isReady2 returns this snapshot.
     */
    private boolean ready = DeviceState.isReady();

    /**
     * Returns legacyCode, the deprecated field, unchanged. Null stays null until something assigns
     * it.
     */
    @Deprecated
    public String getOldCode() {
        long startTime = System.currentTimeMillis();
        String result = legacyCode;
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when the measured span exceeds this literal, and a single field read
        // stays far below it. The timing wraps the read without altering the returned value.
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setEndpoint(String endpoint) {
        long startTime = System.currentTimeMillis();
        this.endpoint = endpoint;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getTitle2() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        int result = retryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public String getLabel2() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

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
     * Accepts any double, so NaN or a negative value replaces the -1.0 default with no check.
     */
    public void setThreshold2(double val) {
        long startTime = System.currentTimeMillis();
        threshold = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getName2() {
        long startTime = System.currentTimeMillis();
        String result = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setScale3(double val) {
        long startTime = System.currentTimeMillis();
        scale = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setOffset(int pos) {
        long startTime = System.currentTimeMillis();
        offset = pos;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = ratio;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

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
     * Reports the constructor-time snapshot in ready, not a fresh DeviceState query.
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
        // The zero test is an exact comparison. A confidence of -0.0 also falls back to the
        // weight, while NaN or any tiny nonzero confidence such as 1e-12 is returned unchanged.
        double result = getConfidence();
        if (result == 0.0) {
            result = getWeight();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isEnabled2() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setWeight(double weight) {
        long startTime = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setValue(String val) {
        long startTime = System.currentTimeMillis();
        value = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        // Returns the reference field. The class has no field named key.
        String result = reference;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setLimit(int val) {
        long startTime = System.currentTimeMillis();
        limit = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public double getBaseValue() {
        long startTime = System.currentTimeMillis();
        double result = baseValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public int getPriority4() {
        long startTime = System.currentTimeMillis();
        int result = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setItems(List<String> items) {
        long startTime = System.currentTimeMillis();
        // Keeps the caller's list reference, not a copy, so later changes to that list show
        // through this record. Null is stored as given.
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

    public int getCount3() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
