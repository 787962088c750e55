/*
 * Supplies a ViewPager2 with one DriverTestPageFragment per question in the view model's question
 * flow. The flow is collected in the activity's lifecycle scope. Each emission replaces the local
 * copy of the list and refreshes every page, so the page count follows the latest question list. A
 * page is built from its position alone.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverTestPageFragment
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringCipher

class DriverTestAdapter(
    activity: FragmentActivity,
    private val viewModel: DriverTestExamViewModel
) : FragmentStateAdapter(activity) {

    companion object {
        private val TAG = StringCipher.encrypt("")
    }

    /**
     * The list is empty until the flow first emits, so the pager shows no pages until then.
     */
    private var questions: MutableList<DriverQuestion> = mutableListOf()


    init {
        viewModel.questions.onEach {
            // Keeping a separate copy means the count reported to the pager only changes here,
            // right before the refresh.
            this.questions = it.toMutableList()
            notifyDataSetChanged()
        }.launchIn(activity.lifecycleScope)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun createFragment(position: Int): DriverTestPageFragment {
        return DriverTestPageFragment.newInstance(position)
    }


}
