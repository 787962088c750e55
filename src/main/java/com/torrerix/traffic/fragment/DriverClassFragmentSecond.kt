/*
 * Builds a menu screen with four image buttons that each open DriverClassActivity, and two tabs
 * that pick a mode. The mode lives in DriverClassViewModel. Tab clicks change it, and a coroutine
 * watches it to recolour the tabs. The buttons read the mode only when clicked and forward it to
 * the activity as a 1-based number. createBinding gives application-wide context to three helper
 * singletons before it inflates the layout.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSecondBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverClassFragmentSecond : BaseFragment<TrafficFragmentDriverClassSecondBinding>() {
    /**
     * Built with a plain constructor rather than a ViewModelProvider, so each fragment instance
     * has its own view model, and the mode lasts only as long as that instance.
     */
    private val viewModel = DriverClassViewModel()

    @SuppressLint("")
    override fun onViewInflate() {
        // In both pairs, first is the tab background and second is the tab text colour. The mode
        // collector applies them as a unit, so one tab is always highlighted and the other is not.
        val selectedColors = Pair(
            Color.parseColor(StringCipher.encrypt("")),
            Color.parseColor(StringCipher.encrypt(""))
        )

        val unselectedColors = Pair(
            Color.parseColor(StringCipher.encrypt("")),
            Color.parseColor(StringCipher.encrypt(""))
        )
        //加载页面背景图，无 context 时不设占位色
        GlideUtils.loadImage(
            context = requireContext().applicationContext,
            target = binding.root,
            //🟨在这里切换上下两个按钮上方图片(有的图片有背景色)
            resId = StringCipher.encrypt(""),
            placeholder = context?.let { ColorDrawable(Color.parseColor(StringCipher.encrypt(""))) }
        )
        //左侧按钮图示1
        GlideUtils.loadImage(context = requireContext(),
            target =  binding.orderButton,
            resId = StringCipher.encrypt("")
            )
        //右侧按钮图示2
        GlideUtils.loadImage(context = requireContext(),
            target =  binding.choose100Button,
            resId = StringCipher.encrypt(""))
        //左侧按钮图示3
        GlideUtils.loadImage(context = requireContext(),
            target =  binding.skillButton,
            resId = StringCipher.encrypt(""))
        //右侧按钮图示4
        GlideUtils.loadImage(context = requireContext(),
            target =  binding.wrongQueButton,
            resId = StringCipher.encrypt(""))

        viewModel.updateCompletedQuestions()

        viewModel.initDatabase(requireContext())

        binding.orderButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            // Each button sends the same extras in the same order: a destination description, then
            // (for the first two buttons only) a numeric type, then the mode. The order button
            // sends type 1 and the choose-100 button sends type 2, both with destination Entry2.
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Entry2.description)
            intent.putExtra(StringCipher.encrypt(""), 1)
            //🟨传入当前模式（从1开始计数）
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }

        binding.choose100Button.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Entry2.description)
            intent.putExtra(StringCipher.encrypt(""), 2)
            //🟨传入当前模式（从1开始计数）
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }

        binding.skillButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            // The skill and wrong-question buttons send no numeric type extra. The activity tells
            // them apart only by the Skill2 and Wrong2 destination descriptions.
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Skill2.description)
            //🟨传入当前模式（从1开始计数）
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }

        binding.wrongQueButton.setOnClickListener{
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), DriverClassFragmentDestination.Wrong2.description)
            //🟨传入当前模式（从1开始计数）
            intent.putExtra(StringCipher.encrypt(""), viewModel.modeFlow.value + 1)
            startActivity(intent)
        }
        
        // 设置子标签点击事件
        binding.sub1Text.setOnClickListener {
            // sub1Text sets mode 0 and sub4Text sets mode 1, which are the only two values this
            // screen ever sets.
            viewModel.setMode(0)
        }
        binding.sub4Text.setOnClickListener {
            viewModel.setMode(1)
        }
        
        // 监听模式变化
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.modeFlow.collect { mode ->
                // 根据mode更新UI（例如字体颜色/背景等）
                if (mode == 0) {
                    binding.sub1Text.setBackgroundColor(selectedColors.first)
                    binding.sub1Text.setTextColor(selectedColors.second)
                    binding.sub4Text.setBackgroundColor(unselectedColors.first)
                    binding.sub4Text.setTextColor(unselectedColors.second)
                } else {
                    binding.sub4Text.setBackgroundColor(selectedColors.first)
                    binding.sub4Text.setTextColor(selectedColors.second)
                    binding.sub1Text.setBackgroundColor(unselectedColors.first)
                    binding.sub1Text.setTextColor(unselectedColors.second)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.firstTypeCountFlow.collect { count ->
                val mode = viewModel.modeFlow.value  // 获取当前模式
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.secondTypeCountFlow.collect { count ->
                val mode = viewModel.modeFlow.value  // 获取当前模式
            }
        }
    }

    /**
     * Must run while the fragment is attached, because requireContext throws otherwise. The
     * application context is handed to FileReadUtils, DatabaseProvider and AppContextInitializer
     * so they do not keep the hosting activity. The layout is then inflated with no parent view.
     */
    override fun createBinding(): TrafficFragmentDriverClassSecondBinding {
        //初始化一切必要数据
        FileReadUtils.setContext(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppContextInitializer.initialize(requireContext().applicationContext)
        return TrafficFragmentDriverClassSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
