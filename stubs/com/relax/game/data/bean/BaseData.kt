package com.relax.game.data.bean

/** Stand-in for the relax SDK's base of server replies (the SDK is not served): a reply's code and message. */
open class BaseData {
    var code: Int = 0
    var msg: String? = null
}
