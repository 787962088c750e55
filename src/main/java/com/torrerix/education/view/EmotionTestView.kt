package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.EmotionTestActivity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils2

/** The emotion test's entry: the month's calendar with the moods kept by day; start opens the test. */
class EmotionTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private lateinit var viewData: BaseJsonViewData
    private val binding = EducationViewEmotionTestBinding.inflate(LayoutInflater.from(context))
    private val viewModel = EmotionTestViewModel()
    private val adapter = EmotionTestAdapter()

    override fun initView() {
        addView(binding.root)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { viewModel.goToPreviousMonth() }
        binding.upButton.setOnClickListener { viewModel.goToNextMonth() }
        binding.startButton.setOnClickListener {
            val intent = Intent(context, EmotionTestActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            context.startActivity(intent)
        }
        viewModel.getDateLiveData().observe(this) { showMonth(it) }
    }

    // The month of [date], each day marked with the mood the end screen kept for it
    private fun showMonth(date: Long) {
        binding.dateText.text = TimeUtils2.formatDateLong(date)
        val calendar = Calendar.getInstance().apply { timeInMillis = date }
        adapter.setList(CalendarUtil.getMonthDays(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
        adapter.setDateIcons(viewModel.loadEmotionMap(context))
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}
}
