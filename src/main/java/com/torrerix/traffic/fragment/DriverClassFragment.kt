/*
 * Shows a home screen with four practice entries and a two-option mode toggle, backed by
 * DriverClassViewModel. initView loads the entry images and wires each entry button to start
 * DriverClassActivity with a destination description and the current mode. It also wires the two
 * toggle buttons to set the view model's mode. Three coroutines tied to the view lifecycle keep
 * the toggle colors and the question-count label in step with the view model's mode and its two
 * count flows. createBinding sets up shared helpers with the application context before the layout
 * is inflated.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverClassFragment : BaseFragment<TrafficFragmentDriverClassBinding>() {
    /**
     * The view model is built directly with the fragment, so its mode and counts live exactly as
     * long as this fragment instance.
     */
    private val viewModel = DriverClassViewModel()

    override fun createBinding(): TrafficFragmentDriverClassBinding {
        // Hands the application context, not the fragment, to these initializers, so they keep a
        // context that outlives this view.
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppContextInitializer.initialize(requireContext().applicationContext)

        val binding = TrafficFragmentDriverClassBinding.inflate(LayoutInflater.from(requireContext()))
        return binding
    }

    // 使用Glide为各入口加载图片
    private fun loadImages() {
        // All four entry images load the same way, and Glide is bound to the application context,
        // so these loads are not tied to this fragment's lifecycle.
        Glide
            .with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.order) // 绑定ImageView
        Glide
            .with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.wrongQue) // 绑定ImageView
        Glide
            .with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.choose100) // 绑定ImageView
        Glide
            .with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.skill) // 绑定ImageView
    }

    @SuppressLint("")
    override fun initView() {
        loadImages()
        // The first color of each pair is the background and the second is the text color;
        // modeOnePair marks the selected toggle and modeTwoPair the other one.
        val modeOnePair = Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))
        val modeTwoPair = Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(requireContext())
        // Clicks on the Entry destination also pass a sub-type, 1 for the order entry and 2 for
        // choose100. All four entries pass the mode plus one, so mode 0 is sent as 1 and mode 1 as
        // 2.
        binding.orderBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Entry.description)
            intent.putExtra(StringCipher.encrypt(""), 1)
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        binding.choose100Btn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Entry.description)
            intent.putExtra(StringCipher.encrypt(""), 2)
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        binding.skillBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Skill.description)
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        binding.wrongQueBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Wrong.description)
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        // sub1 selects mode 0 and sub4 selects mode 1; the modeFlow collector below restyles both
        // buttons.
        binding.sub1.setOnClickListener {
            viewModel.setMode(0)
        }
        binding.sub4.setOnClickListener {
            viewModel.setMode(1)
        }
        // Launched on the view lifecycle scope so collection stops when the view is destroyed and
        // never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.modeFlow.collect {mode ->
                if (mode == 0) {
                    binding.sub1.setBackgroundColor(modeOnePair.first)
                    binding.sub1.setTextColor(modeOnePair.second)
                    binding.sub4.setBackgroundColor(modeTwoPair.first)
                    binding.sub4.setTextColor(modeTwoPair.second)
                    binding.choose100Text.text = "${viewModel.firstTypeCountFlow.value}" + StringCipher.encrypt("")
                } else {
                    binding.sub4.setBackgroundColor(modeOnePair.first)
                    binding.sub4.setTextColor(modeOnePair.second)
                    binding.sub1.setBackgroundColor(modeTwoPair.first)
                    binding.sub1.setTextColor(modeTwoPair.second)
                    binding.choose100Text.text = "${viewModel.secondTypeCountFlow.value}" + StringCipher.encrypt("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Count updates refresh the label only when their mode is current, so a change to the
            // hidden mode's count, e.g. secondTypeCount while mode is 0, leaves the label
            // untouched.
            viewModel.firstTypeCountFlow.collect {firstTypeCount ->
                if (viewModel.modeFlow.value == 0) {
                    binding.choose100Text.text = "${firstTypeCount}" + StringCipher.encrypt("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.secondTypeCountFlow.collect {secondTypeCount ->
                if (viewModel.modeFlow.value == 1) {
                    binding.choose100Text.text = "${secondTypeCount}" + StringCipher.encrypt("")
                }
            }
        }
    }
}
