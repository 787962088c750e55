package com.torrerix.component.const_

/** Page URL hosts that `UrlRouter.createFragment` maps to a page of its own. */
enum class PageType(val type: String) {
    MINE("mine"),
    TRAVEL("travel"),
    REAL_PAGE("real_page"),
}
