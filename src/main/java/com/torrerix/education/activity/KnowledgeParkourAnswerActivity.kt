/*
 * Shows one quiz question from a level list in the app's assets and records whether the player
 * picks the matching option. initData resets a shared flag on KnowledgeParkourView and calls
 * initScreen, which reads the launch extras, styles the screen, and loads and restores level state
 * through the knowledge view model. It then observes the view model's levels to fill four option
 * rows. Each tap marks the chosen row, locks the answer, shows the one reused dialog set up by
 * correctness and mode, and saves state to the MMKV store; a wrong answer also saves an error
 * note. onDestroy refreshes and saves that state once more.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationItemKnowledgeParkourListBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.KvStore

class KnowledgeParkourAnswerActivity : BaseActivity<EducationActivityKnowledgeParkourAnswerBinding>() {
    /**
     * Built once in initScreen and reused for every answer; it is only initialized when the
     * question index from the intent is valid.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    private var viewData: KnowledgeParkourViewData? = null
    /**
     * The four option rows in the order first, second, third, fourth, so option index 0 lands in
     * the first row.
     */
    private lateinit var itemBindings: List<EducationItemKnowledgeParkourListBinding>
    /**
     * Read from the intent with default 0; the value 1 selects the level by questionIndex and
     * changes the dialog buttons and error-note handling.
     */
    private var mode: Int = 0
    private lateinit var mmkv: MMKV
    private val knowledgeViewModel: KnowledgeParkourViewModel by viewModels()
    private val errorNoteViewModel: ErrorNoteBooksViewModel by viewModels()
    /**
     * A default of -1 means the extra was absent; any negative value closes the screen before the
     * dialog or view model is set up.
     */
    private var questionIndex: Int = -1
    /**
     * Defaults to -1 and is only used in mode 1, as the id passed to deleteNote.
     */
    private var sourceId: Int = -1

    /**
     * Hides every check mark and sets every row to the neutral background, so at most one row
     * carries a mark afterwards.
     */
    private fun resetOptions() {
        itemBindings.forEach {
            it.check.visibility = View.INVISIBLE
            it.container.setBackgroundColor(Color.parseColor(unnamed.StringCipher.encrypt("")))
        }
    }

    /**
     * Clears all rows first, so a mark from an earlier tap never stays; the check mark is shown
     * only when correct, and the background colour is picked by correct.
     */
    private fun markOption(chooseIndex: Int, correct: Boolean) {
        resetOptions()
        itemBindings[chooseIndex].check.visibility = if (correct) View.VISIBLE else View.INVISIBLE
        itemBindings[chooseIndex].container.setBackgroundColor(
            if (correct) Color.parseColor(unnamed.StringCipher.encrypt(""))
            else Color.parseColor(unnamed.StringCipher.encrypt(""))
        )
    }

    @SuppressLint("")
    private fun initScreen() {
        mmkv = KvStore.getInstance2(this, unnamed.StringCipher.encrypt(""))
        // May be null when the extra is missing; the later reads use safe calls and fall back to
        // fixed colours.
        viewData = intent.getSerializableExtra(unnamed.StringCipher.encrypt("")) as KnowledgeParkourViewData?
        mode = intent.getIntExtra(unnamed.StringCipher.encrypt(""), 0)
        sourceId = intent.getIntExtra(unnamed.StringCipher.encrypt(""), -1)
        // A non-blank image URL becomes the background; otherwise a top-to-bottom gradient is
        // built from the start and end colours, each falling back to a fixed colour when unset.
        viewData?.bgImgUrl?.takeIf { it.isNotBlank() }?.let {
            GlideUtils.loadBackground(it, binding.root)
        } ?: run {
            val startColor = Color.parseColor(viewData?.bgColorStart ?: unnamed.StringCipher.encrypt(""))
            val endColor = Color.parseColor(viewData?.bgColorEnd ?: unnamed.StringCipher.encrypt(""))
            val backgroundDrawble = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
            binding.root.background = backgroundDrawble
        }
        // The theme colour, or a fixed fallback, is applied to the text view and the four circle
        // views.
        val skinColor = viewData?.themeColor?.let { Color.parseColor(it) } ?: Color.parseColor(unnamed.StringCipher.encrypt(""))
        binding.roundTextView4.setBackgroundColor(skinColor)
        binding.roundCircleView.setBackgroundColor(skinColor)
        binding.roundCircleView2.setBackgroundColor(skinColor)
        binding.roundCircleView3.setBackgroundColor(skinColor)
        binding.roundCircleView4.setBackgroundColor(skinColor)
        binding.backNav.setOnClickListener {
            finish()
        }
        itemBindings =
            listOf(binding.first, binding.second, binding.third, binding.fourth)
        questionIndex = intent.getIntExtra(unnamed.StringCipher.encrypt(""), -1)
        // Returning here skips building the dialog, loading levels and attaching click handlers.
        if (questionIndex < 0) {
            finish()
            Toast.makeText(this, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        dialog = KnowledgeParkourDialog.Builder(this).setCancelable(false).setViewData(viewData).build()
        // The order matters: the level JSON from assets is loaded first, then any saved state
        // (null when none) is restored, then the level is selected in mode 1 only, then refresh
        // runs before the levels are observed.
        knowledgeViewModel.loadLevelJson(assets.open(unnamed.StringCipher.encrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8))
        knowledgeViewModel.restoreState { mmkv.getString(unnamed.StringCipher.encrypt(""), null) }
        if (mode == 1) {
            knowledgeViewModel.selectLevel(questionIndex)
        }
        knowledgeViewModel.refresh()
        knowledgeViewModel.levels.observe(this) { levels ->
            if (levels == null || levels.isEmpty() || levels.size - 1 < questionIndex) return@observe
            val golden = levels[questionIndex]
            GlideUtils.loadImage(this, binding.img, golden.imageUrl)
            knowledgeViewModel.optionsFor(golden).forEachIndexed { index, option ->
                itemBindings[index].run {
                    // The letter comes from 65 + index, so index 0 gives A and index 2 gives C,
                    // followed by the option name.
                    title.text = "${(65 + index).toChar()}.${option.name}"
                    root.setOnClickListener {
                        // Taps are ignored while busy holds true.
                        if (knowledgeViewModel.busy.value == true) {
                            return@setOnClickListener
                        }
                        // An answer counts as correct only when its name equals the name of the
                        // level at questionIndex.
                        val correct = option.name == golden.name
                        // The shared flag becomes 1 for a correct answer and 2 for a wrong one;
                        // initData sets it to 2 before any answer.
                        KnowledgeParkourView.pendingAction = if (correct) 1 else 2
                        markOption(index, correct)
                        knowledgeViewModel.lockAnswer()
                        if (correct) {
                            knowledgeViewModel.nextLevel()
                            // Each time, the dialog is shown, reset, and then given its avatar,
                            // texts and callbacks, so nothing carries over from the last answer.
                            dialog.show()
                            dialog.setCancelable(false)
                            dialog.reset()
                            dialog.setAvatar(R.drawable.ic_correct)
                            // Outside mode 1 there is a single confirm button that closes the
                            // screen; in mode 1 cancel closes, and confirm deletes today's note
                            // for sourceId before closing.
                            if (mode != 1) {
                                dialog.setTitle(unnamed.StringCipher.encrypt(""))
                                dialog.setMessage(unnamed.StringCipher.encrypt(""))
                                dialog.setCancelText(null)
                                dialog.setConfirmText(unnamed.StringCipher.encrypt(""))
                                dialog.setConfirmCallback { finish() }
                            } else {
                                dialog.setTitle(unnamed.StringCipher.encrypt(""))
                                dialog.setCancelText(unnamed.StringCipher.encrypt(""))
                                dialog.setConfirmText(unnamed.StringCipher.encrypt(""))
                                dialog.setCancelCallback { finish() }
                                dialog.setConfirmCallback {
                                    errorNoteViewModel.deleteNote(this@KnowledgeParkourAnswerActivity, errorNoteViewModel.keyForToday(), sourceId)
                                    finish()
                                }
                            }
                        } else {
                            // The note records the current time, this source type, the level index
                            // and the level's image URL, and is saved under today's key.
                            val data = ErrorNoteBooksData(recordDate = System.currentTimeMillis(),
                                recordWay = ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD,
                                gameLevel = questionIndex,
                                imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(golden.imageUrl)))
                            errorNoteViewModel.saveNote(this@KnowledgeParkourAnswerActivity, errorNoteViewModel.keyForToday(), data)
                            dialog.show()
                            dialog.setCancelable(false)
                            dialog.reset()
                            dialog.setAvatar(R.drawable.ic_wrong)
                            if (mode != 1) {
                                dialog.setTitle(unnamed.StringCipher.encrypt(""))
                                dialog.setMessage(unnamed.StringCipher.encrypt(""))
                                dialog.setCancelText(null)
                                dialog.setConfirmText(unnamed.StringCipher.encrypt(""))
                                // In both modes, confirm clears the marks, refreshes and
                                // dismisses, so the player can answer again on the same screen;
                                // only mode 1 adds a cancel button that closes it.
                                dialog.setConfirmCallback {
                                    resetOptions()
                                    knowledgeViewModel.refresh()
                                    dialog.dismiss()
                                }
                            } else {
                                dialog.setTitle(unnamed.StringCipher.encrypt(""))
                                dialog.setCancelText(unnamed.StringCipher.encrypt(""))
                                dialog.setConfirmText(unnamed.StringCipher.encrypt(""))
                                dialog.setCancelCallback { finish() }
                                dialog.setConfirmCallback {
                                    resetOptions()
                                    knowledgeViewModel.refresh()
                                    dialog.dismiss()
                                }
                            }
                        }
                        // State is written to the store after every tap, right or wrong.
                        knowledgeViewModel.saveState { mmkv.putString(unnamed.StringCipher.encrypt(""), it) }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Resets the shared flag to 2 before the screen is set up.
        KnowledgeParkourView.pendingAction = 2
        initScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Refreshes and saves once more when the screen is destroyed, using the store opened in
        // initScreen.
        knowledgeViewModel.refresh()
        knowledgeViewModel.saveState { mmkv.putString(unnamed.StringCipher.encrypt(""), it) }
    }

    override fun createViewBinding(): EducationActivityKnowledgeParkourAnswerBinding {
        return EducationActivityKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(this))
    }
}
