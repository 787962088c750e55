package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask2 extends AbstractAdPosition {
    public AdLoadTask2(Snapshot tag, PositionConfigBean config) {
        super(tag, config);
        this.logPrefix = StringCipher.encrypt("") + this.adType + StringCipher.encrypt("") + tag.getTag() + StringCipher.encrypt("") + this.mode + StringCipher.encrypt("");
    }

    @Override
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
        return false;
    }

    @Override
    public boolean isLoaderValid(AdLoader loader) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
        return false;
    }

    @Override
    public void loadAd(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger3.infoMaybeSave(this.tag, this.logPrefix + StringCipher.encrypt(""), this.ready);
        if (this.pendingLoader == null) {
            releaseToCache(this.adUnitKey, loader);
        } else {
            StringBuilder sb = this.logBuilder;
            sb.append(StringCipher.encrypt(""));
            removeLoaderChain(loader, false);
            releaseToCache(this.adUnitKey, loader);
            appendLoader(loader);
        }
        super.loadAd(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void showAd(Activity context, int areaId) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
        return true;
    }

    @Override
    public void onLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (!loader.isLoadSucceeded()) {
            Logger3.info(this.tag, this.logPrefix + loader + StringCipher.encrypt(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382160868L) {
                System.out.println(cost + "");
                return;
            }
            return;
        }
        super.onLoaded(loader);
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1756382160868L) {
            System.out.println(cost2 + "");
        }
    }
}
