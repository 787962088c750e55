/*
 * Shows a centred dialog that back presses and outside taps cannot close, holding a 3x3 prize
 * grid. A tap on any cell starts one draw, after a rewarded ad when the fetched list asks for one.
 * A decelerating highlight then circles the outer eight cells and stops on the drawn prize, after
 * which the dialog closes and hands the result to the callback. onCreate sets up the window and
 * calls initView, which wires the grid adapter, fetches the prizes into itemList and shows a
 * banner ad. The flags lotteryRunning and canDraw stop repeat taps from starting a second draw.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.adapter.TorreRixPacketLuckDrawAdapter
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EventReporter
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.StringCipher

class TorreRixPacketLuckDrawDialog(val activity: Activity,private val callback:(TorreRixPacketLuckResultData?)->Unit): AppCompatDialog(activity) {

    private var animator: ValueAnimator?=null

    /**
     * Taken from the fetched prize list; decides whether a tap plays an ad before drawing.
     */
    private var needWatchVideo :Boolean = false

    /**
     * Set on a tap and cleared when startLottery runs, so taps made while an ad is playing are
     * ignored.
     */
    private var lotteryRunning: Boolean = false

    private val viewModel = TorreRixPacketLuckDrawViewModel()

    private val itemList: MutableList<TorreRixPacketLuckItemData> = mutableListOf()

    /**
     * Cell 4 is the centre of the grid, the only cell that loadLotteryData marks with isLucky 1.
     */
    private var winPosition: Int = 4

    private lateinit var adapter: TorreRixPacketLuckDrawAdapter

    private var animationDrawable: AnimationDrawable?=null

    private val indexMap = mutableMapOf<Int,Int>()

    private var lotteryResult: TorreRixPacketLuckResultData?=null

    /**
     * Cleared before each draw request and restored only when the request returns null, so after
     * one successful draw no further draw can start in this dialog.
     */
    private var canDraw = true

    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // prize order -> grid cell, running clockwise around the centre cell of the 3x3 grid
        indexMap[0] = 0
        indexMap[1] = 1
        indexMap[2] = 2
        indexMap[3] = 5
        indexMap[4] = 8
        indexMap[5] = 7
        indexMap[6] = 6
        indexMap[7] = 3
    }

    /**
     * Builds nine placeholder cells, then copies each fetched prize into the ring cell chosen by
     * indexMap; a null response or an empty list leaves the grid unchanged.
     */
    private fun loadLotteryData(){
        viewModel.fetchLuckList{ data->
            if(data!=null){
                needWatchVideo = data.needWatchVideo
                var dataList = data.list?: arrayListOf()
                if(dataList.isNotEmpty()){
                    itemList.clear()
                    for (index in 0..8) {
                        var isLucky = if(index == winPosition) 1 else 0
                        var item = TorreRixPacketLuckItemData(isLucky)
                        itemList.add(item)
                    }
                    // indexMap has keys only for 0 to 7, so this loop relies on at most eight
                    // prizes; for example, prize 3 lands in cell 5, the middle of the right
                    // column.
                    for (index in dataList.indices) {
                        var mapIndex = indexMap[index]
                        var dataItem = dataList[index]
                        itemList[mapIndex!!].withdrawAmount = dataItem.withdrawAmount
                        itemList[mapIndex!!].type = dataItem.type
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun setupDialog() {
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        // Closing reports an event, dismisses, then asks the view model for an interaction ad.
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            EventReporter.reportStatus(StringCipher.encrypt(""))
            dismiss()
            viewModel.loadInteractionAd(activity)
        }

        // The cast requires the marquee image to carry an AnimationDrawable, which runs only while
        // the highlight spins.
        animationDrawable = findViewById<ImageView>(R.id.marquee_view)?.drawable as AnimationDrawable

        val gridLayoutManager = context?.let {
            GridLayoutManager(it,3)
        }
        val rcy = findViewById<RecyclerView>(R.id.rcy_lottery)
        gridLayoutManager?.let {
            rcy?.layoutManager = it
        }
        adapter = TorreRixPacketLuckDrawAdapter(itemList,-1)
        rcy?.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped position is ignored; any cell starts the same draw.
                if(lotteryRunning || !canDraw){
                    return
                }
                lotteryRunning = true
                EventReporter.reportStatus(StringCipher.encrypt(""))
                // With an ad, startLottery runs from the ad callback and receives isCancelPlay as
                // its second argument.
                if(needWatchVideo){
                    viewModel.playLuckCompAd(activity){ resultData,isCancelPlay->
                        startLottery(resultData,isCancelPlay)
                    }
                }else{
                    startLottery(null,false)
                }
            }
        })
        // Runs after the adapter is assigned because the fetch callback calls notifyDataSetChanged
        // on it.
        loadLotteryData()

        var bannerAdContainer = findViewById<FrameLayout>(R.id.fl_ad_container)
        viewModel.showBannerAd(activity,bannerAdContainer!!)
    }

    /**
     * Here needWatchVideo is the parameter, not the field. lotteryRunning is cleared first so that
     * a cancelled or failed ad lets the user tap again. When the flag is set, a null result or an
     * ERROR ad type ends the attempt before any request is made.
     */
    private fun startLottery(resultData: TorreRixPacketAdResultData?,needWatchVideo: Boolean){
        lotteryRunning = false
        if(needWatchVideo){
            if(resultData == null ){
                return
            }
            if(resultData.adType!=null && resultData.adType == TorreRixAdType.ERROR.type){
                return
            }
        }
        if(!canDraw){
            return
        }
        canDraw  = false
        viewModel.lottery(resultData){ result ->
            canDraw = result == null
            EventReporter.reportStatus(StringCipher.encrypt(""))
            if(result!=null){
                lotteryResult = result
                startLotteryAnim(result.position)

                // The last argument records whether ad data came with this draw.
                EventReporter.reportPoint(
                    if(result.type == 2) StringCipher.encrypt("") else StringCipher.encrypt(""),
                    result.point,
                    StringCipher.encrypt(""),
                    resultData?.ecpm,
                    resultData != null
                )
            }
        }
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
    }

    /**
     * Example: when lotteryIndex is 3, the animation counts from 0 to 35, and 35 % 8 = 3 maps
     * through indexMap to cell 5, where the highlight stops. Every frame redraws the whole grid.
     */
    private fun startLotteryAnim(lotteryIndex: Int) {
        // four full laps around the 8-cell ring before stopping on the drawn cell
        animator = ValueAnimator.ofInt(0, lotteryIndex+32)
        animator?.apply {
            interpolator = DecelerateInterpolator()
            duration = 2000L
            addUpdateListener {
                val index = (it.animatedValue as Int)%8
                adapter.selectPosition = indexMap[index]!!
                adapter.notifyDataSetChanged()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                // Stops the marquee and waits 500 ms on the main thread. It then dismisses and
                // delivers lotteryResult, but only while the activity is still alive.
                override fun onAnimationEnd(animation: Animator?) {
                    animationDrawable?.stop()
                    scope.launch {
                        delay(500L)
                        if(!activity.isDestroyed&&!activity.isFinishing){
                            dismiss()
                            callback.invoke(lotteryResult)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            animator?.start()
            animationDrawable?.start()
        }
    }

    /**
     * Skips showing when the activity is finishing or destroyed.
     */
    override fun show() {
        if(!activity.isFinishing&&!activity.isDestroyed){
            super.show()
        }
    }

    /**
     * The animator cleanup runs even when super.dismiss is skipped. Because the listeners are
     * removed before cancel, onAnimationEnd does not fire, so closing mid-spin never invokes the
     * callback.
     */
    override fun dismiss() {
        if(!activity.isFinishing&&!activity.isDestroyed&&isShowing){
            super.dismiss()
        }
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupDialog and initView, whose findViewById calls depend
        // on it.
        setContentView(R.layout.jl_dialog_lottery)
        setupDialog()
        initView()
        EventReporter.reportStatus(StringCipher.encrypt(""))
    }
}
