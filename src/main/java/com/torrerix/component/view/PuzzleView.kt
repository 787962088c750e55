/*
 * Turns two JSON strings into a puzzle object and a puzzle list, then shows them through a
 * Fragment that it creates by reflection and adds inside this view. The setters only store parsed
 * values. addFragment serializes whatever is stored at that moment into the Fragment's arguments,
 * so the setters must run first. The other overrides do nothing.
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
import com.torrerix.component.data.PuzzleListData
import com.torrerix.component.data.PuzzleViewData
import unnamed.StringCipher

class PuzzleView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        // A unique id lets the fragment transaction below use this view as its container.
        id = FrameLayout.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the previous value, so the defaults survive.
        if (dataJson.isNullOrBlank()) return
        puzzleData = Gson().fromJson(dataJson, PuzzleViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNullOrBlank()) return
        // A TypeToken keeps the element type, which a class literal would lose to erasure.
        puzzleList = Gson().fromJson(dataListJson, object : TypeToken<List<PuzzleListData>>() {}.type)
    }

    override fun setViewJson(viewJson: String) {
        //UnSetData
    }

    override fun onAttach() {
        //UnSetData
    }

    override fun addFragment() {
        try {
            val fragment =
                    ReflectUtils.reflect(StringCipher.encrypt("KV33ASWqGIMr1XMh7XqbbUiIr0BL4Ams1ln+s4kheQ==")).newInstance().get<Fragment>()
            val bundle = Bundle()
            // The Fragment must read the same keys that StringCipher returns.
            bundle.putString(StringCipher.encrypt("xiU9s7f8pfqqGc5="), Gson().toJson(puzzleData))
            bundle.putString(StringCipher.encrypt("xiU9s7fCo+6oFKlS+1XL"), Gson().toJson(puzzleList))
            fragment.arguments = bundle
            hostFragment().childFragmentManager.beginTransaction()
                    .add(id, fragment)
                    .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClear() {
        //UnSetData
    }

    override fun onDetach() {
        //UnSetData
    }

    /**
     * Defaults make sure toJson always has a value to serialize.
     */
    private var puzzleList: List<PuzzleListData> = arrayListOf()

    private var puzzleData: PuzzleViewData = PuzzleViewData()
}
