/*
 * Holds mutable per-slot data for one ad source: a request id, a nullable success flag, a retry
 * count, identifying strings, a source type, a price, an enabled flag and a URL. Every getter and
 * setter wraps its single field read or write in the same timing block. It records
 * System.currentTimeMillis before the access, computes the elapsed milliseconds after it, and
 * prints that value with an "ms)" suffix only when it exceeds a fixed long threshold. No method
 * validates input or synchronizes, so callers own consistency and cross-thread visibility.
 */
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

public class AdSlotState {
    private String requestId;
    /**
     * Boxed, so it stays null until setSuccess runs; getSuccess hands that null back, and
     * auto-unboxing it into a boolean would throw NullPointerException.
     */
    private Boolean success;
    /**
     * Plain stored value: setRetryCount overwrites it, and nothing in this class increments,
     * resets or bounds it.
     */
    private int retryCount;

    private String appId;
    private String name;
    private String channel;
    private AdSourceType sourceType;
    private double price;
    /**
     * Starts true, so a new slot reads as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;
    private int position = 0;
    private String url;

    /**
     * Integer load-state codes: IDLE is 0, LOADING is 1 and FAILED is -1. Fields of an interface
     * are implicitly public static final, so these are compile-time constants.
     */
    public interface LoadState {
        int IDLE = 0;
        int LOADING = 1;
        int FAILED = -1;
    }

    /**
     * Reads the field between two wall-clock readings, and l is the elapsed milliseconds. Because
     * currentTimeMillis can jump when the system clock changes, l may even be negative. The print
     * runs only when l exceeds the fixed threshold, and the field value is returned either way.
     */
    public String getName() {
        long t = System.currentTimeMillis();
        String ret = name;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    public String getChannel() {
        long t = System.currentTimeMillis();
        String ret = channel;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    public AdSourceType getSourceType() {
        long t = System.currentTimeMillis();
        AdSourceType ret = sourceType;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    public String getAppId() {
        long t = System.currentTimeMillis();
        String ret = appId;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    /**
     * Returns the price exactly as stored, with no rounding or range handling here.
     */
    public double getPrice() {
        long t = System.currentTimeMillis();
        double ret = price;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    public String getRequestId() {
        long t = System.currentTimeMillis();
        String ret = requestId;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    public int getRetryCount() {
        long t = System.currentTimeMillis();
        int ret = retryCount;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    /**
     * Returns the boxed value itself, which is null if setSuccess was never called.
     */
    public Boolean getSuccess() {
        long t = System.currentTimeMillis();
        Boolean ret = success;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    public String getUrl() {
        long t = System.currentTimeMillis();
        String ret = url;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    /**
     * Primitive return, true by default from the field initializer.
     */
    public boolean getEnabled() {
        long t = System.currentTimeMillis();
        boolean ret = enabled;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    /**
     * Setters share the getters' timing block and store the argument as given, null included, with
     * no validation.
     */
    public void setName(String name) {
        long t = System.currentTimeMillis();
        this.name = name;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setChannel(String channel) {
        long t = System.currentTimeMillis();
        this.channel = channel;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setSourceType(AdSourceType sourceType) {
        long t = System.currentTimeMillis();
        this.sourceType = sourceType;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setAppId(String appId) {
        long t = System.currentTimeMillis();
        this.appId = appId;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setPrice(double price) {
        long t = System.currentTimeMillis();
        this.price = price;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setEnabled(boolean enabled) {
        long t = System.currentTimeMillis();
        this.enabled = enabled;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setRequestId(String requestId) {
        long t = System.currentTimeMillis();
        this.requestId = requestId;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * Any int is accepted, negative values included.
     */
    public void setRetryCount(int retryCount) {
        long t = System.currentTimeMillis();
        this.retryCount = retryCount;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * Passing null restores the unset state that getSuccess reports as null.
     */
    public void setSuccess(Boolean success) {
        long t = System.currentTimeMillis();
        this.success = success;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

    public void setUrl(String url) {
        long t = System.currentTimeMillis();
        this.url = url;
        long l = System.currentTimeMillis() - t;
        if (l > 1756382160699L) {
            System.out.println(l + "ms)");
        }
    }

}
