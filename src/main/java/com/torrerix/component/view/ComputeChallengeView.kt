/*
 * Shows a compute challenge by embedding a ComputeFragment in this view. setDataJson fills data
 * from JSON, and showFragment later hands that object to the fragment as a serializable argument,
 * so the JSON must be set before showFragment runs. The other hooks do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.fragment.ComputeFragment

import unnamed.StringCipher

class ComputeChallengeView : JsonBaseView{

    constructor(context: Context):this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        // A fresh id makes this view a unique container for the fragment transaction.
        id = View.generateViewId()
    }

    private var data = ComputeChallengeData()

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ComputeChallengeData::class.java)
        }
    }

    override fun onDataRefresh() {
    }

    private fun addComputeFragment() {
        val fragment: Fragment = ComputeFragment()
        fragment.arguments = Bundle().apply {
            putSerializable(StringCipher.encrypt(""), data)
        }
        // This commits even after the host's state has been saved.
        hostFragment().childFragmentManager.beginTransaction()
            .add(id,fragment).commitAllowingStateLoss()
    }


    override fun showFragment() {
        addComputeFragment()
    }

    override fun onEventBind() {
    }

    override fun onViewRelease() {
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
}
