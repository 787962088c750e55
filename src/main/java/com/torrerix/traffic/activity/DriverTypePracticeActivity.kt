/*
 * Runs a driver-exam practice session. It reads the exam settings and a start position from the
 * launching intent. It then either restores a saved question list from the key-value store or
 * requests the questions through JsonTrafficViewmodel, and shows them one at a time.
 * PracticeViewModel handles question display, scoring, progress and the result screen. This
 * activity owns currentIndex, the two ordering flags, and the highlight and clickable state of the
 * option views. A tap goes through onClick, which marks the chosen option and calls submitAnswer;
 * the view model then emits correctText, wrongText or selectedAnswer, and the observers registered
 * in initScreenView advance or reset the screen. isShuffled and isReversed are read once in
 * onViewInflate and passed with every view-model call, so they decide both the question order and
 * which store key is used.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBinding
import com.torrerix.traffic.dialog.DriverPracticeDetailDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.PracticeViewModel
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Serves as the single click listener for every option, navigation and title view; the binding
 * receives this instance as clickListener inside initScreenView.
 */
class DriverTypePracticeActivity : BaseActivity<TrafficActivityDriverPracticeBinding>(), View.OnClickListener {
    /**
     * Both flags come from the intent. Together they pick the list order in loadQuestions and the
     * store key in initScreenView and onViewInflate.
     */
    private var isShuffled = false
    private var isReversed = false
    /**
     * Zero-based position in questions. After the last question it is raised to questions.size, so
     * showQuestion is then called one index past the end.
     */
    private var currentIndex = 0
    /**
     * Null until onViewInflate reads it; loadQuestions, initScreenView and onClick all do nothing
     * while it is null.
     */
    private var examData: DriverTypeExamViewData? = null
    private val practiceViewModel by lazy { PracticeViewModel() }
    private val jsonViewModel by lazy { JsonTrafficViewmodel() }
    /**
     * Replaced as a whole, never mutated here. Every lookup through questions[currentIndex]
     * requires the list to be non-empty and the index to be in range.
     */
    private var questions: List<DriverOneAndFourData> = emptyList()
    /**
     * Code of the option last picked. Each option branch in onClick sets it, it is reset after a
     * correct answer or on next, and submitAnswer passes it to the view model.
     */
    private var selectedAnswer = StringCipher.decode("")

    /**
     * Asks jsonViewModel to fill driverOneAndFourLive for the exam's dataCode with the arguments 1
     * and 500. It then observes that LiveData, and each non-null list replaces questions and
     * rebuilds the screen through initScreenView.
     */
    private fun loadQuestions() {
        examData?.let {
            jsonViewModel.requestSplitData(
                it.dataCode, 1, 500,
                DriverOneAndFourData::class.java, jsonViewModel.driverOneAndFourLive
            )
            // Observing after the request still receives the result: LiveData hands its latest
            // value to an observer once the owner becomes active.
            jsonViewModel.driverOneAndFourLive.observe(this) { list ->
                list ?: return@observe
                // A shuffled order ignores isReversed. An unshuffled order keeps the received list
                // only when isReversed is true and reverses it otherwise; for example, [q1,q2,q3]
                // with both flags false becomes [q3,q2,q1].
                questions = if (isShuffled) {
                    list.shuffled()
                } else {
                    if (isReversed) {
                        list
                    } else {
                        list.reversed()
                    }
                }
                initScreenView()
            }
        }
    }

    /**
     * Builds the screen for the current questions: it saves the answer map, wires the binding,
     * shows questions[currentIndex], loads progress, applies theme colors and registers the
     * view-model observers. questions and currentIndex must be set before it is called.
     */
    private fun initScreenView() {
        val binding = getBinding()
        examData?.let { data ->
            val map = mutableMapOf<String, String>()
            // Keys are the id minus one as text, so an item with id 7 is stored under "6" with its
            // selectAnswer. With duplicate ids, the later item's answer wins.
            for (item in questions) {
                map[(item.id-1).toString()] = item.selectAnswer
            }
            // The two flags choose the toolbar title and the store key that receives the JSON map.
            if (!isShuffled) {
                binding.toolbarTitle.text = StringCipher.decode("")
                if (!isReversed)
                    KvStore.getInstance(this).putString(StringCipher.decode(""), Gson().toJson(map))
                else
                    KvStore.getInstance(this).putString(StringCipher.decode(""), Gson().toJson(map))
            } else {
                binding.toolbarTitle.text = StringCipher.decode("")
                if (!isReversed)
                    KvStore.getInstance(this).putString(StringCipher.decode(""), Gson().toJson(map))
                else
                    KvStore.getInstance(this).putString(StringCipher.decode(""), Gson().toJson(map))
            }
            // Sets the data-binding variables with this activity as lifecycle owner, so the layout
            // follows view-model LiveData only while the activity is active.
            binding.viewModel = practiceViewModel
            binding.lifecycleOwner = this
            binding.clickListener = this
            // Shows the question at currentIndex, passing questionImg and the flags so the view
            // model can use them.
            practiceViewModel.showQuestion(
                this,
                getBinding().questionImg,
                currentIndex,
                isShuffled,
                isReversed,
                questions
            )
            // Loads the stored progress for the same flag combination.
            practiceViewModel.loadProgress(this, isShuffled, isReversed)
            practiceViewModel.setExamViewData(data)
            // A non-blank bgImgUrl takes priority; otherwise themeColor fills the root. themeColor
            // also colors the dots and the next button in both cases, and Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl, getBinding().root)
            } else getBinding().root.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.dotEx1.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.dotEx2.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.dotEx3.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.tvNext.setBackgroundColor(Color.parseColor(data.themeColor))
            practiceViewModel.typeColor.observe(this) { color ->
                binding.titleType.setBackgroundColor(color)
            }
            // When the view model reports the session finished, the result screen opens with the
            // same flags and this activity closes.
            practiceViewModel.finished.observe(this) {
                practiceViewModel.startResultActivity(this, isShuffled, isReversed)
                finish()
            }

            // A correct answer advances automatically. If another question follows, the marks and
            // clickability are reset and currentIndex moves on; for 10 questions, index 8 becomes
            // 9. At index 9, currentIndex becomes 10 and showQuestion receives that index.
            practiceViewModel.correctText.observe(this) {
                if (it != StringCipher.decode("")) {
                    selectedAnswer = StringCipher.decode("")
                    if (currentIndex + 1 <= questions.size - 1) {
                        setOptionsClickable(true)
                        binding.tvA.setBackgroundResource(0)
                        binding.tvB.setBackgroundResource(0)
                        binding.tvC.setBackgroundResource(0)
                        binding.tvD.setBackgroundResource(0)
                        binding.rtvRight.setBackgroundResource(0)
                        binding.rtvError.setBackgroundResource(0)
                        currentIndex++
                        practiceViewModel.showQuestion(
                            this,
                            getBinding().questionImg,
                            currentIndex,
                            isShuffled,
                            isReversed,
                            questions
                        )
                    } else if (currentIndex == questions.size - 1) {
                        currentIndex++
                        practiceViewModel.showQuestion(
                            this,
                            getBinding().questionImg,
                            currentIndex,
                            isShuffled,
                            isReversed,
                            questions
                        )
                    } else ToastUtils.showShort(StringCipher.decode(""))
                }
            }
            // A wrong answer does not advance; it only reveals tvNext so the user moves on by
            // hand.
            practiceViewModel.wrongText.observe(this) {
                if (it != StringCipher.decode("")) {
                    binding.tvNext.visibility = View.VISIBLE
                }
            }

            // Marks the chosen option as right or wrong, or clears all marks
            practiceViewModel.selectedAnswer.observe(this) {
                // Each option branch marks one option true or false by comparing answerTrue with
                // that option's code, clears the other markers and locks the options. tvNext is
                // hidden only when the pick was correct.
                when (it) {
                    StringCipher.decode("") -> {
                        if (questions[currentIndex].answerTrue == StringCipher.decode("")) {
                            binding.tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.tvNext.visibility = View.GONE
                        } else {
                            binding.tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                            binding.rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)

                        }
                        binding.tvB.setBackgroundResource(0)
                        binding.rtvError.setBackgroundResource(0)
                        binding.tvC.setBackgroundResource(0)
                        binding.tvD.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }
                    // The first two branches also mark rtvRight or rtvError alongside tvA or tvB,
                    // while the tvC and tvD branches leave those two views untouched.
                    StringCipher.decode("") -> {
                        if (questions[currentIndex].answerTrue == StringCipher.decode("")) {
                            binding.tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.tvNext.visibility = View.GONE
                        } else {
                            binding.tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                            binding.rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.tvA.setBackgroundResource(0)
                        binding.tvC.setBackgroundResource(0)
                        binding.tvD.setBackgroundResource(0)
                        binding.rtvRight.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }
                    StringCipher.decode("") -> {
                        if (questions[currentIndex].answerTrue == StringCipher.decode("")) {
                            binding.tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.tvNext.visibility = View.GONE
                        } else {
                            binding.tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.tvA.setBackgroundResource(0)
                        binding.tvB.setBackgroundResource(0)
                        binding.tvD.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }
                    StringCipher.decode("") -> {
                        if (questions[currentIndex].answerTrue == StringCipher.decode("")) {
                            binding.tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                            binding.tvNext.visibility = View.GONE
                        } else {
                            binding.tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        }
                        binding.tvB.setBackgroundResource(0)
                        binding.tvA.setBackgroundResource(0)
                        binding.tvC.setBackgroundResource(0)
                        setOptionsClickable(false)
                    }
                    // The reset branch clears every marker, hides tvNext and unlocks the options
                    // for a fresh attempt.
                    StringCipher.decode("") -> {
                        binding.rtvRight.setBackgroundResource(0)
                        binding.rtvError.setBackgroundResource(0)
                        binding.tvD.setBackgroundResource(0)
                        binding.tvB.setBackgroundResource(0)
                        binding.tvA.setBackgroundResource(0)
                        binding.tvC.setBackgroundResource(0)
                        binding.tvNext.visibility = View.GONE
                        setOptionsClickable(true)
                    }
                }
            }
        }
    }

    /**
     * Locks the options before handing the pick to the view model, so a second tap cannot submit
     * again for the same question.
     */
    private fun submitAnswer() {
        setOptionsClickable(false)
        practiceViewModel.submitAnswer(this, currentIndex, selectedAnswer, isShuffled, isReversed, questions)
    }

    /**
     * Switches twelve views together: a marker view and a text view for each of the four lettered
     * options and each of the two judgement options.
     */
    private fun setOptionsClickable(isEnable: Boolean) {
        if (!isEnable) {
            getBinding().tvA.isClickable = false
            getBinding().answerA.isClickable = false
            getBinding().tvB.isClickable = false
            getBinding().answerB.isClickable = false
            getBinding().tvC.isClickable = false
            getBinding().answerC.isClickable = false
            getBinding().tvD.isClickable = false
            getBinding().answerD.isClickable = false
            getBinding().rtvRight.isClickable = false
            getBinding().tvAdjustRight.isClickable = false
            getBinding().rtvError.isClickable = false
            getBinding().tvAdjustError.isClickable = false
        } else {
            getBinding().tvA.isClickable = true
            getBinding().answerA.isClickable = true
            getBinding().tvB.isClickable = true
            getBinding().answerB.isClickable = true
            getBinding().tvC.isClickable = true
            getBinding().answerC.isClickable = true
            getBinding().tvD.isClickable = true
            getBinding().answerD.isClickable = true
            getBinding().rtvRight.isClickable = true
            getBinding().tvAdjustRight.isClickable = true
            getBinding().rtvError.isClickable = true
            getBinding().tvAdjustError.isClickable = true
        }
    }

    override fun inflateBinding(): TrafficActivityDriverPracticeBinding {
        return TrafficActivityDriverPracticeBinding.inflate(layoutInflater)
    }

    /**
     * Each option branch records the pick, marks the tapped marker true or false against
     * answerTrue, clears the sibling markers and then submits.
     */
    override fun onClick(v: View?) {
        examData?.let {
            if (v == getBinding().tvA || v == getBinding().answerA) {
                selectedAnswer = StringCipher.decode("")
                if (questions[currentIndex].answerTrue != StringCipher.decode("")) {
                    getBinding().tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                } else {
                    getBinding().tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                }
                getBinding().tvB.setBackgroundResource(0)
                getBinding().tvC.setBackgroundResource(0)
                getBinding().tvD.setBackgroundResource(0)
                submitAnswer()
            } else if (v == getBinding().tvB || v == getBinding().answerB) {
                selectedAnswer = StringCipher.decode("")
                if (questions[currentIndex].answerTrue != StringCipher.decode("")) {
                    getBinding().tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)

                } else {
                    getBinding().tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                }
                getBinding().tvA.setBackgroundResource(0)
                getBinding().tvC.setBackgroundResource(0)
                getBinding().tvD.setBackgroundResource(0)
                submitAnswer()
            } else if (v == getBinding().tvC || v == getBinding().answerC) {
                selectedAnswer = StringCipher.decode("")
                if (questions[currentIndex].answerTrue != StringCipher.decode("")) {
                    getBinding().tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                } else {
                    getBinding().tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                }
                getBinding().tvA.setBackgroundResource(0)
                getBinding().tvB.setBackgroundResource(0)
                getBinding().tvD.setBackgroundResource(0)
                submitAnswer()
            } else if (v == getBinding().tvD || v == getBinding().answerD) {
                selectedAnswer = StringCipher.decode("")
                if (questions[currentIndex].answerTrue != StringCipher.decode("")) {
                    getBinding().tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                } else {
                    getBinding().tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                }
                getBinding().tvB.setBackgroundResource(0)
                getBinding().tvC.setBackgroundResource(0)
                getBinding().tvA.setBackgroundResource(0)
                submitAnswer()
            } else if (v == getBinding().rtvRight || v == getBinding().tvAdjustRight) {
                selectedAnswer = StringCipher.decode("")
                if (questions[currentIndex].answerTrue != StringCipher.decode("")) {
                    getBinding().rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                } else {
                    getBinding().rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                }
                getBinding().rtvError.setBackgroundResource(0)
                submitAnswer()
            } else if (v == getBinding().rtvError || v == getBinding().tvAdjustError) {
                selectedAnswer = StringCipher.decode("")
                if (questions[currentIndex].answerTrue != StringCipher.decode("")) {
                    getBinding().rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                } else {
                    getBinding().rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                }
                getBinding().rtvRight.setBackgroundResource(0)
                submitAnswer()
            } else if (v == getBinding().ivTitle || v == getBinding().tvTitle) {
                // Opens the question overview with the current correct and wrong counts, converted
                // to text.
                val dialog = DriverPracticeDetailDialog(
                    this,
                    questions,
                    practiceViewModel.correctCount.toString(),
                    practiceViewModel.wrongCount.toString(),
                    object : DriverPracticeDetailDialog.OnPracticeItemClickListener {
                        override fun onItemSelected(
                            item: DriverOneAndFourData,
                            position: Int,
                            dataList: List<DriverOneAndFourData>
                        ) {
                            // currentIndex follows the dialog position, so later submits and next
                            // taps act on the jumped-to question. Items whose result is not -1
                            // open with the options locked, and all others open unlocked.
                            currentIndex = position
                            if (dataList[position].result != -1) {
                                setOptionsClickable(false)
                            } else {
                                setOptionsClickable(true)
                            }
                            // restoreQuestion receives the dialog's dataList rather than
                            // questions.
                            practiceViewModel.restoreQuestion(
                                this@DriverTypePracticeActivity,
                                getBinding().questionImg,
                                position,
                                isShuffled,
                                isReversed,
                                dataList
                            )
                        }
                    }
                )
                dialog.show()
            } else if (v == getBinding().backButton) {
                finish()
            } else if (v == getBinding().tvNext) {
                // Uses the same advance rule as the correct-answer observer, but also hides tvNext
                // and unlocks the options. With 5 questions at index 4, it calls showQuestion with
                // index 5.
                selectedAnswer = StringCipher.decode("")
                if (currentIndex + 1 <= questions.size - 1) {
                    getBinding().tvA.setBackgroundResource(0)
                    getBinding().tvB.setBackgroundResource(0)
                    getBinding().tvC.setBackgroundResource(0)
                    getBinding().tvD.setBackgroundResource(0)
                    getBinding().rtvRight.setBackgroundResource(0)
                    getBinding().rtvError.setBackgroundResource(0)
                    getBinding().tvNext.visibility = View.GONE
                    setOptionsClickable(true)
                    currentIndex++
                    practiceViewModel.showQuestion(
                        this,
                        getBinding().questionImg,
                        currentIndex,
                        isShuffled,
                        isReversed,
                        questions
                    )
                } else if (currentIndex == questions.size - 1) {
                    currentIndex++
                    practiceViewModel.showQuestion(
                        this,
                        getBinding().questionImg,
                        currentIndex,
                        isShuffled,
                        isReversed,
                        questions
                    )
                } else ToastUtils.showShort(StringCipher.decode(""))
            }
        }
    }

    /**
     * Reads the intent before anything else. A start index above -1 resumes from the stored list,
     * and the intent default of 0 also takes this resume path; only a negative index loads fresh
     * data.
     */
    override fun onViewInflate() {
        examData = intent.getSerializableExtra(StringCipher.decode("")) as DriverTypeExamViewData
        isShuffled = intent.getBooleanExtra(StringCipher.decode(""), false)
        currentIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        isReversed = intent.getBooleanExtra(StringCipher.decode(""), false)
        if (currentIndex > -1) {
            // Resume from the question list saved in the key-value store
            val dataKey = when {
                !isShuffled -> {
                    if (!isReversed)
                        StringCipher.decode("")
                    else
                        StringCipher.decode("")
                }
                else -> {
                    if (!isReversed)
                        StringCipher.decode("")
                    else
                        StringCipher.decode("")
                }
            }
            val stringData = KvStore.getInstance(this).getString(dataKey, "")
            // A TypeToken keeps the generic List type, which Gson needs to build
            // DriverOneAndFourData items instead of untyped maps.
            val type = object : TypeToken<List<DriverOneAndFourData>>() {}.type
            val listData = Gson().fromJson<List<DriverOneAndFourData>>(stringData, type)
            questions = listData
            // The resumed index moves one forward, or one back once it reaches the last item; with
            // 10 items, index 3 becomes 4 and index 9 becomes 8.
            if (currentIndex < listData.size - 1) {
                currentIndex++
            } else currentIndex--
            initScreenView()
        } else {
            loadQuestions()
            // A negative intent index is replaced with 0 here, and the list observer reads
            // currentIndex only when it runs.
            currentIndex = 0
        }
    }
}
