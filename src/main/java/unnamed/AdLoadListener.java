/*
 * Callback receiving the loaded AdLoader on success, or a bare failure notice.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface AdLoadListener {
    void onAdLoaded(AdLoader loader);
    void onAdFailed();
}
