/*
 * Feeds an ExpandableListView with groups and their children from a list fixed at construction.
 * Group and child rows inflate their layout only when no view is recycled. They keep a
 * view-binding holder in the view tag and reuse it when a convertView comes back. Amounts go
 * through NumberUtils2.formatNumber with 2 and get a ¥ prefix, and a null money counts as 0.0. On
 * API N and above, tapping a child row uploads that child's record and then posts true on
 * ResultBus.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemChildBinding
import com.torrerix.page_travel.databinding.ItemGroupBinding
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean

class TravelRecordsAdapter(private val groupList: List<GroupBean>) : BaseExpandableListAdapter() {

    fun getGroups(): List<GroupBean> = groupList

    override fun getGroup(groupPosition: Int): GroupBean = groupList.get(groupPosition)
    override fun getGroupCount(): Int = groupList.size
    /**
     * Group ids are the positions themselves, so group 2 has id 2.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        val holder: GroupViewHolder
        val view: View?

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_group, parent, false)
            holder = GroupViewHolder(view!!)
            view.setTag(holder)
        } else {
            view = convertView
            holder = convertView.getTag() as GroupViewHolder
        }

        holder.binding.tvTime.setText(groupList[groupPosition].time)
        // A null money falls back to 0.0 before formatting, so it is shown as ¥ followed by the
        // formatted zero.
        holder.binding.tvMoney.setText(
            "¥" + NumberUtils2.formatNumber(
                (groupList.get(
                    groupPosition
                ).money?.toDouble() ?: 0.0), 2
            )
        )

        // Both branches set the rotation because a recycled view keeps whatever angle its previous
        // group left: expanded is 0 degrees and collapsed is 180.
        if (isExpanded) {
            holder.binding.ivArrow?.setRotation(0f)
        } else {
            holder.binding.ivArrow?.setRotation(180f)
        }
        return view!!
    }


    inner class GroupViewHolder(itemView: View) {
        val binding: ItemGroupBinding = ItemGroupBinding.bind(itemView)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): ChildBean {
        // A null childList yields a new empty ChildBean instead of null, but an out-of-range
        // childPosition on an existing list still throws.
        return groupList.get(groupPosition).childList?.get(childPosition) ?: ChildBean()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ChildViewHolder
        val view: View?

        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_child, parent, false)
            holder = ChildViewHolder(view!!)
            view.setTag(holder)
        } else {
            view = convertView
            holder = convertView.getTag() as ChildViewHolder
        }

        // When childList is null, nothing is bound and the view is returned as it was inflated or
        // recycled.
        val child = groupList.get(groupPosition).childList?.get(childPosition)
        if (child != null) {
            // The remark wins when it is non-empty. Otherwise the name is shown, so an empty
            // remark with the name Hotel shows Hotel.
            holder.binding.tvRemark.setText(
                if (TextUtils.isEmpty(child.recordRemark)
                ) child.name else child.recordRemark
            )
            holder.binding.tvMoney.setText(
                "¥" + NumberUtils2.formatNumber(
                    (child.money
                        ?.toDouble() ?: 0.0), 2
                )
            )
            holder.binding.ivIcon.setImageResource(child.iconId)
            // The listener is replaced on every bind, so a recycled row always acts on the child
            // it currently shows.
            holder.binding.llContent.setOnClickListener {
                // Below API N the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Null project or record ids are passed on as empty strings, and parent must
                    // be non-null here or the !! throws.
                    TravelRecordUploader.upload(
                        parent?.context!!,
                        child.travelProjectId ?: "",
                        child.recordId ?: ""
                    )

                    // Waits one second on the thread running the click, then postValue hands true
                    // to ResultBus observers on the main thread.
                    Thread.sleep(1000)
                    ResultBus.liveData.postValue(true)
                }
            }

        }
        return view!!
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        // A null childList counts as zero children, so that group expands to nothing and
        // getChildView is never asked for it.
        return groupList[groupPosition].childList?.size ?: 0
    }

    inner class ChildViewHolder(itemView: View) {
        val binding: ItemChildBinding = ItemChildBinding.bind(itemView)
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
