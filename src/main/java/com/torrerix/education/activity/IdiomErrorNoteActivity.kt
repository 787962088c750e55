/*
 * Shows one saved mistaken question as a multiple-choice screen, styled with theme color and
 * background from parkour data in the launching intent. Tapping an option highlights it, checks it
 * against the stored answer and opens a result dialog. The dialog's retry callback clears the
 * highlight and unlocks taps, and its finish callback closes the screen. The clickLocked flag
 * keeps taps and dialog in that order.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.databinding.EducationActivityIdiomErrorNoteBinding
import com.torrerix.education.dialog.IdiomErrorNoteDialog
import com.torrerix.component.util.GlideUtils
import unnamed.StringCipher

class IdiomErrorNoteActivity : BaseActivity<EducationActivityIdiomErrorNoteBinding>() {

    /**
     * Set on an option tap and cleared only by the dialog's retry callback, so each dialog judges
     * exactly one tap.
     */
    private var clickLocked = false
    private lateinit var mistakesData: MistakesData
    private lateinit var parkourData: KnowledgeParkourViewData
    private lateinit var optionsAdapter : IdiomErrorNoteOptionsAdapter
    private var answeredCorrectly = false

    override fun initView() {
        // Both extras are cast without a check, so a missing or differently typed extra throws
        // here before any view is set up.
        mistakesData = intent.getSerializableExtra(StringCipher.decode("")) as MistakesData
        parkourData = intent.getSerializableExtra(StringCipher.decode("")) as KnowledgeParkourViewData
        val themeColor = Color.parseColor(parkourData.themeColor)
        binding.question.setTextColor(themeColor)
        binding.backNav.setOnClickListener {
            finish()
        }
        optionsAdapter = IdiomErrorNoteOptionsAdapter(parkourData)
        // Level is shown one-based: level 0 with question "X" displays "1.X".
        binding.question.text = "${mistakesData.level + 1}.${mistakesData.question}"
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
        binding.options.layoutManager = LinearLayoutManager(this)
        optionsAdapter.setList(mistakesData.options)
        optionsAdapter.setOnItemClickListener { _, _, position ->
            // Ignore further taps until the result dialog asks for a retry
            if (clickLocked) {
                return@setOnItemClickListener
            }
            clickLocked = true
            optionsAdapter.selectPosition(position)
            // The tapped option must equal the stored answer by value for a correct result.
            answeredCorrectly = mistakesData.options[position] == mistakesData.answer
            IdiomErrorNoteDialog(this,
                answeredCorrectly,
                mistakesData.question,
                object : IdiomErrorNoteDialog.ErrorNoteCallback {
                override fun onRetry() {
                    optionsAdapter.clearSelection()
                    clickLocked = false
                }

                override fun onFinish() {
                    finish()
                }
            }).show()
        }
        binding.options.adapter = optionsAdapter
    }

    override fun getViewBinding(): EducationActivityIdiomErrorNoteBinding =
        EducationActivityIdiomErrorNoteBinding.inflate(layoutInflater)
}
