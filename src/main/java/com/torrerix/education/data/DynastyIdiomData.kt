package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/** The dynasty idiom list as read from its asset: one entry per dynasty, in tab order. */
class DynastyIdiomData : ArrayList<DynastyIdiomData.Dynasty>() {

    /** A dynasty: its picture, period, introduction and idioms. */
    data class Dynasty(
        val photo: String = "",
        val time: String = "",
        val introduce: String = "",
        val idioms: List<IdiomStoreData> = listOf()
    )
}
