/*
 * Hosts a fragment inside this frame. setDataJson parses step data, and bindViews creates a
 * fragment by reflection from a class name produced by StringCipher. It then hands the data back
 * to that fragment as JSON in its arguments and adds it to the host fragment's child manager,
 * using this view's id as the container. setDataJson must run before bindViews, or the default
 * StepViewData is sent.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewData
import unnamed.StringCipher

class StepPointsMoneyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    init {
        // The transaction in bindViews adds the fragment by container id, so this view needs its
        // own generated id to act as that container.
        id = FrameLayout.generateViewId()

    }

    private var data = StepViewData()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the earlier value, or the default, in place instead of parsing it.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, StepViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun bindViews() {
        // Nothing here catches errors, so a failed reflection lookup, instantiation or cast
        // propagates out of bindViews.
        val fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance().get<Fragment>()
        val bundle = Bundle()
        bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // accepting that the transaction may be lost on restore.
        hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
    }

    override fun onDetach() {
    }

    override fun onRelease() {
    }

    override fun onReset() {
    }
}
