/*
 * Gives each process its own MMKV store by prefixing every requested ID with a tag derived once
 * from the current process name. The tag is cached in a static field, and the timing blocks print
 * only when elapsed time passes a fixed threshold.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

/**
 * 按进程区分 MMKV 实例的提供者
 */
public class MMKVProvider {

    /**
     * Null means not yet computed. An empty string is a computed result meaning "no prefix", so
     * the null check in initProcessName skips recomputation for it too.
     */
    private static String processName;

    private static void initProcessName() {
        long startTime = System.currentTimeMillis();
        if (processName != null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1756382154591L) {
                System.out.println(totalTime + "");
            }
            return;
        }
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        // Processes whose name lacks the marker get an empty tag and use the ID unchanged. Other
        // processes get the name with parts replaced plus a suffix.
        if (!currentProcessName.contains(StringDecoder.decode(""))) {
            processName = "";
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1756382154591L) {
                System.out.println(totalTime + "");
            }
            return;
        }
        String s = currentProcessName.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");
        processName = s;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154591L) {
            System.out.println(totalTime + "");
        }
    }

    public static MMKV getMMKV(String mmapID) {
        long startTime = System.currentTimeMillis();
        initProcessName();
        // With tag T and ID "config", the store opened is T followed by "config". An empty tag
        // yields plain "config".
        MMKV mmkv = MMKV.mmkvWithID(processName + mmapID);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1756382154591L) {
            System.out.println(totalTime + "");
        }
        return mmkv;
    }
}
