/*
 * Shows one saying at a time, with its idiom, origin, explanation and introduction, and fetches
 * the list of sayings through JsonViewModel. Colors and images come from the view JSON, and
 * setDataJson must come before initView because applyTheme parses those colors. The shown index is
 * restored from and saved to a key-value store, and each tap on the control advances it. When the
 * list is empty, updateContent requests it, and the observer redraws once a non-empty list
 * arrives.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel

import unnamed.KvStore
import unnamed.StringCipher

/**
 * 功能:  巧智妙语类型View
 */
class CleverSmartSayingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    private val binding: ComponentCleverSmartSayingViewBinding =
        ComponentCleverSmartSayingViewBinding.inflate(LayoutInflater.from(context))

    private var viewData: CleverSmartSayingViewData? = null

    private var showList: List<CleverSmartSayingShowData> = listOf()

    /**
     * Index into showList of the saying on screen; restored in restoreState and kept in saveState.
     */
    private var currentIndex = 0

    init {
        addView(binding.root)
    }

    override fun restoreState() {
        // Defaults to 0 when nothing was stored.
        currentIndex = KvStore.getInstance2(context).getInt(StringCipher.encrypt(""), 0)
    }

    override fun initView() {
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.sayingBtmTitleImg)
        applyTheme()
        updateContent()
        binding.sayingControl.setOnClickListener {
            // Advancing past the last item is wrapped back to 0 in updateContent.
            currentIndex++
            updateContent()
        }
    }

    override fun saveState() {
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), currentIndex)
    }

    private fun applyTheme() {
        val themeColor = Color.parseColor(viewData?.themeColor)
        val docColor = Color.parseColor(viewData?.docColor)

        Glide.with(context).load(viewData?.docImgUrl).into(binding.sayingTopDecorateImg)
        Glide.with(context).load(viewData?.docImgUrl).into(binding.sayingBtmDecorateImg)
        Glide.with(context).load(viewData?.titleImgUrl).into(binding.sayingTopTitleImg)

        binding.apply {
            sayingTopTitleText.setTextColor(themeColor)
            sayingTopTitleOut.setTextColor(themeColor)
            sayingTopTitleExplain.setTextColor(themeColor)
            sayingBtmTitleText.setTextColor(themeColor)
            sayingControl.setTextColor(themeColor)
            sayingContentContainer.setBackgroundColor(docColor)
            sayingBtmContentContainer.setBackgroundColor(docColor)
        }
        // Starts the list fetch as soon as the theme has been applied.
        getHttpData()
    }

    private fun updateContent() {
        // Set on every call so the long introduction text can scroll inside its view.
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        if (showList.isNotEmpty()) {
            // Wraps only on exact equality: with 50 items, index 50 becomes 0.
            if (showList.size == currentIndex) {
                currentIndex = 0
            }
            binding.sayingTopTitleText.text = showList[currentIndex].idiom
            binding.sayingTopTitleOutText.text = showList[currentIndex].origin
            binding.sayingTopTitleExplainText.text = showList[currentIndex].explanation
            binding.sayingBtmContentText.text = showList[currentIndex].introduction
        } else {
            // With no list yet, this requests it, and the observer calls back here once data
            // arrives.
            getHttpData()
        }
    }

    private fun getHttpData() {
        JsonViewModel().apply {
            dataLiveData.observe(this@CleverSmartSayingView) { list ->
                showList = list
                // An empty response is stored but does not redraw, so it does not start another
                // fetch from updateContent.
                if (list.isNotEmpty()) updateContent()
            }
            fetchList(
                StringCipher.encrypt(""), 1, 50, CleverSmartSayingShowData::class.java, dataLiveData
            )
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun releaseResources() {
    }

    override fun setViewJson(viewJson: String) {
    }
}
