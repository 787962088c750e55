/*
 * Holds one ad click as a mutable bean with a click id, the package name of the advertised app and
 * the click time, and Gson maps the last two by their serialized names. Each accessor reads or
 * writes a single field with no checks. isExpired compares the stored time with the current wall
 * clock, so clickTime must hold epoch milliseconds for the result to mean anything.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdClickInfo {
    /**
     * It has no SerializedName, so under Gson's default naming it is matched by its own field
     * name.
     */
    private String     clickId;
    @SerializedName("adAppPackageName")
    private String     adAppPackageName;
    @SerializedName("clickTime")
    private long       clickTime;

    public String getAdAppPackageName() {
        long startTime = System.currentTimeMillis();
        String t = adAppPackageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
        return t;
    }

    public void setClickTime(long t) {
        long startTime = System.currentTimeMillis();
        this.clickTime = t;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // The quote after the package name and the closing brace are appended here, around the two
        // fixed prefixes.
        String s = StringDecoder.decode("") + adAppPackageName + '\''
                + StringDecoder.decode("") + clickTime + "}";
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    public String getClickId() {
        long startTime = System.currentTimeMillis();
        String t = clickId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
        return t;
    }

    public void setClickId(String t) {
        long startTime = System.currentTimeMillis();
        this.clickId = t;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
    }

    public long getClickTime() {
        long startTime = System.currentTimeMillis();
        long t = clickTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
        return t;
    }

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        // A click expires once 72 hours have passed. 72 * 3600 * 1000 = 259,200,000 ms fits in an
        // int, so the product cannot overflow. A click at time T is expired from T + 259,200,000
        // onward. A clickTime in the future gives a negative difference and is not expired.
        boolean v = System.currentTimeMillis() - clickTime >= 72 * 3600 * 1000;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
        return v;
    }

    public void setAdAppPackageName(String v) {
        long startTime = System.currentTimeMillis();
        this.adAppPackageName = v;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160831L) {
            System.out.println(elapsed + "");
        }
    }
}
