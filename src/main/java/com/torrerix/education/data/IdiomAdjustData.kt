package com.torrerix.education.data

/** The idioms of the idiom-or-not widget, as its asset lists them: each idiom with its explanation. */
class IdiomAdjustData : ArrayList<IdiomAdjustData.Item>() {
    data class Item(val name: String, val explain: String)
}
