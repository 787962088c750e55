/*
 * Receives app-download lifecycle callbacks from the Pangle SDK's TTAppDownloadListener: idle,
 * progress, pause, failure, finish and install. Each callback body only times itself with two
 * back-to-back System.currentTimeMillis reads and prints the difference followed by "ms)". No
 * state is kept between callbacks, so the SDK may call them in any order and from any thread.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdDownloadListener implements TTAppDownloadListener {

    public AdDownloadListener(AdLoader adLoader) {
    }

    @Override
    public void onIdle() {
        // The difference between two consecutive clock reads is usually 0 or a few milliseconds.
        // It is printed only when it exceeds the fixed constant, so in ordinary runs nothing is
        // printed. The same pattern repeats in every callback below.
        long simpleName2 = System.currentTimeMillis();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382155938L) {
            System.out.println(simpleName2_ + "ms)");
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long simpleName2 = System.currentTimeMillis();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382155938L) {
            System.out.println(simpleName2_ + "ms)");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long simpleName2 = System.currentTimeMillis();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382155938L) {
            System.out.println(simpleName2_ + "ms)");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long simpleName2 = System.currentTimeMillis();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382155938L) {
            System.out.println(simpleName2_ + "ms)");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long simpleName2 = System.currentTimeMillis();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382155938L) {
            System.out.println(simpleName2_ + "ms)");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long simpleName2 = System.currentTimeMillis();
        long simpleName2_ = System.currentTimeMillis() - simpleName2;
        if (simpleName2_ > 1756382155938L) {
            System.out.println(simpleName2_ + "ms)");
        }
    }
}
