package com.torrerix.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog made of the layout [layoutId]: [dialogCallBack] sets up its view once shown, [dismissCallBack] hears it close;
 * [viewBindingFactory], when given, binds the view first.
 */
class CustomDialogFragment(
    @LayoutRes private val layoutId: Int,
    private val dialogCallBack: (View, CustomDialogFragment) -> Unit,
    private val dismissCallBack: (View, CustomDialogFragment) -> Unit = { _, _ -> },
    private val viewBindingFactory: ((View) -> ViewBinding)? = null,
) : DialogFragment() {

    constructor(@LayoutRes layoutId: Int, dialogCallBack: (View, CustomDialogFragment) -> Unit, dismissCallBack: () -> Unit) :
        this(layoutId, dialogCallBack, { _, _ -> dismissCallBack() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBindingFactory?.invoke(view)
        dialogCallBack(view, this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        view?.let { dismissCallBack(it, this) }
    }
}
