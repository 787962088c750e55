/*
 * Shows a seven-day sign-in dialog, where each day is an included row binding held in order in
 * bindingSet. initViews fills that set, wires the button, loads images, applies the theme chosen
 * by stepViewData.isMan and marks the days already signed from the count kept by SignInViewmodel.
 * Pressing sign-in plays a video through VideoUtils; its callback counts the sign-in, marks
 * today's slot, locks the button, dismisses the dialog and then runs the caller's callback.
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogSignInBinding
import com.torrerix.page_step.databinding.CommonSdkStepIncludeSignInBinding
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.BreathingAnimator
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * The callback passed in runs only after a sign-in succeeds, after dismiss; closing with the close
 * button does not call it.
 */
class SignInDialog(
    context: Context,
    private val activity: Activity,
    private val stepViewData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogSignInBinding>(context) {

    /**
     * Holds no view state of its own here: every count and flag is read through it with the
     * dialog's context on each call.
     */
    private val viewmodel = SignInViewmodel()

    /**
     * mutableSetOf keeps insertion order, and elementAt and forEachIndexed rely on that order, so
     * index 0 is the first day and index 6 the seventh.
     */
    private var bindingSet: Set<CommonSdkStepIncludeSignInBinding> = mutableSetOf()

    override fun inflateBinding(): CommonSdkStepDialogSignInBinding {
        return CommonSdkStepDialogSignInBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * bindingSet must be filled first, because applyTheme and updateDayViews walk it.
     */
    override fun initViews() {
        binding.run {
            bindingSet = mutableSetOf(
                firstStep,
                secondStep,
                thirdStep,
                fourStep,
                fiveStep,
                sixStep,
                sevenStep,
            )
            setupListeners()
            loadImages()
            applyTheme()
            // Runs after applyTheme so that, when isMan is 3, the past-day colours set here
            // replace the colours applyTheme gave every day.
            updateDayViews()
            // A sign-in already recorded leaves the button locked on reopen, so a second sign-in
            // is not offered.
            if (viewmodel.isSignedIn(context)) {
                disableSignInButton()
            }
        }
    }

    private fun setupListeners() {
        // The animation started here is stopped through BreathingAnimator.cancelAll in
        // disableSignInButton and onSignInSuccess.
        BreathingAnimator.startPulse(binding.signIn)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.signIn.setOnClickListener {
            // Presses that ShakeHelper.isFastDoubleClick reports are ignored, so no second video
            // is started.
            if (ShakeHelper.isFastDoubleClick) {
                return@setOnClickListener
            }
            // The video's callback reaches onSignInSuccess from either onComplete or onAdClose;
            // onAdLoaded does nothing.
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdCallback {
                override fun onComplete() {
                    onSignInSuccess()
                }

                override fun onAdClose(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    onSignInSuccess()
                }

                override fun onAdLoaded(ecpm: Int?) {
                }
            })
        }
    }

    /**
     * Fills the row backgrounds, the red packet images, the close button and the layout
     * background; the same loads run for all seven rows.
     */
    private fun loadImages() {
        binding.run {
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(firstStep.signInBg)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(secondStep.signInBg)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(thirdStep.signInBg)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(fourStep.signInBg)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(fiveStep.signInBg)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(sixStep.signInBg)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(sevenStep.signInBg)

            GlideUtils.loadBackground(
                StringCipher.encrypt(""),
                layout
            )

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(closeButton)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(firstStep.redPacket)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(secondStep.redPacket)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(thirdStep.redPacket)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(fourStep.redPacket)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(fiveStep.redPacket)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(sixStep.redPacket)

            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(sevenStep.redPacket)
        }
    }

    /**
     * The count is raised and today flagged before it is read back, so days already includes this
     * sign-in.
     */
    private fun onSignInSuccess() {
        viewmodel.incrementSignInDays(context)
        viewmodel.markSignedIn(context)

        val days = viewmodel.getSignInDays(context)
        // Maps the count to a zero-based slot: 3 days gives todayIndex 3 and slot 2, the third
        // row; 7 days gives todayIndex 0 and, since days is not 0, slot 6, the seventh row.
        val todayIndex = days % 7
        val day =
            if (todayIndex == 0 && days != 0) 6 else todayIndex - 1

        binding.run {
            // Only today's row is marked here; earlier rows were marked by updateDayViews when the
            // dialog opened.
            bindingSet.elementAt(day).apply {
                signInBg.visibility = View.VISIBLE
            }
        }
        disableSignInButton()

        BreathingAnimator.cancelAll()
        // The dialog is dismissed before callback runs, so the caller sees it already closed.
        dismiss()
        callback()
    }

    /**
     * Only isMan equal to 3 changes the look; 0, 1 and any other value keep the images from
     * loadImages.
     */
    private fun applyTheme() {
        if (stepViewData.isMan == 0) {

        } else if (stepViewData.isMan == 1) {

        } else if (stepViewData.isMan == 3) {
            // Reloads the same targets as loadImages with other sources, so these loads follow the
            // earlier ones for the same views.
            binding.run {
                layoutSign.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(firstStep.signInBg)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(secondStep.signInBg)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(thirdStep.signInBg)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(fourStep.signInBg)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(fiveStep.signInBg)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(sixStep.signInBg)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(sevenStep.signInBg)
                GlideUtils.loadBackground(
                    StringCipher.encrypt(""),
                    layout
                )
                signIn.text = ""
                GlideUtils.loadBackground(
                    StringCipher.encrypt(""),
                    signIn
                )
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(firstStep.redPacket)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(secondStep.redPacket)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(thirdStep.redPacket)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(fourStep.redPacket)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(fiveStep.redPacket)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(sixStep.redPacket)
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(sevenStep.redPacket)
                // Sets colours on every row, including past ones; updateDayViews recolours the
                // past rows afterwards.
                bindingSet.forEach {
                    it.day.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    it.day.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    it.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }
            }
        }
    }

    /**
     * Also called from initViews when today is already signed, so it must work before any click.
     */
    private fun disableSignInButton() {
        binding.run {
            signIn.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            signIn.isEnabled = false
            BreathingAnimator.cancelAll()
            signIn.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }
    }

    private fun updateDayViews() {
        val days = viewmodel.getSignInDays(context)
        // Days shown as done in this cycle: 3 gives 3, marking rows 0 to 2; 7 or 14 give 0,
        // marking none by this rule.
        val day = days % 7

        bindingSet.forEachIndexed { index, binding ->
            binding.day.text = "${index + 1}"
            // When isMan is 3, past rows also get the past-day colours and their red packet is
            // hidden; other themes only show signInBg.
            if (index < day) {
                if (stepViewData.isMan == 3) {
                    binding.day.setTextColor(
                        Color.parseColor(StringCipher.encrypt(""))
                    )
                    binding.day.setBackgroundColor(
                        Color.parseColor(
                            StringCipher.encrypt("")
                        )
                    )
                    binding.redPacket.visibility = View.INVISIBLE
                }
                binding.signInBg.visibility = View.VISIBLE
            }
            // A count that is a multiple of 7 means either no sign-ins yet or a full week. If
            // today is already signed, it must be the seventh day, so every row is shown as done.
            if (day == 0) {
                if (viewmodel.isSignedIn(context)) {
                    binding.signInBg.visibility = View.VISIBLE
                }
            }
        }
    }
}
