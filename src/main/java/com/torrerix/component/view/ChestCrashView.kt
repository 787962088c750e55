/*
 * Hosts a fragment inside this view. A fragment class is created by reflection and given the
 * stored data as JSON in its arguments. It is then added to the host fragment's child fragment
 * manager, with this view as its container. setDataJson must run before initView, because the data
 * is serialized at that moment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.CrashRedPacketData

import unnamed.StringCipher

/**
 * 功能: 摇奖View
 */
class ChestCrashView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    init {
        // A generated id lets the fragment transaction use this view as its container.
        id = FrameLayout.generateViewId()
    }

    var data = CrashRedPacketData()

    override fun restoreState() {
    }

    override fun initView() {
        try {
            val fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
            fragment.arguments = bundle
            // Allows the commit even after state has been saved; any failure here or above is only
            // printed.
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun saveState() {
    }

    override fun releaseResources() {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson,CrashRedPacketData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
