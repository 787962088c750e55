/*
 * Shows one consult item passed in by intent as JSON, and lets the user add it to or remove it
 * from a collect list stored as a JSON array in KvStore. initPage sets the click listeners first.
 * loadScreenData then parses the item and the display data, applies the theme and picks the
 * collect icon. getCollectList and saveCollectList read and overwrite the whole stored list each
 * time, so toggleCollect is a read-modify-write of that array. The consultData field is the item
 * that gets compared against, added to and removed from the list.
 */
package com.torrerix.education.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultDetailBinding
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.ThemeApplier2

/**
 * ConsultContentActivity.kt
 * 用于展示单条咨询的详细内容。
 */
class ConsultContentActivity : BaseActivity<EducationActivityConsultDetailBinding>() {
    
    /**
     * Null until loadScreenData parses the content extra; list membership checks compare it with
     * stored entries through ConsultData's equals.
     */
    private var consultData: ConsultData? = null
    
    /**
     * A missing or blank stored value gives a new empty list; otherwise Gson parses the JSON array
     * into ConsultData entries.
     */
    private fun getCollectList(): MutableList<ConsultData> {
        val mmkv = KvStore.getInstance(this)
        val json = mmkv.getString(StringCipher.encrypt(""), "")
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableList<ConsultData>>() {}.type)
        }
    }
    
    /**
     * Serializes the entire list and replaces the stored value under the same key that
     * getCollectList reads.
     */
    private fun saveCollectList(list: List<ConsultData>) {
        val json = Gson().toJson(list)
        KvStore.getInstance(this).putString(StringCipher.encrypt(""), json)
    }

    override fun getViewBinding(): EducationActivityConsultDetailBinding {
        return EducationActivityConsultDetailBinding.inflate(LayoutInflater.from(this))
    }
    
    /**
     * Listeners are set before the data loads, so the collect icon responds as soon as it is
     * shown.
     */
    override fun initPage() {
        initScreen()
        loadScreenData()
    }
    
    private fun loadScreenData() {
        // A blank or absent extra leaves the title and content unset and consultData null.
        val contentDataJson = intent.getStringExtra(StringCipher.encrypt("")) ?: "" // intent下发的内容数据
        if (contentDataJson.isNotBlank()) {
            consultData = Gson().fromJson(contentDataJson, ConsultData::class.java)
            binding.titleText.text = consultData?.title
            binding.contentText.text = consultData?.content
        }
        val searchViewDataJson = intent.getStringExtra(StringCipher.encrypt("")) ?: "" // intent下发的页面展示数据
        if (searchViewDataJson.isNotBlank()) {
            val searchViewData =
                Gson().fromJson(searchViewDataJson, ConsultSearchViewData::class.java)
            ThemeApplier2.setBackgroundColor(searchViewData, binding.root)
            // The value 1 shows the icon with the uncollected image; any other value hides it.
            if (searchViewData.isCollect == 1) {
                // 默认收藏，且为未收藏状态
                Glide.with(applicationContext).load(uncollectedIconUrl).into(binding.collectIcon)
                binding.collectIcon.visibility = View.VISIBLE
            } else {
                // 没有收藏按钮
                binding.collectIcon.visibility = View.GONE
            }
        }
        // Runs after the visibility branch, so an item already in the stored list switches the
        // image to the collected icon; visibility is not changed here.
        if (getCollectList().contains(consultData)) {
            Glide.with(applicationContext).load(collectedIconUrl).into(binding.collectIcon)
        }
    }
    
    private fun initScreen() {
        binding.backButton.setOnClickListener { view ->
            finish()
        }
        
        binding.backText.setOnClickListener { view ->
            finish()
        }
        
        // Lets long content scroll inside the text view.
        binding.contentText.movementMethod = ScrollingMovementMethod.getInstance()
        
        binding.collectIcon.setOnClickListener { view ->
            toggleCollect()
        }
    }
    
    /**
     * Example: stored list [A] with consultData A becomes [] and shows the uncollected icon; with
     * consultData B it becomes [A, B] and shows the collected icon. Either way, the whole list is
     * written back.
     */
    private fun toggleCollect() {
        val currentList = getCollectList().toMutableList()
        if (currentList.contains(consultData)) {
            // remove deletes only the first entry that is equal.
            currentList.remove(consultData)
            Glide.with(applicationContext).load(uncollectedIconUrl).into(binding.collectIcon)
        } else {
            currentList.add(consultData!!)
            Glide.with(applicationContext).load(collectedIconUrl).into(binding.collectIcon)
        }
        saveCollectList(currentList)
    }
    
    // 默认图标（未收藏或收藏状态图标）
    private val uncollectedIconUrl = StringCipher.encrypt("") // 未收藏图标地址

    /**
     * Both icon URLs are property initializers, so they are set when the object is constructed,
     * before initPage can use them.
     */
    private val collectedIconUrl = StringCipher.encrypt("") // 收藏图标地址
}
