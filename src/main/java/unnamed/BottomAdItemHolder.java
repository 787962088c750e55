/*
 * Holds one BottomAdPoolConfig item set at construction and hands it back; the getter also
 * measures how long the field read took.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem bottomAdPoolConfigItem) {
        this.item = bottomAdPoolConfigItem;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem result = item;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // The elapsed time is printed only above this constant, so a read of a few milliseconds
        // prints nothing.
        if (duration > 1756382160990L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
}
