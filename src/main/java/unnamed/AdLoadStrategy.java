/*
 * Contract for a load strategy: it reports a loader type, runs a load on an AdLoader, and reports
 * string events through Callback2.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface AdLoadStrategy {
    int getLoaderType();

    void load(
            AdLoader loader,
            Callback2 callback
    );

    interface Callback2 {
        void onResult(String event);
    }

    void setCallback(Callback2 callback);
}
