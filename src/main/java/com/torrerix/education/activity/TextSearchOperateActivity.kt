/*
 * Receives a SearchQuestionsViewData from the intent and hands it to an activity-scoped
 * SearchViewModel, obtained lazily through ViewModelProvider so it survives configuration changes.
 */
package com.torrerix.education.activity

import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationActivitySearchBinding
import com.torrerix.education.viewmodel.SearchViewModel
import unnamed.StringCipher

class TextSearchOperateActivity : BaseActivity<EducationActivitySearchBinding>() {

    private val viewModel: SearchViewModel
            by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }

    override fun inflateBinding(): EducationActivitySearchBinding {
        return EducationActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The cast is not null-checked, so a missing extra throws before setQuestions is reached.
        val data = intent.getSerializableExtra(StringCipher.decode("")) as SearchQuestionsViewData
        viewModel.setQuestions(data)
    }
}
