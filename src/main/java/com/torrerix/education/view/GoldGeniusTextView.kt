/*
 * Shows two images that open a study activity and a record activity, each handed the parsed view
 * data. initViews attaches the layout, loads both images and wires both taps. When the stored
 * texts string is blank, it also fetches the texts. setupViews and the other lifecycle overrides
 * do nothing here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.KvStore
import unnamed.StringCipher

class GoldGeniusTextView : JsonBaseView {

    private lateinit var viewData: BaseJsonViewData
    private val binding = EducationViewGoldGeniusTextBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onReset() {
    }

    override fun onDestroy() {
    }

    override fun setupViews() {}

    override fun initViews() {
        addView(binding.root)
        Glide.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.history)
        Glide.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.study)

        // Fetch and store the texts only when nothing is stored yet
        if (KvStore.getInstance2(context).getString(StringCipher.decrypt(""), "").isNullOrBlank()) {
            loadTexts()
        }

        binding.study.setOnClickListener {
            val intent = Intent(context, GoldGeniusTextActivity::class.java)
            // viewData is read at tap time, so a tap before setDataJson has run throws
            // UninitializedPropertyAccessException.
            intent.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
        binding.history.setOnClickListener {
            val intent = Intent(context, GoldGeniusRecordActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            context.startActivity(intent)
        }
    }

    /**
     * Observes the view model's texts with this view as the lifecycle owner, then starts the
     * request that fills that same LiveData, so the observer is registered first. Each non-null
     * result is serialized back to JSON with Gson and handed to saveGoldGeniusTexts, while
     * return@observe skips a null value without saving.
     */
    private fun loadTexts() {
        val viewModel = JsonEducationViewModel()
        viewModel.goldGeniusTexts.observe(this) {
            GoldGeniusTextViewModel().saveGoldGeniusTexts(context, Gson().toJson(it ?: return@observe))
        }
        // A second view model instance issues the request, but its target is the first instance's
        // goldGeniusTexts LiveData, which is the one being observed.
        JsonEducationViewModel().requestSplitData(
            StringCipher.decrypt(""),
            1,
            500,
            GoldGeniusTextData::class.java,
            viewModel.goldGeniusTexts
        )
    }
}
