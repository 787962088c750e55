/*
 * Feeds ViewPager2 one page per wrongly answered question, merged from both question lists of the
 * view model. When either list emits, items is rebuilt from the current values of both lists and
 * all pages are redrawn.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassWrongPageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class DriverClassWrongAdapter(
    fragment: Fragment,
    private val viewModel: DriverExerciseViewModel
) : FragmentStateAdapter(fragment) {

    /**
     * Each pair holds a source tag, 1 for ordered questions and 2 for converted plain questions,
     * plus the question shown on that page.
     */
    var items: List<Pair<Int, DriverOrderQuestion>> = mutableListOf()

    init {
        // Rebuild the list of wrongly answered questions whenever either source changes
        viewModel.orderQuestions.onEach {

            // Keeps entries whose firstResult is 2; with 3 such ordered and 2 such plain
            // questions, items holds 5 pages, with tag 1 at positions 0 to 2 and tag 2 at
            // positions 3 and 4.
            val temp1 =
                viewModel.orderQuestions.value.filter { it.firstResult == 2 }.toMutableList().map { 1 to it }
            val temp2 = viewModel.questions.value.filter { it.firstResult == 2 }.toMutableList()
                .map { 2 to DriverQuestion.toDriverOrderQuestion(it) }

            items = (temp1 + temp2).toMutableList()

            notifyDataSetChanged()

        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        viewModel.questions.onEach {

            val temp1 =
                viewModel.orderQuestions.value.filter { it.firstResult == 2 }.toMutableList().map { 1 to it }
            val temp2 = viewModel.questions.value.filter { it.firstResult == 2 }.toMutableList()
                .map { 2 to DriverQuestion.toDriverOrderQuestion(it) }

            items = (temp1 + temp2).toMutableList()

            notifyDataSetChanged()

        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    companion object {

        @JvmField
        val KEY = StringCipher.encrypt("")

    }

    override fun getItemCount(): Int {

        return items.size

    }

    override fun createFragment(position: Int): DriverClassWrongPageFragment {

        return DriverClassWrongPageFragment.newInstance(items[position].first, items[position].second)

    }

    /**
     * The given list stays in place until either flow emits again and rebuilds it.
     */
    fun updateItems(list: List<Pair<Int, DriverOrderQuestion>>) {

        items = list

        notifyDataSetChanged()
    }

}
