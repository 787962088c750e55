/*
 * Supplies ViewPager2 with one exercise page fragment per question, reading from either the
 * ordered or the plain question list of the view model depending on its subType.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassExercisePageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverClassExerciseAdapter(
    fragment: Fragment,
    private val viewModel: DriverExerciseViewModel
) :
    FragmentStateAdapter(fragment) {

    private var orderQuestions: MutableList<DriverOrderQuestion> = mutableListOf()

    private var questions: MutableList<DriverQuestion> = mutableListOf()

    /**
     * Copies the chosen list once, so later changes in the view model's lists do not change the
     * page count.
     */
    init {

        if (viewModel.subType == 1) {
            orderQuestions = viewModel.orderQuestions.value.toMutableList()
        } else {
            questions = viewModel.questions.value.toMutableList()
        }

    }

    companion object {

        @JvmField
        val KEY = StringCipher.encrypt("")

    }

    override fun getItemCount(): Int {

        // subType 1 counts ordered questions; any other value counts plain questions.
        return if (viewModel.subType == 1) {
            orderQuestions.size
        } else {
            questions.size
        }

    }

    override fun createFragment(position: Int): DriverClassExercisePageFragment {

        return DriverClassExercisePageFragment.newInstance(position).apply {
            // Attaches the view model's lesson to the page's arguments; if newInstance left
            // arguments null, nothing is attached.
            this.arguments?.putSerializable(StringCipher.encrypt(""), viewModel.lesson)
        }

    }

}
