/*
 * Shows a daily walking dashboard with steps, calories, floors, elapsed minutes and a progress
 * ring. On init, setupWalkView first restores today's saved figures through updateData. It then
 * starts step sensing if permission is held and launches a per-second timer in the hosting
 * activity's lifecycleScope. Step callbacks overwrite step and recompute hot and hight, and the
 * timer reads step to redraw the ring. On destroy, saveTodayData writes the counters back into the
 * stored list. mainColor is read only during init, so setDataJson has to run before onViewInit for
 * it to apply.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.activity.WalkEveryDayActivityMain
import com.torrerix.traffic.data.Alldays
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydaylayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils4
import unnamed.DimenUtil
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringCipher

class WalkEveryday@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached as a child in init.
     */
    private val binding = TrafficWalkEverydaylayoutBinding.inflate(LayoutInflater.from(context))
    val bg=StringCipher.encrypt("")
    private var walkData: WalkViewData? = null
      /**
       * Elapsed seconds, one added per timer tick; shown on screen as whole minutes.
       */
      var times: Int = 0
    var step = 0

    /**
     * Calories, always recomputed as step*28/100, so 1000 steps give 280.0.
     */
    var hot = 0f

    /**
     * Floors by integer division of step by 100, so 250 steps give 2.
     */
    var hight=0
     var timerJob:Job? =null

    init {
        addView(binding.root)
    }
           private fun updateData() {
               //restore last day data
               val allData= WalkEveryDayDataManager.getAllData()
               var lastDay=WalkEveryDayDataManager.getlastDay()
               var nowDay= DateUtils4.currentDateDotted()
               // When the stored last day differs from today, all counters drop to zero, but only
               // the floors and calorie labels are refreshed here.
               if (lastDay!=nowDay)//not same day  重置数据
               {
                    step=0
                   hot = step*28/100f
                   times=0
                   hight=step/100
                   binding.tvLayersValue.text=hight.toString()
                   binding.tvCalorieValue.text= hot.toString()
               }
               else{
                   Log.d( StringCipher.encrypt(""), StringCipher.encrypt("")+allData)
     var fliterlist= mutableListOf<Alldays>()
                   // Keeps entries whose compact date equals today's; only the first match is
                   // restored.
                   for (i in allData)
                   {
                       if(i.date==DateUtils4.currentDateCompact())
                           fliterlist.add(i)
                   }

                   if(fliterlist.isNotEmpty())
                   {
                       //set all data
                       this.step = fliterlist[0].everyDayTraget?.targetMiles?:0    //步数
                       hot=step*28/100f     //大卡
                       // Restoring times lets the timer continue from the saved seconds rather
                       // than from zero.
                       times= fliterlist[0].everyDayTraget?.playTime ?:0     //时间
                       hight=step/100
                       binding.tvLayersValue.text=hight.toString()
                       binding.tvCalorieValue.text= hot.toString() //大卡数
                   }

               }


}

override fun setViewJson(viewJson: String) {

}

    override fun setDataJson(dataJson: String) {
        // 解析dataJson，设置相关数据
        walkData = Gson().fromJson(dataJson, WalkViewData::class.java)
        Log.d( StringCipher.encrypt(""), StringCipher.encrypt("")+dataJson)

    }

    /**
     * The list JSON is only logged; nothing from it is kept.
     */
    override fun setDataListJson(dataListJson: String) {
        Log.d( StringCipher.encrypt(""), StringCipher.encrypt("")+dataListJson)

    }

    private fun setupWalkView() {
        // Runs first so the restored step seeds the step counter and the labels set below.
        updateData()
            //权限
        if (PermissionHelper.hasPermission(context, StringCipher.encrypt(""))) {
            // Counting starts only with permission; otherwise the permission panel stays visible
            // until the start button's request succeeds.
            getHot_2()
            binding.permission.visibility = View.GONE
        } else {
            binding.permission.visibility = View.VISIBLE
        }
        binding.start.setOnClickListener{ onPermissionClick(it) }


        var mainColor= walkData?.mainColor ?: StringCipher.encrypt("") // 默认颜色
        // 初始化视图
         binding.roundCircle.startAngle= 0f
         binding.roundCircle.sweepAngle= 225f
         binding.roundCircle.fgColor= StringCipher.encrypt("")
            binding.roundCircle.setBackgroundColor(Color.WHITE)
            binding.roundCircle.bgColor= StringCipher.encrypt("")
            binding.roundCircle.setmStrokeWidth(DimenUtil.dpToPx(context, 14))
        // Color.parseColor throws IllegalArgumentException if mainColor is not a recognised color
        // string.
        binding.text.setTextColor(Color.parseColor(mainColor)) // 设置字体颜色




        binding.target.setOnClickListener{ onTargetClick(it) }
        binding.bbgg.setOnClickListener { onCalendarClick(it)  }


        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.image)
                //calories data
                hot = step*28/100f
                binding.tvCalorieValue.text= hot.toString()

                binding.tvDistanceValue.text= step.toString()

                binding.text.text= step.toString()
                hight=step/100
                binding.tvLayersValue.text=hight.toString()
                 // 每秒累加计时并刷新进度
                 timerJob = activity().lifecycleScope.launch {
                     Log.d( StringCipher.encrypt(""), StringCipher.encrypt(""))
                         delay(1000)
                         while (true) {
                             times++
                             var mintime = times / 60
                             // Integer minutes, so 125 seconds show as 2.
                             binding.tvTimeValue.text = mintime.toString()
                             // The ring fills at 6000 steps; 3000 steps give 0.5. Sensor updates
                             // reach the ring only on the next tick.
                             binding.roundCircle.progress =
                                 step / 6000f  //round percent

                             delay(1000)
                         }
     }
    }

    override fun onViewInit() {
        setupWalkView()
    }

    override  fun onViewResume() {
    }

    override  fun onViewPause() {

    }
    override fun onViewDestroy() {
        // Today's counters are persisted only when the host reports destruction.
        saveTodayData()
    }

     fun saveTodayData() {
        var allData =WalkEveryDayDataManager.getAllData()

        // Arguments are passed positionally: seconds, calories truncated to Int (280.7 becomes
        // 280), steps and floors. Today's date is stored in compact form.
        var todaydata= Alldays (everyDayTraget = EveryDayTraget( times,hot.toInt(), step, step/100), date = DateUtils4.currentDateCompact()   )
        // Dropping any entry with today's date before appending leaves at most one entry per day.
        var alldays1 =    allData.filter   { it.date != todaydata.date  }.toMutableList()
             //裁剪当前天的数据
       alldays1.add(todaydata)          //再把当前天的数据添加进去保存
       //保存数据
       Log.d( StringCipher.encrypt(""), StringCipher.encrypt(""))
       WalkEveryDayDataManager.saveTodayData(alldays1)
   }

    /**
     * Background overrides style the bbgg child instead of this view.
     */
    override fun setBackgroundResource(resid: Int) {
        binding.bbgg.setBackgroundResource( resid)
    }

    override fun setBackground(background: Drawable?) {
        binding.bbgg.background=background
    }

    override fun setBackgroundColor(color: Int) {
        binding.bbgg.setBackgroundColor(color)
    }



    //callback

    private fun onTargetClick(view: View) {
//配置目标>>>>走路目标汇总页面
        val intent = Intent(context, TragetWalkActivity::class.java)
        // walkData stays null unless setDataJson ran, and is passed through as it is.
        intent.putExtra(StringCipher.encrypt(""), walkData)
        context.startActivity(intent)
    }

    private fun onCalendarClick(view: View) {
        //日历>>>>>>一次走路目标管理页面
        val intent = Intent(context, WalkEveryDayActivityMain::class.java)
        intent.putExtra(StringCipher.encrypt(""), walkData)
        context.startActivity(intent)
    }

     private fun onPermissionClick(view: View) {

         // The grant callback follows the same path as init: start counting and hide the panel.
         PermissionHelper
             .requestPermission(activity(), StringCipher.encrypt(""), StringCipher.encrypt(""),
             {
                 getHot_2()
                 binding.permission.visibility = View.GONE
             })

     }

    /**
     * Shows target figures on the labels without touching step, hot or times.
     */
    fun showTarget(targetTime: EveryDayTraget) {

       // playTime is converted to whole minutes, so 90 becomes 1.
       var time=targetTime.playTime/60
        binding.tvLayersValue.text=(targetTime.targetMiles /100).toString()
        binding.tvTimeValue.text= time.toString() //时间
        binding.tvCalorieValue.text= targetTime.tragetKa.toString() // 热量
        binding.tvDistanceValue.text=   targetTime.targetMiles.toString()  //目标数据

    }




       fun getHot_2() {
        // The current step is handed in as the starting value. Each callback replaces step and
        // relabels everything except the minutes.
        StepSensorManager.startStepCounter(context,step) { steps ->
        //store
        step = steps
            hot = step * 28 / 100f
            hight = step / 100
            binding.tvCalorieValue.text = hot.toString()
            binding.tvDistanceValue.text = step.toString()
            binding.text.text = step.toString()
            binding.tvLayersValue.text = hight.toString()

    }
        }
}
