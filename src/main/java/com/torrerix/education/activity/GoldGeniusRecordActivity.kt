/*
 * Lists locally stored gold-genius text records in a four-column grid. The list is reloaded from
 * GoldGeniusTextViewModel on every resume and saved back as Gson JSON on every pause, so flags
 * changed in memory are written out when the user leaves. Tapping an item marks it learned and
 * opens GoldGeniusTextActivity with mode 2, the base view data and the tapped position. initData
 * requires the base view data extra and throws without it.
 */
package com.torrerix.education.activity

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusTextAdapter
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.component.util.GlideUtils

import unnamed.StringCipher

class GoldGeniusRecordActivity : BaseActivity<EducationActivityGoldGeniusRecordBinding>() {
    /**
     * 本地存在的记录
     */
    private var records: List<GoldGeniusTextData> = arrayListOf<GoldGeniusTextData>()

    private val textAdapter = GoldGeniusTextAdapter()


    override fun createBinding(): EducationActivityGoldGeniusRecordBinding {
        return EducationActivityGoldGeniusRecordBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // The whole list is serialised, including isLearned flags set by item clicks.
        GoldGeniusTextViewModel().saveGoldGeniusTexts(this, Gson().toJson(records))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the grid when the user returns to this screen.
        records = GoldGeniusTextViewModel().loadGoldGeniusTexts(this)
        textAdapter.setList(records)
    }

    override fun initData() {
        val goldGeniusTextsBase = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData?
            ?: throw NullPointerException(StringCipher.decrypt(""))

        binding.back.setOnClickListener {
            finish()
        }

        Glide.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.back)

        binding.recycler.layoutManager = GridLayoutManager(this, 4)

        textAdapter.setOnItemClickListener { _, _, position ->
            records[position].isLearned = true
            val intent = Intent(this@GoldGeniusRecordActivity, GoldGeniusTextActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), 2)
            intent.putExtra(StringCipher.decrypt(""),goldGeniusTextsBase )
            intent.putExtra(StringCipher.decrypt(""),position)
            startActivity(intent)
        }
        binding.recycler.adapter = textAdapter


        // The background comes from the base view data's image URL.
        GlideUtils.loadBackground(goldGeniusTextsBase.bgImgUrl,binding.root)

    }
}
