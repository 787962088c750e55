/*
 * Shows saved driver exam results for one of two subjects in a list, and opens the test or
 * prediction screen with the current subject and exam data. Data passed to setDataJson before
 * onViewCreate sets the theme colour and is forwarded in both launch intents. onViewCreate
 * attaches the layout, wires the tabs and collects the view model's subject flow, which restyles
 * the tabs, records examType and reloads the list. Results are a Gson-parsed JSON list of
 * DriverExam read from KvStore, and a blank value shows the empty placeholder. Once initialised,
 * onViewResume reloads the list for the last selected subject.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficViewDriverExamBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.launch
import unnamed.AppContextInitializer
import unnamed.KvStore
import unnamed.StringCipher

class DriverExamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {


    /**
     * Inflated without a parent, so it stays detached until initExamView calls addView.
     */
    private val binding = TrafficViewDriverExamBinding.inflate(LayoutInflater.from(context))
    private var examData: DriverExamViewData? = null
    // 视图初始化完成后才允许刷新数据
    private var isInitialized = false
    /**
     * Fallback colour, kept when no exam data was set; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private var themeColor = Color.parseColor(StringCipher.decrypt(""))
    private var adapter = DriverExamAdapter()
    /**
     * Holds 1 or 2, mirroring the last subject the collector handled; onViewResume and the
     * analysis intent read it.
     */
    private var examType = 1
    private val viewModel = DriverTestViewModel()

    private fun initExamView() {
        // App-wide setup with the application context, done before the view model touches the
        // database below.
        DatabaseProvider.setContext(context.applicationContext)
        AppContextInitializer.init(context.applicationContext)
        addView(binding.root)
        examData?.let {
            themeColor = Color.parseColor(it.themeColor)

            binding.linearLayout2.setBackgroundColor(themeColor)
            binding.startTest.setBackgroundColor(themeColor)
        }

        // 初始化 ViewModel 数据
        viewModel.initData()
        viewModel.initDatabase(context)

        // 设置 Tab 点击事件
        binding.sub1.setOnClickListener {
            // Clicks only change the subject; all restyling and reloading happens in the flow
            // collector.
            viewModel.changeSubject(1)
        }
        binding.sub4.setOnClickListener {
            viewModel.changeSubject(2)
        }
        // Collection runs in this view's lifecycle scope and is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.subjectFlow.collect {
                Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + it)
                // The selected tab gets theme-coloured text on a fixed background, and the other
                // tab gets the theme colour as its background; values other than 1 or 2 are
                // ignored.
                when (it) {
                    1 -> {
                        binding.sub4.setBackgroundColor(themeColor)
                        binding.sub1.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        binding.sub1.setTextColor(themeColor)
                        binding.sub4.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        binding.times1.text = StringCipher.decrypt("")
                        examType = 1
                        getData()
                    }
                    2 -> {
                        binding.sub1.setBackgroundColor(themeColor)
                        binding.sub4.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        binding.sub4.setTextColor(themeColor)
                        binding.sub1.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                        binding.times1.text = StringCipher.decrypt("")
                        examType = 2
                        getSub4Data()
                    }
                }
            }
        }

        binding.startTest.setOnClickListener {
            val intent = Intent(context, DriverTestActivity1::class.java)
            // Reads the flow value directly, so a tab click counts here even before the collector
            // has handled it.
            intent.putExtra(StringCipher.decrypt(""), viewModel.subjectFlow.value)
            intent.putExtra(StringCipher.decrypt(""), examData)
            context.startActivity(
                intent
            )
        }
        binding.testAnalysis.setOnClickListener {
            val intent = Intent(context, DriverPredictActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), examType)
            intent.putExtra(StringCipher.decrypt(""), examData)
            context.startActivity(
                intent
            )
        }


        // Replaces the field's initial adapter, so the instance attached to the RecyclerView is
        // the one getData fills.
        adapter = DriverExamAdapter()
        binding.driverRecycler.layoutManager = LinearLayoutManager(context)
        binding.driverRecycler.adapter = adapter
        getData()

    }
    /**
     * Loads subject 1 results: a null stored value becomes "" through orEmpty. A blank string
     * clears the list and shows the placeholder. Any other string is parsed by Gson, and a parse
     * error is thrown to the caller. For example, "[]" is not blank, so an empty list is shown
     * with the placeholder hidden.
     */
    private fun getData() {
        // 获取结果
        val jsonString =
            KvStore.getInstance(context).getString(StringCipher.decrypt(""), "")
                .orEmpty()
        if (jsonString.isNotBlank()){
            val dataList = Gson().fromJson<ArrayList<DriverExam>>(jsonString, object : TypeToken<ArrayList<DriverExam>>() {}.type)
            adapter.setList(dataList)
            binding.nullExam.visibility = View.GONE
        }else{
            adapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        }

    }
    /**
     * Loads results for subject 2 from the key read below, with the same blank, empty and parse
     * rules as getData.
     */
    private fun getSub4Data() {
        // 获取结果
        val jsonString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "")
            .orEmpty()
        if (jsonString.isNotBlank()){
            val dataList = Gson().fromJson<ArrayList<DriverExam>>(jsonString, object : TypeToken<ArrayList<DriverExam>>() {}.type)
            adapter.setList(dataList)
            binding.nullExam.visibility = View.GONE
        }else{
            adapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        }

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data; only a call made before onViewCreate affects the theme
        // colour.
        examData = Gson().fromJson(dataJson, DriverExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewDestroy() {
    }



    override fun onViewCreate() {
        initExamView()
        // Set after setup so that an earlier onViewResume never reloads into an unattached layout.
        isInitialized = true
    }

    override fun onViewPause() {
    }

    override fun onViewResume() {
        if (isInitialized) {
            // Any examType other than 1 loads subject 2 results.
            if (examType == 1){
                getData()
            }else{
                getSub4Data()
            }
        }
    }
}
