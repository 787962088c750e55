/*
 * Embeds a fragment in this frame in the same way as the step points view, but with
 * StepViewStyleData. The data is serialized to JSON into the arguments of a fragment created by
 * reflection, then added under this view's generated id. Here data is public, so callers can
 * assign it directly instead of through setDataJson. Any exception during binding is printed and
 * swallowed, which leaves the frame empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewStyleData
import unnamed.StringCipher

class StepStyleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    init {
        id = FrameLayout.generateViewId()

    }

    /**
     * Whatever value this holds when bindViews runs is what the fragment receives, because it is
     * serialized once at that moment.
     */
    var data = StepViewStyleData()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, StepViewStyleData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun bindViews() {
        // Reflection, the Fragment cast and the hostFragment lookup can all throw. Each failure is
        // caught below, so the view simply shows nothing.
        try {
            val fragment =
                ReflectUtils.reflect(StringCipher.encrypt(""))
                    .newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
            fragment.arguments = bundle
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
    }

    override fun onRelease() {
    }

    override fun onReset() {
    }
}
