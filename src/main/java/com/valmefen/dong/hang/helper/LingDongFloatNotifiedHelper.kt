package com.valmefen.dong.hang.helper

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongBackNotifiedData
import com.valmefen.dong.data.LingDongHangData
import com.valmefen.dong.hang.LingDongHangModule
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.start.LingDongStartModule
import com.relax.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.Calendar
import java.util.Date
import unnamed.EventReporter4
import unnamed.LingDongPrefs
import unnamed.NetworkInfo3
import unnamed.StringCipher

object LingDongFloatNotifiedHelper {

    @JvmField
    val notifiedTag: String = StringCipher.decode("")
    @JvmField
    val backNotifiedTag: String = StringCipher.decode("")

    /**
     * 显示横幅通知
     */
    fun showNotified(context: Context) {
        if(!NetworkInfo3.isAvailable()){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        if(!LingDongHangModule.getInstance().isEnabled()){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        val keyguardManager = context.getSystemService(StringCipher.decode("")) as KeyguardManager
        if(keyguardManager.isKeyguardLocked){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        val rawArray = LingDongPrefs.getPopConfig()
        if(rawArray.isBlank()){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        val configArray = rawArray.split(StringCipher.decode(""))
        val startUseAndroid10 = configArray[0].toBoolean()
        val limitMinute = configArray[1].toInt()
        val limitCount = configArray[2].toInt()
        if(!startUseAndroid10 && !LingDongHangModule.getInstance().isShowAllowed()){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        val rawText = LingDongPrefs.getStartTimeText()
        var presentIndex = 0
        var todayShowCount = 0
        if(rawText.isNotEmpty()){
            val stringArray = rawText.split(StringCipher.decode(""))
            val presentDate = stringArray[1].toLong()
            presentIndex = stringArray[0].toInt()
            if(DateTimeUtil.formatTime(presentDate,DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
                == DateTimeUtil.formatTime(System.currentTimeMillis(),DateTimeUtil.FormatTimeType.yyyyMMdd_zh)){
                todayShowCount = stringArray[2].toInt()
                if(todayShowCount >= limitCount){
                    Log.e(StringCipher.decode(""),StringCipher.decode(""))
                    return
                }
                val minuteSpacing = System.currentTimeMillis() - presentDate
                val requireTime = limitMinute* 60* 1000
                if(minuteSpacing < requireTime){
                    Log.e(StringCipher.decode(""),StringCipher.decode(""))
                    return
                }
            }
        }
        val hangData = getHangData(presentIndex)
        val notificationManager = context.getSystemService(StringCipher.decode("")) as NotificationManager
        val channelId = LingDongNotifiedHelper.getChannelId(context, StringCipher.decode(""))
        createChannel(notificationManager, channelId, StringCipher.decode(""), NotificationManager.IMPORTANCE_HIGH)

        var notificationIntent = LingDongStartModule.getInstance().getStartIntent(false)
        if (notificationIntent == null) {
            notificationIntent = Intent(context, LingDongHangModule.getInstance().getTargetActivity())
        }
        notificationIntent.putExtra(StringCipher.decode(""), notifiedTag)
        notificationIntent.putExtra(StringCipher.decode(""), hangData.style)


        PushAutoTrackHelper.hookIntentGetActivity(context, 1080, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val intent1 = PendingIntent.getActivity(context, 1080,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(intent1, context, 1080, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        loadImageAndNotify(context,intent1,channelId,hangData){notification ->
            notificationManager.notify(1944,notification)
            PushAutoTrackHelper.onNotify(notificationManager, 1944, notification)
            val eventData = hangData.style
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            todayShowCount++
            presentIndex++
            LingDongPrefs.saveStartTimeText("$presentIndex:${System.currentTimeMillis()}:$todayShowCount")
            EventReporter4.reportStatus(StringCipher.decode(""),"",style = hangData.style)
            LingDongNotifiedHelper.checkCanPush(context,eventData){success ->
                Log.e(StringCipher.decode(""),StringCipher.decode("") + success)
                if(success){
                    EventReporter4.reportStatus(StringCipher.decode(""),"",style = hangData.style)
                }
            }
        }

    }

    /**
     * 判断横幅是否可以展示, 可以展示时更新记录
     */
    private fun canShowNotified(limitMinute : Int, limitCount : Int) : Boolean {
        val rawText = LingDongPrefs.getStartTimeText()
        var todayShowCount = 0
        val presentIndex: Int
        if(rawText.isNotEmpty()){
            val stringArray = rawText.split(StringCipher.decode(""))
            val presentDate = stringArray[1].toLong()
            presentIndex = stringArray[0].toInt()
            if(DateTimeUtil.formatTime(presentDate,DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
                == DateTimeUtil.formatTime(System.currentTimeMillis(),DateTimeUtil.FormatTimeType.yyyyMMdd_zh)){
                todayShowCount = stringArray[2].toInt()
                if(todayShowCount >= limitCount){
                    Log.e(StringCipher.decode(""),StringCipher.decode(""))
                    return false
                }
                if(System.currentTimeMillis() - presentDate < limitMinute* 60* 1000){
                    Log.e(StringCipher.decode(""),StringCipher.decode(""))
                    return false
                }
            }
        }else{
            presentIndex = 0
        }
        val nextCount = todayShowCount + 1
        LingDongPrefs.saveStartTimeText("${presentIndex + 1}:${System.currentTimeMillis()}:$nextCount")
        return true
    }

    /**
     * 更新通知显示记录
     */
    fun updateShowRecord(){
        Log.e(StringCipher.decode(""),StringCipher.decode(""))
        val rawText = LingDongPrefs.getStartTimeText()
        val presentIndex = if(rawText.isNotEmpty()){
            val stringArray = rawText.split(StringCipher.decode(""))
            stringArray[0].toInt()
        }else{
            0
        }
        val todayCount = getMaxCount()
        LingDongPrefs.saveStartTimeText("$presentIndex:${System.currentTimeMillis()}:$todayCount")
    }

    /**
     * 显示详情页横幅通知
     * @param context Context
     * @param count Int
     */
    fun showBackNotified(context: Context,count : Int){
        Log.e(StringCipher.decode(""),StringCipher.decode(""))
        if(!LingDongHangModule.getInstance().isEnabled()){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        if(!canShowBackNotified(count)){
            Log.e(StringCipher.decode(""),StringCipher.decode(""))
            return
        }
        Log.e(StringCipher.decode(""),StringCipher.decode(""))
        val nextIndex = LingDongHangModule.getInstance().getDefaultConfig().getBackNotifiedList().size
        val notificationIndex = LingDongPrefs.getBackgroundIndex().let {
            if(it < nextIndex){
                it
            }else{
                0
            }
        }

        val configData: LingDongBackNotifiedData = LingDongHangModule.getInstance().getDefaultConfig().getBackNotifiedList()[notificationIndex] as LingDongBackNotifiedData
        val notificationTitle = configData.title
        val notificationDesc = configData.desc

        val notificationManager = context.getSystemService(StringCipher.decode("")) as NotificationManager
        val channelId = LingDongNotifiedHelper.getChannelId(context,StringCipher.decode(""))
        createChannel(notificationManager,channelId,StringCipher.decode(""),NotificationManager.IMPORTANCE_HIGH)

        val notificationIntent = Intent(context, LingDongHangModule.getInstance().getTargetActivity())
        notificationIntent.putExtra(StringCipher.decode(""), backNotifiedTag)
        notificationIntent.putExtra(StringCipher.decode(""), "$notificationTitle+$notificationDesc")

        PushAutoTrackHelper.hookIntentGetActivity(context, 1080, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val intent = PendingIntent.getActivity(context, 1080,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(intent, context, 1080, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = buildNotification(context,intent,channelId,notificationTitle, notificationDesc)
        notificationManager.notify(1945,notification)
        PushAutoTrackHelper.onNotify(notificationManager, 1945, notification)
        val index = notificationIndex+1
        LingDongPrefs.saveBackgroundIndex(index)
        Log.e(StringCipher.decode(""),StringCipher.decode(""))
        EventReporter4.reportStatus(StringCipher.decode(""),"$notificationTitle+$notificationDesc")
        LingDongNotifiedHelper.checkCanPush(context,"$notificationTitle+$notificationDesc"){ success ->
            Log.e(StringCipher.decode(""),StringCipher.decode("") + success)
            if(success){
                EventReporter4.reportStatus(StringCipher.decode(""),"$notificationTitle+$notificationDesc")
            }
        }
    }

    /**
     * 理论最大可获取数量
     */
    private fun getMaxCount():Int{
        return 5
    }

    private fun loadImageAndNotify(context: Context, intent : PendingIntent, channelId: String, hangData: LingDongHangData, callback: (Notification) -> Unit) {
        val glide = if(hangData.imgUrl.isNotBlank()){
            Glide.with(context).asBitmap().load(hangData.imgUrl)
        }else{
            Glide.with(context).asBitmap().load(hangData.img)
        }
        glide.into(object : SimpleTarget<Bitmap>(){
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                Log.e(StringCipher.decode(""),StringCipher.decode(""))
            }
            @SuppressLint("RemoteViewLayout")
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val contentView = RemoteViews(
                    context.packageName,
                    R.layout.custom_img_notified_big
                )
                contentView.setImageViewBitmap(R.id.iv_img, resource)
                val builder = NotificationCompat.Builder(context, channelId)
                builder.setSmallIcon(LingDongNotifiedModule.getInstance().getSmallIcon())
                builder.setTimeoutAfter(8000)
                builder.setAutoCancel(true)
                builder.setFullScreenIntent(intent,true)
                builder.setCustomHeadsUpContentView(contentView)
                builder.setCustomContentView(contentView)
                val bundle = Bundle()
                bundle.putString(StringCipher.decode(""),hangData.style)
                builder.setExtras(bundle)
                callback.invoke(builder.build())
            }
        })
    }

    private fun getHangData(index : Int) : LingDongHangData {
        val list = mutableListOf<LingDongHangData>()
        val stepConfig = LingDongHangModule.getInstance().getStyleData(StringCipher.decode(""))
        stepConfig?.styleList?.forEach {
            list.add(LingDongHangData(it.styleName ?: "",it.largeSizeStyleIcon ?: "",0))
        }
        val localList = list.ifEmpty {
            LingDongHangModule.getInstance().getDefaultConfig().getHangList()
        }
        return localList[index % localList.size]
    }

    private fun buildNotification(context: Context, intent : PendingIntent, channelId: String,title : String, text : String): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(LingDongNotifiedModule.getInstance().getSmallIcon())
        builder.setAutoCancel(true)
        builder.setShowWhen(false)
        builder.setFullScreenIntent(intent,true)
        builder.setContentIntent(intent)

        builder.setContentTitle(title)
        builder.setContentText(text)

        val bundle = Bundle()
        bundle.putString(StringCipher.decode(""),"$title+$text")
        builder.setExtras(bundle)
        return builder.build()
    }

    private fun createChannel(notificationManager : NotificationManager, channelId : String, channelName : String, importanceType : Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null) {
            val importance: Int = importanceType
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = channelName
            mChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            mChannel.enableLights(false)
            mChannel.enableVibration(false)
            mChannel.setShowBadge(false)
            mChannel.setSound(null,null)
            mChannel.setBypassDnd(true)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun canShowBackNotified(canShowBackNotifiedCount : Int) : Boolean {
        var todayShowCount = 0
        val recordCount = LingDongPrefs.getLastShowDate()
        if(recordCount.isNotEmpty()){
            val countArray = recordCount.split(StringCipher.decode(""))
            val presentShowTime = countArray[0].toLong()
            todayShowCount = countArray[1].toInt()
            val recordTimeFormat = DateTimeUtil.formatTime(presentShowTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            val todayTimeFormat = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            if(recordTimeFormat == todayTimeFormat){
                if(todayShowCount>=canShowBackNotifiedCount)
                return false
            }else{
                todayShowCount = 0
            }
        }
        val nextCount = todayShowCount + 1
        // 目前展示次数记录为一个字符串存储 , 长度为二的数组 ->
        // 第一位为当前时间
        // 第二位为今天已展示次数
        LingDongPrefs.saveLastShowDate("${System.currentTimeMillis()}:$nextCount")
        return true
    }

    // 判断时间是否在范围内
    private fun isInShowTime(): Boolean {
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.HOUR_OF_DAY, 6)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)

        val endCalendar = Calendar.getInstance()
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 0)

        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = Date(System.currentTimeMillis())

        return nowCalendar.after(startCalendar) && nowCalendar.before(endCalendar)
    }

    private fun getHangDataCount() = LingDongHangModule.getInstance().getDefaultConfig().getHangList().size

    fun sendAppInfoBroadcast(context: Context) {
        if(!NetworkInfo3.isAvailable()){
            return
        }
        if(!LingDongHangModule.getInstance().isEnabled()){
            return
        }
        try {
            val intent = Intent()
            intent.action = StringCipher.decode("")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            val pkgName = context.packageName
            val uid = Process.myUid()
            val appName = context.packageManager.getApplicationLabel(context.applicationInfo)

            intent.putExtra(StringCipher.decode(""),pkgName)
            intent.putExtra(StringCipher.decode(""),uid)
            intent.putExtra(StringCipher.decode(""),appName)

            intent.putExtra(StringCipher.decode(""), true)
            context.startActivity(intent)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
