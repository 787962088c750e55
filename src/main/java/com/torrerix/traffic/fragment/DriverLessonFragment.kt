/*
 * Shows a lesson screen with four entry buttons that each open DriverClassActivity, plus a two-way
 * mode toggle whose state is read from DriverClassViewModel.modeFlow. inflateBinding sets up
 * shared helpers with the application context and builds the binding. onViewInflate then loads
 * images, wires the click listeners and starts three collectors. The mode collector restyles the
 * toggle and picks which count to show, while each count collector updates the label only while
 * its own mode is active. Every launched intent carries the current mode plus one.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverLessonFragment : BaseFragment<TrafficFragmentDriverLessonBinding>() {
    /**
     * Built with a plain constructor call, so this view model is a field of this fragment instance
     * rather than one obtained from a ViewModel provider.
     */
    private val viewModel = DriverClassViewModel()
    override fun inflateBinding(): TrafficFragmentDriverLessonBinding {
        // All three helpers get the application context, not the fragment's own context, before
        // the binding is inflated.
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppContextInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverLessonBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun loadImages() {
        // Glide is bound to the application context, so these loads follow the application
        // lifecycle rather than this fragment's.
        Glide.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.order)

        Glide.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.wrongQue)

        Glide.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.choose100)

        Glide.with(requireContext().applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.skill)
    }


    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()
        Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))
        Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))
        // The background argument is null whenever context is null, because context?.let skips the
        // ColorDrawable in that case.
        GlideUtils.initial(
            context = requireContext().applicationContext,
            imageView = binding.root,
            url = StringCipher.encrypt(""),
            background = context?.let {
                ColorDrawable(Color.parseColor(StringCipher.encrypt("")))
            }
        )
        // Both calls run before any listener or collector is attached below.
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(requireContext())
        binding.orderBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                DriverClassFragmentDestination.Entry1.description
            )
            // The order button sends 1 here and the choose-100 button sends 2 under the same key;
            // the skill and wrong-question buttons omit this extra.
            intent.putExtra(StringCipher.encrypt(""), 1)
            // The mode is sent shifted by one: mode 0 becomes 1 and mode 1 becomes 2. It is read
            // when the button is clicked, so the latest toggle state is used.
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        binding.choose100Btn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                DriverClassFragmentDestination.Entry1.description
            )
            intent.putExtra(StringCipher.encrypt(""), 2)
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        binding.skillBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                DriverClassFragmentDestination.Skill1.description
            )
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        binding.wrongQueBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                DriverClassFragmentDestination.Wrong1.description
            )
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        // Switch between modes
        binding.sub1.setOnClickListener {
            // Sets mode 0; the modeFlow collector below then gives sub1 the rounded drawable and
            // sub4 a plain color.
            viewModel.setMode(0)
        }

        binding.sub4.setOnClickListener {
            viewModel.setMode(1)
        }

        // Launched on viewLifecycleOwner's scope, so the collectors are cancelled with the view
        // and never touch the binding after it is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.modeFlow.collect { mode ->
                if (mode == 0) {
                    binding.sub4.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.sub1.setBackgroundResource(R.drawable.round20_white_half)
                    binding.sub1.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.sub4.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    // Reads firstTypeCountFlow.value at the moment of the switch, so toggling
                    // shows the latest count without waiting for a new emission.
                    binding.choose100Text.text = StringBuilder().append(viewModel.firstTypeCountFlow.value.toString()).append(StringCipher.encrypt("")).toString()
                } else {
                    binding.sub1.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.sub4.setBackgroundResource(R.drawable.round20_white_half)
                    binding.sub4.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.sub1.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.choose100Text.text = StringBuilder().append(viewModel.secondTypeCountFlow.value.toString()).append(StringCipher.encrypt("")).toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.firstTypeCountFlow.collect { count ->
                if (viewModel.modeFlow.value == 0) {
                    binding.choose100Text.text = StringBuilder().append(count.toString()).append(StringCipher.encrypt("")).toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.secondTypeCountFlow.collect { count ->
                if (viewModel.modeFlow.value == 1) {
                    binding.choose100Text.text = StringBuilder().append(count.toString()).append(StringCipher.encrypt("")).toString()
                }
            }
        }
    }
}
