/*
 * Maps null to an empty string and returns any other input unchanged, printing its elapsed time
 * only above a fixed threshold.
 */
package unnamed;

public class TextGuard {
    public static String nullToEmpty(String content) {
        long st = System.currentTimeMillis();
        if (content == null) {
            content = "";
        }
        long et = System.currentTimeMillis() - st;
        if (et > 1756382154592L) {
            System.out.println(et + "ms)");
        }
        return content;
    }
}
