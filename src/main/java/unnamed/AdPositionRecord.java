/*
 * Holds one mutable record of plain values (texts, counts, numbers, flags and timestamps), each
 * read and written through its own getter and setter with no validation on any write. A few
 * methods derive results from shared state. getDuration and remainingTime both subtract baseTime,
 * so baseTime should be set before either result is read. classifyCode writes code and then
 * category together, while toCodeString only formats the int it is given. Every method wraps its
 * one step in the same wall-clock timing check, and the class has no synchronization of its own.
 */
package unnamed;

public class AdPositionRecord {
    /**
     * Holds the same value as the -1 branch in toCodeString, but that method compares against a
     * literal, so changing this constant alone does not change its behaviour.
     */
    public static final int MINUS_ONE = -1;
    /**
     * Several severity constants share a value. SEVERITY_MID and SEVERITY_MEDIUM are both 2, and
     * SEVERITY_MINIMAL, SEVERITY_NONE and the private FALLBACK_SEVERITY are all 4, so a caller
     * comparing by value cannot tell these names apart.
     */
    public static final int SEVERITY_MID = 2;
    private static final int FALLBACK_SEVERITY = 4;
    public static final int SEVERITY_MINIMAL = 4;
    public static final int SEVERITY_NONE = 4;
    private static final int DEFAULT_LEVEL = 1;
    /**
     * The values 1 to 4 of SEVERITY_HIGH, SEVERITY_MEDIUM, SEVERITY_LOW and SEVERITY_NONE equal
     * the category numbers that classifyCode assigns, but classifyCode writes literals rather than
     * these constants.
     */
    public static final int SEVERITY_HIGH = 1;
    /**
     * Matches the value that toCodeString routes through StringDecoder.encrypt; like MINUS_ONE, it
     * is compared there by literal.
     */
    public static final int EMPTY_CODE = -2;
    private static final int LEGACY_LEVEL = 2;
    private static final int FALLBACK_LEVEL = 3;
    public static final int SEVERITY_MEDIUM = 2;
    public static final int SEVERITY_LOW = 3;
    /**
     * Written both by setCode and by classifyCode, which stores it before choosing a category.
     */
    private int code;
    private int type;
    private int retries;
    private int priority;
    private String title;
    /**
     * Read back through getRatio, since no getter is named after this field.
     */
    private double weight;
    private String summary;
    private String label;
    /**
     * Shared start point: getDuration subtracts it from endTime and remainingTime subtracts it
     * from deadline. It stays 0 until setBaseTime runs, and in that case both results equal the
     * raw end or deadline value.
     */
    private long baseTime;
    private boolean enabled;
    private String host;
    /**
     * Holds 1 to 4 when written by classifyCode, but setCategory accepts any int, and the field is
     * 0 before either runs.
     */
    private int category;
    private String message;
    private int count;
    private String content;
    private String url;
    private String path;
    private String origin;
    private String key;
    private int flags;
    private double score;
    /**
     * Boxed, so it has three states: null until setCached is called, then true or false. A caller
     * that unboxes getCached() into a boolean while the field is still null gets a
     * NullPointerException.
     */
    private Boolean cached;
    private int offset;
    private String prefix;
    private long timeout;
    private String description;
    private String token;
    private String source;
    private double rate;
    private long endTime;
    /**
     * Boxed so that null can stand for no deadline; remainingTime checks for null before unboxing
     * it.
     */
    private Long deadline;
    private int mode;
    private boolean visible;
    private String hint;
    private int index;

    public void setKey(String value) {
        // Each accessor reads System.currentTimeMillis before and after its single read or write.
        // It prints the difference to standard output only when that difference exceeds the fixed
        // threshold in the comparison. The timing never changes the value stored or returned.
        long st = System.currentTimeMillis();

        // Stores the reference as given; null and empty strings are accepted unchanged.
        this.key = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setIndex(int value) {
        long st = System.currentTimeMillis();

        this.index = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setTimeout(long value) {
        long st = System.currentTimeMillis();

        this.timeout = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setVisible(boolean value) {
        long st = System.currentTimeMillis();

        this.visible = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Returns null until setUrl is called, because reference fields start as null.
     */
    public String getUrl() {
        long st = System.currentTimeMillis();

        String v = url;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    



    public void setPath(String value) {
        long st = System.currentTimeMillis();

        this.path = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setSummary(String value) {
        long st = System.currentTimeMillis();

        this.summary = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Returns 0.0 until setRate has been called; the value is never range-checked.
     */
    public double getRate() {
        long st = System.currentTimeMillis();

        double v = rate;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setToken(String value) {
        long st = System.currentTimeMillis();

        this.token = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Changing this after endTime or deadline were set shifts the results of getDuration and
     * remainingTime. Both read it at call time rather than keeping a stored difference.
     */
    public void setBaseTime(long value) {
        long st = System.currentTimeMillis();

        this.baseTime = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public String getPath() {
        long st = System.currentTimeMillis();

        String v = path;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public String getHost() {
        long st = System.currentTimeMillis();

        String v = host;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setTitle(String value) {
        long st = System.currentTimeMillis();

        this.title = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public String getToken() {
        long st = System.currentTimeMillis();

        String v = token;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Returns 0, the int default, if neither setCategory nor classifyCode has run, which is
     * outside the 1 to 4 that classifyCode produces.
     */
    public int getCategory() {
        long st = System.currentTimeMillis();

        int v = category;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setOffset(int value) {
        long st = System.currentTimeMillis();

        this.offset = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Stays false until setEnabled(true) is called.
     */
    public boolean isEnabled() {
        long st = System.currentTimeMillis();

        boolean v = enabled;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setSource(String value) {
        long st = System.currentTimeMillis();

        this.source = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public String getSource() {
        long st = System.currentTimeMillis();

        String v = source;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Bypasses classifyCode, so it can leave category out of step with code until classifyCode
     * next overwrites it.
     */
    public void setCategory(int value) {
        long st = System.currentTimeMillis();

        this.category = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public String getOrigin() {
        long st = System.currentTimeMillis();

        String v = origin;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public long getBaseTime() {
        long st = System.currentTimeMillis();

        long v = baseTime;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public int getRetries() {
        long st = System.currentTimeMillis();

        int v = retries;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setMode(int value) {
        long st = System.currentTimeMillis();

        this.mode = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public int getIndex() {
        long st = System.currentTimeMillis();

        int v = index;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public String getMessage() {
        long st = System.currentTimeMillis();

        String v = message;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setDescription(String value) {
        long st = System.currentTimeMillis();

        this.description = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public int getPriority() {
        long st = System.currentTimeMillis();

        int v = priority;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setCached(Boolean value) {
        long st = System.currentTimeMillis();

        this.cached = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public int getType() {
        long st = System.currentTimeMillis();

        int v = type;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setPrefix(String value) {
        long st = System.currentTimeMillis();

        this.prefix = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Turns an int into text through three branches tested in order. -2 returns whatever
     * StringDecoder.encrypt yields for an empty input, -1 returns String.valueOf(-1), and any
     * other value falls through to String.valueOf. So 42 gives "42", and -1 gives "-1", the same
     * text the fallthrough would produce. Each branch runs its own timing check before returning,
     * so a new branch needs one too. No field is read.
     */
    public String toCodeString(int value) {
        long st = System.currentTimeMillis();

        String r1;
        // Only -2 takes a path that is not plain decimal formatting.
        if (value == -2) {
            r1 = StringDecoder.encrypt("");
long et0 = System.currentTimeMillis();if((et0-st)>1756382160948L) { System.out.println((et0-st)+""); }
return r1;
        } else if (value == -1) {
            r1 = String.valueOf(-1);
long et1 = System.currentTimeMillis();if((et1-st)>1756382160948L) { System.out.println((et1-st)+""); }
return r1;
        }
        r1 = String.valueOf(value);
long et2 = System.currentTimeMillis();if((et2-st)>1756382160948L) { System.out.println((et2-st)+""); }
return r1;
    }

    


    /**
     * Returns deadline minus baseTime, in whatever unit the two were set, or -1 when no deadline
     * is set. For deadline 5000 and baseTime 3000 the result is 2000. For deadline 2000 and
     * baseTime 3000 it is -1000, because a past deadline is not clamped.
     */
    public long remainingTime() {
        long st = System.currentTimeMillis();

        if (deadline != null) {
            // Unboxes deadline, which the null check above guards. Long subtraction wraps on
            // overflow rather than throwing.
            long r = deadline - baseTime;
long et0 = System.currentTimeMillis();if((et0-st)>1756382160948L) { System.out.println((et0-st)+""); }
return r;
        }
long et1 = System.currentTimeMillis();if((et1-st)>1756382160948L) { System.out.println((et1-st)+""); }
return -1L;
    }

    


    public String getKey() {
        long st = System.currentTimeMillis();

        String v = key;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Replaces the whole int; no bits are masked or merged with the previous value.
     */
    public void setFlags(int value) {
        long st = System.currentTimeMillis();

        this.flags = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public int getCode() {
        long st = System.currentTimeMillis();

        int v = code;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setRate(double value) {
        long st = System.currentTimeMillis();

        this.rate = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Stores the code, then maps it to a category through three tests in order. 501, 502, 503,
     * 504, 506 and 507 give 1; 500, 505 and 509 give 2; any value of 1000 or more gives 3. All
     * others, including 508, 0 and negatives, give 4. For example, 503 gives 1, 505 gives 2, 1200
     * gives 3 and 404 gives 4. Both fields change through their setters, so each runs its own
     * timing check.
     */
    public void classifyCode(int value) {
        long st = System.currentTimeMillis();

        // The code is stored first and unconditionally, so the new code is kept whichever category
        // follows.
        setCode(value);  
        if (value == 503 || value == 501 || value == 502 || value == 504 || value == 507 || value == 506) {
            setCategory(1);
        } else if (value == 500 || value == 509 || value == 505) {
            setCategory(2);
        } else if (value >= 1000) {
            setCategory(3);
        } else {
            setCategory(4);
        }
long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setType(int value) {
        long st = System.currentTimeMillis();

        this.type = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setHost(String value) {
        long st = System.currentTimeMillis();

        this.host = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Returns the weight field that setWeight writes; no separate ratio is computed or stored.
     */
    public double getRatio() {
        long st = System.currentTimeMillis();

        double v = weight;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Passing null clears the deadline, after which remainingTime returns -1.
     */
    public void setDeadline(Long value) {
        long st = System.currentTimeMillis();

        this.deadline = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Read only by getEndTime and getDuration; it has no effect on remainingTime.
     */
    public void setEndTime(long value) {
        long st = System.currentTimeMillis();

        this.endTime = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setMessage(String value) {
        long st = System.currentTimeMillis();

        this.message = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public boolean isVisible() {
        long st = System.currentTimeMillis();

        boolean v = visible;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public String getHint() {
        long st = System.currentTimeMillis();

        String v = hint;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setCount(int value) {
        long st = System.currentTimeMillis();

        this.count = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Computes endTime minus baseTime on every call, with no check that both were set or that the
     * end is later. For baseTime 1000 and endTime 1500 it returns 500. With endTime still at its
     * default of 0 and baseTime 1000, it returns -1000.
     */
    public long getDuration() {
        long st = System.currentTimeMillis();

        long v = endTime - baseTime;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setScore(double value) {
        long st = System.currentTimeMillis();

        this.score = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setLabel(String value) {
        long st = System.currentTimeMillis();

        this.label = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * May return null when setCached was never called or was given null.
     */
    public Boolean getCached() {
        long st = System.currentTimeMillis();

        Boolean v = cached;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public long getTimeout() {
        long st = System.currentTimeMillis();

        long v = timeout;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public int getFlags() {
        long st = System.currentTimeMillis();

        int v = flags;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public String getLabel() {
        long st = System.currentTimeMillis();

        String v = label;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public String getDescription() {
        long st = System.currentTimeMillis();

        String v = description;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public String getSummary() {
        long st = System.currentTimeMillis();

        String v = summary;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public double getScore() {
        long st = System.currentTimeMillis();

        double v = score;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public long getEndTime() {
        long st = System.currentTimeMillis();

        long v = endTime;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Changes code without updating category; use classifyCode instead when the two must agree.
     */
    public void setCode(int value) {
        long st = System.currentTimeMillis();

        this.code = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Returns the boxed value, so null means no deadline is set.
     */
    public Long getDeadline() {
        long st = System.currentTimeMillis();

        Long v = deadline;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setContent(String value) {
        long st = System.currentTimeMillis();

        this.content = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public String getTitle() {
        long st = System.currentTimeMillis();

        String v = title;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public int getMode() {
        long st = System.currentTimeMillis();

        int v = mode;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public int getOffset() {
        long st = System.currentTimeMillis();

        int v = offset;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public int getCount() {
        long st = System.currentTimeMillis();

        int v = count;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    /**
     * Any int is stored; no range or ordering is enforced.
     */
    public void setPriority(int value) {
        long st = System.currentTimeMillis();

        this.priority = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public String getPrefix() {
        long st = System.currentTimeMillis();

        String v = prefix;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }

    


    public void setHint(String value) {
        long st = System.currentTimeMillis();

        this.hint = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setOrigin(String value) {
        long st = System.currentTimeMillis();

        this.origin = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * The value is neither validated nor parsed; getUrl returns exactly this reference.
     */
    public void setUrl(String value) {
        long st = System.currentTimeMillis();

        this.url = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setRetries(int value) {
        long st = System.currentTimeMillis();

        this.retries = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    public void setEnabled(boolean value) {
        long st = System.currentTimeMillis();

        this.enabled = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Any double, including NaN, infinities and negatives, is stored as is and read back through
     * getRatio.
     */
    public void setWeight(double value) {
        long st = System.currentTimeMillis();

        this.weight = value;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
    }

    


    /**
     * Returns null until setContent runs.
     */
    public String getContent() {
        long st = System.currentTimeMillis();

        String v = content;
        long et = System.currentTimeMillis();if((et-st)>1756382160948L) { System.out.println((et-st)+""); }
        return v;
    }
}
