/*
 * Searches a list of consults passed in by intent and opens a chosen result in
 * ConsultContentActivity. loadScreenData reads the display data, the full list and an initial
 * keyword from intent extras, then runs doSearch once. The search button runs it again with the
 * typed text. doSearch refills filteredConsults, which is handed to the adapter and indexed by
 * position in the item click listener, so both must keep the same order. The chosen consult and
 * the current searchViewData are passed on as JSON extras.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultSearchBinding
import unnamed.StringCipher
import unnamed.ThemeApplier2
import unnamed.ToastUtils2

/**
 * ConsultSearchActivity.kt
 * 用于进行咨询的搜索
 */
class ConsultSearchActivity : BaseActivity<EducationActivityConsultSearchBinding>() {
    
    /**
     * Stays empty when the list extra is missing, so every search then shows the empty state.
     */
    private var allConsults: List<ConsultData> = ArrayList()
    
    // 搜索结果列表适配器
    private val consultAdapter = ConsultAdapter()
    
    /**
     * Shared by doSearch and the item click listener; an adapter position maps directly to an
     * index in this list.
     */
    private val filteredConsults = mutableListOf<ConsultData>()
    
    // 页面展示数据
    private var searchViewData: ConsultSearchViewData = ConsultSearchViewData()
    
    override fun getViewBinding(): EducationActivityConsultSearchBinding {
        return EducationActivityConsultSearchBinding.inflate(LayoutInflater.from(this))
    }
    
    override fun initPage() {
        initScreen()
        loadScreenData()
    }
    
    private fun loadScreenData() {
        // 设置空状态提示的图标
        Glide.with(applicationContext).load(StringCipher.encrypt("")).into(binding.emptyIcon)
        
        // 加载搜索数据
        val searchViewDataJson = intent.getStringExtra(StringCipher.encrypt("")) ?: "" // intent下发的页面展示数据
        if (searchViewDataJson.isNotBlank()) {
            searchViewData = Gson().fromJson(searchViewDataJson, ConsultSearchViewData::class.java)
            // themeColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or the
            // call throws IllegalArgumentException.
            binding.searchButton.setBackgroundColor(Color.parseColor(searchViewData.themeColor))  // 设置搜索按钮背景色为页面数据的配置色值
            ThemeApplier2.setBackgroundColor(searchViewData, binding.root)
        }
        
        // 加载所有咨询列表
        val consultListJson = intent.getStringExtra(StringCipher.encrypt("")) ?: "" // intent下发的搜索数据
        if (consultListJson.isNotBlank()) {
            allConsults = Gson().fromJson(consultListJson, object : TypeToken<List<ConsultData>>() {}.type)
        }
        
        // 根据传入的关键词进行搜索
        val keyword = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // A blank initial keyword only shows the toast, leaving the list and empty state as the
        // layout defines them.
        doSearch(keyword)
    }
    
    /**
     * Matching is a case-sensitive substring test on content or title, and a null field counts as
     * no match. Example: the keyword "exam" matches the title "exam tips" but not "Exam tips".
     * Matches keep their order from allConsults.
     */
    private fun doSearch(text: String) {
        if (text.isBlank()) {
            ToastUtils2.show(this, StringCipher.encrypt(""), 1000)
            return
        }
        
        // 执行搜索，简单匹配内容或标题
        filteredConsults.clear()
        for (consult in allConsults) {
            if (consult.content?.contains(text) == true || consult.title?.contains(text) == true) {
                filteredConsults.add(consult)
            }
        }
        
        // Both branches pass the same list; they differ only in whether the empty-state group is
        // shown.
        if (filteredConsults.isEmpty()) {
            consultAdapter.setList(filteredConsults)
            binding.emptyGroup.visibility = View.VISIBLE
        } else {
            consultAdapter.setList(filteredConsults)
            binding.emptyGroup.visibility = View.GONE
        }
    }
    
    private fun initScreen() {
        binding.backButton.setOnClickListener { view ->
            finish()
        }
        
        binding.backText.setOnClickListener { view ->
            finish()
        }
        
        binding.searchButton.setOnClickListener { view ->
            val keyword = binding.searchInput.text.toString().trim()
            if (keyword.isBlank()) {
                ToastUtils2.show(this, StringCipher.encrypt(""), 1000)
                return@setOnClickListener
            }
            doSearch(keyword)
        }
        
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = consultAdapter
        
        consultAdapter.setOnItemClickListener { adapter, view, position ->
            val consult = filteredConsults[position]
            val contentDataJson = Gson().toJson(consult)
            // If no display-data extra arrived, this is the default ConsultSearchViewData.
            val viewDataJson = Gson().toJson(searchViewData)
            
            // Items without content open nothing, and the JSON built above is discarded.
            if (consult.content.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            
            // The detail page reads these two extras, the first for its title and content and the
            // second for its theme and collect icon.
            val openContentIntent = Intent(this, ConsultContentActivity::class.java) // 跳转详情页
            openContentIntent.putExtra(StringCipher.encrypt(""), contentDataJson) // intent参数传递内容数据
            openContentIntent.putExtra(StringCipher.encrypt(""), viewDataJson) // intent参数传递页面数据
            startActivity(openContentIntent)
        }
    }
}
