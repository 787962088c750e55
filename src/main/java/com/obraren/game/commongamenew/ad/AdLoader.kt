package com.obraren.game.commongamenew.ad

/** The game's ad loading; `AdSlotManager.showAd` tells the caller how the shown ad went through [ShowCallback]. */
object AdLoader {
    interface ShowCallback {
        fun onShow()
        fun onFail()
        fun onClose()
    }
}
