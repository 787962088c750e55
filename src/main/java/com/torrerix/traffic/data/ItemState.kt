package com.torrerix.traffic.data

/** State of a card in the pairing game. */
enum class ItemState { NORMAL, SELECTED, ERROR, CORRECT }
