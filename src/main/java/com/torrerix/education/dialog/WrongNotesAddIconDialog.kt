/*
 * Shows a bottom-anchored dialog where the user picks one subject icon from a wrapping grid and
 * confirms it. initView sets up the flexbox list and fills the adapter with every icon type except
 * the last declared one. Each tap stores the item in selectedIcon and redraws the list, so convert
 * draws a theme-colored border only around the chosen icon. show clears the choice each time the
 * dialog opens. Confirm passes the choice to the callback from setIconCallback and dismisses; with
 * nothing chosen it shows a toast and stays open.
 */
package com.torrerix.education.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding

import unnamed.StringCipher

class WrongNotesAddIconDialog(
    context: Context,
    private val viewData: BaseJsonViewData,
) : BaseDialog<EducationDialogWrongNotesIconsBinding>(context) {

    /**
     * Null means nothing is chosen yet; show resets it, so a reopened dialog never keeps an
     * earlier pick.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null
    /**
     * If this is null, confirm still dismisses the dialog but reports nothing.
     */
    private var iconCallback: ((WrongNoteSubjectIconType) -> Unit)? = null

    private val adapter = object : BaseQuickAdapter<WrongNoteSubjectIconType, BaseViewHolder>(
        R.layout.education_item_wrong_note_icon
    ) {
        // The when is used as an expression without an else branch, so any new constant added to
        // the icon type needs a drawable mapping here before the code compiles.
        override fun convert(holder: BaseViewHolder, item: WrongNoteSubjectIconType) {
            holder.setImageResource(R.id.icon, when (item) {
                WrongNoteSubjectIconType.Icon1 -> R.drawable.ic_wrong_notes_1
                WrongNoteSubjectIconType.Icon2 -> R.drawable.ic_wrong_notes_2
                WrongNoteSubjectIconType.Icon3 -> R.drawable.ic_wrong_notes_3
                WrongNoteSubjectIconType.Icon4 -> R.drawable.ic_wrong_notes_4
                WrongNoteSubjectIconType.Icon5 -> R.drawable.ic_wrong_notes_5
                WrongNoteSubjectIconType.Icon6 -> R.drawable.ic_wrong_notes_6
                WrongNoteSubjectIconType.Icon7 -> R.drawable.ic_wrong_notes_7
                WrongNoteSubjectIconType.Icon8 -> R.drawable.ic_wrong_notes_8
                WrongNoteSubjectIconType.Icon9 -> R.drawable.ic_wrong_notes_9
                WrongNoteSubjectIconType.Icon10 -> R.drawable.ic_wrong_notes_10
                WrongNoteSubjectIconType.Icon11 -> R.drawable.ic_wrong_notes_11
                WrongNoteSubjectIconType.Icon12 -> R.drawable.ic_wrong_notes_12
                WrongNoteSubjectIconType.Icon13 -> R.drawable.ic_wrong_notes_13
                WrongNoteSubjectIconType.Icon14 -> R.drawable.ic_wrong_notes_14
                WrongNoteSubjectIconType.Icon15 -> R.drawable.ic_wrong_notes_15
                WrongNoteSubjectIconType.Icon16 -> R.drawable.ic_wrong_notes_16
                WrongNoteSubjectIconType.Icon17 -> R.drawable.ic_wrong_notes_17
                WrongNoteSubjectIconType.Icon18 -> R.drawable.ic_wrong_notes_18
                WrongNoteSubjectIconType.Icon19 -> R.drawable.ic_wrong_notes_19
                WrongNoteSubjectIconType.Icon20 -> R.drawable.ic_wrong_notes_20
                WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
            })
            val border = holder.getView<RoundCircleView>(R.id.border)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // color string; the same holds for the confirm text color in initView.
            border.setStrokeColor(Color.parseColor(viewData.themeColor))
            // With selectedIcon null, no item matches, so every border is hidden.
            border.visibility = if (item == selectedIcon) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun show() {
        // 显示时清空上次的状态
        selectedIcon = null
        // A full refresh is needed because every visible row's border depends on selectedIcon.
        adapter.notifyDataSetChanged()
        super.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // 设置主题色
        getBinding().confirm.setTextColor(Color.parseColor(viewData.themeColor))
        // 初始化适配器
        val recyclerView = getBinding().iconList
        // Icons fill each row left to right and wrap onto new rows when the width runs out.
        recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        recyclerView.adapter = adapter
        // 列表不含最后一项，点击选中图标
        val items = WrongNoteSubjectIconType.values().toList().dropLast(1)
        adapter.setList(items)
        adapter.setOnItemClickListener { _, _, position ->
            selectedIcon = items[position]
            // Redrawing every row hides the old border and shows the new one in a single pass.
            adapter.notifyDataSetChanged()
        }
        // 添加取消确定按钮点击
        getBinding().cancel.setOnClickListener { dismiss() }
        getBinding().confirm.setOnClickListener {
            val icon = selectedIcon
            // Without a selection the dialog stays open, so the callback only ever receives an
            // icon the user tapped.
            if (icon == null) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            iconCallback?.invoke(icon ?: WrongNoteSubjectIconType.Icon1)
            dismiss()
        }
    }

    override fun createViewBinding(): EducationDialogWrongNotesIconsBinding {
        return EducationDialogWrongNotesIconsBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The confirm handler reads this field at click time, so the most recent callback set wins,
     * and passing null clears it.
     */
    fun setIconCallback(iconCallback: ((WrongNoteSubjectIconType) -> Unit)?) {
        this.iconCallback = iconCallback
    }

}
