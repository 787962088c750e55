/*
 * Turns a JSON string into SignInViewData and shows it through a Fragment created by reflection
 * and added inside this view. addFragment serializes the current value into the Fragment's
 * arguments, so setDataJson or data must be set first. The other overrides do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.SignInViewData
import unnamed.StringCipher

class SignInView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    init {
        // A unique id lets the transaction below use this view as its container.
        id = FrameLayout.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNullOrBlank()) return
        // Blank input leaves the previous value.
        signInData = Gson().fromJson(dataJson, SignInViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        //UnSetData
    }

    override fun setViewJson(viewJson: String) {
        //UnSetData
    }

    override fun onAttach() {
        //UnSetData
    }



	override fun addFragment() {
        try {
            // A failure to load, construct or cast the Fragment lands in the catch.
            val fragment =
                    ReflectUtils.reflect(StringCipher.encrypt("KV33ASWqGIMr1XMh7XqbbUiIr0BL4Am81HWQqpFoebI/Vrlrq7oPrIYzqKxS")).newInstance()
                            .get<Fragment>()
            val bundle = Bundle()
            // The Fragment must read the same key that StringCipher returns.
            bundle.putString(StringCipher.encrypt("cKrx+kMfddo+UKjD"), Gson().toJson(signInData))
            fragment.arguments = bundle
            hostFragment().childFragmentManager.beginTransaction()
                    .add(id, fragment)
                    .commitAllowingStateLoss()
        } catch (e: Exception) {
            // On failure the error is only printed, and no Fragment is added.
            println(e)
        }
    }

    override fun onClear() {
        //UnSetData
    }
 

    override fun onDetach() {
        //UnSetData
    }
 
    /**
     * Changes made after addFragment do not reach arguments that were already built.
     */
    var data: SignInViewData
        get() = signInData
        set(value) {
            signInData = value
        }
    /**
     * The default keeps toJson from ever serializing a missing value.
     */
    private var signInData: SignInViewData = SignInViewData()
 
}
