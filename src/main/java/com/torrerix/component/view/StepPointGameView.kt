/*
 * Hosts a fragment that is created by reflection from a class name, and passes it the game data
 * that was set on this view as JSON. The setters parse the data into data and dataList. initView
 * serializes both back to JSON, puts them in the fragment's arguments, and adds the fragment into
 * this view through the host fragment's child manager. The arguments are a snapshot taken at that
 * moment, so the setters must run before initView.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.component.data.TopGeniusListData

import unnamed.StringCipher

class StepPointGameView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {

    init {
        // A generated id gives the fragment transaction a container to find this view by.
        id = FrameLayout.generateViewId()
    }

    /**
     * The empty default means initView still has something to serialize if no data JSON arrives.
     */
    var data: TopGeniusGameViewData = TopGeniusGameViewData()
    val dataList: MutableList<TopGeniusListData> = mutableListOf()

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous value instead of replacing it.
        if (!dataJson.isNullOrBlank()) {
            data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isNullOrBlank()) {
            // Clearing first makes a second call replace the list rather than add to it.
            dataList.clear()
            // The TypeToken keeps the element type, so Gson builds TopGeniusListData objects.
            dataList.addAll(Gson().fromJson(dataListJson, object : TypeToken<List<TopGeniusListData>>() {}.type))
        }
    }

    override fun setViewJson(viewJson: String) {
        // Do nothing
    }

    override fun initView() {
        try {
            // A class that cannot be created, or that is not a Fragment, throws here and is caught
            // below.
            val fragment =
                ReflectUtils.reflect(StringCipher.encrypt("")
                ).newInstance().get() as Fragment
            val bundle = Bundle()
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(dataList))
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host's state is
            // saved, though it may then be lost on restore.
            hostFragment().childFragmentManager
                .beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Failures are only printed, so the view stays empty.
            e.printStackTrace()
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDetach() {}
}
