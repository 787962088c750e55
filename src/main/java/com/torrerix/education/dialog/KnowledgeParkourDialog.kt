/*
 * Shows a themed answer dialog with an avatar, a title, a message and up to two buttons, created
 * through a Builder that collects values and hands them to the private constructor. Each public
 * setter stores its value in a field and then calls updateViews, which rewrites every view from
 * the fields; onViewReady runs the same refresh. A null message, confirm text or cancel text hides
 * the matching view, and non-null view data recolours the buttons with its theme colour. A button
 * click runs the stored callback, dismisses the dialog and reports the click to the analytics
 * helper.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

/**
 * The constructor is private so instances come only from Builder.build, and every property is a
 * var because the setters below replace them after construction.
 */
class KnowledgeParkourDialog private constructor(
    private val dialogContext: Context,
    private var avatar: Any? = null,
    private var title: String = "",
    private var message: String? = StringCipher.decode(""),
    private var confirmText: String? = StringCipher.decode(""),
    private var cancelText: String? = StringCipher.decode(""),
    private var confirmCallback: (() -> Unit)? = null,
    private var cancelCallback: (() -> Unit)? = null,
    private var viewData: BaseJsonViewData? = null,
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(dialogContext) {

    init {
        // Builds the view binding as soon as the dialog is constructed; the result is not kept here.
        createViewBinding()
    }

    /**
     * Inflates the answer layout from the dialog's own context, with no parent view.
     */
    override fun createViewBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(dialogContext))
    }

    fun setMessage(message: String?){
        this.message = message
        binding.contentText.text = message
        updateViews()
    }

    fun setTitle(title: String) {
        this.title = title
        binding.titleText.text = title
        updateViews()
    }

    fun setViewData(viewData: KnowledgeParkourViewData?) {
        this.viewData = viewData
        updateViews()
    }

    /**
     * Clears the message, both button texts, both callbacks and the avatar, which hides the
     * content text and both buttons because updateViews treats null as hidden; title and viewData
     * are kept.
     */
    fun reset() {
        setMessage(null)
        setCancelText(null)
        setConfirmText(null)
        setCancelCallback(null)
        setConfirmCallback(null)
        setAvatar(null)
    }


    /**
     * Runs the cancel callback before dismissing, so the callback runs while the dialog is still
     * showing; with no callback it only dismisses. The view is then passed to the analytics click
     * tracker.
     */
    @SensorsDataInstrumented
    private fun onCancelClick(dialog: KnowledgeParkourDialog, view: View) {
        dialog.cancelCallback?.invoke()
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Follows the same order as cancel: confirm callback, then dismiss, then click tracking.
     */
    @SensorsDataInstrumented
    private fun onConfirmClick(dialog: KnowledgeParkourDialog, view: View) {
        dialog.confirmCallback?.invoke()
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setConfirmCallback(confirmCallback: (() -> Unit)?){
        this.confirmCallback = confirmCallback
        updateViews()
    }

    fun setConfirmText(confirmText: String?){
        this.confirmText = confirmText
        binding.confirmButton.text = confirmText
        updateViews()
    }

    /**
     * A null avatar is handed to Glide unchanged, and updateViews then loads the same field again.
     */
    fun setAvatar(avatar: Any?){
        this.avatar = avatar
        Glide.with(binding.avatarImage).load(avatar).into(binding.avatarImage)
        updateViews()
    }

    fun setCancelCallback(cancelCallback: (() -> Unit)?){
        this.cancelCallback = cancelCallback
        updateViews()
    }

    override fun onViewReady() {
        updateViews()
    }

    /**
     * Rewrites every view from the fields, so after any setter the whole dialog matches the
     * current state, not just the view that setter touched.
     */
    private fun updateViews() {
        Glide.with(binding.avatarImage).load(avatar).into(binding.avatarImage)
        binding.confirmButton.text = this.confirmText
        binding.cancelButton.text = this.cancelText
        // Listeners are set again on each refresh and replace the earlier ones; they read the
        // callbacks from the dialog at click time, so a later setConfirmCallback takes effect at
        // once.
        binding.confirmButton.setOnClickListener { view ->
            onConfirmClick(this, view)
        }
        binding.cancelButton.setOnClickListener { view ->
            onCancelClick(this, view)
        }
        binding.titleText.text = this.title
        binding.contentText.text = message
        // Only null hides a view, so any non-null text, even an empty one, keeps it VISIBLE. For
        // example, cancelText = null makes the cancel button GONE.
        binding.cancelButton.visibility = if (this.cancelText == null) View.GONE else View.VISIBLE
        binding.confirmButton.visibility = if (this.confirmText == null) View.GONE else View.VISIBLE
        binding.contentText.visibility = if (this.message == null) View.GONE else View.VISIBLE

        // With view data present, Color.parseColor turns themeColor into an ARGB int, e.g.
        // "#FF6600" becomes 0xFFFF6600, which tints the cancel stroke, the cancel text and the
        // confirm background; parseColor throws IllegalArgumentException on a string it cannot
        // parse. Without view data the layout's own colours stay.
        this.viewData?.let {
            val color = Color.parseColor(it.themeColor)
            binding.cancelContainer.setStrokeColor(color)
            binding.cancelButton.setTextColor(color)
            binding.confirmButton.setBackgroundColor(color)
        }
    }

    fun setCancelText(cancelText: String?) {
        this.cancelText = cancelText
        binding.cancelButton.text = cancelText
        updateViews()
    }

    /**
     * Holds the settings in plain fields with no view access, so they can be set in any order
     * before build.
     */
    class Builder(private val context: Context) {

        private var title: String = ""
        private var message: String? = StringCipher.decode("")
        private var confirmText: String? = StringCipher.decode("")
        private var cancelText: String? = StringCipher.decode("")
        private var cancelable: Boolean = true
        private var avatar: Any? = null
        private var confirmCallback: (()-> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        /**
         * Typed as BaseJsonViewData, the broader type the constructor accepts, while the dialog's
         * own setViewData takes KnowledgeParkourViewData.
         */
        private var viewData: BaseJsonViewData? = null

        fun setConfirmCallback(confirmCallback: () -> Unit): Builder = apply {
            this.confirmCallback = confirmCallback
        }

        fun setViewData(viewData: BaseJsonViewData?): Builder = apply {
            this.viewData = viewData
        }

        fun setCancelCallback(cancelCallback: () -> Unit): Builder = apply {
            this.cancelCallback = cancelCallback
        }

        fun setConfirmText(confirmText: String?): Builder = apply {
            this.confirmText = confirmText
        }

        /**
         * Unlike the dialog's setAvatar, this takes a non-null value.
         */
        fun setAvatar(avatar: Any): Builder = apply {
            this.avatar  = avatar
        }

        fun setCancelText(cancelText: String?): Builder = apply {
            this.cancelText = cancelText
        }

        fun setCancelable(cancelable: Boolean): Builder = apply {
            this.cancelable = cancelable
        }

        fun setMessage(message: String?): Builder = apply {
            this.message = message
        }

        fun setTitle(title: String): Builder = apply {
            this.title = title
        }

        /**
         * Passes every collected value to the constructor in parameter order, then applies
         * cancelable to the new dialog through its setCancelable.
         */
        fun build(): KnowledgeParkourDialog {
            return KnowledgeParkourDialog(
                context,
                avatar,
                title,
                message,
                confirmText,
                cancelText,
                confirmCallback,
                cancelCallback,
                viewData
            ).apply {
                setCancelable(cancelable)
            }
        }
    }
}
