/*
 * Lets the user pick one of four sizes (9, 13, 15 or 19) and opens StepFiveChessActivity with it.
 * Each size button builds an Intent that carries the size, the constructor's playType and its
 * possibly null data. It then dismisses this dialog and starts the activity. The cancel image only
 * dismisses. The four handlers differ only in the size number, so adding a size means adding one
 * more copy of the same block.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding
import unnamed.StringCipher

/**
 * data may be null, and it is put into each Intent unchanged.
 */
class StepFiveChessSizeDialog(context: Context, val playType:Int, val data:StepFiveChessViewData?) : BaseDialog<StepFiveChessSizeDialogBinding>(context) {
    override fun createBinding(): StepFiveChessSizeDialogBinding {
        return StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindView() {
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.chessSizeCancel)
        binding.chessSizeCancel.setOnClickListener {
            dismiss()
        }
        binding.chessSize9.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            // The size is stored as an Int extra, so the receiving side has to read it with an Int
            // getter. The key expressions are identical across all four handlers.
            intent.putExtra(StringCipher.encrypt(""),9)
            intent.putExtra(StringCipher.encrypt(""),playType)
            intent.putExtra(StringCipher.encrypt(""),data)
            // Dismiss is called before startActivity, so this dialog is closed whatever the
            // started activity does next.
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize13.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),13)
            intent.putExtra(StringCipher.encrypt(""),playType)
            intent.putExtra(StringCipher.encrypt(""),data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize15.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),15)
            intent.putExtra(StringCipher.encrypt(""),playType)
            intent.putExtra(StringCipher.encrypt(""),data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize19.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""),19)
            intent.putExtra(StringCipher.encrypt(""),playType)
            intent.putExtra(StringCipher.encrypt(""),data)
            dismiss()
            context.startActivity(intent)
        }
    }
}
