package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadbookViewBinding

import unnamed.StringCipher

/**
 * The reading list (job 59): the books kept on the list ([ReadBookManager]) whose [ReadBookItemData.state] is set;
 * the page's books make the list the first time. The picture opens the list editor ([BoCaiEditActivity]) with the look.
 */
class BoCaiReadbookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = EducationBoCaiReadbookViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ReadBookQuickAdapter()
    private var data = BoCaiData()

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) data = Gson().fromJson(dataJson, BoCaiData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank() && ReadBookManager.requestData().isEmpty()) {
            ReadBookManager.saveDataList(
                Gson().fromJson<List<ReadBookItemData>>(dataListJson, object : TypeToken<List<ReadBookItemData>>() {}.type)
            )
        }
    }

    override fun initView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        binding.image.setOnClickListener {
            context.startActivity(Intent(context, BoCaiEditActivity::class.java).putExtra(StringCipher.decrypt(""), data))
        }
    }

    override fun updateStats() {
        adapter.setList(ReadBookManager.requestData().filter { it.state })
    }
}
