/*
 * A dialog that collects a subject name and an icon choice for a wrong-notes subject and hands
 * both to the host. The host registers lambdas for cancel, icon picking and confirm. Tapping the
 * icon area calls the host, and the shown icon changes only through showIcon, which both records
 * and draws the type. show clears the previous choice and name. Confirm checks the name and then
 * the icon, calls the subject callback and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding
import unnamed.StringCipher

/**
 * viewData is read only for its themeColor, which tints the confirm button.
 */
class WrongNotesAddSubjectDialog(context: Context, private val viewData: BaseJsonViewData) :
    BaseDialog<EducationDialogWrongNotesAddSubjectBinding>(context) {

    // 添加接口回调
    private var cancelListener: (() -> Unit)? = null
    private var addIconListener: (() -> Unit)? = null
    /**
     * Gets the chosen icon type and the name exactly as typed. When it is null, confirm still
     * validates and dismisses but reports nothing.
     */
    private var subjectCallback: ((WrongNoteSubjectIconType, String) -> Unit)? = null

    // 保存当前选中的图标类型
    private var selectedIcon: WrongNoteSubjectIconType? = null

    /**
     * 设置确认回调
     */
    fun setSubjectCallback(callback: (WrongNoteSubjectIconType, String) -> Unit) {
        this.subjectCallback = callback
    }

    /**
     * 显示学科图标并保存选择
     */
    fun showIcon(type: WrongNoteSubjectIconType) {
        // The confirm check reads this field, not the image, so an icon counts as chosen only
        // after this call.
        selectedIcon = type
        val resId = when (type) {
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
            // IconAdd still sets selectedIcon to a non-null value, so confirm accepts it like any
            // numbered icon.
            WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
        }
        binding.addIcon.setImageResource(resId)
    }

    override fun show() {
        // This clears the stored choice, text and image so a reopened dialog starts empty. The
        // placeholder ic_add_card is a different drawable from IconAdd's ic_add_cirle.
        selectedIcon = null
        super.show()
        binding.subjectName.setText("")
        binding.addIcon.setImageResource(R.drawable.ic_add_card)
    }
    /**
     * 设置添加图标点击监听器
     */
    fun setAddIconListener(listener: (() -> Unit)?) {
        // Passing null clears the listener, and an icon tap then does nothing.
        this.addIconListener = listener
    }

    /**
     * 设置取消点击监听器
     */
    fun setCancelListener(listener: (() -> Unit)?) {
        // Passing null clears the listener, and cancel then only dismisses.
        this.cancelListener = listener
    }

    override fun createViewBinding(): EducationDialogWrongNotesAddSubjectBinding {
        return EducationDialogWrongNotesAddSubjectBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        setupSubjectViews()
    }

    private fun setupSubjectViews() {
        // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or this
        // throws IllegalArgumentException.
        binding.confirm.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // 设置按钮点击事件
        binding.cancel.setOnClickListener {
            // The listener runs before dismiss, so the dialog is still open when the host reacts.
            cancelListener?.invoke()  // 调用取消回调
            dismiss()
        }

        binding.confirm.setOnClickListener {
            // isNullOrBlank below also rejects whitespace-only input such as "   ".
            val subject = binding.subjectName.text?.toString()
            // 检查学科名称是否为空
            if (subject.isNullOrBlank()) {
                // 提示用户输入学科名称
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                // Returning keeps the dialog open so the user can type a name.
                return@setOnClickListener
            }

            // 检查是否选择了图标
            if (selectedIcon == null) {
                // 提示用户选择图标
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                // The name is checked first, so with both fields missing only the name prompt
                // appears.
                return@setOnClickListener
            }

            // 都选择后，调用回调
            subjectCallback?.invoke(selectedIcon ?: WrongNoteSubjectIconType.Icon1, subject)

            // The name is passed untrimmed, so " Math " arrives with its spaces.
            dismiss()
        }

        binding.addIcon.setOnClickListener {
            // The dialog does not change its own icon here. The host's handler would need to call
            // showIcon for a choice to register.
            addIconListener?.invoke()  // 调用添加图标回调
        }
    }
}
