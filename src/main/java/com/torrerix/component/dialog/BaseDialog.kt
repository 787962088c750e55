package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's dialogs: inflates the view binding, places the window by [getGravity] and calls the set-up hooks.
 * The binding factory goes by several names in the subclasses; each defaults to the next.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {
    /** What a dialog reports back to the screen that opened it. */
    interface OnResultListener {
        fun onConfirm()

        fun onCancel() {}
    }

    /** The same report, as a class the screens extend. */
    abstract class DialogActionListener : OnResultListener

    private var actionListener: OnResultListener? = null

    fun setActionListener(listener: OnResultListener?) {
        actionListener = listener
    }

    fun getListener(): OnResultListener? = actionListener

    private var viewBinding: VB? = null

    @get:JvmName("requireBinding")
    val binding: VB
        get() = viewBinding!!

    fun getBinding(): VB = binding

    open fun inflateBinding(): VB = createBinding()

    open fun createBinding(): VB = createViewBinding()

    open fun createViewBinding(): VB = throw IllegalStateException("${javaClass.name} makes no view binding")

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onViewReady() {}

    open fun onViewInflate() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun setupContent() {}

    open fun bindView() {}

    open fun bindViews() {}

    open fun setup() {}

    open fun initData() {}

    open fun onInitView() {}

    open fun onInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding()
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
        }
        onViewInflate()
        initView()
        initViews()
        setupViews()
        setupContent()
        bindView()
        bindViews()
        setup()
        initData()
        onInitView()
        onInit()
        onViewReady()
    }
}
