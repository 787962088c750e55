/*
 * Lets the user set three numeric targets, indexed 0, 1 and 2 for car, miles and step, and saves
 * them through StepCountRecordViewmodel. initPage wires the views first and then loads data, so
 * the text watchers are already attached when the saved values are written into the fields. The
 * view model's typeCounts is the shared state: watchers write typed text into it, the -/+ buttons
 * go through adjustCount, the typeLiveData observer copies an entry back into its field, and the
 * confirm button saves it. After a save, true is posted to WalkTimeLiveDataHolder.empty before the
 * screen closes.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityStepCountTargetBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import unnamed.bindRepeatingClick
import unnamed.ThemeApplier2
import unnamed.ToastUtils2
import unnamed.StringCipher
import unnamed.WalkTimeLiveDataHolder

class StepCountTargetActivity : BaseActivity<TrafficActivityStepCountTargetBinding>() {

    /**
     * Owns typeCounts, the three-slot array read and written by every handler here; slot 0 is car,
     * 1 is miles and 2 is step.
     */
    private val viewModel: StepCountRecordViewmodel = StepCountRecordViewmodel()

    // Holding the -/+ buttons keeps adjusting the matching count
    private fun setupRepeatingClicks() {
        // The first argument picks the slot; false goes with each less button and true with each
        // add button, the same pairs that initTargetView also binds as plain clicks.
        binding.carLess.bindRepeatingClick(onAction = {
            viewModel.adjustCount(0, false)
        })
        binding.carAdd.bindRepeatingClick(onAction = {
            viewModel.adjustCount(0, true)
        })

        binding.milesLess.bindRepeatingClick(onAction = {
            viewModel.adjustCount(1, false)
        })
        binding.milesAdd.bindRepeatingClick(onAction = {
            viewModel.adjustCount(1, true)
        })

        binding.stepLess.bindRepeatingClick(onAction = {
            viewModel.adjustCount(2, false)
        })
        binding.stepAdd.bindRepeatingClick(onAction = {
            viewModel.adjustCount(2, true)
        })
    }

    private fun initTargetData() {
        // The stored targets are read with this context and handed back to the view model before
        // typeCounts is read for display.
        viewModel.setTypeTargetMap(viewModel.getTypeTargetMap(this))
        var carCount = viewModel.typeCounts[0]
        var milesCount = viewModel.typeCounts[1]
        var stepCount = viewModel.typeCounts[2]

        // Because initPage already ran initTargetView, each setText here fires that field's
        // watcher, which parses the text back into the same typeCounts slot.
        binding.carCount.setText("$carCount")
        binding.milesCount.setText("$milesCount")
        binding.stepCount.setText("$stepCount")

        // A non-blank extra is parsed as BaseJsonViewData; its theme is applied to the whole
        // layout and its themeColor fills the confirm button, while a missing or blank extra
        // leaves the default look.
        val data = intent.getStringExtra(StringCipher.encrypt(""))?: ""
        if (data.isNotBlank()){
            val viewData = Gson().fromJson(data, BaseJsonViewData::class.java)
            ThemeApplier2.applyTheme(viewData, binding.root)
            binding.certain.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }

        // Using applicationContext ties these Glide loads to the application rather than to this
        // activity's lifecycle.
        Glide.with(applicationContext).load(StringCipher.encrypt("")).into(binding.carIcon)
        Glide.with(applicationContext).load(StringCipher.encrypt("")).into(binding.milesIcon)
        Glide.with(applicationContext).load(StringCipher.encrypt("")).into(binding.stepIcon)
    }

    @SuppressLint("SetTextI18n")
    private fun initTargetView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Reads the fields, not typeCounts, so the saved values are exactly what is shown after
        // trimming.
        binding.certain.setOnClickListener {
            val carCount = binding.carCount.text.toString().trim()
            val milesCount = binding.milesCount.text.toString().trim()
            val stepCount = binding.stepCount.text.toString().trim()
            if (carCount.isBlank() || milesCount.isBlank() || stepCount.isBlank()){
                ToastUtils2.show3(this, StringCipher.encrypt(""), 1000)
                return@setOnClickListener
            }
            // With fields "5", "0" and "8", the blank check passes but miles parses to 0, so a
            // toast shows and nothing is saved.
            if (carCount.toInt() == 0 || milesCount.toInt() == 0 || stepCount.toInt() == 0){
                ToastUtils2.show3(this, StringCipher.encrypt(""), 1000)
                return@setOnClickListener
            }
            viewModel.typeCounts[0] = carCount.toInt()
            viewModel.typeCounts[1] = milesCount.toInt()
            viewModel.typeCounts[2] = stepCount.toInt()

            // All three slots are saved together, and the screen closes only after the value is
            // posted.
            viewModel.saveTypeTargetMap(viewModel.typeCounts, this)
            WalkTimeLiveDataHolder.empty.postValue(true)
            finish()
        }

        binding.carCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A cleared field stores 0, so deleting both digits of "12" leaves 0 in the slot
                // until new digits are typed, and confirm then rejects it.
                viewModel.typeCounts[0] = if (s == null || s.isBlank()) {
                    0
                } else {
                    s.toString().toInt()
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.milesCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewModel.typeCounts[1] = if (s == null || s.isBlank()) {
                    0
                } else {
                    s.toString().toInt()
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.stepCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewModel.typeCounts[2] = if (s == null || s.isBlank()) {
                    0
                } else {
                    s.toString().toInt()
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.carLess.setOnClickListener {
            viewModel.adjustCount(0, false)
        }

        binding.carAdd.setOnClickListener {
            viewModel.adjustCount(0, true)
        }

        binding.milesLess.setOnClickListener {
            viewModel.adjustCount(1, false)
        }

        binding.milesAdd.setOnClickListener {
            viewModel.adjustCount(1, true)
        }

        binding.stepLess.setOnClickListener {
            viewModel.adjustCount(2, false)
        }

        binding.stepAdd.setOnClickListener {
            viewModel.adjustCount(2, true)
        }

        setupRepeatingClicks()

        // The emitted index picks which field to refresh from typeCounts, and other values are
        // ignored; that setText fires the field's watcher, which writes the same number back.
        viewModel.typeLiveData.observe(this){ type ->
            when(type){
                0 -> {
                    binding.carCount.setText("${viewModel.typeCounts[0]}")
                }
                1 -> {
                    binding.milesCount.setText("${viewModel.typeCounts[1]}")
                }
                2 -> {
                    binding.stepCount.setText("${viewModel.typeCounts[2]}")
                }
            }
        }
    }

    override fun inflateBinding(): TrafficActivityStepCountTargetBinding {
        return TrafficActivityStepCountTargetBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Views and watchers must be set up before initTargetData fills the fields, so those writes
     * reach typeCounts.
     */
    override fun initPage() {
        initTargetView()
        initTargetData()
    }
}
