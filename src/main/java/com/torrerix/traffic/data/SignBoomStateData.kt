package com.torrerix.traffic.data

/** A card of the pairing game: picture, text, which of the pair it is ([sort]) and its state. */
data class SignBoomStateData(
    var url: String = "",
    var text: String = "",
    var sort: Int = 0,
    var state: ItemState = ItemState.NORMAL,
)
