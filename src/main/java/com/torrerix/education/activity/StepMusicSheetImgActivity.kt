/*
 * Shows a music sheet passed in the intent: its name as the title, its srcList in a vertical list,
 * and a like button that stores the sheet through StepMusicSheetViewModel. The background and
 * theme colour come from a BaseJsonViewData extra, and a route status of 2 hides the like button.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetImgAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetImgBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.StringCipher

/**
 * 音频展示样式：有乐谱
 */
class StepMusicSheetImgActivity :BaseActivity<EducationActivityStepMusicSheetImgBinding>() {
    /**
     * Set to false after the first add, so later taps in this activity always fall into the else
     * branch.
     */
    private var canSubmit = true

    override fun inflateBinding(): EducationActivityStepMusicSheetImgBinding {
        return EducationActivityStepMusicSheetImgBinding.inflate(layoutInflater)
    }

    override fun initData() {
        Glide.with(this)
            .load(StringCipher.decode(""))
            .into(binding.backImage)

        // Both extras are cast without a null check, so starting this activity without them throws
        // here.
        val data = intent.getSerializableExtra(StringCipher.decode("")) as StepMusicSheetData
        val viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        // Defaults to -1 when absent, which leaves the like button visible.
        val routeStatus = intent.getIntExtra(StringCipher.decode(""), -1)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        if(routeStatus == 2) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            binding.likeButton.visibility = View.INVISIBLE
        }

        binding.backImage.setOnClickListener {
            finish()
        }
        binding.titleText.text = data.name
        binding.likeButton.setOnClickListener {
            val viewModel = StepMusicSheetViewModel()
            // Adds only when the stored sheets do not already contain this data (compared with
            // equals) and no add has happened yet; otherwise a different toast is shown.
            if(!viewModel.getMusicSheets(this).contains(data) && canSubmit){
                canSubmit = false
                viewModel.addMusicSheet(this, data)
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicSheetImgAdapter()
        adapter.setList(data.srcList)
        binding.recycler.adapter = adapter

        // parseColor throws IllegalArgumentException if themeColor is not a valid colour string.
        binding.likeButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }
}
