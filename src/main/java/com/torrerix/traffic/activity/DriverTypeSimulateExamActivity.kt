/*
 * Runs a timed simulated driving exam. It reads the exam settings and a full-exam flag from the
 * launching Intent, asks JsonTrafficViewmodel for question data, and when that LiveData emits it
 * shuffles the data and keeps 100 or 50 questions. initScreenView applies the theme from the
 * settings and passes the question list to SimulateExamViewModel, which binds the page at
 * pageIndex. An option tap only records selectedAnswer and highlights a view; tvNext sends that
 * answer to checkAnswer, and each totalCountLive emission clears the highlights and shows the next
 * page. Submitting, or a finishedLive emission, opens the result screen and closes this one.
 */
package com.torrerix.traffic.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBinding
import com.torrerix.traffic.dialog.DriverExamQuitTipDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.SimulateExamViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class DriverTypeSimulateExamActivity :
    BaseActivity<TrafficActivityDriverSimulateExamBinding>(),
    View.OnClickListener {

    /**
     * Stays null until loadData runs; while it is null, initScreenView and onClick change nothing.
     */
    private var examData: DriverTypeExamViewData? = null
    private var isFullExam = false //是否是满分模拟 否就是50道题
    /**
     * Zero-based index of the question on screen. Only the totalCountLive observer increments it,
     * so it moves forward only after the view model reports a checked answer.
     */
    private var pageIndex = 0
    /**
     * Each option tap overwrites this value, and the totalCountLive observer puts it back to its
     * initial value for the next page.
     */
    private var selectedAnswer: String = StringCipher.encrypt("")
    /**
     * Blocks repeated tvNext taps while a check is in progress. The totalCountLive observer clears
     * it, so each page is checked only once.
     */
    private var isSubmitting = false

    private val examViewModel by lazy {
        SimulateExamViewModel()
    }
    private val jsonViewModel by lazy {
        JsonTrafficViewmodel()
    }
    private var questions: List<DriverOneAndFourData> = emptyList()

    override fun loadData() {
        // The launching Intent must carry this extra. If it is missing, the non-null cast throws.
        examData = intent.getSerializableExtra(StringCipher.encrypt("")) as DriverTypeExamViewData
        isFullExam = intent.getBooleanExtra(StringCipher.encrypt(""), false)
        examData?.let {
            jsonViewModel.requestSplitData(
                it.dataCode, 1, 500,
                DriverOneAndFourData::class.java, jsonViewModel.driverOneAndFourLive
            )
            // Null emissions are ignored, so the screen is built only once a list arrives.
            jsonViewModel.driverOneAndFourLive.observe(this) { data ->
                initData(data ?: return@observe)
            }
        }
    }

    private fun initData(list: List<DriverOneAndFourData>) {
        // Shuffles and then takes a prefix, so the order differs on each run. take never pads: a
        // source list of 80 items gives 80 questions in full mode and 50 otherwise.
        val selectedList = if (isFullExam) {
            //满分考试 100道题
            list.shuffled().take(100)
        } else {
            list.shuffled().take(50)
        }
        questions = selectedList
        // Runs after questions is assigned because bindQuestion reads that list for the first
        // page.
        initScreenView()
    }

    override fun createBinding(): TrafficActivityDriverSimulateExamBinding {
        return TrafficActivityDriverSimulateExamBinding.inflate(layoutInflater)
    }

    private fun initScreenView() {
        getBinding().apply {
            viewModel = examViewModel
            lifecycleOwner = this@DriverTypeSimulateExamActivity
            clickListener = this@DriverTypeSimulateExamActivity
            examData?.let {
                if (isFullExam) {
                    tvTip1.text = StringCipher.encrypt("")
                } else {
                    tvTip1.text = StringCipher.encrypt("")
                }
                // The mode and the first question are given to the view model before the settings
                // and before any observer is attached.
                examViewModel.setFeedback(isFullExam)
                examViewModel.bindQuestion(questionImg, pageIndex, this@DriverTypeSimulateExamActivity.questions)
                examViewModel.setViewData(it)
                //设置考试界面的动态背景
                if (!it.bgImgUrl.isBlank()) {
                    //设置背景图片地址
                    GlideUtils.loadBackground(it.bgImgUrl, getBinding().root)
                    GlideUtils.loadBackground(it.bgImgUrl, getBinding().tipContainer)
                } else {
                    //设置背景颜色
                    getBinding().root.setBackgroundColor(Color.parseColor(it.themeColor))
                    tipContainer.setBackgroundColor(Color.parseColor(it.themeColor))
                }
                // Every themed view below uses Color.parseColor, so themeColor must be a colour
                // string it accepts, such as #RRGGBB. Otherwise the call throws.
                ViewCompat.setBackgroundTintList(ivClock, ColorStateList.valueOf(Color.parseColor(it.themeColor)))
                dot1.setBackgroundColor(Color.parseColor(it.themeColor))
                dot2.setBackgroundColor(Color.parseColor(it.themeColor))
                dot3.setBackgroundColor(Color.parseColor(it.themeColor))
                tvEnter.setTextColor(Color.parseColor(it.themeColor))

                dotEx1.setBackgroundColor(Color.parseColor(it.themeColor))
                dotEx2.setBackgroundColor(Color.parseColor(it.themeColor))
                dotEx3.setBackgroundColor(Color.parseColor(it.themeColor))

                tvNext.setBackgroundColor(Color.parseColor(it.themeColor))
                tvSubmit.setBackgroundColor(Color.parseColor(it.themeColor))

                countDown.setTextColor(Color.parseColor(it.themeColor))

                // Each emission means the current answer was handled. It clears both sets of
                // option highlights, unlocks tvNext, and binds the question at the next index.
                examViewModel.totalCountLive.observe(this@DriverTypeSimulateExamActivity) {
                    isSubmitting = false
                    selectedAnswer = StringCipher.encrypt("")
                    tvA.setBackgroundColor(Color.WHITE)
                    tvB.setBackgroundColor(Color.WHITE)
                    tvC.setBackgroundColor(Color.WHITE)
                    tvD.setBackgroundColor(Color.WHITE)
                    rtvRight.setBackgroundColor(Color.WHITE)
                    rtvError.setBackgroundColor(Color.WHITE)
                    pageIndex += 1
                    examViewModel.bindQuestion(questionImg, pageIndex, this@DriverTypeSimulateExamActivity.questions)
                }
                examViewModel.finishedLive.observe(this@DriverTypeSimulateExamActivity) {
                    //考试结束，跳转到结果页
                    examViewModel.startResultActivity(this@DriverTypeSimulateExamActivity, isFullExam)
                    this@DriverTypeSimulateExamActivity.finish()
                }
                // The view model chooses the label colour, and this observer only applies it to
                // the question type tag.
                examViewModel.labelColorLive.observe(this@DriverTypeSimulateExamActivity) {
                    titleType.setBackgroundColor(it)
                }
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        examData?.let { exam ->
            getBinding().apply {
                when (v) {
                    // The letter view and its answer row share one branch, so tapping either
                    // selects the option. Only the chosen letter gets the theme colour; the other
                    // three go back to white.
                    tvA, answerA -> {
                        selectedAnswer = StringCipher.encrypt("")
                        tvA.setBackgroundColor(Color.parseColor(exam.themeColor))
                        tvB.setBackgroundColor(Color.WHITE)
                        tvC.setBackgroundColor(Color.WHITE)
                        tvD.setBackgroundColor(Color.WHITE)
                    }

                    tvB, answerB -> {
                        selectedAnswer = StringCipher.encrypt("")
                        tvB.setBackgroundColor(Color.parseColor(exam.themeColor))
                        tvA.setBackgroundColor(Color.WHITE)
                        tvC.setBackgroundColor(Color.WHITE)
                        tvD.setBackgroundColor(Color.WHITE)
                    }

                    tvC, answerC -> {
                        selectedAnswer = StringCipher.encrypt("")
                        tvC.setBackgroundColor(Color.parseColor(exam.themeColor))
                        tvA.setBackgroundColor(Color.WHITE)
                        tvB.setBackgroundColor(Color.WHITE)
                        tvD.setBackgroundColor(Color.WHITE)
                    }

                    tvD, answerD -> {
                        selectedAnswer = StringCipher.encrypt("")
                        tvD.setBackgroundColor(Color.parseColor(exam.themeColor))
                        tvB.setBackgroundColor(Color.WHITE)
                        tvA.setBackgroundColor(Color.WHITE)
                        tvC.setBackgroundColor(Color.WHITE)
                    }

                    // The true/false pair works like the lettered options, but it touches only
                    // rtvRight and rtvError.
                    rtvRight, tvAdjustRight -> {
                        selectedAnswer = StringCipher.encrypt("")
                        rtvRight.setBackgroundColor(Color.parseColor(exam.themeColor))
                        rtvError.setBackgroundColor(Color.WHITE)
                    }

                    rtvError, tvAdjustError -> {
                        selectedAnswer = StringCipher.encrypt("")
                        rtvError.setBackgroundColor(Color.parseColor(exam.themeColor))
                        rtvRight.setBackgroundColor(Color.WHITE)
                    }

                    // Hides the intro overlay. The countdown starts only here, not when the screen
                    // is first shown.
                    tvEnter -> {
                        tipContainer.visibility = View.GONE
                        examViewModel.startTimer()
                    }

                    // With fewer than 100 answers counted, a dialog shows the current score from
                    // getScore and asks for confirmation. With 100 or more, the result screen
                    // opens at once.
                    tvSubmit -> {
                        //点击交卷按钮
                        if (examViewModel.getTotalCount() < 100) {
                            DriverExamQuitTipDialog(
                                this@DriverTypeSimulateExamActivity,
                                examViewModel.getScore(isFullExam),
                                exam
                            ).apply {
                                setActionListener(object : BaseDialog.DialogActionListener() {
                                    override fun onConfirm() {
                                        examViewModel.startResultActivity(this@DriverTypeSimulateExamActivity, isFullExam)
                                        finish()
                                    }

                                    // Cancelling leaves the exam, the timer and the current page
                                    // unchanged.
                                    override fun onCancel() {

                                    }

                                })
                                show()
                            }
                        } else {
                            examViewModel.startResultActivity(this@DriverTypeSimulateExamActivity, isFullExam)
                            finish()
                        }
                    }

                    tvNext -> {
                        // Locks submission before checkAnswer is called, so a second tap before
                        // totalCountLive emits is ignored.
                        if (isSubmitting.not()) {
                            isSubmitting = true
                            examViewModel.checkAnswer(pageIndex, selectedAnswer, isFullExam, this@DriverTypeSimulateExamActivity.questions)
                        }
                    }

                    // Leaves without opening the result screen. onDestroy still stops the timer.
                    back -> {
                        finish()
                    }
                }
            }
        }
        // Reports every click to the analytics helper, including clicks made while examData is
        // null and clicks on views that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        // Stops the countdown before the activity is torn down, so it cannot keep running and post
        // results for a screen that is gone.
        examViewModel.cancelTimer()
        super.onDestroy()
    }
}
