package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks a picture from the device's pictures; the result says whether one was picked, and which. */
class SelectPicture : ActivityResultContract<Void?, SelectPicture.Result>() {

    data class Result(val success: Boolean, val uri: Uri?)

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val uri = intent?.data
        return Result(resultCode == Activity.RESULT_OK && uri != null, uri)
    }
}
