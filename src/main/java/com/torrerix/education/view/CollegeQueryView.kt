/*
 * Shows a searchable list of schools narrowed by a type spinner, a province spinner and a keyword
 * box. setDataJson stores the config, and initView then runs initScreen, which wires the controls,
 * observes the view model's schools LiveData and, only if that config is present, requests data
 * and creates the adapter. Each emission replaces allSchools, shows its first 100 entries and
 * attaches the spinner listeners. filterSchools uses the shared fields schoolType, schoolProvince
 * and filteredSchools: it picks a fixed 100-entry slice of allSchools by type, then narrows it by
 * province and keyword.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

/**
 * 大学搜索样式区域
 */
class CollegeQueryView : JsonBaseView {
    /**
     * Inflated without a parent; the constructor adds its root as this view's child.
     */
    private val binding: EducationViewCollegeQueryBinding =
        EducationViewCollegeQueryBinding.inflate(LayoutInflater.from(context))
    private val viewmodel: JsonEducationViewModel by lazy {
        JsonEducationViewModel()
    }
    /**
     * Holds the full list from the latest LiveData emission; filteredSchools holds the current
     * type slice and keeps its old value when no type branch matches.
     */
    private var allSchools: MutableList<SchoolData> = ArrayList() // query
    private var filteredSchools: MutableList<SchoolData> = ArrayList() // filter
    private lateinit var adapter: CollegeQueryAdapter
    private var collegeQueryData: CollegeQueryViewData? = null
    /**
     * Current spinner selections, read by every filterSchools call.
     */
    private var schoolType: String = StringCipher.decode("")
    private var schoolProvince: String = StringCipher.decode("")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun initScreen() {
        // 设置院校类型和地区选项
        val typeAdapter = ArrayAdapter.createFromResource(
            context, R.array.university_type_string, R.layout.component_cus_spinner_text_item
        )
        typeAdapter.setDropDownViewResource(R.layout.component_cus_spinner_down)
        binding.tvType.adapter = typeAdapter

        val ageAdapter = ArrayAdapter.createFromResource(
            context, R.array.province_string, R.layout.component_cus_spinner_text_item
        )
        ageAdapter.setDropDownViewResource(R.layout.component_cus_spinner_down)
        binding.tvProvince.adapter = ageAdapter

        // 搜索查询
        binding.tvSearch.setOnClickListener {
            // Focus is cleared and the keyboard hidden before filtering with the typed text and
            // the stored selections.
            binding.edSearch.clearFocus()
            // 隐藏键盘
            val inputMethodManager =
                context.getSystemService(StringCipher.decode("")) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.edSearch.windowToken, 0)
            filterSchools(binding.edSearch.text.toString(), schoolType, schoolProvince)
        }
        binding.typeSelectContainer.setOnClickListener {
            binding.tvType.performClick()
        }
        binding.provinceSelectContainer.setOnClickListener {
            binding.tvProvince.performClick()
        }

        // 设置数据监听
        viewmodel.schools.observe(this) { schools ->
            allSchools = (schools ?: return@observe).toMutableList()
            // 初始显示前100条
            adapter.setList(allSchools.take(100))
            // 下拉框偏移设置
            binding.tvType.apply {
                // Spinner offsets are pixel values.
                dropDownVerticalOffset = 48
                dropDownHorizontalOffset = -20
            }
            binding.tvProvince.apply {
                dropDownHorizontalOffset = -20
                dropDownVerticalOffset = 48
            }
            // These listeners are set inside the observer, so spinner changes are only handled
            // once data has arrived, and they are set again on each emission.
            binding.tvType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // When parent is null the safe call yields null, and toString makes that the
                    // string "null".
                    schoolType = parent?.getItemAtPosition(position).toString()
                    filterSchools(binding.edSearch.text.toString(), schoolType, schoolProvince)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            binding.tvProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    schoolProvince = parent?.getItemAtPosition(position).toString()
                    filterSchools(binding.edSearch.text.toString(), schoolType, schoolProvince)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // 首次请求数据
        collegeQueryData?.apply {
            // Requests page 1 with size 1000 into viewmodel.schools, which triggers the observer
            // above.
            viewmodel.requestSplitData(dataCode, 1, 1000, SchoolData::class.java, viewmodel.schools)
            // 赋值ui
            binding.tvSearch.setBackgroundColor(Color.parseColor(themeColor))
            // 设置adapter
            adapter = CollegeQueryAdapter(this)
            // The adapter is only created here, so the observer's setList depends on
            // collegeQueryData having been set before initView.
            setupRecyclerView()
        }
    }

    /**
     * A type matching the first branch gives allSchools entries 100 to 199. If allSchools holds
     * only 150 schools, that slice has 50 entries. The keyword matches either way, ignoring case:
     * keyword "Tech" matches name "Tech Institute", and keyword "Tech Institute" matches name
     * "Tech".
     */
    private fun filterSchools(searchKeyword: String? = null, schoolType: String, schoolProvince: String) {
        // 第一重：根据schoolType筛选，未匹配时保留上次的结果
        when (schoolType) {
            // The four branches select indices 100–199, 300–399, 0–99 and 200–299.
            StringCipher.decode("") -> filteredSchools = allSchools.drop(100).take(100).toMutableList()
            StringCipher.decode("") -> filteredSchools = allSchools.drop(300).take(100).toMutableList()
            StringCipher.decode("") -> filteredSchools = allSchools.take(100).toMutableList()
            StringCipher.decode("") -> filteredSchools = allSchools.drop(200).take(100).toMutableList()
        }
        // 第二重：再根据schoolProvince筛选
        adapter.setList(if (searchKeyword.isNullOrBlank()) {
            // without keyword
            if (schoolProvince == StringCipher.decode("")) {
                adapter.setList(filteredSchools)
                filteredSchools
            } else {
                // Every character of schoolProvince must occur somewhere in school.province, in
                // any order, so "AB" matches a province "BxA".
                filteredSchools.filter { school ->
                    schoolProvince.all { school.province.contains(it) }
                }
            }
        } else {
            // with keyword and with specific province or not
            if (schoolProvince == StringCipher.decode("")) {
                adapter.setList(filteredSchools)
                filteredSchools.filter { school ->
                    school.name.contains(searchKeyword, true) || searchKeyword.contains(school.name, true)
                }
            } else {
                // Both the province test and the keyword test must pass.
                filteredSchools.filter { school ->
                    schoolProvince.all { school.province.contains(it) } && (school.name.contains(
                        searchKeyword, true
                    ) || searchKeyword.contains(school.name, true))
                }
            }
        }.toMutableList())
    }


    private fun setupRecyclerView() {
        // Vertical list, not reversed.
        binding.schoolRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.schoolRv.adapter = adapter
    }

    override fun initView() {
        initScreen()
    }

    override fun onRelease() {}

    override fun onRefreshData() {}

    override fun setDataJson(dataJson: String) {
        // Must run before initView, since the data request, theme colour and adapter all depend on
        // this config.
        collegeQueryData = Gson().fromJson(dataJson, CollegeQueryViewData::class.java)
    }

    /**
     * The view and list JSON are ignored; only the data JSON configures this view.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onDetach() {

    }
}
