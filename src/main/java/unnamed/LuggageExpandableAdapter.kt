/*
 * Feeds an expandable list of luggage groups, each holding child items. A group row shows its type
 * name, its allNum count and an icon that depends on whether the group is expanded. A child row
 * shows the item name and a checkbox bound to the item's organized flag. Rows are reused through a
 * view holder kept in the view's tag. When the user toggles a checkbox, the item is updated, saved
 * through LuggageStore, and then a refresh is posted to ResultBus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemLuggageChildBinding
import com.torrerix.page_travel.databinding.ItemLuggageGroupBinding
import com.page.travel.bean.LuggageItemBean
import com.page.travel.bean.LuggageItemGroupBean

class LuggageExpandableAdapter(val groupList: List<LuggageItemGroupBean>) : BaseExpandableListAdapter() {


    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null childList counts as zero children, so the group still shows but cannot expand to
        // any rows.
        return groupList[groupPosition].childList?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): LuggageItemGroupBean {
        return groupList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): LuggageItemBean {
        // The !! throws if childList is null, so this relies on callers staying below
        // getChildrenCount.
        return groupList[groupPosition].childList?.get(childPosition)!!
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids are positions within a group only, so child 0 of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        val holder: GroupViewHolder?
        if (view == null) {
            view =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_group, null)
            holder = GroupViewHolder(view)
            view?.tag = holder
        } else {
            // If the tag is not a GroupViewHolder, holder is null and all the updates below are
            // skipped.
            holder = view.tag as? GroupViewHolder
        }

        // A typeName of "Clothes" with allNum 5 shows "Clothes（5）" with full-width brackets.
        holder?.binding?.groupName?.text =
            groupList[groupPosition].typeName + "（" + getGroup(groupPosition).allNum + "）"
        if (isExpanded) {
            holder?.binding?.ivZhankai?.setImageResource(R.mipmap.ic_zhankai)
        } else {
            holder?.binding?.ivZhankai?.setImageResource(R.mipmap.ic_xiala)
        }
        return view!!;
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView;
        val holder: ChildViewHolder?
        if (view == null) {
            view =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_luggage_child, null)
            holder = ChildViewHolder(view)
            view.tag = holder;
        } else {
            holder = view.tag as? ChildViewHolder
        }
        holder?.binding?.luggageName?.text = getChild(groupPosition, childPosition).luggageName
        // Only organized == 1 checks the box, and any other value leaves it unchecked.
        holder?.binding?.checkbox?.isChecked = getChild(groupPosition, childPosition).organized == 1
        // A new listener replaces the old one on each bind, so it captures this row's current
        // positions. The isPressed check keeps the programmatic isChecked change above from saving
        // through a stale listener.
        holder?.binding?.checkbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                //只有用户点击时生效
                getChild(groupPosition, childPosition).organized = if (isChecked) 1 else 0;
                // A null travelProjectId is saved under an empty project id.
                LuggageStore.saveLuggage(
                    parent?.context!!,
                    getChild(groupPosition, childPosition).travelProjectId ?: "",
                    getChild(groupPosition, childPosition)
                );
                // Blocks the thread that runs the listener for 200 ms before the refresh is
                // posted.
                Thread.sleep(200)
                ResultBus.refreshLiveData().postValue(true);

            }
        }
        return view!!;
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    inner class GroupViewHolder(view: View) {
        val binding: ItemLuggageGroupBinding = ItemLuggageGroupBinding.bind(view)
    }

    inner class ChildViewHolder(view: View) {
        val binding: ItemLuggageChildBinding = ItemLuggageChildBinding.bind(view)
    }


}
