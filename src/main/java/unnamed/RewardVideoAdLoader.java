/*
 * A reward video ad adapter that passes all of its constructor arguments up unchanged and always
 * reports REWARD_VIDEO as its ad source type.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdLoader extends RewardVideoAdapter {

    public RewardVideoAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adEventListener, AdViewState adViewState, String unitId) {
        super(context, adRequest, positionConfigItem, adEventListener, adViewState, unitId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The elapsed time covers only the assignment of the constant.
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The message is printed only when the elapsed milliseconds exceed this fixed limit.
        if (elapsed > 1756382152869L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }
}
