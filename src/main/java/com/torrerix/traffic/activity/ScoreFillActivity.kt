/*
 * Drives a three-panel score entry screen with an intro panel (midView), a form panel (midView2)
 * and a result panel (midView3), and only one panel is visible at a time. initViews reads a color
 * from the intent, shows the intro through showSecondStep and wires the four tabs. After that,
 * each step rebinds the single next button so that it advances to the following panel. The form
 * checks the date, the score and a third field before it shows the result. The last tap packs the
 * tab type, the inputs and computeGrade's label into TestScoreData for WithOutLauncher.setScore,
 * and selectedIndex, set by tab clicks, is the state that getSelectedType and computeGrade read
 * later.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.databinding.TrafficMineSlideKnowlegeLayoutBinding
import unnamed.StringCipher

class ScoreFillActivity : BaseActivity<TrafficMineSlideKnowlegeLayoutBinding>() {

    /**
     * Index into tabIds of the active tab; it starts at 0 and only onTabClick changes it.
     */
    var selectedIndex = 0
    /**
     * Tab views inside midView2; the list position is the index used by selectedIndex,
     * getSelectedType and the textView65 label.
     */
    val tabIds = listOf(
        R.id.tx1,
        R.id.tx2,
        R.id.tx3,
        R.id.tx4
    )

    /**
     * Color string from the intent, reused in onTabClick to tint the active tab; Color.parseColor
     * must accept it, or it throws IllegalArgumentException.
     */
    var selectedColor: String = ""

    override fun inflateBinding(): TrafficMineSlideKnowlegeLayoutBinding {
        return TrafficMineSlideKnowlegeLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews() {
        val binding = getBinding()

        // 返回按钮
        binding.image.setOnClickListener {
            onBackPressed()
        }

        // The first extra becomes the accent color, with an encrypted fallback when the extra is
        // missing.
        val getMsg =
            intent.getStringExtra(StringCipher.encrypt("")) ?: StringCipher.encrypt("")
        val colorString =
            intent.getStringExtra(StringCipher.encrypt("")) ?: ""

        // The second extra is passed to GlideUtils as the image source for the root view, and it
        // is empty when absent.
        GlideUtils.loadImage(this, binding.root, colorString)

        selectedColor = getMsg

        binding.next.setBackgroundColor(Color.parseColor(getMsg))

        // Order matters: the intro panel and its next handler are set first, then setupTabs clicks
        // tab 0 so the form already has index 0 styling and its label while midView2 is still
        // hidden.
        showSecondStep()

        setupTabs()
    }

    fun showSecondStep() {
        val binding = getBinding()
        GlideUtils.loadImage(
            this, binding.center, StringCipher.encrypt("")
        )

        binding.midView2.root.visibility = View.GONE
        binding.midView.root.visibility = View.VISIBLE
        binding.midView3.root.visibility = View.GONE

        GlideUtils.loadImage(
            this, binding.midView.img1, StringCipher.encrypt("")
        )
        GlideUtils.loadImage(
            this, binding.midView.image2, StringCipher.encrypt("")
        )
        GlideUtils.loadImage(
            this, binding.midView.image3, StringCipher.encrypt("")
        )

        // Next is rebound at every step; here it leads from the intro to the form.
        binding.next.setOnClickListener {
            showFirstStep()
        }
    }

    @SuppressLint("")
    fun showFirstStep() {
        val binding = getBinding()

        GlideUtils.loadImage(
            this, binding.center, StringCipher.encrypt("")
        )

        binding.midView2.root.visibility = View.VISIBLE
        binding.midView.root.visibility = View.GONE
        binding.midView3.root.visibility = View.GONE

        val types = listOf(
            StringCipher.encrypt(""), StringCipher.encrypt("")
        )
        // Spinner with two fixed choices; its current item is read again when the result is saved.
        val adapter = ArrayAdapter(this, R.layout.the_simple_spinner_item, types)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.midView2.editTextw.adapter = adapter

        binding.midView2.editText.setOnClickListener {
            // monthOfYear is zero-based, so a monthOfYear of 0 is written as 1月.
            DatePickerDialog(this) { date: DateInfo ->
                binding.midView2.editText.setText("${date.year}年${date.monthOfYear + 1}月${date.dayOfMonth}日")
            }.show()
        }

        binding.midView2.editTextw.selectedItem.toString()

        binding.next.setOnClickListener {
            // All three text fields must be non-blank before the score range is checked.
            if (binding.midView2.editText.text.toString().isBlank() || binding.midView2.eeditText.text.toString()
                    .isBlank() || binding.midView2.eeditText3.text.toString().isBlank()
            ) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Score must lie in 0..100 inclusive; 100 passes, while 101 or -1 shows a toast and
            // keeps the form open.
            if (binding.midView2.eeditText.text.toString().toInt() > 100 || binding.midView2.eeditText.text.toString()
                    .toInt() < 0
            ) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            GlideUtils.loadImage(
                this,
                binding.center,
                StringCipher.encrypt("")
            )
            GlideUtils.loadImage(this, binding.midView3.resultImage, StringCipher.encrypt(""))

            binding.midView2.root.visibility = View.GONE
            binding.midView.root.visibility = View.GONE
            binding.midView3.root.visibility = View.VISIBLE

            // The label changes and the handler is replaced, so the next tap saves instead of
            // validating again.
            binding.next.text = StringCipher.encrypt("")
            binding.next.setOnClickListener {
                val type = binding.midView2.editTextw.selectedItem.toString()
                Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + type)
                // Fields are taken from the form as entered; computeGrade parses the range-checked
                // score string once more.
                val data = TestScoreData(
                    getSelectedType(),
                    binding.midView2.editText.text.toString(),
                    binding.midView2.eeditText.text.toString(),
                    computeGrade(),
                    binding.midView2.eeditText3.text.toString(),
                    type
                )

                WithOutLauncher.setScore(data)

                // The screen closes after the data is handed to WithOutLauncher.setScore.
                onBackPressed()
            }

        }

    }

    /**
     * Maps the tab index to its type label; tabs 0 to 2 have their own label, and index 3, the
     * fourth tab, falls to else.
     */
    private fun getSelectedType(): String {
        return when (selectedIndex) {
            0 -> StringCipher.encrypt("")
            1 -> StringCipher.encrypt("")
            2 -> StringCipher.encrypt("")
            else -> StringCipher.encrypt("")
        }
    }

    /**
     * Gives a two-level label split at 90 points, overridden for one tab type from 80 points up. A
     * score of 85 on that type gives the override, 85 on any other type gives the lower label, and
     * 95 on that type still gives the override.
     */
    private fun computeGrade(): String {
        val score = getBinding().midView2.eeditText.text.toString().toInt()
        val grade = if (score >= 90) {
            StringCipher.encrypt("")
        } else {
            StringCipher.encrypt("")
        }
        // One test type gets its own result from 80 points upward
        return if (getSelectedType() == StringCipher.encrypt("") && score >= 80) {
            StringCipher.encrypt("")
        } else {
            grade
        }
    }

    /**
     * Runs only when the user switches to a different tab, and acts on the date and score fields.
     */
    private fun clearInputs() {
        val binding = getBinding().midView2
        binding.editText.clearComposingText()
        binding.eeditText.clearComposingText()
    }

    fun setupTabs() {
        tabIds.forEachIndexed { index, id ->
            val textView = getBinding().midView2.root.findViewById<TextView>(id)
            textView.setOnClickListener {
                onTabClick(index, it)
            }
        }
        // Clicking tab 0 from code applies the first styling, and clearInputs is skipped because
        // selectedIndex is already 0.
        getBinding().midView2.root.findViewById<TextView>(tabIds[0]).performClick()
    }

    private fun onTabClick(index: Int, v: View) {
        // The check runs before selectedIndex is updated, so tapping the active tab again keeps
        // the inputs.
        if (index != selectedIndex) clearInputs()
        selectedIndex = index
        (v as TextView).apply {
            setTextColor(Color.parseColor(selectedColor))
            textSize = 16f
        }
        // The form heading follows the tab: indexes 0 to 2 are mapped one by one and 3 falls to
        // else.
        getBinding().midView2.textView65.text = when (selectedIndex) {
            0 -> StringCipher.encrypt("")
            1 -> StringCipher.encrypt("")
            2 -> StringCipher.encrypt("")
            else -> StringCipher.encrypt("")
        }

        // Every other tab is reset to 12sp and a fixed color, so exactly one tab shows the
        // highlight.
        tabIds.forEachIndexed { i, resId ->
            if (i != selectedIndex) {
                val other = getBinding().midView2.root.findViewById<TextView>(resId)
                other.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                other.textSize = 12f
            }
        }
    }

}
