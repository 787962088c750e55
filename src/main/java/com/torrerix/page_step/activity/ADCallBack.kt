package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

/** Guess-the-song's view of a rewarded video: shown, closed with its reward, or failed. */
interface ADCallBack : BusinessAdLoader.LoadCallback {
    fun showSuccess()

    fun closeAD()

    fun onLogout()

    fun showFail(errMsg: String?)

    override fun onReward(ecpm: Int?) = showSuccess()

    override fun grantReward(ecpm: Int?, sameResource: Boolean?, adType: Int?) = closeAD()

    override fun onFinish() = showFail(null)
}
