package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Base of the page widgets that `JsonViewBuilder` builds from a page's JSON: it takes the widget's view, data and
 * list JSON, knows the page fragment that hosts it, and binds its views once it is on screen. It is the lifecycle owner
 * that its live data is observed with: started while it is on screen.
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {
    private var baseFragment: Fragment? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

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

    // The subclasses name their set-up, detach and release hooks in several ways; each is called where its kind is.
    open fun initView() {}

    open fun onCreate() {}

    open fun buildView() {}

    open fun setupViews() {}

    open fun setUpViews() {}

    open fun onLayoutReady() {}

    open fun restoreState() {}

    open fun addFragment() {}

    open fun showFragment() {}

    open fun onEventBind() {}

    open fun onAttach() {}

    open fun onViewReady() {}

    open fun onShow() {}

    open fun onViewShow() {}

    open fun onResume() {}

    open fun saveState() {}

    open fun saveSettings() {}

    open fun onPause() {}

    open fun onHide() {}

    open fun onViewHide() {}

    open fun onViewDetached() {}

    open fun refresh() {}

    open fun onDataRefresh() {}

    open fun onDataReset() {}

    open fun clearState() {}

    open fun onClear() {}

    open fun release() {}

    open fun releaseResources() {}

    open fun releaseTimers() {}

    open fun onViewRelease() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        bindViews()
        initView()
        onCreate()
        buildView()
        setupViews()
        setUpViews()
        onLayoutReady()
        restoreState()
        addFragment()
        showFragment()
        onEventBind()
        onAttach()
        onViewReady()
        onShow()
        onViewShow()
        onResume()
    }

    override fun onDetachedFromWindow() {
        onDetach()
        saveState()
        saveSettings()
        onPause()
        onHide()
        onViewHide()
        onViewDetached()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onDetachedFromWindow()
    }
}
