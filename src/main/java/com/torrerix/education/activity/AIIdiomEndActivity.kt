/*
 * Shows the end screen of the idiom flow, picking its image and texts from an int code in the
 * intent. Code 1 shows an index passed alongside it, code 2 only swaps the image, and code 3
 * replaces the title and text. Any other value, including the default -1, leaves the layout's
 * defaults. Back closes the screen, and next reopens AIIdiomActivity with the same view data.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringCipher

class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {
    override fun createBinding(): EducationActivityAiIdiomEndBinding {
        return EducationActivityAiIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as AIIdiomViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // A missing code reads as -1, which matches no branch.
        when(intent.getIntExtra(StringCipher.decrypt(""), -1)) {
            1 -> {
                Glide.with(this).load(StringCipher.decrypt("")).into(binding.image)
                // If the index extra is missing, the screen shows "-1".
                val index = intent.getIntExtra(StringCipher.decrypt(""), -1)
                // INVISIBLE keeps the layout space of the hidden views.
                binding.title.visibility = View.INVISIBLE
                binding.text.visibility = View.INVISIBLE
                binding.text1.visibility = View.VISIBLE
                binding.index.text = "$index"
                binding.index.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
            }
            2 -> {
                Glide.with(this).load(StringCipher.decrypt("")).into(binding.image)
            }
            3 -> {
                Glide.with(this).load(StringCipher.decrypt("")).into(binding.image)
                binding.title.text = StringCipher.decrypt("")
                binding.text.text = StringCipher.decrypt("")
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
        // Finishing after the restart keeps repeated rounds from stacking screens.
        binding.next.setOnClickListener {
            val intent = Intent(this, AIIdiomActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            startActivity(intent)
            finish()
        }
    }
}
