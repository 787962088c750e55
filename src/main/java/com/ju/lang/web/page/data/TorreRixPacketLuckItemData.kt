package com.ju.lang.web.page.data

/** One cell of the lottery grid: whether it is the draw button, and the prize it shows. */
data class TorreRixPacketLuckItemData(val isLucky: Int) {
    var withdrawAmount: String? = null

    var type: Int = 0
}
