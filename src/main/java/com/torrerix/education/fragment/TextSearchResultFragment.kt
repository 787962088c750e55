/*
 * Shows the result screen for a text search and applies a per-day limit before each search is
 * sent. The fragment shares an activity-scoped SearchViewModel: it observes questions to style the
 * background and buttons and to start the first search from the keyword in its arguments, and it
 * observes answer5 to close the progress dialog. The first search and each search typed into the
 * field read a stored last-search time and count from KvStore. If that time is today and the count
 * has reached takePhotoCount, the search is refused; otherwise it runs, the time is saved and the
 * count is raised by one or reset to one.
 */
package com.torrerix.education.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.SearchConvertUtil
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentTextSearchResultBinding
import com.torrerix.education.dialog.SearchingDialog
import com.torrerix.education.viewmodel.SearchViewModel
import com.relax.game.utils.util.DateTimeUtil

import unnamed.KvStore
import unnamed.StringDecoder

class TextSearchResultFragment : BaseFragment<EducationFragmentTextSearchResultBinding>(),
    SearchingDialog.CancelCallback {

    /**
     * Kept so later steps can dismiss the current dialog; null until the first call to
     * showSearchingDialog.
     */
    private var searchingDialog: SearchingDialog? = null
    private var searchKeyword: String? = null
    /**
     * Latest questions value, written by both questions observers and read by the search button
     * handler for takePhotoCount.
     */
    private var questionData: SearchQuestionsViewData? = null  // 缓存问题数据

    /**
     * Scoped to the activity, so this fragment sees the same questions and answer5 data as other
     * fragments in that activity.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    private fun showSearchingDialog() {
        // A visible dialog is closed before it is replaced, so the field never loses track of an
        // open dialog; passing this makes a cancel in the dialog call onCancel.
        if (searchingDialog?.isShowing == true) searchingDialog?.dismiss()
        searchingDialog = SearchingDialog(requireContext(), StringDecoder.decode(""), StringDecoder.decode(""), this).apply {
            show()
        }
    }

    override fun initView() {

        binding.viewModel = searchViewModel
        binding.lifecycleOwner = this


        searchViewModel.questions.observe(this) { data ->
            questionData = data
            data?.let {
                // 设置背景
                if (!it.bgImgUrl.isNullOrBlank()) {
                    // A non-blank image URL takes priority; the gradient below is only built when
                    // no image is given.
                    GlideUtils.loadBackground(it.bgImgUrl!!, binding.root)
                } else {
                    val colorStart = Color.parseColor(it.bgColorStart ?: StringDecoder.decode(""))
                    val colorEnd = Color.parseColor(it.bgColorEnd ?: StringDecoder.decode(""))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(colorStart, colorEnd)
                    )
                    binding.root.background = gradientDrawable
                }

                // 设置按钮背景色
                binding.searchButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringDecoder.decode("")))
                binding.successButton.setBackgroundColor(Color.parseColor(it.themeColor ?: StringDecoder.decode("")))
            }
        }

        // Shown before the keyword is read, so it is already visible when a questions emission
        // starts the keyword search.
        showSearchingDialog()

        // Falls back to an empty string, so searchKeyword is non-null from here on.
        searchKeyword = arguments?.getString(StringDecoder.decode("")) ?: ""

        // Every answer5 emission closes the dialog, whatever the value is.
        searchViewModel.answer5.observe(this) {
            searchingDialog?.dismiss()
        }


        binding.searchButton.setOnClickListener {
            val searchQuery = binding.textSearchField.text?.toString().orEmpty()
            // An empty field shows a toast instead of searching.
            if (searchQuery.isNotEmpty()) {
                showSearchingDialog()
                val formattedQuery = SearchConvertUtil.convertLatexToSimpleExpression(binding.textSearchField.text?.toString()!!)
                // 按每日次数限制决定是否发起搜索
                val data = questionData
                // No search is sent when questionData or its takePhotoCount is null.
                if (data?.takePhotoCount?.toInt() != null) {
                    // The default of the current time makes a missing stored time count as today.
                    if (DateTimeUtil.isToday(
                            KvStore.getInstance(
                                requireContext()
                            ).getLong(StringDecoder.decode(""), System.currentTimeMillis())
                        )
                    ) {
                        // With takePhotoCount 3, a stored count of 3 today refuses the search,
                        // while a count of 2 sends it and stores 3.
                        if (KvStore.getInstance(requireContext())
                                .getInt(StringDecoder.decode(""), 0) >= questionData?.takePhotoCount!!.toInt()
                        ) {
                            // On refusal the dialog and loading state are cleared and the failure
                            // text is set, so the screen does not stay in a searching state.
                            searchingDialog?.dismiss()
                            searchViewModel.hideLoading()
                            ToastUtils.showShort(StringDecoder.decode(""))
                            binding.failureText.text = StringDecoder.decode("")
                        } else {
                            searchViewModel.searchByText(formattedQuery)
                            KvStore.getInstance(requireContext())
                                .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                            KvStore.getInstance(requireContext()).putInt(
                                StringDecoder.decode(""),
                                (KvStore.getInstance(requireContext())
                                    .getInt(StringDecoder.decode(""), 0) + 1)
                            )
                        }
                    } else {
                        // The last search was on an earlier day, so the counter starts again at 1
                        // for this search.
                        searchViewModel.searchByText(formattedQuery)
                        KvStore.getInstance(requireContext())
                            .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                        KvStore.getInstance(requireContext()).putInt(
                            StringDecoder.decode(""),
                            1
                        )
                    }
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        // 题目数据加载后按每日次数限制发起关键词搜索
        searchViewModel.questions.observe(this) { data ->
            questionData = data
            // Applies the same daily check as the button handler, but searches with the keyword
            // from the arguments, each time questions emits.
            if (data?.takePhotoCount?.toInt() != null) {
                if (DateTimeUtil.isToday(
                        KvStore.getInstance(
                            requireContext()
                        ).getLong(StringDecoder.decode(""), System.currentTimeMillis())
                    )
                ) {
                    if (KvStore.getInstance(requireContext())
                            .getInt(StringDecoder.decode(""), 0) >= questionData?.takePhotoCount!!.toInt()
                    ) {
                        searchingDialog?.dismiss()
                        searchViewModel.hideLoading()
                        ToastUtils.showShort(StringDecoder.decode(""))
                        binding.failureText.text = StringDecoder.decode("")
                        // Ends only this emission; later emissions run the check again.
                        return@observe
                    } else {
                        // A refused search returns above, so the count is only raised after a
                        // search is actually sent.
                        searchKeyword?.let {
                            val formattedQuery = SearchConvertUtil.convertLatexToSimpleExpression(it)
                            searchViewModel.searchByText(formattedQuery)
                            KvStore.getInstance(requireContext())
                                .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                            KvStore.getInstance(requireContext()).putInt(
                                StringDecoder.decode(""),
                                (KvStore.getInstance(requireContext())
                                    .getInt(StringDecoder.decode(""), 0) + 1)
                            )
                        }
                    }
                } else {
                    searchKeyword?.let {
                        // 获取问题的公式并开始搜索
                        val formattedQuery = SearchConvertUtil.convertLatexToSimpleExpression(it)
                        searchViewModel.searchByText(formattedQuery)
                        KvStore.getInstance(requireContext())
                            .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                        KvStore.getInstance(requireContext()).putInt(
                            StringDecoder.decode(""),
                            1
                        )
                    }
                }
            }
        }


        // 绑定按钮点击事件
        binding.failureCancelButton.setOnClickListener { requireActivity().finish() }
        // Success, back and failure-cancel all close the whole activity, unlike onCancel, which
        // only pops the navigation stack.
        binding.successButton.setOnClickListener { requireActivity().finish() }
        binding.backButton.setOnClickListener { requireActivity().finish() }
    }

    override fun inflateBinding(): EducationFragmentTextSearchResultBinding {
        // Inflated without a parent view; BaseFragment is expected to use the returned binding as
        // the fragment's view.
        return EducationFragmentTextSearchResultBinding.inflate(layoutInflater)
    }

    override fun onCancel() {
         // Called by SearchingDialog when the user cancels the search, returning to the previous
         // navigation destination.
         findNavController().popBackStack() // 返回到前一个页面
    }
}
