/*
 * Shows one idiom a day, taken from a list loaded from a JSON asset when the view is constructed.
 * The position in that list and the time it was last shown are kept in MMKV, so the choice
 * survives restarts. The host must pass data through setDataJson before calling restoreAndShow.
 * Otherwise showIdiom returns at once and shows nothing. restoreAndShow reads the saved index.
 * showIdiom moves it forward one step when the saved time is not today, then saves it again and
 * fills the four character tiles, the picture and the texts.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.EverydayIdiomData
import com.torrerix.education.data.EverydayIdiomDataList
import com.torrerix.education.data.EverydayLearnIdiomViewData
import com.torrerix.education.databinding.EducationViewEverydayLearnIdiomBinding
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TextJsonUtil

class EverydayLearnIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): JsonBaseView(context, attrs) {

    private val binding = EducationViewEverydayLearnIdiomBinding.inflate(LayoutInflater.from(context))
    private val storage: MMKV
    private var viewData: EverydayLearnIdiomViewData?= null
    private var currentIdiom: EverydayIdiomData?= null
    private var idiomList:List<EverydayIdiomData> = ArrayList()
    private var index: Int = 0

    init {
        addView(binding.root)
        // The list is read once here and is never reloaded, so the idioms come from a fixed order.
        idiomList = TextJsonUtil.loadJsonAsset(context,
            StringCipher.encrypt(""),
            EverydayIdiomDataList::class.java)
        storage = KvStore.getMmkv(context)
    }

    override fun restoreAndShow() {
        // Defaults to 0 when nothing is stored yet, so the first run starts at the first idiom.
        index = storage.getInt(StringCipher.encrypt(""), 0)
        showIdiom()
    }

    private fun showIdiom(){
        // Without parsed view data the method stops here, so no click listener is set and nothing
        // is saved.
        val idiom = viewData?: return
        binding.backImage.setOnClickListener {
            activity.finish()
        }
        // Move on to the next idiom once a new day has started, wrapping around at the end of the list
        if (DateTimeUtil.isToday(
                storage.getLong(StringCipher.encrypt(""), System.currentTimeMillis()))){
            currentIdiom = idiomList[index]
        } else {
            currentIdiom = idiomList[index]
            // With a list of 5, index 4 gives 4 + 1 > 4, so it wraps to 0; index 2 moves to 3.
            if (index + 1 > idiomList.size -1) {
                index =  0
            } else {
                index++
            }
            currentIdiom = idiomList[index]
        }
        // The time is written on every call, so later calls on the same day keep the same index.
        storage.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
        storage.putInt(StringCipher.encrypt(""), index)

        currentIdiom?.let {
            // The name must have at least four characters, since indexes 0 to 3 are read for the
            // four tiles.
            binding.idiomItem1.idiomTv.text = it.name[0].toString()
            binding.idiomItem2.idiomTv.text = it.name[1].toString()
            binding.idiomItem3.idiomTv.text = it.name[2].toString()
            binding.idiomItem4.idiomTv.text = it.name[3].toString()

            GlideUtils.loadImage(
                it.img,
                binding.idiomImage
            )
            GlideUtils.loadImage(
                StringCipher.encrypt(""),
                binding.idiomItem1.idiomBg
            )
            GlideUtils.loadImage(
                StringCipher.encrypt(""),
                binding.idiomItem2.idiomBg
            )
            GlideUtils.loadImage(
                StringCipher.encrypt(""),
                binding.idiomItem3.idiomBg
            )
            GlideUtils.loadImage(
                StringCipher.encrypt(""),
                binding.idiomItem4.idiomBg
            )
            binding.explainText.text = it.explain
            binding.allusionText.text = it.allusion
        }
    }

    override fun setViewJson(viewJson: String) { }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, EverydayLearnIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) { }

    override fun onRecycle() { }

    override fun onClear() { }

    override fun onDetach() { }
}
