/*
 * Shows the results screen after a training run and keeps the progress counters it reports.
 * setupContent reads a ReactionTrainViewData from the intent and branches on its exeType. Types 1
 * and 2 read a ReactionTrainScoreData extra, print reaction time, hand speed and mistakes, compare
 * the score with a best value kept in KvStore, and update the day counters and the last-test time.
 * Type 4 reads the plain extras packed by start, gets a daily count from SayingTestViewmodel and
 * offers a retry into SayingTestActivity. Any other exeType sets only the image, back button and
 * theme.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationReactionTrainEndViewBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.ThemeApplier2

class ReactionTrainEndActivity : BaseActivity<EducationReactionTrainEndViewBinding>() {

    /**
     * Filled from the intent at the start of initContentView. initScreenData, showCountdown,
     * onBackPressed and onRetryClick all read it, so none of them may run before that, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var reactionData: ReactionTrainViewData

    // From four days on a fixed text is shown; below that the day count and the days left are highlighted in the theme colour.
    private fun showCountdown(time: Int) {
        // For example, time 3 takes the else branch, and the text shows 3 and 1 (4 − 3) in the
        // theme colour between fixed pieces. A time of 4 or more gives only the fixed text.
        if (time >= 4) {
            binding.textView70.text = StringCipher.encrypt("")
        } else {
            val str = SpannableStringBuilder()
            str.append(StringCipher.encrypt(""))
            val str1 = SpannableString(time.toString())
            // Each span covers the whole digit string, for example 0 to 1 for a single-digit
            // count. Color.parseColor throws IllegalArgumentException if themeColor is not a
            // colour string it can parse.
            str1.setSpan(
                ForegroundColorSpan(Color.parseColor(reactionData.themeColor)),
                0,
                time.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.append(str1)
            str.append(StringCipher.encrypt(""))
            // Days remaining until four. Time 0 gives 4, and a negative time gives more than 4,
            // since only time >= 4 is filtered above.
            val str2 = SpannableString((4 - time).toString())
            str2.setSpan(
                ForegroundColorSpan(Color.parseColor(reactionData.themeColor)),
                0,
                (4 - time).toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.append(str2)
            str.append(StringCipher.encrypt(""))
            binding.textView70.text = str
        }
    }

    private fun initScreenData() {
        // Loads the background image into the outer layout through GlideUtils, before
        // ThemeApplier2 styles the root from reactionData's fields.
        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            binding.layout
        )
        ThemeApplier2.applyTheme(reactionData, binding.root)
        // Tints the next button, which only the exeType 4 branch makes visible.
        binding.next.setBackgroundColor(Color.parseColor(reactionData.themeColor))
    }

    private fun initContentView() {
        // A missing extra raises NullPointerException with a fixed message, and an extra of
        // another type fails the cast with ClassCastException, so the screen cannot open without
        // the view data.
        reactionData =
            (intent.getSerializableExtra(StringCipher.encrypt(""))
                ?: throw NullPointerException(StringCipher.encrypt(""))) as ReactionTrainViewData
        Glide.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.reactionTrainEndImg)
        // Plain close for exeTypes 1 and 2; the exeType 4 branch replaces this listener.
        binding.back.setOnClickListener {
            onCloseClick()
        }
        when (reactionData.exeType) {
            1 -> {
                val data =
                    intent.getSerializableExtra(StringCipher.encrypt(""))
                        ?: throw NullPointerException(StringCipher.encrypt(""))
                data as ReactionTrainScoreData
                // A null score leaves the score view unchanged in the block below.
                val score: Int? = data.score?.toInt()
                val reactTime = data.reactTime
                val handSpeed = data.handSpeed
                val wrongTimes = data.wrongTimes.toString()
                if (score != null) {
                    // Scores of 60 or more print the quotient and remainder by 60 joined with no
                    // separator, so 125 gives "2" and "5", shown as "25". A score of 45 is shown
                    // as is.
                    if (score / 60 >= 1) {
                        binding.reactionTrainEndScore.text = "${score / 60}${score % 60}"
                    } else {
                        binding.reactionTrainEndScore.text = score.toString()
                    }
                }
                binding.textView75.text = String.format(StringCipher.encrypt(""), reactTime)
                binding.textView76.text = String.format(StringCipher.encrypt(""), handSpeed)
                binding.textView77.text = wrongTimes + StringCipher.encrypt("")
                binding.reactionTrainEndScore.text = "$score"
                // The best score is stored as a string and parsed to Int here, so a stored value
                // that is not an integer makes toInt throw NumberFormatException.
                val numInput = KvStore.getInstance(this)
                    .getString(StringCipher.encrypt(""), StringCipher.encrypt(""))?.toInt()
                // -1 means no best score has been stored yet
                if (numInput != -1) {
                    // Lower counts as better. With a stored best of 40, a score of 35 is shown and
                    // saved as the new best, while a score of 50 leaves 40 on screen and in
                    // storage.
                    if (numInput!! > score!!) {
                        if (score / 60 >= 1) {
                            binding.textView78.text = "${score / 60}${score % 60}"
                        } else {
                            binding.textView78.text =score.toString()
                        }
                        KvStore.getInstance(this).putString(StringCipher.encrypt(""), score.toString())
                    } else if (numInput / 60 >= 1) {
                            binding.textView78.text =  "${numInput / 60}${numInput % 60}"
                        } else {
                            binding.textView78.text =numInput.toString()
                        }
                } else {
                    // No best is stored yet, so this run's score becomes the best, formatted the
                    // same way as above.
                    if (score!! / 60 >= 1) {
                        binding.textView78.text =  "${(score) / 60}${score % 60}"
                    } else {
                        binding.textView78.text =score.toString()
                    }
                    KvStore.getInstance(this).putString(StringCipher.encrypt(""), score.toString())
                }
                // Runs in every case, after the best-score branch, and stores this run's score as
                // its own value.
                KvStore.getInstance(this).putString(StringCipher.encrypt(""), score.toString())
                // Reads a counter with default 0 and writes it back plus one, so totalTestedDay
                // counts this run. For example, a stored 3 becomes 4, which meets the check
                // further down.
                var testedDay = KvStore.getInstance(this)
                    .getInt(StringCipher.encrypt(""), 0)
                var totalTestedDay = testedDay + 1
                KvStore.getInstance(this)
                    .putInt(StringCipher.encrypt(""), totalTestedDay)
                // The default is the current time, so if KvStore returns the default because
                // nothing is stored, isToday is true and the same-day branch runs.
                var lastTestTime = KvStore.getInstance(this).getLong(
                    StringCipher.encrypt(""),
                    System.currentTimeMillis()
                )
                val testedSumDay = KvStore.getInstance(this).getInt(StringCipher.encrypt(""), 0)
                // The whole day-tracking block is skipped only when the read time equals this
                // constant; lastTestTime is still overwritten below.
                if (lastTestTime != -10000000000L) {
                    // The day has changed since the last test. A counter is reset to 1, the
                    // countdown shows 1 with three days left, and a flag is set to true so the
                    // bonus step below can fire again.
                    if (!DateTimeUtil.isToday(lastTestTime)
                    ) {
                        testedDay = 1
                        KvStore.getInstance(this)
                            .putInt(StringCipher.encrypt(""), 1)
                        showCountdown(testedDay)
                        KvStore.getInstance(this)
                            .putBoolean(StringCipher.encrypt(""), true)
                    } else {

                        // Same day: the countdown and the stored count advance by one from
                        // testedSumDay. For example, 2 becomes 3 and shows one day left.
                        showCountdown(testedSumDay + 1)
                        KvStore.getInstance(this)
                            .putInt(StringCipher.encrypt(""), testedSumDay + 1)
                        // The bonus runs at most once while the flag stays false. When the flag is
                        // true (its default) and totalTestedDay is 4 or more, another counter
                        // rises by one and the flag is cleared until the day-change branch sets it
                        // again.
                        if (totalTestedDay >= 4) {
                            if (KvStore.getInstance(this)
                                    .getBoolean(StringCipher.encrypt(""), true)
                            ) {
                                totalTestedDay = KvStore.getInstance(this)
                                    .getInt(StringCipher.encrypt(""), 0) + 1
                                KvStore.getInstance(this)
                                    .putInt(
                                        StringCipher.encrypt(""),
                                        totalTestedDay
                                    )
                                KvStore.getInstance(this)
                                    .putBoolean(StringCipher.encrypt(""), false)
                            }
                        }
                    }
                }
                // Always records now as the last test time, after the check above has used the
                // previous value.
                lastTestTime = System.currentTimeMillis()
                KvStore.getInstance(this)
                    .putLong(StringCipher.encrypt(""), lastTestTime)
            }
            // Same flow as exeType 1, but the score is kept as read and compared as a Double, with
            // no split by 60.
            2 -> {
                val data =
                    intent.getSerializableExtra(StringCipher.encrypt(""))
                        ?: throw NullPointerException(StringCipher.encrypt(""))
                data as ReactionTrainScoreData
                var score = data.score
                val reactTime = data.reactTime
                val handSpeed = data.handSpeed
                val wrongTimes = data.wrongTimes.toString()
                binding.textView75.text = String.format(StringCipher.encrypt(""), reactTime)
                binding.textView76.text = String.format(StringCipher.encrypt(""), handSpeed)
                binding.textView77.text = wrongTimes + StringCipher.encrypt("")
                binding.reactionTrainEndScore.text = "$score" + StringCipher.encrypt("")
                binding.reactionTrainEndTitle.text = StringCipher.encrypt("")

                val numInput =
                    KvStore.getInstance(this).getString(StringCipher.encrypt(""), StringCipher.encrypt(""))!!

                // -1 means no best score has been stored yet
                if (numInput.toDouble() != -1.0) {
                    if (numInput.toDouble() > score!!.toDouble()) {
                        binding.textView78.text = score + StringCipher.encrypt("")
                        KvStore.getInstance(this).putString(StringCipher.encrypt(""), score.toString())
                    } else {
                        binding.textView78.text = numInput + StringCipher.encrypt("")

                    }
                } else {
                    binding.textView78.text = score + StringCipher.encrypt("")
                    KvStore.getInstance(this).putString(StringCipher.encrypt(""), score.toString())
                }



                // As in exeType 1, the score is stored again whatever the branch above decided,
                // followed by the same day-counter and bonus steps.
                KvStore.getInstance(this).putString(StringCipher.encrypt(""), score.toString())
                var testedDay = KvStore.getInstance(this)
                    .getInt(StringCipher.encrypt(""), 0)
                var totalTestedDay = testedDay + 1
                KvStore.getInstance(this)
                    .putInt(StringCipher.encrypt(""), totalTestedDay)
                var lastTestTime = KvStore.getInstance(this).getLong(
                    StringCipher.encrypt(""),
                    System.currentTimeMillis()
                )
                val testedSumDay = KvStore.getInstance(this).getInt(StringCipher.encrypt(""), 0)
                if (lastTestTime != -10000000000L) {
                    if (!DateTimeUtil.isToday(lastTestTime)
                    ) {
                        testedDay = 1
                        KvStore.getInstance(this)
                            .putInt(StringCipher.encrypt(""), 1)
                        showCountdown(testedDay)
                        KvStore.getInstance(this)
                            .putBoolean(StringCipher.encrypt(""), true)
                    } else {

                        showCountdown(testedSumDay + 1)
                        KvStore.getInstance(this)
                            .putInt(StringCipher.encrypt(""), testedSumDay + 1)
                        if (totalTestedDay >= 4) {
                            if (KvStore.getInstance(this)
                                    .getBoolean(StringCipher.encrypt(""), true)
                            ) {
                                totalTestedDay = KvStore.getInstance(this)
                                    .getInt(StringCipher.encrypt(""), 0) + 1
                                KvStore.getInstance(this)
                                    .putInt(
                                        StringCipher.encrypt(""),
                                        totalTestedDay
                                    )
                                KvStore.getInstance(this)
                                    .putBoolean(StringCipher.encrypt(""), false)
                            }
                        }
                    }
                }
                lastTestTime = System.currentTimeMillis()
                KvStore.getInstance(this)
                    .putLong(StringCipher.encrypt(""), lastTestTime)
            }
            // Saying-test results arrive as separate primitive extras from start, not as a
            // ReactionTrainScoreData; missing numeric extras default to 0 or 0.0.
            4 -> {
                val index = intent.getIntExtra(StringCipher.encrypt(""), 0)
                val sayingDataS = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
                // Rebuilds the list from the JSON string written by start. The raw string is kept
                // too, so onRetryClick can pass it on without serialising it again.
                val dataList: List<SayingData> =
                    Gson().fromJson(sayingDataS, object : TypeToken<List<SayingData>>() {}.type)
                val reactTime = intent.getDoubleExtra(
                    StringCipher.encrypt(""),
                    0.0
                )
                val handSpeed = intent.getDoubleExtra(
                    StringCipher.encrypt(""),
                    0.0
                )
                val wrongTimes = intent.getIntExtra(StringCipher.encrypt(""), 0)
                val score =
                    intent.getDoubleExtra(StringCipher.encrypt(""), 0.0)
                // Replaces the close listener set above, so back returns to SayingTestActivity
                // instead of only finishing this screen.
                binding.back.setOnClickListener {
                    onSayingTestClick(it)
                }
                binding.reactionTrainEndScore.visibility = View.GONE
                binding.next.visibility = View.VISIBLE
                // The count returned by the view model drives the countdown here, whereas exeTypes
                // 1 and 2 keep their own counters in KvStore.
                val testedDay =
                    SayingTestViewmodel().incrementDailyCount(this)
                showCountdown(testedDay)
                binding.next.setOnClickListener {
                    onRetryClick(index, dataList, sayingDataS, it)
                }
                binding.reactionTrainEndTitle.text = StringCipher.encrypt("")
                binding.reactionTrainEndScore.text = ""
                binding.textView74.text = StringCipher.encrypt("")
                binding.textView75.text = String.format(StringCipher.encrypt(""), reactTime) + StringCipher.encrypt("")
                binding.textView76.text = String.format(StringCipher.encrypt(""), handSpeed) + StringCipher.encrypt("")
                binding.textView77.text = "$wrongTimes"
                // Formats the Double score through a format string and appends a fixed suffix, the
                // same pattern used for reaction time and hand speed above.
                binding.textView78.text = String.format(StringCipher.encrypt(""), score) + StringCipher.encrypt("")
            }
        }

    }

    override fun inflateBinding(): EducationReactionTrainEndViewBinding =
        EducationReactionTrainEndViewBinding.inflate(LayoutInflater.from(this))

    /**
     * For exeType 4, the stack is cleared down to and including SayingTestActivity before the
     * default back handling finishes this screen. Other types only go back.
     */
    override fun onBackPressed() {
        if (reactionData.exeType == 4) {
            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
        }
        super.onBackPressed()
    }

    /**
     * Order matters: initContentView sets reactionData, which initScreenData reads for the
     * background and colours.
     */
    override fun setupContent() {
        initContentView()
        initScreenData()
    }


    private fun onCloseClick() {
        finish()
    }

    /**
     * ActivityUtils finishes every activity above SayingTestActivity and, because of true, that
     * activity too. The view argument is not used.
     */
    private fun onSayingTestClick(view: View) {
        ActivityUtils.finishToActivity(
            SayingTestActivity::class.java,
            true
        )
    }

    private fun onRetryClick(
        currentIndex: Int,
        sayingList: List<SayingData>,
        sayingDataS: String,
        view: View
    ) {
        // An index past the last item shows a toast and stays on this screen. With 5 sayings, an
        // index of 5 or more stops here; an empty list stops every index of 0 or more, because
        // size − 1 is −1.
        if (currentIndex > sayingList.size - 1) {
            Toast.makeText(
                this,
                StringCipher.encrypt(""),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The existing SayingTestActivity and everything above it, this screen included, are
        // finished before a new instance is started.
        ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
        val i = Intent(this, SayingTestActivity::class.java)
        // Copies only the four visual fields, so the new test screen keeps the same background and
        // theme colour.
        val data = BaseJsonViewData().apply {
            bgImgUrl = reactionData.bgImgUrl
            bgColorStart = reactionData.bgColorStart
            bgColorEnd = reactionData.bgColorEnd
            themeColor = reactionData.themeColor
        }
        i.putExtra(StringCipher.encrypt(""), data)
        i.putExtra(StringCipher.encrypt(""), sayingDataS)
        i.putExtra(StringCipher.encrypt(""), currentIndex)
        startActivity(i)
    }

    companion object {
        /**
         * Packs the values read by the exeType 4 branch. It puts no ReactionTrainScoreData, so
         * this entry point gives exeTypes 1 and 2 no score data.
         */
        fun start(
            context: Context,
            reactTime: Double,
            handSpeed: Double,
            wrongTimes: Int,
            score: Double,
            currentIndex: Int,
            list: List<SayingData>,
            reactionTrainViewData: ReactionTrainViewData
        ) {
            val intent = Intent(context, ReactionTrainEndActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), reactTime)
            intent.putExtra(StringCipher.encrypt(""), handSpeed)
            intent.putExtra(StringCipher.encrypt(""), wrongTimes)
            intent.putExtra(
                StringCipher.encrypt(""),
                score
            )
            intent.putExtra(StringCipher.encrypt(""), reactionTrainViewData)
            intent.putExtra(
                StringCipher.encrypt(""),
                currentIndex
            )
            // The list travels as one Gson JSON string, which initContentView parses back with a
            // TypeToken for List<SayingData>.
            val sayingDataS =
                Gson().toJson(list)
            intent.putExtra(
                StringCipher.encrypt(""),
                sayingDataS
            )
            context.startActivity(intent)
        }
    }
}
