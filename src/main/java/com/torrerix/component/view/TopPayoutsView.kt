/*
 * Hosts a fragment inside a JSON-driven view. setDataJson parses incoming JSON into a
 * TabPayoutsData, and buildView later creates a fragment class looked up by name through
 * reflection. The fragment receives that data as JSON in its arguments, and it is added to the
 * host fragment's child manager with this view as its container, so setDataJson must run before
 * buildView.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.TabPayoutsData
import unnamed.StringCipher

class TopPayoutsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    init {
        // A generated id is needed because the fragment transaction uses this id as its container.
        id = generateViewId()
    }

    var data: TabPayoutsData = TabPayoutsData()
    override fun buildView() {
        try {
            val fragment: Fragment = ReflectUtils.reflect(StringCipher.decrypt("")).newInstance().get()
            val bundle = Bundle().apply {
                putString(
                    StringCipher.decrypt(""),
                    Gson().toJson(data)
                )
            }
            fragment.arguments = bundle
            hostFragment()
                .childFragmentManager
                .beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the current data in place.
        if (dataJson.isNotBlank()) this.data = Gson().fromJson(dataJson, TabPayoutsData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewReady() {
    }

    override fun onViewDetached() {
    }

    override fun onDataReset() {
    }

}
