/*
 * Shows the outcome of an error-note answer. On a correct answer, the confirm button deletes the
 * matching record from the idiom database, posts an EventBus event and finishes. On a wrong
 * answer, confirm asks the caller to retry. The cancel button finishes in either case, and every
 * button closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import org.greenrobot.eventbus.EventBus
import unnamed.StringCipher

class IdiomErrorNoteDialog(
    val dialogContext: Context,
    val correct: Boolean,
    val data: String,
    val click: ErrorNoteCallback
) :
    BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {

    /**
     * onRetry comes only from the wrong-answer confirm button; onFinish comes from cancel or the
     * correct-answer confirm.
     */
    interface ErrorNoteCallback {
        fun onRetry()
        fun onFinish()
    }

    public override fun createBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    public override fun setupViews() {
        binding.cancelButton.text = StringCipher.decode("")
        binding.cancelButton.setOnClickListener {
            click.onFinish()
            dismiss()
        }

        if (correct) {
            binding.titleText.text = StringCipher.decode("")
            binding.contentText.text = StringCipher.decode("")

            Glide.with(context)
                .load(StringCipher.decode(""))
                .into(binding.avatarImage)

            binding.confirmButton.text = StringCipher.decode("")
            binding.confirmButton.setOnClickListener {
                // 从数据库删除对应的记录
                val helper = SkillIdiomDataBase(context)
                // A new helper and a writable connection are opened on each click and closed after
                // the delete and the event post.
                val db = helper.writableDatabase
                val whereClause = StringCipher.decode("")
                // data is passed as a bound argument rather than joined into the clause text.
                val whereArgs = arrayOf<String>(data)
                db.delete(StringCipher.decode(""), whereClause, whereArgs)

                // 发布事件
                EventBus.getDefault().post(BaseEventData(StringCipher.decode("")))

                db.close()
                dismiss()
                click.onFinish()
            }

        } else {
            binding.titleText.text = StringCipher.decode("")
            binding.contentText.text = StringCipher.decode("")
            Glide.with(context)
                .load(StringCipher.decode(""))
                .into(binding.avatarImage)
            binding.confirmButton.text = StringCipher.decode("")
            binding.confirmButton.setOnClickListener {
                click.onRetry()
                dismiss()
            }
        }


    }
}
