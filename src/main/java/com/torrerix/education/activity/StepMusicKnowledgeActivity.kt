/*
 * Shows one section of a list read from a JSON asset and lets the user open its entries. initData
 * loads the back image, reads the asset, and picks the section using the integer index from the
 * launching intent. It then fills the title views and binds that section's homeList to a recycler.
 * Tapping a row calls openNextKnowledge, which passes the row's jsonFlag and title on to
 * StepMusicKnowledgeNextActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeAdapter
import com.torrerix.education.data.StepMusicKnowledgeList
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding
import unnamed.StringCipher
import unnamed.TextJsonUtil

class StepMusicKnowledgeActivity : BaseActivity<EducationActivityStepMusicKnowledgeBinding>() {

    override fun getViewBinding() = EducationActivityStepMusicKnowledgeBinding.inflate(layoutInflater)

    override fun initData() {
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.backImage)

        val jsonTitle = StringCipher.decrypt("")
        val list = TextJsonUtil.loadJsonAsset(this, jsonTitle, StepMusicKnowledgeList::class.java)

        // The launching intent must supply this index, because the default -1 is not a valid index
        // and list[bt] needs a value in range.
        val bt = intent.getIntExtra(StringCipher.decrypt(""), -1)
        binding.titleText.text = list[bt].title
        binding.subtitleText.text = list[bt].title

        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicKnowledgeAdapter()
        // The lambda captures list and bt, so each tapped position is looked up in the same
        // section the recycler shows.
        adapter.setOnItemClickListener { itemAdapter, view, position ->
            openNextKnowledge(list, bt, itemAdapter, view, position)
        }
        adapter.setList(list[bt].homeList)
        binding.recycler.adapter = adapter
        binding.backImage.setOnClickListener {
            finish()
        }

    }
    private fun openNextKnowledge(
        list: StepMusicKnowledgeList,
        bt: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int) {

        val intent = Intent(this, StepMusicKnowledgeNextActivity::class.java).apply {
            val mPosition = StringCipher.decrypt("")
            val mTitle = StringCipher.decrypt("")
            // The position indexes list[bt].homeList, the same list given to setList, so it picks
            // the tapped row's entry.
            putExtra(mPosition, list[bt].homeList[position].jsonFlag)
            putExtra(mTitle, list[bt].homeList[position].title)
        }
        startActivity(intent)
    }
}
