/*
 * Shows a tinted search bar and a list of idioms, and opens a search or detail screen. The host
 * passes theme data and the idiom list as JSON through the setters, which parse them into `data`
 * and `idiomList`. It then calls `initView`, which sets up clicks and pushes the list into the
 * adapter. Because `refreshStoreView` reads the list only once, the setters must run before
 * `initView`.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding
import unnamed.StringCipher

class IdiomStoreView : JsonBaseView {
    /**
     * The binding is inflated without a parent and attached in the constructor, so its root must
     * not be added anywhere else.
     */
    val binding = EducationViewIdiomStoreBinding.inflate(LayoutInflater.from(context))
    var data = ACommonData()
    private var idiomList = mutableListOf<IdiomStoreData>()
    private var adapter = IdiomStoreAdapter()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun refreshStoreView() {

        // `Color.parseColor` throws IllegalArgumentException if `themeColor` is not a parseable
        // color string such as "#FF8800".
        binding.idiomSearch.setBackgroundColor(Color.parseColor(data.themeColor))
        //显示列表
        if (idiomList.isNotEmpty()) adapter.setNewInstance(idiomList)
    }

    /**
     * 筛选成语字段完整的
     */
    private fun filterValidIdioms() {
        // Keeps an entry only if its name is exactly four characters long and every text field is
        // non-blank. For example, a three-character name, or a blank example field, drops that
        // entry.
        idiomList = idiomList.filter {
            !it.name.isNullOrBlank()
                    && it.name.count() == 4
                    && !it.explain.isNullOrBlank()
                    && !it.from.isNullOrBlank()
                    && !it.example.isNullOrBlank()
        }.toMutableList()
    }

    private fun setupListeners() {
        binding.idiomSearch.setOnClickListener { openSearch() }

        //进入成语
        binding.idiomRecycler.layoutManager = LinearLayoutManager(context)
        binding.idiomRecycler.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, itemView, position ->
            openIdiomDetail(quickAdapter, itemView, position)
        }
    }

    private fun openSearch() {
        val intent = Intent(context, IdiomSearchActivity::class.java)
        // Passes the search text trimmed of surrounding whitespace, along with the whole filtered
        // list and the theme data as JSON.
        val word = binding.idiomEt.text.trim().toString()
        intent.putExtra(StringCipher.encrypt(""), word)
        intent.putExtra(StringCipher.encrypt(""), Gson().toJson(idiomList))
        intent.putExtra(StringCipher.encrypt(""), Gson().toJson(data))
        context.startActivity(intent)
    }

    private fun openIdiomDetail(
        quickAdapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) {

        // The adapter position indexes `idiomList` directly, which holds because the adapter was
        // given this same filtered list.
        val idiom = idiomList[position]

        val idiomJson = Gson().toJson(idiom)
        val styleJson = Gson().toJson(data)

        val intent = Intent(context, IdiomDetailActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), idiomJson)
        intent.putExtra(StringCipher.encrypt(""), styleJson)

        context.startActivity(intent)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input leaves the previous theme data in place.
            data = Gson().fromJson(dataJson, ACommonData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            idiomList = Gson().fromJson(
                dataListJson,
                object : TypeToken<MutableList<IdiomStoreData?>?>() {}.type
            )

            // Filtering runs right after parsing, so both the adapter and the click lookup only
            // ever see complete entries.
            filterValidIdioms()
        }
    }

    override fun initView() {

        // Wires the recycler's layout manager and adapter before `refreshStoreView` fills the
        // adapter with data.
        setupListeners()
        refreshStoreView()
    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    override fun onShow() {

    }
}
