package com.torrerix.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: inflates the screen's view binding and calls the set-up hooks once, in order.
 * The binding factory goes by several names in the subclasses; each defaults to the next.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var viewBinding: VB? = null

    @get:JvmName("requireBinding")
    val binding: VB
        get() = viewBinding!!

    fun getBinding(): VB = binding

    fun viewBinding(): VB = binding

    open fun inflateBinding(): VB = createViewBinding()

    open fun createViewBinding(): VB = createBinding()

    open fun createBinding(): VB = getViewBinding()

    open fun getViewBinding(): VB = inflateViewBinding()

    open fun inflateViewBinding(): VB = throw IllegalStateException("${javaClass.name} makes no view binding")

    open fun readIntentExtras() {}

    open fun handleIntentData() {}

    open fun parseIntentData() {}

    open fun initParams() {}

    open fun bindData() {}

    open fun onViewReady() {}

    open fun onViewInflate() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun initContent() {}

    open fun setupContent() {}

    open fun initData() {}

    open fun observeRewardAndInit() {}

    open fun loadData() {}

    open fun initComponents() {}

    open fun setUp() {}

    open fun initPage() {}

    open fun initWidget() {}

    open fun setupPage() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding()
        setContentView(binding.root)
        readIntentExtras()
        handleIntentData()
        parseIntentData()
        initParams()
        onViewInflate()
        initView()
        initViews()
        setupViews()
        initContent()
        setupContent()
        initData()
        observeRewardAndInit()
        bindData()
        onViewReady()
        loadData()
        initComponents()
        setUp()
        initPage()
        initWidget()
        setupPage()
    }
}
