/*
 * Runs a word-completion game: each level shows an image and a four-character name with its first
 * and third characters filled in, and the player taps letter tiles to supply the second and
 * fourth. Level data is parsed from an asset file into KnowledgeParkourViewModel, progress is
 * restored from and saved to MMKV, and every change of currentLevel redraws the board through
 * displayGameData. Wrong picks open the shared dialog and store an error-notebook entry through
 * ErrorNoteBooksViewModel, while a correct fourth character opens a success dialog. initData must
 * call initScreen before observeLevel, because drawing uses dialog, mmkv and the layout manager
 * that initScreen sets up.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher

class WordPearActivity : BaseActivity<EducationActivityWordPearBinding>() {

    private val parkourViewModel by viewModels<KnowledgeParkourViewModel>()

    private val errorNoteBooksViewModel by viewModels<ErrorNoteBooksViewModel>()

    /**
     * Read from the intent, default 0. Wrong-answer dialogs test for 0 and the success dialog
     * tests for 1, so any other value takes the else branch in both places.
     */
    private var gameMode: Int = 0
    /**
     * Notebook entry removed when a correct answer is confirmed with gameMode 1. It stays -1 when
     * the intent lacks the extra.
     */
    private var levelIndex: Int = -1

    private lateinit var mmkv: MMKV

    /**
     * Used only when gameMode is 1 and the value is at least 0, to jump straight to that level
     * after the saved state is restored.
     */
    private var startLevel: Int = -1

    /**
     * First slot holds the guess for name[1], second the guess for name[3]. Both are cleared each
     * time a board is drawn.
     */
    private var pickedLetters: Pair<Char?, Char?> = Pair(null, null)

    private lateinit var parkourData: KnowledgeParkourViewData

    private lateinit var dialog: KnowledgeParkourDialog

    /**
     * Draws one level by index into the view model's levels list. It returns after clearing the
     * labels if the index or list is null, and it expects the index to be in range and the name to
     * have at least four characters.
     */
    private fun displayGameData(level: Int?) {
        binding.secondLabel.text = ""
        binding.fourthLabel.text = ""
        pickedLetters = Pair(null, null)
        val levelDataList = parkourViewModel.levels.value
        if (level == null || levelDataList == null) return
        val currentLevelData = levelDataList[level]
        GlideUtils.loadImage(currentLevelData.imageUrl, binding.img)
        // For a name "ABCD", the labels show A and C, and the player must pick B and then D.
        val name = currentLevelData.name.toCharArray().toList()
        binding.firstLabel.text = "${name[0]}"
        binding.thirdLabel.text = "${name[2]}"
        // Each tile pairs a letter with a state: null until tapped, then true or false. The list
        // is re-submitted with setList after every change.
        val result = parkourViewModel.getLetters(currentLevelData).map {
            Pair<Char, Boolean?>(it, null)
        }.toMutableList()
        // Positions already tapped on this board are ignored. The record is local to this call, so
        // every redraw starts with all tiles tappable again.
        val pickRecord = mutableListOf<Int>()
        binding.answers.adapter = WordPearAnswerAdapter().apply {
            setList(result)
            setOnItemClickListener { _, _, position ->
                if (pickRecord.contains(position)) return@setOnItemClickListener
                pickRecord.add(position)
                // The first tap fills the first slot and every later tap fills the second. Picking
                // A then C gives (A, null), then (A, C).
                updatePickedLetter(result[position].first)
                binding.secondLabel.text = "${pickedLetters.first}"
                // The first pick fills the second character of the name, the following one the fourth
                if (pickedLetters.first != null && pickedLetters.second == null) {
                    // Only the first guess is checked here, against the name's second character.
                    if (pickedLetters.first == name[1]) {
                        result[position] = Pair(result[position].first, true)
                        setList(result)
                    } else {
                        result[position] = Pair(result[position].first, false)
                        setList(result)
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        // With gameMode 0, cancel skips to the next level and confirm retries.
                        // Either choice saves the view model state to MMKV first.
                        if (gameMode == 0) {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                parkourViewModel.nextLevel()
                                parkourViewModel.saveState {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                parkourViewModel.retry()
                                parkourViewModel.saveState {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                // Redraws using the level index captured when this board was
                                // built, not by reading currentLevel again.
                                displayGameData(level)
                                dialog.dismiss()
                            }
                        } else {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                finish()
                            }
                            dialog.setConfirmCallback {
                                displayGameData(level)
                                dialog.dismiss()
                            }
                        }
                        // Every wrong pick, in any mode, adds a notebook entry under this week's
                        // key. The entry holds the current time, the level index and the level
                        // image URL.
                        errorNoteBooksViewModel.saveNote(
                            this@WordPearActivity,
                            errorNoteBooksViewModel.keyForWeek(), ErrorNoteBooksData(
                                System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                            )
                        )
                    }
                } else {
                    // Only the fourth character is compared in this branch. A wrong first pick
                    // whose dialog was cancelled leaves the board live, so later taps land here.
                    binding.fourthLabel.text = "${pickedLetters.second}"
                    if (pickedLetters.second == name[3]) {
                        result[position] = Pair(result[position].first, true)
                        setList(result)
                        dialog.show()
                        // The success dialog cannot be cancelled, so the player has to choose a
                        // button.
                        dialog.setCancelable(false)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_correct)
                        // With gameMode 1, both buttons close the screen. Confirm first removes
                        // this week's notebook entry for levelIndex.
                        if (gameMode == 1) {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                finish()
                            }
                            dialog.setConfirmCallback {
                                errorNoteBooksViewModel.deleteNote(
                                    this@WordPearActivity,
                                    errorNoteBooksViewModel.keyForWeek(), levelIndex
                                )
                                finish()
                            }
                        } else {
                            // Otherwise the dialog offers only a confirm button, which advances to
                            // the next level and saves progress.
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(null)
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setConfirmCallback {
                                parkourViewModel.nextLevel()
                                parkourViewModel.saveState {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                dialog.dismiss()
                            }
                        }
                    } else {
                        // A wrong fourth character gets the same dialogs and notebook entry as a
                        // wrong second character.
                        result[position] = Pair(result[position].first, false)
                        setList(result)
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        if (gameMode == 0) {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                parkourViewModel.nextLevel()
                                parkourViewModel.saveState {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                parkourViewModel.retry()
                                parkourViewModel.saveState {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                displayGameData(level)
                                dialog.dismiss()
                            }
                        } else {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                finish()
                            }
                            dialog.setConfirmCallback {
                                displayGameData(level)
                                dialog.dismiss()
                            }
                        }
                        errorNoteBooksViewModel.saveNote(
                            this@WordPearActivity,
                            errorNoteBooksViewModel.keyForWeek(), ErrorNoteBooksData(
                                System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                gameLevel = level, imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentLevelData.imageUrl))
                            )
                        )
                    }
                }
            }
        }
    }

    fun updatePickedLetter(input: Char?) {
        pickedLetters = if (pickedLetters.first == null) {
            Pair(input, null)
        } else {
            Pair(pickedLetters.first, input)
        }
    }

    private fun initScreen() {
        // Without the parkour data extra, it shows a toast, finishes the screen and skips the rest
        // of the setup.
        parkourData = intent.getSerializableExtra(StringCipher.decrypt("")) as KnowledgeParkourViewData? ?: let {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        gameMode = intent.getIntExtra(StringCipher.decrypt(""), 0)
        levelIndex = intent.getIntExtra(
            StringCipher.decrypt(""), -1
        )
        mmkv = KvStore.getMmkv(this, StringCipher.decrypt(""))
        // A non-blank background image URL wins; otherwise a top-to-bottom gradient is built.
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // here and for themeColor.
        if (parkourData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
        } else {
            val colors = intArrayOf(
                Color.parseColor(parkourData.bgColorStart),
                Color.parseColor(parkourData.bgColorEnd)
            )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            binding.root.background = gradientDrawable
        }
        val themeColor = Color.parseColor(parkourData.themeColor)
        binding.roundCircleView.setBackgroundColor(themeColor)
        binding.backNav.setOnClickListener { finish() }
        startLevel = intent.getIntExtra(StringCipher.decrypt(""), -1)
        // One dialog instance serves every outcome; each use calls reset before setting the
        // avatar, texts and callbacks.
        dialog = KnowledgeParkourDialog.Builder(this)
            .setCancelable(true)
            .setViewData(parkourData)
            .build()
        // The whole asset is read into memory and decoded as UTF-8. Saved state is restored only
        // after the levels are loaded.
        parkourViewModel.loadLevelJson(
            String(assets.open(StringCipher.decrypt("")).use { it.readBytes() }, Charsets.UTF_8)
        )
        parkourViewModel.restoreState {
            mmkv.getString(StringCipher.decrypt(""), null)
        }
        // This selection runs after restoreState, so the chosen start level takes precedence over
        // the restored one.
        if (gameMode == 1 && startLevel >= 0) {
            parkourViewModel.selectLevel(startLevel)
        }
        // The letter tiles are laid out in three vertical columns.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun observeLevel() {
        // The observer is tied to this activity's lifecycle, and each emitted level index triggers
        // a full redraw.
        parkourViewModel.currentLevel.observe(this) {
            displayGameData(it)
        }
    }

    override fun createViewBinding(): EducationActivityWordPearBinding {
        return EducationActivityWordPearBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        // Setup must come first, because the observer can fire at once and draw a board.
        initScreen()
        observeLevel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model timer and persists progress to MMKV on every destroy, so leaving
        // the screen keeps the current state.
        parkourViewModel.stopTimer()
        parkourViewModel.saveState {
            mmkv.putString(StringCipher.decrypt(""), it)
        }
    }
}
