/*
 * Shows five music-knowledge entries, each with a button in the theme colour and the same point
 * image, and opens StepMusicKnowledgeActivity with the position of the tapped entry. setDataJson
 * must run before initView, since bindItems reads the parsed data during initView.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.data.MusicTheoryViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewMusicTheoryBinding
import unnamed.StringCipher

class MusicTheoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewMusicTheoryBinding.inflate(LayoutInflater.from(context))

    private lateinit var data: MusicTheoryViewData

    override fun initView() {
        addView(binding.root)

        // itemBindings must be filled before bindItems runs. With the default empty list, indexing
        // entries 0 to 4 would throw.
        itemBindings = mutableListOf(binding.ver11, binding.ver2, binding.ver3, binding.ver4, binding.ver5)
        bindItems()
        binding.ver11.titleText.text = StringCipher.encrypt("")
        binding.ver2.titleText.text = StringCipher.encrypt("")
        binding.ver3.titleText.text = StringCipher.encrypt("")
        binding.ver4.titleText.text = StringCipher.encrypt("")
        binding.ver5.titleText.text = StringCipher.encrypt("")

        repeat(5) {
            // The value passed on is the outer repeat index it (0 to 4), captured per button, not
            // the clicked view. Tapping ver3 passes 2.
            itemBindings[it].roundButton.setOnClickListener { view ->
                openKnowledgeActivity(it)
            }
        }
    }

    private var itemBindings = listOf<EducationItemMusicKnowledegeBinding>()

    private fun openKnowledgeActivity(at: Int) {
        Intent(context, StepMusicKnowledgeActivity::class.java).apply {
            // The position goes in as an Int extra, under the key produced by
            // StringCipher.encrypt.
            putExtra(StringCipher.encrypt(""), at)
        }.also {
            context.startActivity(it)
        }
    }

    private fun bindItems() {
        repeat(5) {
            // Color.parseColor throws IllegalArgumentException for a themeColor it does not
            // recognise, which stops initView before the titles and click listeners are set.
            itemBindings[it].roundButton.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        repeat(5) {
            Glide.with(context).load(data.pointImgUrl).into(itemBindings[it].pointImage)
        }
    }

    override fun onViewResume() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, MusicTheoryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {
    }
}
