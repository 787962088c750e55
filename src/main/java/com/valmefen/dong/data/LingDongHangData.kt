package com.valmefen.dong.data

/** One floating banner: its style name, its picture's address, or else its picture resource. */
data class LingDongHangData(val style: String, val imgUrl: String, val img: Int)
