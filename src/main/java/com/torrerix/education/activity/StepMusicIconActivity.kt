/*
 * Shows music-step icons in one of two layouts, chosen by an integer selection extra. The value 9
 * shows a three-column grid of the iconNames labels over a background from StepMusicStudyViewData.
 * Tapping a cell starts another instance of this activity with the tapped position. Any other
 * value hides the grid and shows one image and title from a JSON asset, at that index.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicIconList
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationActivityStepMusicIconBinding

import unnamed.StringCipher.encrypt
import unnamed.TextJsonUtil

class StepMusicIconActivity : BaseActivity<EducationActivityStepMusicIconBinding>() {

    /**
     * Nine labels, so grid positions run 0 to 8 and a tap never passes 9 back to the grid branch.
     */
    private val iconNames: List<String> = mutableListOf(
            encrypt(""),
            encrypt(""),
            encrypt(""),
            encrypt(""),
            encrypt(""),
            encrypt(""),
            encrypt(""),
            encrypt(""),
            encrypt("")
    )

    private val adapter = StepMusicIconAdapter()

    override fun createBinding(): EducationActivityStepMusicIconBinding {
        return EducationActivityStepMusicIconBinding.inflate(layoutInflater)
    }

    override fun setupContent() {
        Glide.with(this).load(encrypt(""))
                .into(binding.backImage)
        // 获取传过来的selectItem
        val selectItem = intent.getIntExtra(encrypt(""), -1)
        // The value 9 means grid mode; every other value is used as an index into the asset list.
        if (selectItem == 9) {

            val data =
                intent.getSerializableExtra(
                    encrypt(
                        ""
                    )
                )
                    ?: throw NullPointerException(
                        encrypt(
                            ""
                        )
                    )
            val viewData = data as StepMusicStudyViewData
            binding.titleText.text = encrypt("")

            // 初始化适配器
            binding.containerImage.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.image.visibility = View.INVISIBLE
            adapter.setList(iconNames)
            // This local intent shadows the activity's own intent inside the lambda.
            adapter.setOnItemClickListener { adapter1, _, position ->

                // 处理列表项点击事件
                val intent = Intent(
                    this@StepMusicIconActivity,
                    StepMusicIconActivity::class.java
                )
                intent.putExtra(encrypt(""), position)
                // The grid screen is not finished, so going back returns to it.
                startActivity(intent)
            }
            // 设置RecyclerView
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerView.adapter = adapter

            // 加载背景图片
            viewData.actBackImgUrl.let {
                GlideUtils.loadBackground(it, binding.root)
            }
        } else {
            binding.containerImage.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
            binding.image.visibility = View.VISIBLE

            // Parses the asset into StepMusicIconList on each launch.
            val iconList: StepMusicIconList =
                TextJsonUtil.loadJsonAsset(
                    this,
                    encrypt(""),
                    StepMusicIconList::class.java
                )
            // selectItem is used directly as the list index, so grid position 2 shows the asset
            // entry at index 2.
            Glide.with(this).load(iconList[selectItem].image)
                .into(binding.image)
            binding.titleText.text = iconList[selectItem].title
        }

        // Both layouts close the screen through the same back image.
        binding.backImage.setOnClickListener {
            finish()
        }
    }
}
