/*
 * Embeds a book reader fragment in this view. setDataJson replaces the default ACommonData2 with
 * parsed data. initView serializes that data back to JSON in the fragment's arguments and adds the
 * fragment through the host fragment's child manager, using this view as its container.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

class BookReaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    var data : ACommonData2 = ACommonData2()

    init {
        // The generated id lets the fragment transaction use this view as its container.
        id = View.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the default empty data instead of being parsed.
        if(dataJson.isNotBlank()) {
            data= Gson().fromJson(dataJson, ACommonData2::class.java)

        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun applyViewConfig() {
    }

    override fun initView() {
        showReaderFragment()
    }
    override fun initListener() {
    }

    override fun initData() {
    }

    //展示阅读器
    private fun showReaderFragment() {
        val fragment = BestBookReaderFragment()
        val bundle = Bundle()
        bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
        fragment.setArguments(bundle)
        // commitAllowingStateLoss lets the add go through even after state is saved, at the risk
        // of losing it on restore.
        hostFragment().childFragmentManager
            .beginTransaction().add(this.id, fragment)
            .commitAllowingStateLoss()
    }

}
