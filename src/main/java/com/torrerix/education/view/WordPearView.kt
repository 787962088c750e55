/*
 * Runs a four-character idiom puzzle on a level image: the two characters at indexes 0 and 2 are
 * shown, and the player taps candidate characters to fill indexes 1 and 3. The host must call
 * setDataJson and then setupView. setupView inflates the layout, loads and restores levels through
 * KnowledgeParkourViewModel, and then observes the current level so that each change redraws
 * through displayGameData. Each tap is recorded in selectedChars and checked against the level
 * name, and one reused dialog shows the outcome. Progress is saved to MMKV, and mistakes can be
 * written to or removed from ErrorNoteBooksViewModel.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Every lateinit field here is assigned in setDataJson or initWidget, so setupView and onDestroy
 * must not run before setDataJson has run.
 */
class WordPearView : JsonBaseView {

    /**
     * Parsed from JSON in setDataJson and read by initWidget for the colours, background image and
     * dialog content.
     */
    private lateinit var viewData: KnowledgeParkourViewData
    private val binding by lazy {
        EducationViewWordPearBinding.inflate(LayoutInflater.from(context))
    }
    private lateinit var dialog: KnowledgeParkourDialog
    private lateinit var mmkv: MMKV
    /**
     * The delegate expression calls getActivity() while the view is being constructed, but the
     * ViewModel itself is created lazily on first access and is scoped to that activity.
     */
    private val viewModel by getActivity().viewModels<KnowledgeParkourViewModel>()
    private val noteViewModel by getActivity().viewModels<ErrorNoteBooksViewModel>()
    /**
     * Only 0 and 1 are tested; 0 takes the "notes / try again" path on a wrong answer, and 1 takes
     * the "finish the activity" path on a correct answer.
     */
    private var gameMode = 0
    /**
     * Stays -1 unless the launching intent carries the extra, and it is used only when gameMode is
     * 1.
     */
    private var levelIndex = -1
    /**
     * Holds the first and second picks of the current attempt, and displayGameData clears it
     * whenever a level is drawn.
     */
    private var selectedChars = Pair<Char?, Char?>(null, null)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    /**
     * Configures the layout, dialog, level data and grid; it runs from setupView after the root
     * view is attached.
     */
    private fun initWidget() {
        // mmkv must be assigned here before any saveState callback or onDestroy can write to it.
        mmkv = KvStore.getMMKV(context, StringCipher.decode(""))
        val url = viewData.bgImgUrl
        // A non-blank image URL wins over the gradient, and Color.parseColor throws
        // IllegalArgumentException if either gradient colour string cannot be parsed.
        if (url.isNotBlank()) {
            GlideUtils.loadBackground(url, binding.root)
        } else {
            binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor(viewData.bgColorStart),
                    Color.parseColor(viewData.bgColorEnd),
                )
            )
        }

        binding.roundCircleView4.setBackgroundColor(
            Color.parseColor(viewData.themeColor)
        )

        binding.backNav.setOnClickListener{
            getActivity().finish()
        }
        // A missing extra yields -1, which the check below treats as "no level chosen".
        levelIndex = getActivity().intent.getIntExtra(StringCipher.decode(""), -1)
        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(viewData)
            .build()

        // 解析JSON文件
        viewModel.loadLevelJson(context.assets.open(StringCipher.decode("")).use { it.readBytes() }.toString(Charsets.UTF_8))
        // Restoring has to follow loadLevelJson so that the saved state can be applied to loaded
        // levels; the lambda returns null when nothing has been stored.
        viewModel.restoreState({ mmkv.getString(StringCipher.decode(""), null) })
        // selectLevel runs after restoreState, so in mode 1 the level from the intent overrides
        // the restored position.
        if (gameMode == 1&&levelIndex>=0) {
            viewModel.selectLevel(levelIndex)
        }
        // 设置 RecyclerView 的布局管理器
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Does nothing when level is null or no levels are loaded, and throws if the level's name is
     * null or has fewer than four characters.
     */
    private fun displayGameData(level: Int?) {
        binding.second.setText("")
        binding.fourth.setText("")
        // Resetting here makes the next tap start a fresh attempt, which retry and continue rely
        // on when they call this method again.
        selectedChars = Pair(null, null)
        // 显示关卡图片和成语
        viewModel.levels.value?.run {
            level?.let {
                val levelData: KnowledgeLevelData = get(it)
                GlideUtils.loadImage(context, binding.img, levelData.imageUrl)
                // The name is split into characters; indexes 0 and 2 are displayed, and indexes 1
                // and 3 are the targets checked on tap.
                val nameChars = levelData.name!!.asIterable().toList()
                nameChars.run {
                    // 奇数字作为答案， 偶数字为题目要求字
                    binding.first.setText(get(0).toString())
                    binding.third.setText(get(2).toString())
                }

                // 候选汉字，初始均未判定对错
                val hanzi = viewModel.getLetters(levelData).map { char ->  char to null as Boolean? }.toMutableList()
                // Candidate positions already tapped in this drawing; the list is rebuilt with
                // each call, so a redraw lets every candidate be tapped again.
                val submitIndex = mutableListOf<Int>()
                binding.answers.adapter = WordPearAnswerAdapter().apply {
                    setList(hanzi)
                    // Each tap either fills the first blank and checks it at once, or fills the
                    // second blank and checks both picks together.
                    setOnItemClickListener { adapter, view, position ->
                        if (submitIndex.contains(position)) {
                            return@setOnItemClickListener
                        }
                        submitIndex.add(position)
                        val oneHz = hanzi[position].first
                        // After the first tap selectedChars is (c, null), so the else branch below
                        // checks only index 1; a later tap sets the second slot and takes this
                        // branch.
                        recordInput(oneHz)

                        binding.second.setText(selectedChars.first.toString())

                        // The second slot is non-null only after at least two accepted taps, so
                        // this branch judges the whole answer.
                        if (selectedChars.first == null || selectedChars.second != null) { //已经两次
                            binding.fourth.setText(selectedChars.second.toString())
                            // Example with a name whose characters are a b c d: picks b then d are
                            // correct, while picks b then x, or x then anything, are wrong.
                            if (selectedChars.first != nameChars[1] || selectedChars.second == null || selectedChars.second != nameChars[3]) {
                                // The adapter gets the list again with this candidate marked
                                // false, so its state is redrawn.
                                hanzi[position] = oneHz to false
                                setList(hanzi)
                                //wrong
                                dialog.show()
                                dialog.setCancelable(true)
                                dialog.reset()
                                dialog.setAvatar(R.drawable.ic_wrong)
                                // The single dialog built in initWidget is reused for every
                                // outcome, so its title, button texts and both callbacks are set
                                // again on each show.
                                if (this@WordPearView.gameMode == 0) {
                                    dialog.setTitle(StringCipher.decode(""))
                                    dialog.setCancelText(StringCipher.decode(""))
                                    dialog.setConfirmText(StringCipher.decode(""))

                                    //笔记
                                    dialog.setCancelCallback {
                                        // Advances and saves the level before writing the note, so
                                        // the stored progress already points past the failed
                                        // level.
                                        viewModel.nextLevel()
                                        viewModel.saveState { s ->
                                            mmkv.putString(StringCipher.decode(""), s)
                                        }
                                        //记入学习记录
                                        noteViewModel.saveNote(
                                            dialog.context, noteViewModel.keyForWeek(), ErrorNoteBooksData(
                                                System.currentTimeMillis(),
                                                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                                gameLevel = level!!,
                                                imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))
                                            )
                                        )
                                        // nextLevel paths never call displayGameData themselves,
                                        // so any redraw for the new level has to come through the
                                        // currentLevel observer.
                                        dialog.dismiss()
                                    }

                                    //再来一次
                                    dialog.setConfirmCallback {
                                        // Retry also records the mistake, then redraws the same
                                        // level so the selection and tapped positions start fresh.
                                        viewModel.retry()
                                        viewModel.saveState { s ->
                                            mmkv.putString(StringCipher.decode(""), s)
                                        }
                                        //记入学习记录
                                        noteViewModel.saveNote(
                                            dialog.context, noteViewModel.keyForWeek(), ErrorNoteBooksData(
                                                System.currentTimeMillis(),
                                                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                                gameLevel = level!!,
                                                imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))
                                            )
                                        )
                                        displayGameData(level)
                                        dialog.dismiss()
                                    }
                                } else {
                                    // In modes other than 0, a wrong answer just dismisses or
                                    // redraws, and writes neither progress nor notes.
                                    dialog.setTitle(StringCipher.decode(""))
                                    dialog.setCancelText(StringCipher.decode(""))
                                    dialog.setConfirmText(StringCipher.decode(""))

                                    //重试
                                    dialog.setCancelCallback {
                                        dialog.dismiss()
                                    }
                                    //继续
                                    dialog.setConfirmCallback {
                                        displayGameData(level)
                                        dialog.dismiss()
                                    }
                                }

                            } else {
                                // Both blanks are correct, so the dialog is made non-cancelable
                                // and the player must choose one of its buttons.
                                hanzi[position] = oneHz to true
                                setList(hanzi)
                                //right
                                dialog.show()
                                dialog.setCancelable(false)
                                dialog.reset()
                                dialog.setAvatar(R.drawable.ic_correct)
                                // Mode 1 ends the activity on either button; the confirm button
                                // first removes a note using the tapped candidate's adapter
                                // position as its index.
                                if (this@WordPearView.gameMode == 1) {
                                    dialog.setTitle(StringCipher.decode(""))
                                    dialog.setCancelText(StringCipher.decode(""))
                                    dialog.setConfirmText(StringCipher.decode(""))

                                    //返回页
                                    dialog.setCancelCallback {
                                        getActivity().finish()
                                    }
                                    dialog.setConfirmCallback {
                                        noteViewModel.deleteNote(
                                            dialog.context, noteViewModel.keyForWeek(), position
                                        )
                                        getActivity().finish()
                                    }
                                } else {
                                    dialog.setTitle(StringCipher.decode(""))
                                    // Passing null cancel text leaves only the confirm action for
                                    // this outcome.
                                    dialog.setCancelText(null)
                                    dialog.setConfirmText(StringCipher.decode(""))

                                    dialog.setConfirmCallback {
                                        // Same save order as the failure path: advance first, then
                                        // persist the serialized state.
                                        viewModel.nextLevel()
                                        viewModel.saveState { s ->
                                            mmkv.putString(StringCipher.decode(""), s)
                                        }
                                        dialog.dismiss()
                                    }
                                }

                            }
                        } else {
                            // First pick of the attempt: a wrong character fails right away and
                            // the second blank is never reached.
                            if (selectedChars.first != nameChars[1]) {
                                hanzi[position] = oneHz to false
                                setList(hanzi)
                                //wrong
                                dialog.show()
                                dialog.setCancelable(true)
                                dialog.reset()
                                dialog.setAvatar(R.drawable.ic_wrong)
                                if (this@WordPearView.gameMode == 0) {
                                    dialog.setTitle(StringCipher.decode(""))
                                    dialog.setCancelText(StringCipher.decode(""))
                                    dialog.setConfirmText(StringCipher.decode(""))
                                    //笔记
                                    dialog.setCancelCallback {
                                        // Same handling as the two-pick failure above: advance,
                                        // save, record a note, dismiss.
                                        viewModel.nextLevel()
                                        viewModel.saveState { s ->
                                            mmkv.putString(StringCipher.decode(""), s)
                                        }
                                        //记入学习记录
                                        noteViewModel.saveNote(
                                            dialog.context, noteViewModel.keyForWeek(), ErrorNoteBooksData(
                                                System.currentTimeMillis(),
                                                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                                gameLevel = level!!,
                                                imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))
                                            )
                                        )
                                        dialog.dismiss()
                                    }
                                    //再来一次
                                    dialog.setConfirmCallback {
                                        viewModel.retry()
                                        viewModel.saveState { s ->
                                            mmkv.putString(StringCipher.decode(""), s)
                                        }
                                        //记入学习记录
                                        noteViewModel.saveNote(
                                            dialog.context, noteViewModel.keyForWeek(), ErrorNoteBooksData(
                                                System.currentTimeMillis(),
                                                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                                gameLevel = level!!,
                                                imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))
                                            )
                                        )
                                        displayGameData(level)
                                        dialog.dismiss()
                                    }
                                } else {
                                    dialog.setTitle(StringCipher.decode(""))
                                    dialog.setCancelText(StringCipher.decode(""))
                                    dialog.setConfirmText(StringCipher.decode(""))

                                    //重试
                                    dialog.setCancelCallback {
                                        dialog.dismiss()
                                    }
                                    //继续
                                    dialog.setConfirmCallback {
                                        displayGameData(level)
                                        dialog.dismiss()
                                    }
                                }
                            } else {
                                // A correct first pick is only marked; no dialog is shown until
                                // the second pick is judged.
                                hanzi[position] = oneHz to true
                                setList(hanzi)
                            }
                        }

                    }
                }
            }
        }
    }

    private fun observeLevelChanges() {
        // The view itself is the lifecycle owner, so updates arrive only while its lifecycle is
        // active, and each new value rebuilds the board.
        viewModel.currentLevel.observe(this) { level ->
            displayGameData(level)
        }
    }

    override fun onDestroy() {
        // The timer is stopped before state is saved; this throws if setupView never ran, because
        // mmkv would still be unassigned.
        viewModel.stopTimer()
        viewModel.saveState { s ->
            mmkv.putString(StringCipher.decode(""), s)
        }
    }

    /**
     * Example: taps A, B, C give (A, null), then (A, B), then (A, C); after the first pick only
     * the second slot changes.
     */
    fun recordInput(input: Char?) {
        if (selectedChars.first == null) {
            selectedChars = Pair(input, null)
        } else {
            selectedChars = Pair(selectedChars.first, input)
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setupView() {
        // The root must be attached before initWidget styles it, and the observer is registered
        // last so the first redraw finds the grid's layout manager already set.
        addView(binding.root)
        initWidget()
        observeLevelChanges()
    }

    override fun setDataJson(dataJson: String) {
        // Must run before setupView, because initWidget reads viewData straight away.
        viewData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }
}
