/*
 * Lists the entries of one subsection chosen on the previous screen. initData reads the subsection
 * key and title from the intent extras and shows the title. It then builds an asset name from a
 * fixed prefix, the key and a fixed suffix. The JSON at that name is loaded as NextList and bound
 * to a recycler.
 */
package com.torrerix.education.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeNextAdapter
import com.torrerix.education.data.NextList
import com.torrerix.education.databinding.EducationActivityMusciKnowledgeNextBinding
import unnamed.StringCipher
import unnamed.TextJsonUtil

class StepMusicKnowledgeNextActivity : BaseActivity<EducationActivityMusciKnowledgeNextBinding>() {

    override fun getViewBinding() =
        EducationActivityMusciKnowledgeNextBinding.inflate(layoutInflater)

    override fun initData() {
        Glide.with(this).load(StringCipher.decrypt("")).into(binding.backButton)

        val miPosition = intent.getStringExtra(StringCipher.decrypt(""))
        val totle = intent.getStringExtra(StringCipher.decrypt(""))
        binding.titleView.text = totle
        binding.backButton.setOnClickListener { finish() }

        // The key is the jsonFlag that StepMusicKnowledgeActivity put in the intent, so each row
        // on that screen leads to its own asset file.
        val jsonTitle = miPosition;
        val stepMusicJsonName = StringCipher.decrypt("")
        val list = TextJsonUtil.loadJsonAsset(
            this, stepMusicJsonName +
                    jsonTitle +
                    StringCipher.decrypt(""),
            NextList::class.java
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter =
            StepMusicKnowledgeNextAdapter()
        adapter.setList(list)
        binding.recyclerView.adapter = adapter
    }
}
