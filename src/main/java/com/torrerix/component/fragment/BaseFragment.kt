package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments: inflates the view binding and calls the set-up hooks once the view is made.
 * The binding factory goes by several names in the subclasses; each defaults to the next.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var viewBinding: VB? = null

    @get:JvmName("requireBinding")
    val binding: VB
        get() = viewBinding!!

    fun getBinding(): VB = binding

    val mBinding: VB
        get() = binding

    open fun inflateBinding(): VB = createBinding()

    open fun createBinding(): VB = createViewBinding()

    open fun createViewBinding(): VB = throw IllegalStateException("${javaClass.name} makes no view binding")

    open fun onViewInflate() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupContent() {}

    open fun initFragment() {}

    open fun initData() {}

    open fun initPage() {}

    open fun initialize() {}

    open fun bindContent() {}

    open fun refreshView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewInflate()
        initView()
        initViews()
        setupViews()
        setupContent()
        initFragment()
        initData()
        initPage()
        initialize()
        bindContent()
        refreshView()
    }
}
