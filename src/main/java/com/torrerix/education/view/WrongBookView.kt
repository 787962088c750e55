/*
 * Places a `WrongBookFragment` inside this view and passes it this view's data as a JSON string
 * argument. `setDataJson` stores the parsed data. `setupViews` then serializes that data again and
 * adds the fragment through the host fragment's child manager.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringCipher

internal class WrongBookView: JsonBaseView {

    private var viewData: WrongBookViewData = WrongBookViewData()

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        // The fragment transaction in `setupViews` uses this view's id as its container, so the
        // view needs a generated id.
        id = View.generateViewId()
    }

    override fun onDataBound() {
    }

    override fun onRefresh() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current `viewData`, so `setupViews` always has an object to
        // serialize.
        if (!dataJson.isBlank()) {
            viewData = Gson().fromJson(dataJson, WrongBookViewData::class.java)
        }
    }

    override fun setupViews() {
        val fragment = WrongBookFragment()
        fragment.arguments = Bundle().apply {
            putString(StringCipher.decode(""), Gson().toJson(viewData))
        }
        // `commitAllowingStateLoss` still commits after state has been saved, but then the added
        // fragment may not be restored.
        hostFragment().childFragmentManager
            .beginTransaction()
            .add(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onRelease() {
    }
}
