package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.adapter.DriverTypeRuleHomeAdapter
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficViewDriverTypeExamBinding
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import unnamed.StringCipher

/** Subject one and four exams: each subject's mock exam (100 questions for subject one, 50 for four) and the exam rules. */
class DriverTypeExamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private var examData = DriverTypeExamViewData()
    private val binding = TrafficViewDriverTypeExamBinding.inflate(LayoutInflater.from(context))
    private val jsonViewModel = JsonTrafficViewmodel()
    private val ruleAdapter = DriverTypeRuleHomeAdapter()

    override fun initView() {
        addView(binding.root)
        binding.simulateExamOne.setOnClickListener { startSimulateExam(true) }
        binding.simulateExamFour.setOnClickListener { startSimulateExam(false) }
        binding.ruleList.layoutManager = LinearLayoutManager(context)
        binding.ruleList.adapter = ruleAdapter
        ruleAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, DriverTypeRuleActivity::class.java)
            intent.putExtra(StringCipher.decode(""), ruleAdapter.getItem(position))
            intent.putExtra(StringCipher.decode(""), examData)
            context.startActivity(intent)
        }
        jsonViewModel.driverTypeRuleLive.observe(this) { ruleAdapter.setList(it) }
        jsonViewModel.requestSplitData(
            StringCipher.decrypt(""), 1, 100,
            DriverTypeRuleFetchData::class.java, jsonViewModel.driverTypeRuleLive
        )
    }

    // The mock exam reads the exam data and whether it is the full (subject one) exam
    private fun startSimulateExam(isFullExam: Boolean) {
        val intent = Intent(context, DriverTypeSimulateExamActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), examData)
        intent.putExtra(StringCipher.encrypt(""), isFullExam)
        context.startActivity(intent)
    }

    override fun setDataJson(dataJson: String) {
        examData = Gson().fromJson(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}
}
