/*
 * Embeds the browsing fragment in this view. setDataJson swaps the default ACommonData2 for parsed
 * data. initView passes that data, serialized to JSON, as the fragment's arguments and adds the
 * fragment to the host fragment's child manager, with this view as the container.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

class BrowseBlissView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    var data : ACommonData2 = ACommonData2()

    init {
        // The fragment transaction needs a real id to target this view.
        id = View.generateViewId()
    }


    override fun setViewJson(viewJson: String) {
    }

    override fun applyViewConfig() {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the default data in place.
        if(dataJson.isNotBlank()) {
            data= Gson().fromJson(dataJson, ACommonData2::class.java)

        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        showBrowseFragment()

        this.onContentLoaded()
    }

    private fun onContentLoaded() {

    }


    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 展示闲读区
     */
    private fun showBrowseFragment() {
        val fragment = BrowseBlissFragment()
        val bundle = Bundle()
        bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
        fragment.setArguments(bundle)
        // The fragment is added rather than replaced, so each initView call puts another fragment
        // into this container.
        hostFragment().childFragmentManager
            .beginTransaction().add(this.id, fragment)
            .commitAllowingStateLoss()

    }

}
