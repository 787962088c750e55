/*
 * Shows a limited-time popup. initData first wires the close and open taps and starts the pulse
 * and shake animations. It then loads the default images and, for one value of stepData.isMan,
 * reloads the top, background and open images. Tapping open runs the callback and then dismisses
 * the dialog, while close only dismisses it.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogLimitTimeBinding
import unnamed.BreathingAnimator
import unnamed.ShakeHelper
import unnamed.StringCipher

class LimitTimeDialog(context: Context, private val stepData : StepViewData, private val callback: () -> Unit) : BaseDialog<CommonSdkStepDialogLimitTimeBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogLimitTimeBinding {
        return CommonSdkStepDialogLimitTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initData() {
        setupClickListeners()
        loadImages()
        // Runs after loadImages so that its loads into topIv, layout and openIv come later than
        // the defaults and replace them.
        loadGenderImage()
    }

    private fun loadGenderImage(){
        val isMan = stepData.isMan

        // 仅当值为3时替换图片,其余取值保持默认图片
        if (isMan == 3){
            //头部提示
            Glide.with(context.applicationContext)
                .load(StringCipher.decode(""))
                .into(binding.topIv)
            //背景
            GlideUtils.loadImage(StringCipher.decode("") ,binding.layout)
            //开
            Glide.with(context.applicationContext)
                .load(StringCipher.decode(""))
                .into(binding.openIv)
        }
    }

    private fun loadImages() {
        // Requests are bound to the application context, so they follow the application lifecycle
        // rather than a single screen's.
        Glide.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.topIv)//头部提示
        Glide.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.openIv)//开
        Glide.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.guideIv)//指示
        Glide.with(context.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.close)//关闭


        //背景
        GlideUtils.loadImage(StringCipher.decode("") ,binding.layout)
    }

    private fun setupClickListeners() {
        binding.close.setOnClickListener {
            // Closing skips the callback, so the caller is told only about an open tap.
            this.dismiss()
        }

        // Both animations start before any image has finished loading.
        BreathingAnimator.startPulse(binding.openIv)

        ShakeHelper.shake(binding.guideIv, context)

        binding.openIv.setOnClickListener {
            // While ShakeHelper.isFastDoubleClick is true, the tap is dropped, so rapid taps
            // cannot invoke the callback more than once.
            if (ShakeHelper.isFastDoubleClick){
                return@setOnClickListener
            }
            //点击开
            callback.invoke()
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // showing.
            this.dismiss()
        }
    }
}
