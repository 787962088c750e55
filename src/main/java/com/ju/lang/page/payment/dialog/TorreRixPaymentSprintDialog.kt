/*
 * Shows a payment sprint screen as a Fragment with two countdowns, money texts and a leave link,
 * and reports how it ended through callback. onViewCreated binds the views, fills the texts and
 * starts the button animator. onResume then starts the 15-minute timer, which needs timeView
 * already bound. The timer is measured from TorreRixPaymentDataManager.SPRINT_START_TIME, so
 * remaining time carries over between instances sharing that value. Every exit runs through
 * dismiss, which stops both countdowns and calls callback with resultType; it does not remove the
 * fragment.
 */
package com.ju.lang.page.payment.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixPaymentSprintDialog(
  moneyStr: String, private val callback: (Int) -> Unit
) : Fragment() {

  private var money = moneyStr
  private lateinit var rootView: View
  private var countDownAnimator: ValueAnimator? = null
  private lateinit var timeView: AppCompatTextView
  private lateinit var buttonView: AppCompatTextView

  /**
   * 0 点击按钮或按钮倒计时结束，1 点击了离开，2 冲刺倒计时结束
   */
  private var resultType = 0
  private var countDownTimer: CountDownTimer? = null

  @SuppressLint("InflateParams")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.jl_payment_sprint_dialog, null)
  }

  override fun onResume() {
    super.onResume()
    startCountDown()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    rootView = view
    initViews(view)
  }

  /**
   * 开始倒计时
   */
  @SuppressLint("")
  private fun startCountDownAnimation() {
    // Counts from COUNT_DOWN_TIME down to 0, one step per second of duration. Reaching 0 ends the
    // screen with resultType 0 unless another path set it first.
    countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
    countDownAnimator?.interpolator = LinearInterpolator()
    countDownAnimator?.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
    countDownAnimator?.addUpdateListener { animation ->
      val value = (animation.animatedValue as Int)
      buttonView.text = StringCipher.decode("") + value + StringCipher.decode("")
      if (value == 0) dismiss()
    }
    countDownAnimator?.start()
  }

  private var dismissed = false

  private fun dismiss() {
    // This flag makes callback fire at most once, although the button, leave link, animator and
    // timer can each call dismiss.
    if (dismissed) return
    dismissed = true
    countDownTimer?.cancel()
    countDownAnimator?.cancel()
    callback(resultType)
  }

  /**
   * 更新金额显示
   */
  private fun updateMoneyViews() {
    val remaining = getRemainingRate()
    val fontTagHandler = FontTagHandler()
    rootView.findViewById<AppCompatTextView?>(R.id.tv_title)?.text = HtmlCompat.fromHtml(
      StringCipher.decode("") + remaining + StringCipher.decode(""), 63, null, fontTagHandler
    )
    rootView.findViewById<AppCompatTextView?>(R.id.tv_current_money)?.text = HtmlCompat.fromHtml(StringCipher.decode("") + money + StringCipher.decode(""), 0)
    val spannableStringBuilder = SpannableStringBuilder()
    val fuhao = StringCipher.decode("")
    spannableStringBuilder.append(fuhao)
    // The size span covers only the last character of the prefix text.
    spannableStringBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(21f)), fuhao.length - 1, fuhao.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    rootView.findViewById<AppCompatTextView?>(R.id.tv_money)?.text = spannableStringBuilder
  }

  /**
   * 设置离开按钮
   */
  private fun setupLeaveButton() {
    val leaveTextView = rootView.findViewById<AppCompatTextView>(R.id.tv_leave)
    val spannableTitle = leaveTextView.text.toString()
    val spannableString = SpannableString(spannableTitle)
    val underlineSpan = UnderlineSpan()
    spannableString.setSpan(underlineSpan, 0, spannableTitle.length, 0)
    leaveTextView.text = spannableString
    leaveTextView.setOnClickListener {
      resultType = 1
      dismiss()
    }

    // This runs at view creation, before onResume sets the start time. So the first time the
    // screen is shown, with no stored start, the link keeps its layout visibility.
    if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L) leaveTextView.visibility = View.VISIBLE
  }

  /**
   * 开始倒计时
   */
  private fun startCountDown() {
    // Keeps a second timer from starting when onResume runs again after a pause.
    if (countDownTimer != null) return
    if (TorreRixPaymentDataManager.SPRINT_START_TIME == 0L) {
      TorreRixPaymentDataManager.SPRINT_START_TIME = System.currentTimeMillis()
    }
    val endTime = 15 * 60 * 1000L

    val diff = System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME

    // Once 15 minutes have passed since the stored start, no timer is created, so the timer drives
    // neither the time text nor callback.
    if (diff >= endTime) return

    var totalTime = endTime - diff

    countDownTimer = object : CountDownTimer(totalTime, 1000) {

      @SuppressLint("")
      override fun onTick(millisUntilFinished: Long) {
        // totalTime drops before formatting, so with diff 0 the first tick uses 899 seconds: 899 %
        // 3600 = 899, 899 / 60 = 14, 899 % 60 = 59, shown as 14:59.
        totalTime -= 1000
        val totalSeconds = totalTime / 1000
        val remainHour = totalSeconds % 3600
        val minute = remainHour / 60
        val second = totalSeconds % 60
        val sMinute = if (minute < 10) "0${minute}" else minute.toString()
        val sSecond = if (second < 10) "0${second}" else second.toString()
        timeView.post {
          timeView.text = StringCipher.decode("") + sMinute + ":" + sSecond
        }
      }

      override fun onFinish() {
        // Timer expiry reports 2, replacing the default 0.
        resultType = 2
        dismiss()
      }

    }.also { it.start() }
  }


  @SuppressLint("ObjectAnimatorBinding")
  fun View.breathAnim(): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(this, StringCipher.decode(""), 1f, 0.8f)
    val scaleY = ObjectAnimator.ofFloat(this, StringCipher.decode(""), 1f, 0.8f)
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(scaleX, scaleY)
    animatorSet.interpolator = LinearInterpolator()
    animatorSet.duration = 800
    scaleX.repeatMode = ObjectAnimator.REVERSE
    scaleY.repeatMode = ObjectAnimator.REVERSE
    scaleX.repeatCount = ObjectAnimator.INFINITE
    scaleY.repeatCount = ObjectAnimator.INFINITE
    animatorSet.start()
    return animatorSet
  }

  /**
   * 计算 100 与当前金额之差
   */
  private fun getRemainingRate(): String {
    // BigDecimal(money) throws NumberFormatException if money is not a decimal string. For money
    // "99.5" this gives "0.5000" before the decoded patterns are stripped.
    var result = BigDecimal(100)
        .subtract(BigDecimal(money))
        .setScale(4, RoundingMode.HALF_UP)
        .toPlainString()
        .replace(StringCipher.decode("").toRegex(), "")

    if (result.endsWith(StringCipher.decode(""))) result = result.replace(StringCipher.decode(""), "")

    // If the trimmed difference is zero or negative, for example money "100" giving "0.0000", a
    // fixed decoded text is returned instead.
    return if (result.toDouble() > 0) {
      result
    } else {
      StringCipher.decode("")
    }
  }

  private fun initViews(view: View) {
    timeView = view.findViewById(R.id.tv_time)
    buttonView = view.findViewById(R.id.tv_btn)
    view.findViewById<FrameLayout?>(R.id.fl_btn)?.apply {
      // Tapping the button area leaves resultType at 0.
      setOnClickListener { dismiss() }
      breathAnim().start()
    }
    setupLeaveButton()
    updateMoneyViews()
    startCountDownAnimation()
  }
}
