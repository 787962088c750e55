/*
 * Shows an ad at a given position: it runs the base controller's steps, then picks a display
 * delegate and prepares it.
 */
package unnamed

import android.content.Context

class PositionAdManager(context : Context) : AdBaseController(context){

    override fun showAd(
        adPosition: String,
        reward: Boolean,
        autoReward: Boolean,
        adBack: AdCallback3
    ) {
        super.showAd(adPosition, reward, autoReward, adBack)
        // When autoReward is true the delegate is AdDisplay, otherwise AdWrapper.
        adDelegate = if (autoReward) AdDisplay(
            context, adPosition, null, this
        ) else AdWrapper(context, adPosition, null, this)
        adDelegate?.prepare()
    }

}
