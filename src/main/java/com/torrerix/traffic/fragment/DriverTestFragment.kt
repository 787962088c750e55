/*
 * Shows a driving-test start screen and lets the user pick one of two subjects. `inflateBinding`
 * points the database and app-context holders at the application context before the layout is
 * inflated. `onViewInflate` then loads a background image, has the view model prepare its data and
 * database, and wires the two subject buttons and the start button. Two coroutines on the view
 * lifecycle collect the view model's subject and statistics flows: the first restyles the buttons
 * and the second fills the statistics text.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverTestFragment : BaseFragment<TrafficFragmentDriverTestBinding>() {

    companion object {
        @JvmField
        val logTag = StringCipher.decode("")
    }

    /**
     * Constructed directly rather than through a ViewModelProvider, so its state lives and dies
     * with this fragment instance.
     */
    private val viewModel: DriverTestViewModel = DriverTestViewModel()

    /**
     * Reads viewLifecycleOwner on every access, so it is only valid while the fragment's view
     * exists. Coroutines launched on it are cancelled when the view is destroyed.
     */
    private val fragmentScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope

    override fun inflateBinding(): TrafficFragmentDriverTestBinding {
        // Passing the application context means these holders do not keep a reference to the
        // hosting activity.
        DatabaseProvider.setContext(requireContext().applicationContext)
        // 初始化 AppContext
        AppContextInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverTestBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // Is null when the fragment has no context, in which case no background drawable is passed
        // to the image loader.
        val logoBackground = context?.let {
            ColorDrawable(Color.parseColor(StringCipher.decode("")))
        }

        GlideUtils.initial(
            context = requireContext().applicationContext,
            imageView = binding.root,
            url = StringCipher.decode(""),
            background = logoBackground
        )

        /**
         * 0. 背景，1. 文字
         */
        val select = Pair(
            Color.parseColor(StringCipher.decode("")),
            Color.parseColor(StringCipher.decode(""))
        )

        /**
         * 0. 背景，1. 文字
         */
        val unSelect = Pair(
            Color.parseColor(StringCipher.decode("")),
            Color.parseColor(StringCipher.decode(""))
        )


        // Data is initialised before the database, in the order written.
        viewModel.initData()
        viewModel.initDatabase(context = requireContext())

        // The sub1 button selects subject 1, and the sub4 button selects subject 2.
        binding.sub1.setOnClickListener {
            viewModel.changeSubject(1)
        }

        binding.sub4.setOnClickListener {
            viewModel.changeSubject(2)
        }


        binding.startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            // Sends whatever subject the flow holds at the moment of the click.
            intent.putExtra(StringCipher.decode(""), viewModel.subjectFlow.value)
            startActivity(intent)
        }

        fragmentScope.launch{
            viewModel.subjectFlow.collect{
                Log.d(logTag, StringCipher.decode("") + it)
                 // With value 2, sub4 gets the selected colours and sub1 the unselected ones.
                 // Values other than 1 or 2 leave both buttons unchanged.
                 when (it) {
                    1 -> {
                        binding.sub1.setBackgroundColor(select.first)
                        binding.sub4.setBackgroundColor(unSelect.first)

                        binding.sub1.setTextColor(select.second)
                        binding.sub4.setTextColor(unSelect.second)
                    }
                    2  -> {
                        binding.sub1.setBackgroundColor(unSelect.first)
                        binding.sub4.setBackgroundColor(select.first)

                        binding.sub1.setTextColor(unSelect.second)
                        binding.sub4.setTextColor(select.second)
                    }

                }
            }
        }

        fragmentScope.launch {
            viewModel.statisticsFlow.collect{
                // Times and average go through string templates, and pass goes through toString.
                binding.times.text = "${it.times}"
                binding.even.text = "${it.average}"
                binding.pass.text = it.pass.toString()
            }
        }

    }
}
