/*
 * Loads exam questions and opens them in ExamActivity, choosing between two exam types from a JSON
 * config. setDataJson parses the config into viewData, and it must run before initData because
 * initHttp reads that lateinit field. Each request path registers an observer on a LiveData and
 * then starts a coroutine that fills it. The observer turns every record into a 2.0-point
 * ExamQuestion, starts the exam and finishes the hosting Activity.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.GoldTopExmViewData
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.StringCipher

class GoldTopExmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Holds the last non-null list delivered by an observer; the launch methods read it rather
     * than taking a parameter.
     */
    private var examDataList: List<GoldTopExmData> = mutableListOf()
    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GoldTopExmViewData

    fun initHttp(){
        // Only classType 1 selects the GoldTopEXM1 path; every other value, including 0, falls
        // through to GoldTopEXM4.
        if (viewData.classType == 1) {
            requestGoldTopExm1()
        } else {
            requestGoldTopExm4()
        }
    }

    override fun initData() {
        initHttp()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson,GoldTopExmViewData::class.java)
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initAction() {

    }

    private fun requestGoldTopExm1(){
        val viewModel = JsonEducationViewModel()
        viewModel.goldTopExms.observe(this){
            // A null emission returns early, so examDataList keeps its previous contents and no
            // exam is opened.
            examDataList = it ?: return@observe
            launchGoldTopExm1()
        }

        // The loaded questions are posted to viewModel.goldTopExms, whose observer opens the exam
        lifecycleScope.launch {
            // The target LiveData is passed in explicitly, so results reach the observer above
            // even though this call is made on a second view model instance.
            JsonEducationViewModel().requestSplitData(
                StringCipher.encrypt(""),1,50,GoldTopExmData::class.java,viewModel.goldTopExms
            )
        }
    }

    private fun launchGoldTopExm1(){
        val questions = mutableListOf<ExamQuestion>()

        // Each record becomes exactly one question, so an empty list still starts an exam that has
        // no questions.
        for (question in examDataList){
            questions.add(
                ExamQuestion(
                    question.question,
                    mutableListOf(question.answer),
                    question.options.map { it to null },
                    question.imgUrl,
                    score = 2.0,
                    true,
                    serialType = OptionSerialType.Letter
                )
            )
        }

        val exam = Exam(
            StringCipher.encrypt(""),
            ExamType.GoldTopEXM1,
            ExamAction.Answer,
            questions,
            true,
            true,
            true
        )

        // viewData.isDetail is forwarded as the code argument along with the whole config object.
        ExamActivity.start(
            context,
            exam,
            viewData,
            code = viewData.isDetail
        )

        (context as Activity).finish()
    }

    private fun requestGoldTopExm4(){
        val viewModel = JsonEducationViewModel()
        viewModel.goldTopExms.observe(this){
            // Same null guard as the GoldTopEXM1 path.
            examDataList = it ?: return@observe
            launchGoldTopExm4()
        }

        // The loaded questions are posted to viewModel.goldTopExms, whose observer opens the exam
        lifecycleScope.launch {
            JsonEducationViewModel().requestSplitData(
                StringCipher.encrypt(""),1,50,GoldTopExmData::class.java,viewModel.goldTopExms
            )
        }
    }

    private fun launchGoldTopExm4(){
        val questions = mutableListOf<ExamQuestion>()

        for (question in examDataList){
            questions.add(
                ExamQuestion(
                    question.question,
                    mutableListOf(question.answer),
                    question.options.map { it to null },
                    question.imgUrl,
                    score = 2.0,
                    true,
                    serialType = OptionSerialType.Letter
                )
            )
        }

        // Apart from ExamType.GoldTopEXM4, this exam is built exactly as in launchGoldTopExm1.
        val exam = Exam(
            StringCipher.encrypt(""),
            ExamType.GoldTopEXM4,
            ExamAction.Answer,
            questions,
            true,
            true,
            true
        )

        ExamActivity.start(
            context,
            exam,
            viewData,
            code = viewData.isDetail
        )

        (context as Activity).finish()
    }

    /**
     * Both remaining overrides ignore their JSON, so only setDataJson configures this view.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
