/*
 * Items derive their view type from isExpandable through the default getItemType: expandable gives
 * -99, otherwise -100.
 */
package unnamed

interface ExpandableItem : ItemTyped {

    fun isExpandable(): Boolean

    override fun getItemType(): Int {
        return if (isExpandable()) unnamed.ExpandableItem.ITEM_TYPE_VISIBLE else unnamed.ExpandableItem.ITEM_TYPE_HIDDEN
    }

    companion object {
        const val ITEM_TYPE_VISIBLE = -99
        const val ITEM_TYPE_HIDDEN = -100
    }
}
