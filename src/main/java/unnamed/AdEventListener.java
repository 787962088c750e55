/*
 * Declares the hooks a loading flow calls on a listener: checking whether a loader may be used and
 * comparing two loaders, lifecycle events such as ready, shown, clicked, load error and failure,
 * candidate lists, queueing and event reporting.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdEventListener {
    boolean canUseLoader(AdLoader adLoader);

    void destroy();

    void onAdClicked();

    void onAdReady();

    void onAdSelected(AdLoader adLoader, boolean flag);

    void onAdShown();

    void onCandidates(List<AdCandidate> list);

    void onLoadError(AdLoader adLoader, int code);

    String getAdSource(AdLoader adLoader);

    void addToQueue(AdLoader query, boolean flag);

    boolean isLoading();

    boolean isBetterThan(AdLoader loader1, AdLoader loader2);

    void onFail(String message);

    void reportEvent(String name, String key, String value);
}
