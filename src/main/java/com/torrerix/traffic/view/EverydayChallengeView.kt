/*
 * Runs a timed multiple-choice quiz inside a JSON-configured view. setDataJson parses an
 * EverydayChallengeData. setup wires the grid and confirm button, applies theme colors and asks
 * JsonTrafficViewmodel for the SmallData items under the data's code. When a non-empty list
 * arrives, its order is shuffled and each question shows one item's text with six choices. One
 * coroutine loop ticks the countdown while answerEnabled is true, and the confirm button or a
 * timeout ends a question through a result dialog whose callbacks retry or advance currentIndex.
 * setDataJson has to run before setup, since applyTheme reads challengeData only once.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.data.EverydayChallengeData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficViewEverdayChallengeBinding
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorUtil
import unnamed.StringCipher

class EverydayChallengeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent; the init block adds its root as a child of this view.
     */
    val binding = TrafficViewEverdayChallengeBinding.inflate(LayoutInflater.from(context))

    private var smallDataList: List<SmallData> = mutableListOf()
    private val adapter = ChallengeAdapter()
    /**
     * All fields start null, so until setDataJson parses non-blank JSON, applyTheme sets no
     * background or theme color and requests data with an empty code.
     */
    private var challengeData = EverydayChallengeData(null, null, null, null, null)

    /**
     * Grid position, 0 to 5, where the right item is inserted for the current question; it is -1
     * until the first question.
     */
    private var correctIndex = -1
    /**
     * Position tapped in the grid, reset to -1 for every new question; -1 means nothing is chosen,
     * which the confirm button answers with a toast.
     */
    private var selectedIndex = -1
    private var countdown = 10
    /**
     * Gate shared by the timer loop and the button handlers: the countdown only moves while it is
     * true, and it is cleared whenever a result dialog opens.
     */
    private var answerEnabled = false
    /**
     * Index into smallDataList of the item being asked; the dialogs' next callbacks increment it
     * and only set up another question while it is still in range.
     */
    private var currentIndex = -1
    private var shuffledList = mutableListOf<SmallData>()

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            challengeData = Gson().fromJson(dataJson, EverydayChallengeData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    /**
     * Launched on the IO dispatcher as soon as the view is constructed; it wakes once a second but
     * changes nothing while answerEnabled is false, and it switches to Main for UI work.
     */
    private val timerJob = lifecycleScope.launch(Dispatchers.IO) {
        while (true) {
            delay(1000)
            if (answerEnabled) {
                countdown -= 1
                Log.d(StringCipher.encrypt(""), "$countdown${StringCipher.encrypt("")}")

                withContext(Dispatchers.Main) {

                    binding.challengeTime.text =
                        "${StringCipher.encrypt("")}$countdown"
                    //倒计时
                    if (countdown == 0) {
                        // At zero the question counts as failed: the same fault dialog as a wrong
                        // answer opens, and answering is disabled so the loop stops ticking until
                        // retry or next calls setupQuestion.
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        IdiomFaultDialog(context,
                            IdiomData(
                                "",
                                "",
                                "",
                                challengeData.themeColor ?: StringCipher.encrypt(""),
                                StringCipher.encrypt(""),
                            ),
                            retry = { setupQuestion() },
                            next = {
                                currentIndex += 1
                                if (currentIndex <= smallDataList.size - 1) {
                                    setupQuestion()
                                } else {
                                    // After the last item no question is set up, so answerEnabled
                                    // stays false and the loop keeps idling.
                                    Toast.makeText(
                                        context,
                                        StringCipher.encrypt(""),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }).show()
                        answerEnabled = false
                        countdown = 10
                    }

                }

            }
        }
    }


    private fun initChallengeView() {
        // Three columns, so the six choices show as two rows of three.
        binding.challengeRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.challengeRecycler.adapter = adapter
        // A tap only records and highlights a choice; nothing is judged until the confirm button
        // is pressed.
        adapter.setOnItemClickListener { _, _, i ->
            adapter.setSelectedPosition(i)
            selectedIndex = i
        }
        binding.challengeCertain.setOnClickListener {
            // The -1 check keeps a press before any question from counting as correct, since
            // correctIndex also starts at -1.
            if (selectedIndex == correctIndex && selectedIndex != -1) {
                answerEnabled = false
                IdiomTrueDialog(
                    context, IdiomData(
                        "",
                        "",
                        "",
                        challengeData.themeColor ?: StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                    ),
                    next = {
                        currentIndex += 1
                        if (currentIndex <= smallDataList.size - 1) {
                            setupQuestion()
                        } else {
                            Toast.makeText(
                                context, StringCipher.encrypt(""), Toast.LENGTH_SHORT
                            ).show()
                        }

                    }).show()
            } else {
                // A wrong choice gets the same fault dialog as a timeout, where retry asks the
                // same item again with freshly shuffled choices.
                if (selectedIndex != -1) {
                    Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    answerEnabled = false
                    IdiomFaultDialog(
                        context, IdiomData(
                            "",
                            "",
                            "",
                            challengeData.themeColor ?: StringCipher.encrypt(""),
                            StringCipher.encrypt(""),
                        ),
                        retry = { setupQuestion() },
                        next = {
                            currentIndex += 1
                            if (currentIndex <= smallDataList.size - 1) {
                                setupQuestion()
                            } else {
                                Toast.makeText(
                                    context,
                                    StringCipher.encrypt(""),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }).show()

                } else {
                    // With nothing selected, only a toast appears, and the countdown keeps running
                    // because answerEnabled is untouched.
                    Toast.makeText(
                        context, StringCipher.encrypt(""), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Passes the clicked view to SensorsDataAutoTrackHelper on every press, whatever the
            // outcome.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun applyTheme() {
        val bgImgUrl = challengeData.bgImgUrl
        // A background image takes priority; the gradient is used only when there is no image and
        // both colors are present.
        if (!bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadImage(bgImgUrl, binding.challengeLayout)
        } else if (!challengeData.bgColorStart.isNullOrBlank() && !challengeData.bgColorEnd.isNullOrBlank()) {
            val startColor = Color.parseColor(challengeData.bgColorStart)
            val endColor = Color.parseColor(challengeData.bgColorEnd)
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)).apply {
                binding.challengeLayout.background = this
            }
        }
        challengeData.themeColor?.let {
            if (it.isNotBlank()) {
                binding.challengeCertain.setBackgroundColor(Color.parseColor(it))
                // The top strip gets the theme color passed through ColorUtil.withAlpha with 0.3f,
                // and the adapter gets the same color for the selected cell.
                binding.topBg.setBackgroundColor(ColorUtil.withAlpha(it, 0.3f))
                adapter.setHighlightColor(it)
            }
        }

        // The observer uses this view as lifecycle owner; each non-empty list replaces
        // smallDataList and restarts from the first item, while null or empty results change
        // nothing.
        val model = JsonTrafficViewmodel().apply {
            smallLive.observe(this@EverydayChallengeView) {
                if (!it.isNullOrEmpty()) {
                    smallDataList = it
                    restartChallenge()
                }
            }
        }
        model.requestSplitData(
            challengeData.code ?: "", 1, 1000, SmallData::class.java, model.smallLive
        )

    }

    private fun setupQuestion() {


        // Example: with ten items and currentIndex 3, the copy drops item 3 and leaves nine,
        // shuffle and take keep five, and a correctIndex of 4 inserts the answer at position 4,
        // the middle cell of the second row.
        correctIndex = (0..5).random()
        selectedIndex = -1
        adapter.setSelectedPosition(-1)
        countdown = 10



        // Shuffling a new list leaves the question order in smallDataList intact, and removing the
        // current item keeps it from appearing twice among the choices.
        shuffledList =
            smallDataList.map { it.copy() }.toMutableList()
        shuffledList.removeAt(currentIndex)
        Collections.shuffle(shuffledList)
        val sixItems = shuffledList.take(5).toMutableList()
        val correctItem = smallDataList[currentIndex]
        sixItems.add(correctIndex, correctItem)

        binding.challengeQuestion.text = "${smallDataList[currentIndex].text}"
        binding.challengeTime.text = "${StringCipher.encrypt("")}$countdown"


        adapter.setList(sixItems)


        // The countdown resumes only after the new text and choices are in place.
        answerEnabled = true
    }

    private fun restartChallenge() {
        // The question order is shuffled once for each list that arrives.
        Collections.shuffle(smallDataList) // 打乱
        currentIndex = 0
        setupQuestion()
        startTimer()
    }

    private fun startTimer() {
        answerEnabled = true
        // The loop is already running, so setting answerEnabled is what starts the counting;
        // Job.start() returns false for a job that has already started.
        timerJob.start()
    }


    /**
     * Click handlers are wired before applyTheme triggers the data request that can start the
     * first question.
     */
    override fun setup() {
        initChallengeView()
        applyTheme()
    }

    override fun cancelTimer() {
        // A cancelled Job cannot be started again, and timerJob is a val, so the countdown stays
        // stopped for the rest of this view's life.
        timerJob.cancel()
    }

    override fun onShow() {

    }

    override fun onHide() {


    }


}
