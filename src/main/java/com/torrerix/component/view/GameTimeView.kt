/*
 * Embeds a fragment created by reflection from a class name and passes it GameTimeViewData as a
 * JSON string. setDataJson parses the data, and showFragment serializes it again into the
 * fragment's arguments. It then adds the fragment under this view's generated id in the host
 * fragment's child manager.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.GameTimeViewData

import unnamed.StringCipher

class GameTimeView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        id = FrameLayout.generateViewId()
    }

    var data: GameTimeViewData = GameTimeViewData()


    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, GameTimeViewData::class.java)
        }
    }

    override fun onDataRefresh() {
    }

    override fun showFragment() {
        try {
            val fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance().get<Fragment>()
            fragment.arguments = Bundle().apply {
                putString(StringCipher.encrypt(""), Gson().toJson(data))
            }
            // commitAllowingStateLoss avoids an exception when the host state is already saved.
            hostFragment().childFragmentManager.beginTransaction()
                .add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
           // Failures leave the view empty, with only a stack trace.
           e.printStackTrace()
        }
    }

    override fun onEventBind() {
    }

    override fun onViewRelease() {
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
}
