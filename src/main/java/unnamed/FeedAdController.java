/*
 * Platform loader that changes only logging and release. logEvent logs the source id instead of
 * the platform when the source id is set and differs from a fixed value. onRelease runs the
 * parent's release first and then logs the source id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class FeedAdController extends PlatformAdLoader {
    public FeedAdController(Context context, AdRequest request, PositionConfigBean.PositionConfigItem posId, AdListener2 listener, AdViewState adItemKey, String key) {
        super(context, request, posId, listener, adItemKey, key);
    }

    @Override
    public void logEvent(String from) {
        long start = System.currentTimeMillis();
        String logPlatform = this.adPlatform;
        // An empty source id, or one equal to the fixed value, keeps the platform name in the log.
        if (!TextUtils.isEmpty(this.sourceId) && !StringCipher.encrypt("").equals(this.sourceId)) {
            logPlatform = this.sourceId;
        }

        // Locale.CHINA fixes how numbers are formatted, so the output does not depend on the
        // device locale.
        String output = String.format(Locale.CHINA, StringCipher.encrypt(""), FeedAdController.class.getSimpleName(), this.platformName, this.requestInfo, logPlatform);
        Logger3.error(this.logTag, output);
        long end = System.currentTimeMillis() - start;
        if (end > 1756382160893L) {
            System.out.println(end + "");
        }

    }

    @Override
    public void onRelease() {
        long start = System.currentTimeMillis();
        // The parent's release runs before the source id is logged.
        super.onRelease();
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + this.sourceId);
        String output = StringCipher.encrypt("") + this.sourceId + StringCipher.encrypt("") + this.adPlatform + StringCipher.encrypt("");
        long end = System.currentTimeMillis() - start;
        if (end > 1756382160893L) {
            System.out.println(end + "");
        }

    }
}
