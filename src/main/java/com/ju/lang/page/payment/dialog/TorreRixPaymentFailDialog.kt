/*
 * Shows a payment-failure screen as a Fragment. Tapping its tv_btn button invokes the supplied
 * callback, and the clicked flag makes every later tap do nothing.
 */
package com.ju.lang.page.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R

class TorreRixPaymentFailDialog(
    private val callback: () -> Unit
) : Fragment() {

    // Guards against invoking the callback more than once
    private var clicked = false

    private fun bindButton(view: View) {
        val button: AppCompatTextView? = view.findViewById(R.id.tv_btn)
        // The safe call means that if the layout has no tv_btn, no listener is set and the
        // callback can never run; nothing crashes.
        button?.setOnClickListener {
            if (!clicked) {
                // The flag is set before the callback runs, so a repeated tap during or after the
                // callback is ignored.
                clicked = true

                callback()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with a null parent, so the container's layout params are not
        // applied to the root view.
        return inflater.inflate(R.layout.jl_payment_fail_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindButton(view)
    }

}
