package com.torrerix.component.data

/** The reading list's look: the theme colour, the background (a picture, [secondUrl], or a gradient). */
class BoCaiData : BaseJsonViewData() {
    var secondUrl: String? = null
}
