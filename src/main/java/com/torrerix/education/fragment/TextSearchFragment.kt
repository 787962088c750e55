package com.torrerix.education.fragment

import android.graphics.Color

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.TextSearchRoute
import com.torrerix.education.databinding.EducationFragmentTextSearchBinding
import com.torrerix.education.viewmodel.SearchViewModel

import unnamed.StringDecoder

/**
 * The text question search's input page (the start of `education_text_search_nav`): the question is typed, and the
 * search button opens the result page ([TextSearchResultFragment]) with it, under the argument key that page reads.
 */
class TextSearchFragment : BaseFragment<EducationFragmentTextSearchBinding>() {

    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun inflateBinding(): EducationFragmentTextSearchBinding {
        return EducationFragmentTextSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        searchViewModel.questions.observe(this) { data ->
            data?.let { binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor ?: StringDecoder.decode(""))) }
        }
        binding.tvSearch.setOnClickListener {
            val keyword = binding.textSearch.text?.toString()?.trim().orEmpty()
            if (keyword.isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            findNavController().navigate(
                TextSearchRoute.SearchResult.destination,
                bundleOf(StringDecoder.decode("") to keyword)
            )
        }
    }
}
