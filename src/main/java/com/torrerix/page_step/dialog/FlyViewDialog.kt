/*
 * Plays a two-stage animation inside a dialog: the fly view is shown and disperses around the
 * middle of the dialog's root, then flies toward (targetX, targetY). The whole chain starts from
 * initData and is deferred until the view has been laid out. The callback fires only after the
 * fly-away stage ends.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogFlyViewBinding

class FlyViewDialog(
    context: Context,
    private val centerX: Float,      // 爆炸的中心点坐标X
    private val centerY: Float,      // 爆炸的中心点坐标Y
    private val targetX: Float,      // 终点坐标X
    private val targetY: Float,      // 终点坐标Y
    private val callback: () -> Unit // 动画结束后的回调
) : BaseDialog<CommonSdkStepDialogFlyViewBinding>(context){
    override fun createBinding(): CommonSdkStepDialogFlyViewBinding {
        return CommonSdkStepDialogFlyViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun initData() {
        initFlyView()
    }

    private fun initFlyView(){
        // Posting waits for layout, so the root width and height used below are measured values
        // rather than 0.
        binding.flyRedPacket.post {
            //修正飞行视图终点位置
            binding.flyRedPacket.setTarget(targetX, targetY)
            // 开始散开动画,传入动画组件中心点给动画效果
            binding.flyRedPacket.visibility = View.VISIBLE
            // The disperse center is half the root size: for example, a 1080x1920 root gives (540,
            // 960).
            binding.flyRedPacket.startDisperse(binding.root.width / 2f, binding.root.height / 2f, 100f) {
                //修正飞行视图终点位置
                binding.flyRedPacket.setTarget(targetX, targetY)
                //散开动画结束后,开始飞行动画
                binding.flyRedPacket.startFlyAway {
                    // The dialog is not dismissed here, so closing it is left to the callback's
                    // owner.
                    callback.invoke()
                }
            }
        }
    }
}
