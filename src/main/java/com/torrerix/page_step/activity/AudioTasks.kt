package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The jobs that guess-the-song runs on its lifecycle scope: the song's play time, and the hint's flashing and its end. */
fun PlayAudioTask(activity: AudioActivity): suspend CoroutineScope.() -> Unit = {
    activity.playAudioDelayed()
}

fun StartTipsTask(activity: AudioActivity, iconIv: ImageView, itemIv: TextView): suspend CoroutineScope.() -> Unit = {
    activity.runTipsLoop(this, iconIv, itemIv)
}

fun StopTipsTask(activity: AudioActivity): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        activity.updateStopTips()
    }
}
