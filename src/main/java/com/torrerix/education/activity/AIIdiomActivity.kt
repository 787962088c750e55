/*
 * Lets the user type an idiom, checks it against a list loaded from an app asset, and sends them
 * to the next screen. onViewInflate reads the list and the AIIdiomViewData from the launching
 * intent, shows that data's front and background images, and recolours the button as the input
 * goes blank or non-blank. On click, a listed idiom shows the tip and, after 300 ms, opens
 * AIIdiom2Activity with the idiom. An unlisted idiom opens AIIdiomEndActivity with code 3. Either
 * way the view data is passed on and this screen finishes.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.databinding.EducationActivityAiIdiom1Binding
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.TextJsonUtil
import unnamed.StringCipher

class AIIdiomActivity : BaseActivity<EducationActivityAiIdiom1Binding>() {

    override fun createBinding(): EducationActivityAiIdiom1Binding {
        return EducationActivityAiIdiom1Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The list is read once per inflate. Matching below is exact string equality, so input
        // with different case or extra spaces does not match.
        val idiomList = TextJsonUtil.loadJsonAsset(this, StringCipher.decrypt(""), IdiomList::class.java)
        // The cast throws if this extra is missing or is another type, so every launcher must
        // supply it.
        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as AIIdiomViewData
        Glide.with(this)
            .load(viewData.frontImgUrl)
            .into(binding.image)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing.
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing.
            }

            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only text counts as blank. Only the colour changes and the button
                // stays clickable, so the click handler checks for blank input again.
                if (editable?.isBlank()!!) {
                    binding.button.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                } else {
                    binding.button.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                }
            }

        })
        binding.button.setOnClickListener {
            val idiom = binding.input.text.toString()
            // A blank click shows a toast and stays on this screen.
            if (idiom.isBlank()) {
                ToastUtils.showShort(StringCipher.decrypt(""))
                return@setOnClickListener
            } else {
                if (idiomList.any { it.idiom == idiom }) {
                    // The coroutine runs in lifecycleScope, so the delay and navigation are
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        binding.tip.visibility = View.VISIBLE
                        delay(300)
                        val intent = Intent(this@AIIdiomActivity, AIIdiom2Activity::class.java)
                        intent.putExtra(StringCipher.decrypt(""), idiom)
                        intent.putExtra(StringCipher.decrypt(""), viewData)
                        startActivity(intent)
                        // Finishing removes this screen from the back stack.
                        finish()
                    }
                } else {
                    val intent = Intent(this, AIIdiomEndActivity::class.java)
                    // Code 3 selects the "not found" branch in AIIdiomEndActivity.
                    intent.putExtra(StringCipher.decrypt(""), 3)
                    intent.putExtra(StringCipher.decrypt(""), viewData)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
