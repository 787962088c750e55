/*
 * Activity result callback for the step page that does nothing with the results it receives.
 */
package com.torrerix.page_step.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * 步数页面数据回调
 */
object StepLauncherCallback :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {

    }

}
