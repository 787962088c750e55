/*
 * Renders the answer options of one question, picked by index from the view model, and reflects
 * that question's answer state. The question and its firstResult are read once at construction and
 * then replaced on every emission of the view model's question flow, each emission triggering a
 * full rebind. subType chooses between the order-practice list and the general list, and every
 * cast assumes the chosen list holds the matching type. Taps on an option image are forwarded to
 * the view model, and any resulting change to the flow redraws the options.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringCipher

/**
 * index is the question's position in whichever list subType selects; an index past the end of
 * that list makes construction throw.
 */
@SuppressLint("NotifyDataSetChanged")
class DriverExerciseOptionAdapter(fragment: Fragment, private val viewModel: DriverExerciseViewModel, private val index: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val textView: TextView = binding.optionText
        val imageView: ImageView = binding.optionImage
    }

    //subType 为 1 时使用顺序练习的题目列表
    private var question: Any = if (viewModel.subType == 1) {
        viewModel.orderQuestions.value[index]
    } else {
        viewModel.questions.value[index]
    }

    /**
     * onBindViewHolder reads 0 as not yet answered, 1 as answered correctly and any other value as
     * answered wrongly.
     */
    private var firstResult: Int = if (viewModel.subType == 1) {
        (viewModel.orderQuestions.value[index] as DriverOrderQuestion).firstResult
    } else {
        (viewModel.questions.value[index] as DriverQuestion).firstResult
    }

    /**
     * Collection runs in the fragment's view lifecycle scope, so the adapter must be built after
     * the fragment's view exists, and updates stop when that view is destroyed.
     */
    init {
        if (viewModel.subType == 1) {
            viewModel.orderQuestions.onEach {
                question = it[index]
                firstResult = (it[index] as DriverOrderQuestion).firstResult
                notifyDataSetChanged()
            }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        } else {
            viewModel.questions.onEach {
                question = it[index]
                firstResult = (it[index] as DriverQuestion).firstResult
                notifyDataSetChanged()
            }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * The option count follows the current question, so an emission with a different number of
     * options changes the row count on the next notifyDataSetChanged.
     */
    override fun getItemCount(): Int {
        return (if (viewModel.subType == 1) {
            (question as DriverOrderQuestion).optionList
        } else {
            (question as DriverQuestion).optionList
        }).size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each bind sets the option text, then by firstResult either wires a tap handler for an
     * unanswered question or picks an icon for the answered states.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        when (firstResult) {
            //初次答题
            0 -> {
                if (viewModel.subType == 1) {
                    val question = this.question as DriverOrderQuestion
                    holder.textView.text = question.optionList[position]
                } else {
                    val question = this.question as DriverQuestion
                    holder.textView.text = question.optionList[position]
                }
                // Option numbers sent to the view model are 1-based: tapping the third row calls
                // selectOption(index, 3). Only the image receives the click, not the text.
                holder.imageView.setOnClickListener {
                    viewModel.selectOption(index, position + 1)
                    Log.d(TAG, StringCipher.decrypt("") + position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            //答对
            1 -> {
                if (viewModel.subType == 1) {
                    val question = this.question as DriverOrderQuestion
                    holder.textView.text = question.optionList[position]
                    // answer is 1-based, so answer 2 marks position 1 with the correct icon and
                    // leaves every other row unselected.
                    if (position == question.answer - 1) {
                        holder.imageView.setImageResource(selectedTrueIcon)
                    } else {
                        holder.imageView.setImageResource(unselectedIcon)
                    }
                } else {
                    val question = this.question as DriverQuestion
                    holder.textView.text = question.optionList[position]
                    if (position == question.answer - 1) {
                        holder.imageView.setImageResource(selectedTrueIcon)
                    } else {
                        holder.imageView.setImageResource(unselectedIcon)
                    }
                }
            }
            //答错
            else -> {
                if (viewModel.subType == 1) {
                    val question = this.question as DriverOrderQuestion
                    holder.textView.text = question.optionList[position]
                    // The correct option is checked before the user's choice, so it keeps the
                    // correct icon even when myAnswer equals answer. Example: answer 3 and
                    // myAnswer 1 give position 2 the correct icon, position 0 the wrong icon, and
                    // the rest unselected.
                    if (position == question.answer - 1) {
                        holder.imageView.setImageResource(selectedTrueIcon)
                    } else if (position == question.myAnswer - 1) {
                        holder.imageView.setImageResource(selectedFalseIcon)
                    } else {
                        holder.imageView.setImageResource(unselectedIcon)
                    }
                } else {
                    val question = this.question as DriverQuestion
                    holder.textView.text = question.optionList[position]
                    if (position == question.answer - 1) {
                        holder.imageView.setImageResource(selectedTrueIcon)
                    } else if (position == question.myAnswer - 1) {
                        holder.imageView.setImageResource(selectedFalseIcon)
                    } else {
                        holder.imageView.setImageResource(unselectedIcon)
                    }
                }
            }
        }

    }

    /**
     * Icon resource ids shared by every instance; TAG is exposed to Java as a static field.
     */
    companion object {
        @JvmField
        val TAG = StringCipher.decrypt("")
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

}
