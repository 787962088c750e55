package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Base of the page widgets that `JsonViewBuilder` builds from a page's JSON: it takes the widget's view, data and
 * list JSON, knows the page fragment that hosts it, and binds its views once it is on screen.
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var baseFragment: Fragment? = null

    abstract fun setViewJson(viewJson: String)

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    fun setBaseFragment(fragment: Fragment) {
        baseFragment = fragment
    }

    fun hostFragment(): Fragment = baseFragment!!

    open fun bindViews() {}

    open fun onDetach() {}

    open fun onRelease() {}

    open fun onReset() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindViews()
    }

    override fun onDetachedFromWindow() {
        onDetach()
        super.onDetachedFromWindow()
    }
}
