/*
 * Shows a searchable list of idioms handed in through the launching intent, along with optional
 * styling data. setupContent wires the views first and then reads the intent extras: styling JSON,
 * the full idiom list as JSON, and an optional initial search word. filterIdioms rebuilds
 * filteredIdioms from allIdioms and pushes the result to the adapter, and both the search button
 * and an initial search word go through it. Tapping a row serializes the idiom and the styling
 * data to JSON and opens IdiomDetailActivity with them.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationActivitySearchIdiomBinding
import unnamed.StringCipher

class IdiomSearchActivity : BaseActivity<EducationActivitySearchIdiomBinding>() {

    /**
     * Stays empty unless the intent carries a non-blank idiom JSON extra; every search runs
     * against it.
     */
    private var allIdioms: List<IdiomStoreData> = ArrayList()
    /**
     * Cleared and refilled in place on each search; row taps index into it by position.
     */
    private var filteredIdioms: MutableList<IdiomStoreData> = mutableListOf()
    val adapter = IdiomStoreAdapter()
    /**
     * Defaults to an empty instance so a tap can still serialize it when no styling extra was
     * sent.
     */
    private var commonData = ACommonData()

    override fun inflateBinding(): EducationActivitySearchIdiomBinding {
        return EducationActivitySearchIdiomBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupContent() {
        // Runs before loading so the adapter is attached when an initial search word calls
        // filterIdioms.
        initScreen()
        loadScreenData()
    }

    private fun loadScreenData() {
        Glide.with(applicationContext).load(StringCipher.decode("")).into(binding.emptyIcon)

        val commonDataStr = intent.getStringExtra(StringCipher.decode("")) ?: ""
        if (commonDataStr.isNotBlank()) {
            commonData = Gson().fromJson(commonDataStr, ACommonData::class.java)
            // A background image URL wins over the gradient; the gradient is used only when both
            // end colors are present. Color.parseColor throws IllegalArgumentException on a
            // malformed color string.
            if (!commonData.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(commonData.bgImgUrl!!, binding.root)
            } else if (!commonData.bgColorStart.isNullOrBlank() && !commonData.bgColorEnd.isNullOrBlank()) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor(commonData.bgColorStart), Color.parseColor(commonData.bgColorEnd))
                )
                binding.root.background = gradientDrawable
            }

            if (!commonData.themeColor.isNullOrBlank()) {
                binding.searchButton.setTextColor(Color.parseColor(commonData.themeColor))
            }
        }


        val bagStr = intent.getStringExtra(StringCipher.decode("")) ?: ""
        if (bagStr.isNotBlank()) {
            // The TypeToken carries the generic list type, which a plain class literal cannot
            // express because of type erasure.
            allIdioms = Gson().fromJson<List<IdiomStoreData>>(
                bagStr,
                object : TypeToken<List<IdiomStoreData>>() {}.type
            )
        }

        val searchData = intent.getStringExtra(StringCipher.decode("")) ?: ""
        if (searchData.isNotBlank()) {
            // A preset word fills the input and filters at once, without the trimming the search
            // button applies.
            binding.searchInput.setText(searchData)
            filterIdioms(searchData)
        }
    }

    private fun initScreen() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.idiomList.layoutManager = LinearLayoutManager(this)
        binding.idiomList.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val idiom = filteredIdioms[position]
            val realIndexString = Gson().toJson(idiom)
            val dataContent = Gson().toJson(commonData)
            val intent = Intent(this, IdiomDetailActivity::class.java).apply {
                putExtra(StringCipher.decode(""), realIndexString)
                putExtra(StringCipher.decode(""), dataContent)
            }
            startActivity(intent)
        }

        binding.searchButton.setOnClickListener {
            // Trimming keeps surrounding spaces out of the literal match.
            val searchWord = binding.searchInput.text.trim().toString()
            filterIdioms(searchWord)
        }
    }

    private fun filterIdioms(searchWord: String) {
        filteredIdioms.clear()
        allIdioms.forEach {
            // The keyword is matched literally, not as a pattern
            val idiomPattern = Regex(StringCipher.decode("") + Regex.escape(searchWord) + StringCipher.decode(""))
            if (idiomPattern.matches(it.name)) {
                filteredIdioms.add(it)
            }
        }

        adapter.setList(filteredIdioms)
        // Empty-state views are shown only when nothing matches
        if (filteredIdioms.isNullOrEmpty()) {
            binding.emptyIcon.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyIcon.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        }

        // A blank word replaces the displayed list with every idiom, after the empty-state views
        // have already been set from filteredIdioms.
        if (searchWord.isNullOrBlank()) {
            adapter.setList(allIdioms)
        }
    }
}
