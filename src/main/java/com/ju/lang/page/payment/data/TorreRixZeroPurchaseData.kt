package com.ju.lang.page.payment.data

import unnamed.StringCipher

/**
 * The zero-purchase funnel's catalogue and its round: each stage takes the next product of a shuffled copy of the
 * catalogue ([getRandomProduct]) into the products picked so far ([currentList]), shown together at the round's end.
 */
object TorreRixZeroPurchaseData {
    /** The products offered; their pictures and descriptions are hidden strings. */
    val productList: List<TorreRixZeroPurchaseProductData> = List(3) {
        TorreRixZeroPurchaseProductData(StringCipher.decode(""), StringCipher.decode(""), 0.0, StringCipher.decode(""))
    }

    /** Avatars of buyers shown on a group order (three at a time). */
    val headHotIconList: List<String> = List(5) { StringCipher.decode("") }

    /** The products picked in this round. */
    val currentList = mutableListOf<TorreRixZeroPurchaseProductData>()

    /** The catalogue in this round's order; a product leaves it once picked. */
    val randomList = mutableListOf<TorreRixZeroPurchaseProductData>()

    fun reInitRandomList() {
        randomList.clear()
        randomList.addAll(productList.shuffled().map { it.copy() })
    }

    fun getRandomProduct(): TorreRixZeroPurchaseProductData {
        if (randomList.isEmpty()) reInitRandomList()
        val product = randomList.removeAt(0)
        currentList.add(product)
        return product
    }
}
