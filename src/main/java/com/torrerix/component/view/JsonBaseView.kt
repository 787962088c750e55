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
    private var viewsReady = false

    /** Resumed while the widget is on screen, so that observers tied to it (banners, live data) run. */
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

    /** The screen that shows the widget, read as a property. */
    val activity: FragmentActivity
        @JvmName("hostActivity") get() = getActivity()

    /** Runs once the widget is on screen: each widget sets itself up under one of these names. */
    open fun bindViews() {
        if (!viewsReady) {
            viewsReady = true
            initView()
            initViews()
            onInit()
            onCreate()
            init()
            initLayout()
            setupViews()
            initStatus()
            initTask()
            initExtra()
            addDefaultDiaries()
            buildView()
            setUpViews()
            onLayoutReady()
            restoreState()
            addFragment()
            showFragment()
            onEventBind()
            onViewReady()
            setup()
            onInitialize()
            bindView()
            onBindData()
        }
        onResume()
        onViewShow()
        onViewResume()
        updateStats()
        onStart()
        bindData()
        loadData()
        refreshBanner()
    }

    open fun addDefaultDiaries() {}

    open fun buildView() {}

    open fun setupViews() {}

    open fun setUpViews() {}

    open fun onLayoutReady() {}

    open fun restoreState() {}

    open fun addFragment() {}

    open fun showFragment() {}

    open fun onEventBind() {}

    open fun onViewReady() {}

    open fun onViewShow() {}

    open fun saveState() {}

    open fun saveSettings() {}

    open fun onViewHide() {}

    open fun onViewDetached() {}

    open fun onDataRefresh() {}

    open fun onDataReset() {}

    open fun clearState() {}

    open fun onClear() {}

    open fun releaseResources() {}

    open fun releaseTimers() {}

    open fun onViewRelease() {}

    open fun setup() {}

    open fun bindView() {}

    open fun onStart() {}

    open fun onStop() {}

    open fun onInitialize() {}

    open fun onBindData() {}

    open fun init() {}

    open fun initLayout() {}


    open fun initStatus() {}

    open fun initTask() {}

    open fun initExtra() {}

    open fun onShow() {}

    open fun onHide() {}

    open fun onViewResume() {}

    open fun updateStats() {}

    open fun refreshData() {}



    open fun loadData() {}

    open fun refreshBanner() {}

    open fun initView() {}

    open fun initViews() {}

    open fun onInit() {}

    open fun onCreate() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    open fun refresh() {}

    open fun onRecycle() {}

    open fun release() {}

    open fun clearData() {}

    open fun bindData() {}

    open fun saveData() {}

    open fun onViewPause() {}

    open fun onViewDestroy() {}

    open fun onStartLoad() {}

    open fun onStopLoad() {}

    open fun onDetach() {}

    open fun onRelease() {}

    open fun onRefreshData() {}

    open fun onReset() {}

    open fun cancelTimer() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        onAttach()
        bindViews()
        onWidgetSetUp()
        onShow()
    }

    override fun onDetachedFromWindow() {
        onHide()
        onPause()
        onWidgetTearDown()
        onDetach()
        saveSettings()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onDetachedFromWindow()
    }

    /** The screen that shows the widget. */
    fun getActivity(): FragmentActivity {
        var base = context
        while (base !is FragmentActivity && base is ContextWrapper) {
            base = base.baseContext
        }
        return base as FragmentActivity
    }

    fun activity(): FragmentActivity = getActivity()

    fun findActivity(): FragmentActivity = getActivity()

    fun fragmentActivity(): FragmentActivity = getActivity()

    open fun onAttach() {}

    /** The set-up hooks that widgets override under their own names, called once the widget is on screen. */
    private fun onWidgetSetUp() {
        onAttached()
        onViewAttached()
        registerAndInit()
        initialize()
        initData()
        initAction()
        initListener()
        setupView()
        onViewInit()
        applyViewConfig()
        attachView()
        createView()
        onViewCreate()
        onInitView()
        onBindView()
        onLoadData()
        onDataBound()
        onDataReady()
        render()
        restoreAndShow()
        onViewStart()
        onReady()
        onViewShown()
    }

    /** The tear-down hooks that widgets override under their own names, called when the widget leaves the screen. */
    private fun onWidgetTearDown() {
        viewPause()
        onViewHidden()
        onViewHide()
        onStop()
        onViewStop()
        onDataUnbound()
        onViewDetached()
        onDetached()
        unregisterBus()
        unregisterEvents()
        unregisterReceivers()
        saveState()
        onSaveState()
        saveProgress()
        releaseView()
        viewRecycle()
        onViewRecycled()
        onCleared()
        onClear()
        cancelTimer()
    }

    open fun onAttached() {}

    open fun onViewAttached() {}

    open fun registerAndInit() {}

    open fun initialize() {}

    open fun initData() {}

    open fun initAction() {}

    open fun initListener() {}

    open fun setupView() {}

    open fun onViewInit() {}

    open fun applyViewConfig() {}

    open fun attachView() {}

    open fun createView() {}

    open fun onViewCreate() {}

    open fun onInitView() {}

    open fun onBindView() {}

    open fun onLoadData() {}

    open fun onDataBound() {}

    open fun onDataReady() {}

    open fun onDataChanged() {}

    open fun onViewChanged() {}

    open fun onStyleChanged() {}

    open fun render() {}

    open fun restoreAndShow() {}

    open fun onViewStart() {}

    open fun onReady() {}

    open fun onViewShown() {}

    open fun viewPause() {}

    open fun onViewHidden() {}

    open fun onViewStop() {}

    open fun onDataUnbound() {}

    open fun onDetached() {}

    open fun unregisterBus() {}

    open fun unregisterEvents() {}

    open fun unregisterReceivers() {}

    open fun onSaveState() {}

    open fun saveProgress() {}

    open fun releaseView() {}

    open fun viewRecycle() {}

    open fun onViewRecycled() {}

    open fun onCleared() {}

    open fun resetView() {}

    open fun onViewReset() {}

    open fun reset() {}

    open fun resetData() {}

    open fun onRefresh() {}

    open fun refreshView() {}

    open fun reloadData() {}

    open fun onDataUpdated() {}

    open fun onViewUpdated() {}

    open fun onRestart() {}

    open fun reportRecord() {}

    open fun markNeedsRecord() {}
}
