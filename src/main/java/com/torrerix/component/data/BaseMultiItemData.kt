package com.torrerix.component.data

/** An item of a [com.torrerix.component.adapter.BaseMultiItemAdapter]: its view type and the layout that type shows. */
open class BaseMultiItemData(val itemType: Int, val layout: Int)
