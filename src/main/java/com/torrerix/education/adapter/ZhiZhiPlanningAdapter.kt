/*
 * Binds task rows in a RecyclerView list. Each row shows the time, an editable name, a finished
 * state and an icon loaded with Glide. Typing in a row's name field writes straight back into that
 * row's TaskData through a TextWatcher kept in the EditText's tag. setEditMode shows or hides
 * every row's delete button by redrawing the whole list. The init block registers clicks on the
 * image, checkbox and delete views so the host's child-click listener receives them.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiTaskBinding

import unnamed.encrypt

class ZhiZhiPlanningAdapter(
    val viewData: ZhiZhiViewData
) : BaseQuickAdapter<TaskData, ZhiZhiPlanningAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_task
) {

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = EducationItemZhizhiTaskBinding.bind(view)

    }

    init {
        addChildClickViewIds(R.id.img, R.id.checkBox, R.id.del)
    }

    /**
     * Read by convert for each bound row; it starts false, so delete buttons stay hidden until
     * setEditMode(true).
     */
    private var editMode = false

    fun setEditMode(flag: Boolean) {
        editMode = flag;
        // Rebinds every row so rows already on screen pick up the new delete button visibility.
        this.notifyDataSetChanged()

    }

    override fun convert(holder: ViewHolder, item: TaskData) {
        // Icons are picked by item.iconId; the last entry is the view data's add image
        val imgs = mutableListOf(
            "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(),
            "".encrypt(), "".encrypt(), "".encrypt(),
            viewData.addImgUrl
        )

        with(holder.binding) {
            this.container.text = item.time
            // A recycled view still carries the watcher of its previous item
            val old = (this.editText.tag as? TextWatcher)
            if (old != null) {
                this.editText.removeTextChangedListener(old)
            }
            // The text is set while no watcher is attached, so filling the field does not write
            // into any item.
            this.editText.setText(item.name)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A removed row reports NO_POSITION, and a rebound holder may show another
                    // item; the name is saved only when the holder still shows this exact item.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION && getItem(holder.adapterPosition) == item) {
                        item.name = s?.toString() ?: ""
                    }
                }

            }
            this.editText.addTextChangedListener(watcher)
            // Kept in the tag so the next bind of this view can detach it.
            this.editText.tag = watcher
            this.border.isChecked = item.isFinished
            Glide
                .with(context)
                .load(imgs[item.iconId])
                .into(this.image)
            // INVISIBLE keeps the button's space, so row layout does not shift when edit mode
            // toggles.
            deleteButton.visibility= if(editMode) View.VISIBLE else View.INVISIBLE
        }
    }
}
