/*
 * Runs a paged driving test. The exam type extra (default 1) tells DriverTestExamViewModel which
 * questions to load, then the adapter receives that same view model. The activity collects the
 * view model's feedbackFlash flow and turns each true emission into a move to the next page.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.adapter.DriverTestAdapter
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringCipher

class DriverTestActivity : BaseActivity<TrafficActivityDriverTestBinding>() {

    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, and the adapter shares it.
     */
    private val viewModel by lazy<DriverTestExamViewModel> {
        ViewModelProvider(this).get(DriverTestExamViewModel::class.java)
    }

    override fun createBinding(): TrafficActivityDriverTestBinding {
        return TrafficActivityDriverTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        val examType = intent.getIntExtra(StringCipher.encrypt(""), 1)
        viewModel.loadQuestionsByType(examType)
        binding.viewPager.adapter = DriverTestAdapter(this, viewModel)

        // launchWhenCreated runs collection only while the lifecycle is at least CREATED and
        // cancels it on destroy.
        lifecycleScope.launchWhenCreated {
            viewModel.feedbackFlash.collect { immediateJump ->
                if (!immediateJump) {
                    return@collect
                }
                delay(200)
                binding.viewPager.let {
                    it.currentItem = it.currentItem + 1
                }
            }
        }
    }

}
