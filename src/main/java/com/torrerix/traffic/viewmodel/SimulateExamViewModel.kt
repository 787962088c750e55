/*
 * Runs a timed mock exam screen. It counts down one hour, pushes the current question and its
 * options to the view through LiveData, and tallies right and wrong answers. At the end it opens
 * DriverTypeResultActivity with the elapsed time, score and tallies. Each countdown tick stores
 * its text in lastTickText, and startResultActivity parses that text later, so the timer must have
 * ticked at least once before the result screen is started. The isOne flag passed by callers
 * selects one of two exam variants, which changes the score base and the feedback text.
 */
package com.torrerix.traffic.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import unnamed.StringCipher

class SimulateExamViewModel : ViewModel() {
    /**
     * Kept so cancelTimer can stop the countdown; it is null until startTimer runs.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Running tallies that only checkAnswer changes; their string forms are copied into
     * correctCountData and wrongCountData.
     */
    private var correctCount: Int = 0
    private var wrongCount: Int = 0
    private var viewData: DriverTypeExamViewData? = null

    /**
     * One hour in milliseconds: 1000 × 60 × 60 = 3,600,000. startResultActivity uses the same 60 ×
     * 60 seconds when it computes elapsed time.
     */
    private val durationMillis = (1000 * 60L) * 60L


    private val timerTextData:MutableLiveData<String> = MutableLiveData()
    private val timerTextLive: LiveData<String> = timerTextData
    private val finishedData:MutableLiveData<Boolean> = MutableLiveData()
    val finishedLive: LiveData<Boolean> = finishedData

    /**
     * Holds the last formatted minutes-and-seconds text without the display prefix;
     * startResultActivity splits it to get back the remaining time.
     */
    private var lastTickText = ""

    private val questionData: MutableLiveData<String> = MutableLiveData()
    val questionLive: LiveData<String> = questionData
    private val optionAData:MutableLiveData<String> = MutableLiveData()
    private val optionALive: LiveData<String> = optionAData
    private val optionBData: MutableLiveData<String> = MutableLiveData()
    private val optionBLive: LiveData<String> = optionBData
    private val optionCData: MutableLiveData<String> = MutableLiveData()
    private val optionCLive: LiveData<String> = optionCData
    private val optionDData: MutableLiveData<String> = MutableLiveData()
    private val optionDLive: LiveData<String> = optionDData

    private val showOptionsData: MutableLiveData<Boolean> = MutableLiveData()
    val showOptionsLive: LiveData<Boolean> = showOptionsData

    private val resultLabelData: MutableLiveData<String> = MutableLiveData()
    val resultLabelLive: LiveData<String> = resultLabelData
    private val labelColorData:MutableLiveData<Int> = MutableLiveData()
    val labelColorLive: LiveData<Int> = labelColorData

    private val correctCountData:MutableLiveData<String> = MutableLiveData()
    val correctCountLive: LiveData<String> = correctCountData
    private val wrongCountData: MutableLiveData<String> = MutableLiveData()
    val wrongCountLive:LiveData<String> = wrongCountData

    private val totalCountData: MutableLiveData<String> = MutableLiveData()
    val totalCountLive: LiveData<String> = totalCountData

    private val feedbackData:MutableLiveData<String> = MutableLiveData()
    val feedbackLive: LiveData<String> = feedbackData

    val timerText:LiveData<String>
        get() = timerTextLive

    /**
     * Gives the tallies, label and label color values before any question is bound, so observers
     * receive something right away.
     */
    init {
        correctCountData.value = StringCipher.encrypt("")
        wrongCountData.value = StringCipher.encrypt("")
        resultLabelData.value = StringCipher.encrypt("")
        labelColorData.value = Color.parseColor(StringCipher.encrypt(""))
    }

    val optionA: LiveData<String>
        get() = optionALive

    val optionB: LiveData<String>
        get() = optionBLive

    val optionC: LiveData<String>
        get() = optionCLive

    val optionD: LiveData<String>
        get() = optionDLive


    /**
     * Parses the answered-question total that checkAnswer stores as a string; returns 0 before any
     * answer.
     */
    fun getTotalCount(): Int {
        return totalCountData.value?.toInt() ?: 0
    }

    /**
     * Subtracts the answered total from 100 when isOne is true and from 50 otherwise; with 30
     * answered this gives "70" or "20".
     */
    fun getScore(isOne: Boolean):String {
        val correctCount = totalCountData.value?.toInt() ?: 0
        return if(isOne) {
            (100 - correctCount).toString()
        }else {
            (50 - correctCount).toString()
        }
    }


    fun startResultActivity(
        context: Context,
        isOne: Boolean
    ) {

        // lastTickText holds the remaining time as minutes and seconds
        val pairs = lastTickText.split(StringCipher.encrypt(""))
        // Example: with 45 min 30 s left, examMinute is 45 and examSecond is 30.
        val examMinute = pairs[0].toLong()
        val examSecond = pairs[1].toLong()

        // Elapsed seconds are one hour minus the remaining time; with 45:30 left, 3600 − 2730 =
        // 870.
        val time = 60L * 60L - (examMinute * 60 + examSecond)
        // Under a minute only the seconds are used; otherwise 870 splits into minute 14 and second
        // 30.
        val timeText = if(time < 60) {
            "${time}"
        }else {
            val second = time % 60L
            val minute = time / 60L
            "${minute}${second}"
        }



        // The branch chooses the score base through getScore; the extras are then filled in the
        // same order in both branches.
        if(isOne) {
            val score = getScore(true)
            val intent = Intent(context, DriverTypeResultActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""),timeText )
                putExtra(StringCipher.encrypt(""), score)
                putExtra(StringCipher.encrypt(""), correctCount.toString())
                putExtra(StringCipher.encrypt(""),wrongCount.toString() )
                // Passes whatever setViewData last stored.
                putExtra(StringCipher.encrypt(""),viewData )
                putExtra(StringCipher.encrypt(""), false)
                putExtra(StringCipher.encrypt(""), false)
                putExtra(StringCipher.encrypt(""), isOne)
            }
            context.startActivity(intent)
        }else {
            val score = getScore(false)
            val intent = Intent(context, DriverTypeResultActivity::class.java).apply {
                putExtra(StringCipher.encrypt(""),timeText )
                putExtra(StringCipher.encrypt(""), score)
                putExtra(StringCipher.encrypt(""), correctCount.toString())
                putExtra(StringCipher.encrypt(""),wrongCount.toString() )
                putExtra(StringCipher.encrypt(""),viewData )
                putExtra(StringCipher.encrypt(""), false)
                putExtra(StringCipher.encrypt(""), false)
                putExtra(StringCipher.encrypt(""), isOne)
            }
            context.startActivity(intent)
        }
    }

    fun setViewData(data: DriverTypeExamViewData) {
        viewData = data
    }

    fun startTimer() {
        // Ticks once per second for the whole hour; start() begins the countdown immediately.
        countDownTimer = object :CountDownTimer(durationMillis,1000) {
            // When time runs out it raises the finished flag, the same signal bindQuestion sends
            // when the questions run out.
            override fun onFinish() {
                timerTextData.value = StringCipher.encrypt("")
                finishedData.value = true
            }

            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 2,730,000 ms left gives 2730 s, which is 45 minutes and 30 seconds.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val text = String.format(StringCipher.encrypt(""), minutes, seconds)
                timerTextData.value = StringCipher.encrypt("") + text
                lastTickText = text
            }

        }.start()
    }

    /**
     * Writes the question at index into the LiveData fields and loads its image into img; an index
     * past the last question raises finishedLive instead.
     */
    fun bindQuestion(img: RoundImageView, index: Int, questionsList: List<DriverOneAndFourData>) {

        if(index > questionsList.size -1) {
            finishedData.value = true
        }else {
            val item = questionsList[index]
            questionData.value = item.question
            // Items whose type matches this value hide the option list; all other items show four
            // options built from an1 to an4.
            if (item.type == StringCipher.encrypt("")) {
                showOptionsData.value = false
                resultLabelData.value = StringCipher.encrypt("")
                labelColorData.value = Color.parseColor(StringCipher.encrypt(""))

            } else {
                showOptionsData.value = true
                resultLabelData.value = StringCipher.encrypt("")
                labelColorData.value = Color.parseColor(StringCipher.encrypt(""))
                optionAData.value = StringCipher.encrypt("")+ item.an1
                optionBData.value = StringCipher.encrypt("")+ item.an2
                optionCData.value = StringCipher.encrypt("")+ item.an3
                optionDData.value = StringCipher.encrypt("")+ item.an4
            }
            // A blank imageUrl hides the image view, so the image from an earlier question does
            // not stay visible.
            if(questionsList[index].imageUrl.isNotBlank()) {
                Glide.with(img).load(questionsList[index].imageUrl).into(img)
                img.visibility = View.VISIBLE
            }else {
                img.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing if startTimer has never run.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }


//    判断对错
    fun checkAnswer(
        index: Int,
        answer: String,
        isOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        // Compares by exact string equality with answerTrue; an index outside questionsList throws
        // IndexOutOfBoundsException.
        val isCorrect = answer == questionsList[index].answerTrue
        if(isCorrect) {
            correctCount += 1
            correctCountData.value = correctCount.toString()
        }else {
            wrongCount += 1
            wrongCountData.value = wrongCount.toString()
        }
        // The total is the sum of both tallies: 12 right and 3 wrong give "15", which
        // getTotalCount and getScore read back.
        totalCountData.value = "${correctCount + wrongCount}"
        if(isOne) {
            // totalCountLive wraps totalCountData, so it already holds the total set above; the
            // feedback is that total followed by a suffix for the variant.
            feedbackData.value = totalCountLive.value +  StringCipher.encrypt("")
        }else {
            feedbackData.value = totalCountLive.value +  StringCipher.encrypt("")
        }
    }


    /**
     * Resets the feedback to a fixed text for each exam variant and leaves the tallies unchanged.
     */
    fun setFeedback(isOne: Boolean) {
        if(isOne) {
            feedbackData.value = StringCipher.encrypt("")
        }else {
            feedbackData.value = StringCipher.encrypt("")
        }
    }

}
