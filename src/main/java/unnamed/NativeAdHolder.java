package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.natives.WindNativeAdData;

import java.util.List;

/**
 * A Sigmob native ad as the SDK's style views show it (made by {@link NativeAdLoader} from the loaded ad). Written from
 * its caller: the texts, pictures and button come from the Sigmob ad; the click views are bound to it, and its exposure
 * and taps reach the loader's listener.
 */
public class NativeAdHolder extends NativeAdData<WindNativeAdData> {

    public NativeAdHolder(WindNativeAdData ad, AdListener2 adListener) {
        super(ad, adListener);
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getDescription() {
        return ad.getDesc();
    }

    @Override
    public List<String> getImageUrls() {
        return ad.getImageUrlList();
    }

    @Override
    public int getTagIconRes() {
        return 0;
    }

    @Override
    public String getTagText() {
        return StringCipher.encrypt("");
    }

    @Override
    public String getIconUrl() {
        return ad.getIconUrl();
    }

    @Override
    public String getButtonText() {
        return ad.getCTAText();
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void registerClickViews(ViewGroup container, List<View> clickViews) {
        ad.bindViewForInteraction(container, clickViews, new WindNativeAdData.NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyExposed();
            }

            @Override
            public void onADClicked() {
                handleClick();
            }
        });
    }
}
