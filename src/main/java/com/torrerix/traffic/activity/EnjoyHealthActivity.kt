/*
 * Shows a form for one food record: an editable blank form when the intent carries no record
 * content, or the given record filled in and locked. The back and finish buttons are wired before
 * the intent is read. On each click, the finish button's text decides whether saveRecord or
 * updateRecord runs. saveRecord checks each field, builds an EnjoyHealthData with the intent's id
 * and hands it to the view model with recordTime, while updateRecord hands the loaded record to
 * removeHealthData. Both then post true to WalkTimeLiveDataHolder.syncing, show a toast and
 * finish.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import unnamed.StringCipher
import unnamed.ThemeApplier2
import unnamed.ToastUtils2
import unnamed.WalkTimeLiveDataHolder

class EnjoyHealthActivity : BaseActivity<TrafficActivityEnjoyHealthBinding>() {
    /**
     * Read from the intent with default 0 and passed to every view model call along with the
     * record.
     */
    private var recordTime = 0L
    /**
     * Starts false, so the first arrow click hides the two groups.
     */
    private var expanded = false
    /**
     * Stays null when the intent has no content, and then updateRecord skips the removal.
     */
    private var healthData: EnjoyHealthData? = null
    private val viewModel = EnjoyHealthViewModel()
    /**
     * Intent id, or -1 when absent; copied into each newly saved record.
     */
    private var dataId = -1

    override fun inflateBinding() = TrafficActivityEnjoyHealthBinding.inflate(LayoutInflater.from(this))

    override fun initContent() {
        initHealthView()
        initHealthData()
    }

    private fun initHealthData() {
        Glide.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(getBinding().topIv)
        Glide.with(applicationContext)
            .load(StringCipher.encrypt(""))
            .into(getBinding().arrow)
        dataId = intent.getIntExtra(StringCipher.encrypt(""), -1)
        recordTime = intent.getLongExtra(StringCipher.encrypt(""), 0L)
        var uiStyle = intent.getStringExtra(StringCipher.encrypt(""))
        // A null extra becomes blank, so one isNotBlank check covers both null and blank.
        uiStyle = if (uiStyle.isNullOrBlank()) "" else uiStyle
        if (uiStyle.isNotBlank()) {
            // Malformed JSON makes Gson throw here, during initContent.
            val jsonViewData = Gson().fromJson(uiStyle, BaseJsonViewData::class.java)
            ThemeApplier2.apply(jsonViewData, getBinding().root)
        }
        var content = intent.getStringExtra(StringCipher.encrypt(""))
        content = if (content.isNullOrBlank()) "" else content
        if (content.isNotBlank()) {
            // An existing record is shown read-only
            healthData = Gson().fromJson(content, EnjoyHealthData::class.java)
            // Changing the button text also changes the branch its click handler takes, since the
            // handler compares this text.
            getBinding().finish.text = StringCipher.encrypt("")
            getBinding().finish.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            getBinding().foodName.isEnabled = false
            getBinding().numberName.isEnabled = false
            getBinding().unitName.isEnabled = false
            getBinding().carName.isEnabled = false
            getBinding().proteinName.isEnabled = false
            getBinding().fatName.isEnabled = false
            getBinding().cName.isEnabled = false
            getBinding().foodName.setText(healthData?.foodName)
            getBinding().numberName.setText(healthData?.number.toString())
            getBinding().unitName.setText(healthData?.unit)
            getBinding().carName.setText(healthData?.car.toString())
            getBinding().proteinName.setText(healthData?.protein.toString())
            getBinding().fatName.setText(healthData?.fat.toString())
            getBinding().cName.setText(healthData?.c.toString())
        }
        getBinding().arrow.setOnClickListener {
            expanded = !expanded
            // invisibleGroup keeps its layout space while hidden, whereas goneGroup gives it up;
            // collapsing shows both again.
            if (expanded) {
                getBinding().invisibleGroup.visibility = View.INVISIBLE
                getBinding().goneGroup.visibility = View.GONE
            } else {
                getBinding().invisibleGroup.visibility = View.VISIBLE
                getBinding().goneGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun initHealthView() {
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().finish.setOnClickListener {
            // The button text tells whether a new record is being entered
            if (getBinding().finish.text == StringCipher.encrypt("")) {
                saveRecord()
            } else {
                updateRecord()
            }
        }
    }

    private fun updateRecord() {
        healthData?.let {
            // Only the record loaded from the intent is passed on; the locked fields are not read.
            viewModel.removeHealthData(it, this, recordTime)
        }
        // Posted even when healthData was null, so observers of the shared holder are signalled
        // either way.
        WalkTimeLiveDataHolder.syncing.postValue(true)
        ToastUtils2.showSuccessToast(this, StringCipher.encrypt(""), 1000L)
        finish()
    }

    private fun saveRecord() {
        val foodName = getBinding().foodName.text.toString().trim()
        val number = getBinding().numberName.text.toString().trim()
        val unit = getBinding().unitName.text.toString().trim()
        val car = getBinding().carName.text.toString().trim()
        val protein = getBinding().proteinName.text.toString().trim()
        val fat = getBinding().fatName.text.toString().trim()
        val c = getBinding().cName.text.toString().trim()
        // The checks run in field order and stop at the first blank one, so one tap shows at most
        // one toast.
        if (checkNotBlank(StringCipher.encrypt(""), foodName)) {
            return
        }
        // number counts only if it parses as an Int: "12" passes, while "1.5" or "abc" is treated
        // as blank and stops the save. This is why number.toInt() below cannot throw.
        if (checkNotBlank(StringCipher.encrypt(""), number.takeIf { it.toIntOrNull() != null }.orEmpty())) {
            return
        }
        if (checkNotBlank(StringCipher.encrypt(""), unit)) {
            return
        }
        if (checkNotBlank(StringCipher.encrypt(""), car)) {
            return
        }
        if (checkNotBlank(StringCipher.encrypt(""), protein)) {
            return
        }
        if (checkNotBlank(StringCipher.encrypt(""), fat)) {
            return
        }
        if (checkNotBlank(StringCipher.encrypt(""), c)) {
            return
        }
        val enjoyHealthData = EnjoyHealthData(
            id = dataId,
            foodName = foodName,
            number = number.toInt(),
            unit = unit
        )
        // These four fields only need to be non-blank, so a non-numeric entry such as "x" is
        // stored as 0.
        enjoyHealthData.car = car.toIntOrNull() ?: 0
        enjoyHealthData.protein = protein.toIntOrNull() ?: 0
        enjoyHealthData.fat = fat.toIntOrNull() ?: 0
        enjoyHealthData.c = c.toIntOrNull() ?: 0
        viewModel.addHealthData(enjoyHealthData, this, recordTime)
        WalkTimeLiveDataHolder.syncing.postValue(true)
        ToastUtils2.showSuccessToast(this, StringCipher.encrypt(""), 1000L)
        finish()
    }

    /**
     * Returns true after showing text as a toast when value is blank, so callers return early on
     * true.
     */
    private fun checkNotBlank(text: String, value: String): Boolean {
        if (value.isBlank()) {
            ToastUtils2.showSuccessToast(this, text, 1000L)
            return true
        }
        return false
    }
}
