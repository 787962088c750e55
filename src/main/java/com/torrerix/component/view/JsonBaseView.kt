package com.torrerix.component.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Base of the page widgets that `JsonViewBuilder` builds from a page's JSON: it takes the widget's view, data and
 * list JSON, knows the page fragment that hosts it, and binds its views once it is on screen.
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {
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
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onAttach()
        bindViews()
        onShow()
    }

    override fun onDetachedFromWindow() {
        onHide()
        onDetach()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDetachedFromWindow()
    }

    /** The widget is a lifecycle owner of its own: resumed while on screen, stopped once taken off it. */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** The screen that shows the widget. */
    fun getActivity(): FragmentActivity {
        var base = context
        while (base !is FragmentActivity && base is ContextWrapper) {
            base = base.baseContext
        }
        return base as FragmentActivity
    }

    fun activity(): FragmentActivity = getActivity()

    fun fragmentActivity(): FragmentActivity = getActivity()

    open fun onAttach() {}

    open fun onShow() {}

    open fun onHide() {}
}
