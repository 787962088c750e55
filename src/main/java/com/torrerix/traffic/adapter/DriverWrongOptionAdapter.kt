/*
 * Renders the options of one answered question as a read-only list for review. Each option's text
 * is shown with an icon that marks the correct option, marks the user's own pick if it differs, or
 * marks neither. answer and myAnswer are 1-based while adapter positions are 0-based, so both are
 * shifted down by one before the comparison. The icon resources sit in the companion object and
 * are shared by every instance.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class DriverWrongOptionAdapter(private val question: DriverOrderQuestion) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmField
        val placeholder = StringCipher.decrypt("")
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    /**
     * One row per option; an empty optionList gives an empty list.
     */
    override fun getItemCount(): Int = question.optionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's inner
        // ViewHolder.
        val vh = (holder as ViewHolder)
        vh.optionText.text = question.optionList[position]
        // Example: answer = 2 and myAnswer = 3 give position 1 the true icon, position 2 the false
        // icon and every other position the unselected icon. When myAnswer equals answer, the
        // true-icon check runs first, so only that icon shows.
        if (position == question.answer - 1)
            vh.optionIcon.setImageResource(selectedTrueIcon)
        else if (position == question.myAnswer - 1)
            vh.optionIcon.setImageResource(selectedFalseIcon)
        else vh.optionIcon.setImageResource(unselectedIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds the option layout once per holder, so onBindViewHolder reaches the text and icon views
     * without further lookups.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val optionText: TextView = binding.optionText
        val optionIcon: ImageView = binding.optionImage
    }
}
