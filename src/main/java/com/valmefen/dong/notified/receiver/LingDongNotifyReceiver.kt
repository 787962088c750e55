/*
 * Handles broadcast actions for the notification feature. One action is ignored, and another shows
 * a notification at most once per calendar day, judged by a timestamp kept in LingDongPrefs.
 */
package com.valmefen.dong.notified.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.relax.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.EventReporter4
import unnamed.LingDongPrefs
import unnamed.StringCipher

class LingDongNotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Lets the analytics SDK record the broadcast before any handling happens.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + intent?.action)
        when (intent?.action) {
            StringCipher.encrypt("") -> {
                // nothing to do for this action
            }
            StringCipher.encrypt("") -> {
                // A stored timestamp that falls on today means the notification was already shown,
                // so the method returns early.
                if (DateTimeUtil.isToday(LingDongPrefs.timestamp)) {
                    Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    return
                }
                LingDongNotifiedHelper.showNotification(LingDongSdk.LingDongModuleConside.getContext(), fromReceiver = true)
                // The timestamp is written only after the notification is shown, so a later
                // broadcast on the same day is skipped.
                LingDongPrefs.timestamp = System.currentTimeMillis()
                Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
                EventReporter4.reportStatus(StringCipher.encrypt(""), "")
            }
        }
    }
}
