/*
 * Asks the user to confirm removing one idiom entry, tinted with the theme color from the view
 * data. The dialog removes nothing itself. On confirm it hands the list position back through
 * DeleteCallback and closes, so the caller owns the actual deletion.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationDialogIdiomDeleteBinding
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher

class IdiomDeleteDialog(
    private val context: Context,
    private val position: Int,
    private val idiom: String,
    private val viewData: IdiomAccViewData,
    private val callback: IdiomDeleteDialog.DeleteCallback?
) : BaseDialog<EducationDialogIdiomDeleteBinding>(context) {

    private lateinit var mmkv: MMKV
    private var dataList: List<IdiomAccData> = ArrayList()

    /**
     * Implemented by the list owner; onConfirm receives the same position given to the
     * constructor.
     */
    interface DeleteCallback {
        fun onConfirm(position: Int)
    }

    override fun createBinding(): EducationDialogIdiomDeleteBinding =
        EducationDialogIdiomDeleteBinding.inflate(layoutInflater)

    override fun setupViews() {
        mmkv = KvStore.getInstance2(context)
        //读取本地存储的列表数据
        val idiomData = mmkv.getString(StringCipher.decode(""), "")
        if (idiomData?.isNotEmpty() == true) {
            val gson = Gson()
            dataList = gson.fromJson(idiomData, object : TypeToken<List<IdiomAccData>>() {}.type)
        }
        binding.apply {
            tvTip.text = StringCipher.decode("") + idiom
            cancel.setOnClickListener {
                dismiss()
            }
            sure.setOnClickListener {
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                // A null callback just closes the dialog.
                callback?.onConfirm(position)
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }

            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
            // string, so a bad value makes setup fail.
            cancel.setTextColor(Color.parseColor(viewData.themeColor))
            cancelCir.setStrokeColor(Color.parseColor(viewData.themeColor))
            sure.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

}
