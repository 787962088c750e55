/*
 * Lists the idioms saved earlier in a vertical list, or shows a tip when none are saved, over a
 * background taken from the DailyNewIdiomViewData the caller put in the intent; the back button
 * just closes the screen.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ControlIdiomAdapter
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityControllIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class ControlIdiomActivity : BaseActivity<EducationActivityControllIdiomBinding>() {
    override fun initData() {
        // The extra must be present and be a DailyNewIdiomViewData, because the cast is unchecked
        // and runs before anything else is set up.
        GlideUtils.loadBackground((intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData).bgImgUrl, getBinding().root)

        getBinding().backButton.setOnClickListener {
            finish()
        }

        val viewModel = DailyNewIdiomViewModel()
        val savedIdioms = viewModel.loadSavedIdioms(this)

        // With no saved idioms only the tip is shown, and the list never gets an adapter or layout
        // manager.
        if (savedIdioms.isEmpty()) {
            getBinding().tipText.visibility = View.VISIBLE
        } else {

            // The adapter receives the same view data, read from the intent a second time.
            val adapter = ControlIdiomAdapter(intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData)
            adapter.setList(savedIdioms)

            getBinding().idiomList.adapter = adapter
            getBinding().idiomList.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun inflateBinding(): EducationActivityControllIdiomBinding {
        return EducationActivityControllIdiomBinding.inflate(layoutInflater)
    }

}
