/*
 * Lets the user crop a picture and hands the cropped image on to PhotoSearchResultActivity.
 * initData reads a SearchQuestionsViewData and an image path string from the launching intent,
 * then loads that path into pictureEditView. It also wires the confirm and close buttons. On
 * confirm, the clipped bitmap is saved to a cache uri, which is passed as a string extra together
 * with the same viewData. Any exception raised while clipping, saving or launching is logged and
 * shown as a short toast.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentSearchClipBinding
import unnamed.BitmapUtils
import unnamed.StringCipher

class SearchClipActivity : BaseActivity<EducationFragmentSearchClipBinding>() {

    private var viewData: SearchQuestionsViewData? = null

    override fun inflateBinding(): EducationFragmentSearchClipBinding {
        return EducationFragmentSearchClipBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as SearchQuestionsViewData

        val path: String? =
                if (intent != null && intent.extras != null){
                    intent.extras!!.getString(StringCipher.encrypt(""))
                }else null

        binding.apply {
            if (path != null){
                // If loading fails, pictureEditView simply keeps no picture and nothing else
                // reacts.
                val bitmap: Bitmap? = BitmapUtils.loadBitmapFromUri(this@SearchClipActivity, path)
                if(bitmap  != null){
                    pictureEditView.let {
                        it.setPicture(bitmap)
                    }
                }
            }

            confirm.setOnClickListener {
                try {
                    //将当前的截图传递到结果页
                    val bitmap: Bitmap = pictureEditView.getClipBitmap()

                    // The clip is already taken before this check, so a missing path or viewData
                    // ends the click quietly with no navigation.
                    if(path != null && viewData != null){
                        val intent = Intent(this@SearchClipActivity, PhotoSearchResultActivity::class.java)
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + BitmapUtils.saveToCacheUri(this@SearchClipActivity, bitmap))
                        intent.putExtra(StringCipher.encrypt(""), BitmapUtils.saveToCacheUri(this@SearchClipActivity, bitmap).toString())
                        intent.putExtra(StringCipher.encrypt(""), viewData)

                        startActivity(intent)
                    }
                } catch (ex: Exception) {
                    Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""), ex)
                    ToastUtils.showShort(StringCipher.encrypt(""))
                }
            }

            // Closing passes nothing on to another screen.
            close.setOnClickListener{
                finish()
            }
        }
    }
}
