/*
 * Shows one question page of a timed driving test, reading its question from a view model scoped
 * to the activity and handing answer handling to an option list adapter. While the view exists,
 * the page collects the model's question and remaining-seconds flows to keep the correct and wrong
 * counters and the clock current. The submit button opens a dialog that tallies unanswered, wrong
 * and correct questions from each question's firstResult. Confirming sends a DriverTest score to
 * the model, adds a DriverExam record to a Gson-encoded list in KvStore, closes the dialog and
 * leaves the screen.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

/**
 * Create pages through newInstance so the page index travels in the arguments bundle; a fragment
 * made with the bare constructor falls back to page 0.
 */
class DriverTestPageFragment1() : BaseFragment<TrafficFragmentDriverTestPageBinding>() {
    /**
     * The model belongs to the activity, so every page fragment shares one questions list and one
     * countdown.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java) }

    private var viewData: DriverExamViewData? = null

    override fun createBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Parsed when the fragment is constructed and replaced in onViewInflate when view data
     * supplies a colour; Color.parseColor throws IllegalArgumentException on text it cannot read.
     */
    private var themeColor = Color.parseColor(StringCipher.encrypt(""))

    @SuppressLint("")
    override fun onViewInflate() {

        viewData?.let {
            themeColor = Color.parseColor(it.themeColor)
        }
        // The submit button and root background are recoloured only when view data is present;
        // otherwise the layout's own colours remain.
        if (viewData != null) {
            binding.submit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            binding.submit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }
        binding.imageView6.setText(StringCipher.encrypt(""))

        // Falls back to 0 when there are no arguments. The next line indexes questions.value
        // directly, so an index at or beyond the list size throws IndexOutOfBoundsException.
        val page = arguments?.getInt(StringCipher.encrypt("")) ?: 0
        val question = viewModel.questions.value[page]
        binding.submit.setText(StringCipher.encrypt(""))
        // Drop the leading segment of the question text and join the rest back together
        binding.question.setText(StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().also { it.removeAt(0) }
            .joinToString(StringCipher.encrypt("")))

        // The adapter receives the model and the page index, so answers chosen in the list are
        // recorded against this page's question.
        val adapter = DriverTestOptionAdapter(this, viewModel, page)
        binding.optionList.setAdapter(adapter)





        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.submit.setOnClickListener {
            CustomDialogFragment(R.layout.traffic_dialog_driver_test, { view, dialog ->
                TrafficDialogDriverTestBinding.bind(view).apply {
                    think.setImageResource(R.mipmap.traffic_btn_driver_think)
                    confirm.setImageResource(R.mipmap.traffic_btn_driver_confirm)
                    confirmLong.setImageResource(R.mipmap.traffic_btn_drivier_long_confirm)
                    // firstResult 0 marks an unanswered question, 2 a wrong one and 1 a correct
                    // one. For example, 100 questions with 82 correct and 8 wrong give 10, 8 and
                    // 82.
                    val unDone = viewModel.questions.value.filter { it.firstResult == 0 }
                    this@apply.unDone.setText(unDone.size.toString())
                    val wrong = viewModel.questions.value.filter { it.firstResult == 2 }
                    this@apply.wrong.setText(wrong.size.toString())
                    val score = viewModel.questions.value.filter { it.firstResult == 1 }
                    this@apply.score.setText(score.size.toString())



                    // The count is read back from the text view. When nothing is unanswered, only
                    // the long confirm button is shown. Otherwise the think and confirm buttons
                    // stay visible.
                    if (this@apply.unDone.text.toString().toInt() == 0) {
                        think.visibility = View.GONE
                        confirm.visibility = View.GONE
                        confirmLong.visibility = View.VISIBLE
                        confirmLong.setOnClickListener {
                            // The score is the number of correct answers times 1 when questionType
                            // is 1 and times 2 otherwise. For example, 45 correct answers in type
                            // 2 score 90.
                            viewModel.submit(
                                DriverTest(
                                    type = viewModel.questionType,
                                    score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType == 1) 1 else 2,
                                )
                            )
                            // Only types 1 and 2 store a DriverExam record. Any other type still
                            // submits the score but saves no history.
                            mode = viewModel.questionType
                            if (mode == 1) {
                                val result =
                                    KvStore.getInstance2(requireContext()).getString(StringCipher.encrypt(""), "") ?: ""
                                // A stored list replaces exams only when the stored text is not
                                // blank. Otherwise the record is added to whatever exams already
                                // holds, and the whole list is serialised and written back.
                                if (result.isNotBlank())
                                    exams = Gson().fromJson(result, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                                exams.add(
                                    DriverExam(
                                        this@apply.unDone.text.toString(),
                                        this@apply.wrong.text.toString(),
                                        this@apply.score.text.toString(),
                                        TimeUtils2.instance.formatDateMonthDay(System.currentTimeMillis())
                                    )
                                )
                                KvStore.getInstance2(requireContext()).putString(StringCipher.encrypt(""), Gson().toJson(exams))
                            } else if (mode == 2) {
                                val result =
                                    KvStore.getInstance2(requireContext()).getString(StringCipher.encrypt(""), "") ?: ""
                                if (result.isNotBlank())
                                    exams = Gson().fromJson(result, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                                exams.add(
                                    DriverExam(
                                        this@apply.unDone.text.toString(),
                                        this@apply.wrong.text.toString(),
                                        this@apply.score.text.toString(),
                                        TimeUtils2.instance.formatDateMonthDay(System.currentTimeMillis())
                                    )
                                )
                                KvStore.getInstance2(requireContext()).putString(StringCipher.encrypt(""), Gson().toJson(exams))
                            }
                            // The dialog is dismissed before the back press so it does not outlive
                            // the page it belongs to.
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }
                    }

                    // Think only closes the dialog and leaves the answers and the timer as they
                    // are.
                    think.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Does the same as the long confirm button, but it is reached while questions
                    // are still unanswered. The non-zero unanswered count is saved with the
                    // record.
                    confirm.setOnClickListener {
                        viewModel.submit(
                            DriverTest(
                                type = viewModel.questionType,
                                score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType == 1) 1 else 2,
                            )
                        )

                        mode = viewModel.questionType
                        if (mode == 1) {
                            val result =
                                KvStore.getInstance2(requireContext()).getString(StringCipher.encrypt(""), "") ?: ""
                            if (result.isNotBlank())
                                exams = Gson().fromJson(result, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                            exams.add(
                                DriverExam(
                                    this@apply.unDone.text.toString(),
                                    this@apply.wrong.text.toString(),
                                    this@apply.score.text.toString(),
                                    TimeUtils2.instance.formatDateMonthDay(System.currentTimeMillis())
                                )
                            )
                            KvStore.getInstance2(requireContext()).putString(StringCipher.encrypt(""), Gson().toJson(exams))
                        } else if (mode == 2) {
                            val result =
                                KvStore.getInstance2(requireContext()).getString(StringCipher.encrypt(""), "") ?: ""
                            if (result.isNotBlank())
                                exams = Gson().fromJson(result, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                            exams.add(
                                DriverExam(
                                    this@apply.unDone.text.toString(),
                                    this@apply.wrong.text.toString(),
                                    this@apply.score.text.toString(),
                                    TimeUtils2.instance.formatDateMonthDay(System.currentTimeMillis())
                                )
                            )
                            KvStore.getInstance2(requireContext()).putString(StringCipher.encrypt(""), Gson().toJson(exams))
                        }


                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                }
            }, { _, _ -> }).show(childFragmentManager, StringCipher.encrypt(""))
        }

        // Runs in the view's lifecycle scope and is cancelled when the view is destroyed. Every
        // emission recounts correct and wrong answers over the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                binding.correctQuestion.setText("${viewModel.questions.value.filter { it.firstResult == 1 }.size}")
                binding.wrongQuestion.setText("${viewModel.questions.value.filter { it.firstResult == 2 }.size}")
            }
        }


        // Each emitted seconds value is formatted as minutes and seconds for the clock label.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.remainingSeconds.collect { it ->
                binding.time.setText(TimeUtils2.instance.formatSecondsMmSs(it))
            }
        }
    }

    companion object {
        /**
         * Stores the page position in the arguments so that it survives fragment recreation and is
         * read back in onViewInflate.
         */
        fun newInstance(position: Int) = DriverTestPageFragment1().apply {
            arguments = Bundle().apply {
                putInt(StringCipher.encrypt(""), position)
            }
        }
    }

    /**
     * mode holds the question type of the last submit. exams lives as long as this fragment
     * instance, so later submits build on its contents when storage is blank.
     */
    private var mode = 0
    private var exams: ArrayList<DriverExam> = ArrayList()

}
