/*
 * Wraps each overridden loader call and the channel-name getter in wall-clock timing. It prints
 * the elapsed milliseconds only when they pass a fixed threshold. Arguments, results and the name
 * given at construction pass through unchanged.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class TimedChannelLoader extends AdLoaderBase {
    private final String channelName;

    public TimedChannelLoader(String name) {
        channelName = name;
    }

    @Override
    public boolean load(AdLoader adLoader) {
        long d1 = System.currentTimeMillis();
        boolean result = super.load(adLoader);
        long elapsed = System.currentTimeMillis() - d1;
        // The printed line is only the number followed by "ms)" and does not say which call was
        // slow.
        if (elapsed > 1756382160933L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public String getChannelName() {
        long d1 = System.currentTimeMillis();
        // Only a field read falls between the two clock readings here, unlike the other methods,
        // which time a superclass call.
        String x = channelName;
        long elapsed = System.currentTimeMillis() - d1;
        if (elapsed > 1756382160933L) {
            System.out.println(elapsed + "ms)");
        }
        return x;
    }

    @Override
    public void onLoadFinished(AdLoader adLoader, boolean z) {
        long d1 = System.currentTimeMillis();
        // The boolean is forwarded untouched, and nothing is returned.
        super.onLoadFinished(adLoader, z);
        long elapsed = System.currentTimeMillis() - d1;
        if (elapsed > 1756382160933L) {
            System.out.println(elapsed + "ms)");
        }
    }
    @Override
    public int getPriority() {
        long d1 = System.currentTimeMillis();
        int x = super.getPriority();
        long elapsed = System.currentTimeMillis() - d1;
        if (elapsed > 1756382160933L) {
            System.out.println(elapsed + "ms)");
        }
        return x;
    }
    @Override
    public void setPriority(int priority) {
        long d1 = System.currentTimeMillis();
        // The timing wraps only the superclass setter, so the new priority shows up through
        // getPriority as the superclass stores it.
        super.setPriority(priority);
        long elapsed = System.currentTimeMillis() - d1;
        if (elapsed > 1756382160933L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
