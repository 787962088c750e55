/*
 * Shows a two-mode accounting answer panel: two header images switch modes, a three-column grid
 * lists answer labels, and the chosen answer's fragment fills a content container. Parsed JSON
 * supplies viewData and the answer list, and each answer gets a fragment built from its frameUrl,
 * in the same order as the list. State lives in the activity-scoped AccountingAnswerViewModel:
 * setting position rebuilds the grid's result list and picks a default item, and the selected item
 * then decides which fragment is shown. setDataJson must run before initView, since initView and
 * the grid binder read viewData.
 */
package com.torrerix.education.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AccountingDataList
import com.torrerix.education.databinding.EducationItemAccountingNavBinding
import com.torrerix.education.databinding.EducationViewAccountingAnswerBinding
import com.torrerix.education.viewmodel.AccountingAnswerViewModel
import unnamed.StringCipher
import unnamed.UrlRouter

@SuppressLint("NotifyDataSetChanged")
class AccountingAnswerView : JsonBaseView {
    private val binding by lazy {
        EducationViewAccountingAnswerBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Obtained from the host activity, so position, lists and selection are held by the activity's
     * view model rather than by this view.
     */
    private val viewModel by getActivity().viewModels<AccountingAnswerViewModel>()
    /**
     * Binder for each grid cell; it reads viewData.themeColor for the highlight, so viewData must
     * be set before any cell is bound.
     */
    private val adapter by lazy {
        BindingAdapter<AccountingDataList, EducationItemAccountingNavBinding>(EducationItemAccountingNavBinding::inflate, { adapter, binding, item, _ ->
            val color = Color.parseColor(viewData.themeColor)
            // blank labels are placeholders that keep the grid aligned
            if (item.label.isBlank()) {
                binding.root.visibility = INVISIBLE
            } else {
                binding.root.visibility = VISIBLE
                // Selection is matched by label, not by object identity, so two items with equal
                // labels would both be highlighted.
                val isSelected = item.label == viewModel.selectedItem.value?.label
                binding.label.text = item.label
                binding.label.setBackgroundColor(if (isSelected) color else Color.WHITE)
                binding.label.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
                binding.label.setOnClickListener {
                    viewModel.setSelectedItem(item)
                    // Rebinding every cell is what clears the highlight from the previously
                    // selected label.
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
    private lateinit var viewData: BaseJsonViewData
    /**
     * Holds one fragment per answer, index-aligned with the answer list, so a position in that
     * list is also a fragment index.
     */
    private lateinit var fragments: List<Fragment>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        addView(binding.root)

        // The header images only set the position; the observer on position performs the actual
        // mode switch.
        binding.accountingImage1.setOnClickListener {
            viewModel.setPosition(0)
        }
        binding.accountingImage2.setOnClickListener {
            viewModel.setPosition(1)
        }
        // Three columns fit the mode-1 page of three answers, and in mode 0 the blank placeholder
        // takes the first cell ahead of the two answers.
        binding.subNavList.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subNavList.adapter = adapter
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // The three observers chain: position rebuilds resultList and selectedItem, resultList
        // refills the grid, and selectedItem swaps the fragment.
        viewModel.position.observe(this) {
            onModeChanged(it)
        }
        viewModel.resultList.observe(this) {
            updateNavItems(it)
        }
        viewModel.selectedItem.observe(this) {
            onNavItemSelected(it)
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Input that does not begin with this StringCipher-derived prefix is ignored, leaving the
        // answer list and fragments untouched.
        if (!dataListJson.startsWith(StringCipher.encrypt(""))) return
        val data =
            Gson().fromJson<List<AccountingDataList>>(
                dataListJson,
                object : TypeToken<List<AccountingDataList>>() {}.type
            )
        viewModel.setAnswerList(data)
        // Fragments are created up front for every answer, in list order.
        fragments = data.map {
            UrlRouter.createFragment(it.frameUrl)
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onRelease() {}
    private fun showFragment(position: Int) {
        val ft = getActivity().supportFragmentManager.beginTransaction()
        // replace removes the fragment the container held, so the container shows only the most
        // recently selected answer's fragment.
        ft.replace(binding.contentContainer.id, fragments[position])
        ft.commit()
    }

    private fun updateNavItems(items: List<AccountingDataList>) {
        adapter.setItems(items)
    }

    private fun onNavItemSelected(item: AccountingDataList) {
        // Looks the item up by label in the full answer list, so the first answer with that label
        // wins; for answers A to E, selecting C gives index 2.
        val i = (viewModel.answerList.value ?: emptyList())
            .indexOfFirst { item.label == it.label }
        showFragment(i)
    }

    /**
     * Mode 0 shows the first two answers and mode 1 the next three; any other value, including
     * null, changes nothing.
     */
    private fun onModeChanged(mode: Int?) {
        when (mode) {
            0 -> {
                binding.nav1Image.visibility = VISIBLE
                binding.nav2Image.visibility = GONE
                // The active image animates from its current scaleX toward 1.0f while the other
                // goes to 0.9f and gets a color filter, so the active one stands out.
                ObjectAnimator.ofFloat(
                    binding.accountingImage1,
                    StringCipher.encrypt(""),
                    binding.accountingImage1.scaleX,
                    1.0f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accountingImage1,
                    StringCipher.encrypt(""),
                    binding.accountingImage1.scaleY,
                    1.0f
                ).start()
                binding.accountingImage1.colorFilter = null
                binding.accountingImage2.setColorFilter(
                    Color.parseColor(StringCipher.encrypt(""))
                )
                ObjectAnimator.ofFloat(
                    binding.accountingImage2,
                    StringCipher.encrypt(""),
                    binding.accountingImage2.scaleX,
                    0.9f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accountingImage2,
                    StringCipher.encrypt(""),
                    binding.accountingImage2.scaleY,
                    0.9f
                ).start()
                // For answers A to E this yields a blank item, then A and B; with an empty answer
                // list it is just the blank item.
                val first2 = (viewModel.answerList.value ?: emptyList()).take(2).toMutableList()
                    .apply {
                        add(0, AccountingDataList("", ""))
                    }
                viewModel.setResultList(first2)
                // Index 1 skips the blank placeholder, so the default is the first real answer;
                // nothing is selected when there are no answers.
                first2.getOrNull(1)?.let { viewModel.setSelectedItem(it) }
            }
            1 -> {
                binding.nav1Image.visibility = GONE
                binding.nav2Image.visibility = VISIBLE
                ObjectAnimator.ofFloat(
                    binding.accountingImage1,
                    StringCipher.encrypt(""),
                    binding.accountingImage1.scaleX,
                    0.9f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accountingImage1,
                    StringCipher.encrypt(""),
                    binding.accountingImage1.scaleY,
                    0.9f
                ).start()
                binding.accountingImage1.setColorFilter(
                    Color.parseColor(StringCipher.encrypt(""))
                )
                binding.accountingImage2.colorFilter = null
                ObjectAnimator.ofFloat(
                    binding.accountingImage2,
                    StringCipher.encrypt(""),
                    binding.accountingImage2.scaleX,
                    1.0f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accountingImage2,
                    StringCipher.encrypt(""),
                    binding.accountingImage2.scaleY,
                    1.0f
                ).start()
                // Takes answers at indices 2 to 4, so A to E gives C, D, E, and a shorter answer
                // list simply gives fewer items.
                val last = (viewModel.answerList.value ?: emptyList()).drop(2).take(3)
                viewModel.setResultList(last)
                // Selecting C here leads onNavItemSelected to show fragment 2.
                last.firstOrNull()?.let { viewModel.setSelectedItem(it) }
            }
        }
    }
}
