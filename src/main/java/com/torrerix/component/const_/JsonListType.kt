package com.torrerix.component.const_

/** How a `JsonListView` lays out its items. */
enum class JsonListType {
    VERTICAL,
    HORIZONTAL,
    GRID,
    GRID_FOUR_COLUMN,
}
