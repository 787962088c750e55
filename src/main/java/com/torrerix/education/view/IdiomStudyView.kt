/*
 * A card view that shows idiom-study progress. It inflates its own layout, styles it from a JSON
 * config object, and mirrors counters held in the shared IdiomStudyState LiveData. setDataListJson
 * is the main entry point: it parses the idiom list and keeps only well-formed entries. It then
 * records their count in IdiomStudyState.lastIndex, restores saved counters and the remaining list
 * from MMKV, seeds the list on first run, and wires click handlers and observers that keep the
 * labels and progress bar current. saveProgress writes the same five counters and the list back to
 * MMKV.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DailySaysData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.tencent.mmkv.MMKV

import unnamed.Logger5
import unnamed.IdiomStudyState
import unnamed.StringCipher

/**
 * Background setters are redirected to the inner bg view instead of this frame.
 */
class IdiomStudyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding: EducationIdiomStudyLayoutBinding
    /**
     * Filled by setDataJson; while null, applyColors does nothing and both launched activities
     * receive a null extra.
     */
    private var studyData: IdiomStudyData? = null
    var item: Int = 0



    fun loadStudyData() {
        val mmkv = MMKV.defaultMMKV()
        // Each counter falls back to 0 when its key is absent, so a fresh install starts from all
        // zeros.
        IdiomStudyState.progressLiveData.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        IdiomStudyState.scoreLiveData.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        IdiomStudyState.countLiveData.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        IdiomStudyState.errorLiveData.value = mmkv.decodeInt(StringCipher.decode(""), 0)
        IdiomStudyState.rankLiveData.value = mmkv.decodeInt(StringCipher.decode(""), 0)

        val set = mmkv.decodeStringSet(StringCipher.decode(""), emptySet())
        // Entries come back from a string set of JSON records, so an absent key yields an empty
        // list.
        IdiomStudyState.studyListLiveData.value = set.map { IdiomStudy.fromJson(it) }.toMutableList()
        Log.d(StringCipher.decode(""), StringCipher.decode("") + set)
    }

    init {
        // Inflated without a parent and attached here with wrap-content params.
        binding = EducationIdiomStudyLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun refresh() {
        applyColors()
    }

    private fun applyColors() {
        // Text and button colours are optional, but the gradient is built only from bgColorStart
        // and bgColorEnd.
        studyData?.let { data ->
            data.textColor?.let {
                binding.change.setTextColor(Color.parseColor(it))
                binding.textView45.setTextColor(Color.parseColor(it))
                binding.textView46.setTextColor(Color.parseColor(it))
                binding.textView47.setTextColor(Color.parseColor(it))
                binding.text58.setTextColor(Color.parseColor(it))

            }
            data.buttonColor?.let {
                binding.study.setBackgroundColor(Color.parseColor(it))

            }
            data.imageIcon?.let {
                Glide.with(context).load(it).into(
                    binding.imageView22
                )

            }
            binding.theme.text = data.textString ?: StringCipher.decode("")
            val colors = intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors)
            binding.roundConstraintLayout3.background = gradientDrawable
            // One drawable instance is shared by both panels.
            binding.round4.background = gradientDrawable
        }
    }

    /**
     * Together with getFisrt this forms a first-run flag: reads return true until this stores
     * false.
     */
    fun markNotFirst() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCipher.decode(""), false)
    }

    fun getFisrt(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeBool(StringCipher.decode(""), true)
    }

    override fun setViewJson(viewJson: String) {
        // no-op for this view
    }

    override fun saveState() {
        saveProgress()
    }

    override fun clearData() {
        // no-op for this view
    }

    override fun release() {
        // no-op for this view
    }

    private fun startLastActivity() {
        val intent = Intent(context, IdiomStudyLastActivity::class.java)
        intent.putExtra(StringCipher.decode(""), studyData)
        context.startActivity(intent)
    }

    /**
     * Passes the current config to the launched activity under the same decoded key used by
     * startLastActivity.
     */
    private fun startStudyActivity() {
        val intent = Intent(context, IdiomStudyActivity::class.java)
        intent.putExtra(StringCipher.decode(""), studyData)
        context.startActivity(intent)
    }

    override fun setBackground(background: Drawable?) {
        binding.bg.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.bg.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.bg.setBackgroundResource(resid)
    }

    /**
     * Should run before refresh, since refresh only styles the view once studyData is set.
     */
    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        studyData = gson.fromJson(dataJson, IdiomStudyData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        Logger5.logLongDebug(StringCipher.decode(""), dataListJson)
        val gson = Gson()
        val listType = object : TypeToken<List<IdiomStudy>>() {}.type
        val studyList: MutableList<IdiomStudy> = gson.fromJson(dataListJson, listType)
        if (studyList.isEmpty()) {
            // An empty list gets one placeholder entry with id 1; it still has to pass the filter
            // below to survive.
            studyList.add(IdiomStudy(1, StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode("")))
        }
        // keep only entries with a four-character phrase and four pinyin parts
        val filtered = studyList.filter {
            // For example, a four-character phrase whose pinyin splits into four parts is kept,
            // while a three-character phrase is dropped.
            it.phrase.length == 4 && it.pinyin.split(StringCipher.decode("")).size == 4
        }.toMutableList()

        // The filtered total becomes the denominator for every progress figure below.
        IdiomStudyState.lastIndex = filtered.size
        Log.d(StringCipher.decode(""), StringCipher.decode("") + filtered)
        // This replaces the live list with the saved remaining list; only on first run is it then
        // overwritten with the full filtered list.
        loadStudyData()
        if (getFisrt()) {
            IdiomStudyState.studyListLiveData.postValue(filtered)

            IdiomStudyState.studyListLiveData.value = filtered
            markNotFirst()
            // Shows done/total as total minus remaining; with 20 entries all still pending this
            // reads 0/20.
            binding.size.text = "${IdiomStudyState.lastIndex - IdiomStudyState.studyListLiveData.value!!.size}/${IdiomStudyState.lastIndex}"
            Log.d(StringCipher.decode(""), StringCipher.decode("") + IdiomStudyState.studyListLiveData.value!!.size + ",")

        }






        binding.study.setOnClickListener {
            startLastActivity()
        }
        binding.change.setOnClickListener {
            startStudyActivity()
        }

        // Observers
        IdiomStudyState.progressLiveData.observe(context as LifecycleOwner) { progress ->
            binding.progress.progress = progress
            binding.size.text = "${IdiomStudyState.lastIndex - IdiomStudyState.studyListLiveData.value!!.size}/${IdiomStudyState.lastIndex}"
        }
        IdiomStudyState.errorLiveData.observe(context as LifecycleOwner) { errorCount ->
            binding.daixuexi.text = "${IdiomStudyState.lastIndex - errorCount}"
            // Percent done; with 20 entries and 15 remaining, 5 × 100 / 20 gives 25.
            binding.progress.progress = ((IdiomStudyState.lastIndex - IdiomStudyState.studyListLiveData.value!!.size).toFloat() * 100 / IdiomStudyState.lastIndex).toInt()
        }
        IdiomStudyState.scoreLiveData.observe(context as LifecycleOwner) { score ->
            binding.everyday.text = StringCipher.decode("") + score
        }
        IdiomStudyState.countLiveData.observe(context as LifecycleOwner) { count ->
            binding.xugonggu.text = "$count"
        }
        // Sets the labels right away from the current state, alongside whatever the observers
        // deliver.
        binding.size.text = "${IdiomStudyState.lastIndex - IdiomStudyState.studyListLiveData.value!!.size}/${IdiomStudyState.lastIndex}"
        binding.progress.progress = ((IdiomStudyState.lastIndex - IdiomStudyState.studyListLiveData.value!!.size).toFloat() * 100 / IdiomStudyState.lastIndex).toInt()
    }

    /**
     * Null counters are stored as 0.
     */
    override fun saveProgress() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCipher.decode(""), IdiomStudyState.progressLiveData.value ?: 0)
        mmkv.encode(StringCipher.decode(""), IdiomStudyState.scoreLiveData.value ?: 0)
        mmkv.encode(StringCipher.decode(""), IdiomStudyState.countLiveData.value ?: 0)
        mmkv.encode(StringCipher.decode(""), IdiomStudyState.errorLiveData.value ?: 0)
        mmkv.encode(StringCipher.decode(""), IdiomStudyState.rankLiveData.value ?: 0)
        // The list is saved as a set of JSON strings, so identical entries collapse to one.
        val list = IdiomStudyState.studyListLiveData.value?.map { it.toJson() } ?: emptyList()
        mmkv.encode(StringCipher.decode(""), list.toSet())
    }

    private fun handleDailySays(data: DailySaysData) {
        // no-op for this view
    }
}
