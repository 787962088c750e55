/*
 * Shows a full-screen withdrawal result dialog that first plays a three-second progress animation
 * on the loading view. When the animation ends, it switches to the reward view and shows a
 * notification that closes the dialog three seconds later. On creation it reports a show event,
 * and right after the animation starts it sends a network request carrying cashOutId when one is
 * given. The animator pauses and resumes with window focus. dismiss stops both the animator and
 * the delayed coroutine, and show and dismiss do nothing to the window while the host activity is
 * finishing or destroyed.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.text.HtmlCompat
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.view.TorreRixPacketTxProgressView
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.EventReporter
import unnamed.JsonCallback2
import unnamed.StringCipher

class TorreRixPacketTxResultDialog(
    private val activity: Activity,
    private val rewardPoint: Int,
    private val adTimes: Int,
    private val cashOutId: Long? = null
) : AppCompatDialog(activity) {

    /**
     * Bound to the main dispatcher so the delayed coroutine can change views; only the single job
     * it launches is ever cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Null until startProgressAnimation runs; read by focus handling and dismiss through safe
     * calls.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Holds the auto-dismiss coroutine so dismiss can cancel it.
     */
    private var job: Job? = null

    /**
     * Assigned in initViews; reading these before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingView: View
    private lateinit var rewardView: View
    private lateinit var notificationView: View
    private lateinit var progressView: TorreRixPacketTxProgressView

    /**
     * Sends nothing when cashOutId is null; otherwise the id goes inside a nested JSON object of
     * the request body.
     */
    private fun reportCashOut() {
        if (cashOutId != null) {
            val requestData = JSONObject().apply {
                put(StringCipher.encrypt(""), StringCipher.encrypt(""))
                put(StringCipher.encrypt(""), JSONObject().apply {
                    put(StringCipher.encrypt(""), cashOutId)
                })
            }
            RequestNetData.request(requestData, object : JsonCallback2 {
                override fun callback(jsonObject: JSONObject) {
                }
            })
        }
    }

    /**
     * setContentView must come before initViews because findViewById needs the layout, and
     * initViews also starts the animation, so loading begins inside onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_result)
        setupWindow()
        initViews()
        reportShowDialog()
    }

    private fun initViews() {
        // The !! makes a layout missing any of these ids throw a NullPointerException at creation.
        loadingView = findViewById(R.id.loading_view)!!
        rewardView = findViewById(R.id.reward_view)!!
        notificationView = findViewById(R.id.notification_view)!!
        progressView = findViewById(R.id.loading_progress)!!
        findViewById<TextView>(R.id.notify_title)?.text = StringCipher.encrypt("")
        findViewById<TextView>(R.id.tv_loading_title)?.text = StringCipher.encrypt("")
        findViewById<TextView>(R.id.tv_tips)?.text = StringCipher.encrypt("")

        findViewById<TextView>(R.id.tv_loading_title)?.text = StringCipher.encrypt("")

        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.btn_continue)?.setOnClickListener {
            dismiss()
        }
        val adRemainView = findViewById<TextView>(R.id.tv_ad_remain)

        // A positive count is embedded in HTML-formatted text; zero or a negative count shows
        // fixed text instead.
        if (adTimes > 0) {
            adRemainView?.text = HtmlCompat.fromHtml(
                StringCipher.encrypt("") + "$adTimes" + StringCipher.encrypt(""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            adRemainView?.text = StringCipher.encrypt("")
        }

        val tvLoadingMoney = findViewById<TextView>(R.id.tv_loading_money)
        val money = TorreRixPacketDataManager.instance.pointFormatMoney(rewardPoint)
        tvLoadingMoney?.text = "+${money}"

        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val moneyText = SpannableString(money)
        // Shrinks only the last character of money to about 42% size; an empty money string would
        // give a span start of -1 and setSpan would throw.
        val sizeSpan = RelativeSizeSpan(0.42105263f)
        moneyText.setSpan(sizeSpan, moneyText.length - 1, moneyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMoney?.text = moneyText

        val text = "${StringCipher.encrypt("")}$money${StringCipher.encrypt("")}"
        findViewById<TextView>(R.id.notify_content)?.text = text
        startProgressAnimation()
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
    }


    private fun startProgressAnimation() {
        // Runs 0 to 1 linearly over 3000 ms, so at 1.5 s the progress view receives 0.5.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                progressView.setProgress(progress)
            }
            addListener(object : Animator.AnimatorListener {
                // Animator.cancel also delivers onAnimationEnd while running, so dismissing
                // mid-load still calls showRewardView.
                override fun onAnimationEnd(animation: Animator?) {
                    showRewardView()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}

            })
            start()
        }
        // Called once per onCreate, right after the animation starts, not after it finishes.
        reportCashOut()
    }

    /**
     * Runs on the main dispatcher, so hiding the view and dismissing after 3000 ms happen on the
     * UI thread.
     */
    private fun showNotification() {
        notificationView.visibility = View.VISIBLE
        job = scope.launch {
            delay(3000)
            notificationView.visibility = View.GONE
            dismiss()
        }
    }

    private fun showRewardView() {
        loadingView.visibility = View.GONE
        rewardView.visibility = View.VISIBLE
        showNotification()
    }

    private fun reportShowDialog() {
        EventReporter.reportStatus(StringCipher.encrypt(""))
    }

    /**
     * Pausing keeps the current progress while another window holds focus; pause and resume do
     * nothing if the animator is not running.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            progressAnimator?.resume()
        } else {
            progressAnimator?.pause()
        }
    }

    override fun show() {
        // Showing is silently skipped for a finishing or destroyed activity, so no window is added
        // to a dead activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // cancel can reach onAnimationEnd and launch the notification job, so job?.cancel must
        // come after it to stop that new job too.
        progressAnimator?.cancel()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        job?.cancel()
        // The animator and job are stopped even when the activity is gone; only the window
        // dismissal is skipped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }
}
