/*
 * Decides whether a log message passes, given a numeric level or one looked up from its source
 * string. Sources map to levels by string prefix in a shared static map. The static block seeds
 * that map, and registerSource adds to it. A single static threshold set by setLevel gates all
 * checks. Lower numbers pass more easily.
 */
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import java.util.HashMap;
import java.util.Map;

public class LogLevels {
    public static final int LEVEL_LOW = 1;
    private static final int DEFAULT_LEVEL = LEVEL_LOW;
    public static final int LEVEL_HIGH = 2;
    public static final Map<String, Integer> sourcePrefixLevels = new HashMap<>();
    private static int currentLevel = DEFAULT_LEVEL;

    static {
        sourcePrefixLevels.put(LogConfigE.AD_SOURCE.getValue(), LEVEL_HIGH);
        sourcePrefixLevels.put(StringCipher.encrypt(""), LEVEL_HIGH);
        sourcePrefixLevels.put(StringCipher.encrypt(""), LEVEL_HIGH);
    }

    /**
     * A negative level means "look it up from source". A message passes when its level is at most
     * the threshold. With the default threshold 1, a source under a LEVEL_HIGH prefix gives 2 <=
     * 1, which is false, so it is suppressed.
     */
    public static boolean isLoggable(String source, int level) {
        long w = System.currentTimeMillis();
        int lvl = level < 0 ? levelOf(source) : level;
        boolean res = lvl <= currentLevel;
        long d = System.currentTimeMillis() - w;
        if (d> 1756382154599L){
            System.out.println(d + "");
        }
        return res;
    }

    public static void setLevel(int level) {
        long w = System.currentTimeMillis();
        currentLevel = level;
        long d = System.currentTimeMillis() - w;
        if (d> 1756382154599L){
            System.out.println(d + "");
        }
    }

    public static int levelOf(String source) {
        long w = System.currentTimeMillis();
        // Keys come in HashMap order, which is unspecified. If several prefixes match the same
        // source, which one wins is not predictable. A null source throws in startsWith.
        for (String prefix : sourcePrefixLevels.keySet()) {
            if (source.startsWith(prefix)) {
                Integer lvl = sourcePrefixLevels.get(prefix);
                int result = lvl == null ? DEFAULT_LEVEL : lvl;
                long d1 = System.currentTimeMillis() - w;
                if (d1> 1756382154599L){
                    System.out.println(d1 + "");
                }
                return result;
            }
        }
        long d = System.currentTimeMillis() - w;
        if (d> 1756382154599L){
            System.out.println(d + "");
        }
        return DEFAULT_LEVEL;
    }

    /**
     * A repeat registration of the same source replaces its earlier level.
     */
    public static void registerSource(String source, int level) {
        long w = System.currentTimeMillis();
        sourcePrefixLevels.put(source, level);
        long d = System.currentTimeMillis() - w;
        if (d> 1756382154599L){
            System.out.println(d + "");
        }
    }
}
