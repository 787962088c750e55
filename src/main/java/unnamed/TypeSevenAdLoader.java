package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Baidu's loader for ad type 7 ({@link AdLoaderFactory}). Written from its caller: the network's code for this type
 * is not in the app, so it is the default loader ({@link FeedAdController}), whose load fails at once.
 */
public class TypeSevenAdLoader extends FeedAdController {
    public TypeSevenAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                           AdListener2 listener, AdViewState adViewState, String positionId) {
        super(context, request, configItem, listener, adViewState, positionId);
    }
}
