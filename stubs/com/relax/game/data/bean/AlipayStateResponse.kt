package com.relax.game.data.bean

/** Stand-in for the relax SDK's reply to "is an Alipay account bound": [data] is absent when the server gave none. */
class AlipayStateResponse : BaseData() {
    var data: Data? = null

    class Data {
        var bind: Boolean = false
    }
}
