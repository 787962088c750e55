package com.valmefen.dong.data

/** One back notification: its title and text. */
data class LingDongBackNotifiedData(val title: String, val desc: String)
