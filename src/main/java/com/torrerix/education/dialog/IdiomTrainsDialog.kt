/*
 * Offers a back or continue choice under a title, tinted with a theme color string. Back runs its
 * callback and closes at once, while continue hands the caller a close action instead.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

class IdiomTrainsDialog(
    context: Context,
    private val title: String,
    private val back: () -> Unit,
    private val continues: (() -> Unit) -> Unit,
    private val themColor: String
) : BaseDialog<EduactionDialogIdiomTrainsBinding>(context) {

    override fun createBinding(): EduactionDialogIdiomTrainsBinding =
        EduactionDialogIdiomTrainsBinding.inflate(LayoutInflater.from(context))

    override fun setupViews() {
        binding.back.setOnClickListener {
            back.invoke()
            dismiss()
        }

        // 关闭弹窗的操作交给回调决定何时执行
        binding.continues.setOnClickListener {
            // If the caller never invokes the passed lambda, the dialog stays open.
            continues.invoke { dismiss() }
        }

        // Color.parseColor throws on an invalid themColor string, and that happens before the
        // title is set.
        binding.backBg.setBackgroundColor(Color.parseColor(themColor))
        binding.back.setTextColor(Color.parseColor(themColor))

        binding.continues.setBackgroundColor(Color.parseColor(themColor))

        binding.title.text = title
    }
}
