package com.valmefen.dong.notified.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.activity.LingDongTempActivity

/** Posts the re-engagement notification, which opens the app through the trampoline screen. */
object LingDongNotifiedHelper {
    /** The id of the re-engagement notification. */
    const val NOTIFICATION_ID = 1943

    @JvmStatic
    fun getChannelId(context: Context, name: String): String = context.packageName + "_lingdong_" + name

    /** Whether the user lets this app post notifications. */
    @JvmStatic
    fun checkCanPush(context: Context, eventData: String, callback: (Boolean) -> Unit) {
        callback(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    @JvmStatic
    fun showNotification(context: Context, fromReceiver: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getChannelId(context, if (fromReceiver) "receiver" else "app")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = Intent(context, LingDongTempActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val appName = context.packageManager.getApplicationLabel(context.applicationInfo)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(LingDongNotifiedModule.getInstance().getSmallIcon())
            .setContentTitle(appName)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
