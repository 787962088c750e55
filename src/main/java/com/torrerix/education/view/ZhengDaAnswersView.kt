/*
 * Shows a two-column grid of items that arrive as JSON and opens a content screen when an item is
 * tapped. setDataListJson parses the item list and stores it in the activity-scoped mainItems
 * LiveData, and the observer registered by initView pushes each new list into the adapter. A list
 * set before initView still reaches the adapter, because LiveData hands its latest value to a
 * newly active observer.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhengDaAnswersViewData
import com.torrerix.education.data.ZhengDaMainItemData
import com.torrerix.education.databinding.EducationItemZhengDaAnswersBinding
import com.torrerix.education.databinding.EducationViewZhengDaAnswersBinding
import com.torrerix.education.viewmodel.ZhengDaMainViewModel
import unnamed.StringCipher

class ZhengDaAnswersView : JsonBaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated lazily with no parent, so initView must add its root to this view before anything
     * is visible.
     */
    private val binding: EducationViewZhengDaAnswersBinding by lazy {
        EducationViewZhengDaAnswersBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Both view models are scoped to the host activity, so every view in that activity shares the
     * same instances and the same mainItems list.
     */
    private val jsonViewModel by getActivity().viewModels<JsonViewModel>()

    private val viewModel by getActivity().viewModels<ZhengDaMainViewModel>()

    private lateinit var viewData: ZhengDaAnswersViewData

    private val adapter by lazy {
        BindingAdapter<ZhengDaMainItemData, EducationItemZhengDaAnswersBinding>(
            EducationItemZhengDaAnswersBinding::inflate,
            binder = { adapter, binding, content, index ->

                binding.title.text = content.title
                binding.subtitle.text = content.subtitle

                Glide.with(binding.icon).load(content.iconUrl).into(binding.icon)


                binding.container.setOnClickListener {
                    // The tapped item's pageUrl travels as an intent extra under a key produced by
                    // StringCipher.
                    val intent = Intent(context, ZhengDaContentActivity::class.java)
                    val key: String = StringCipher.decrypt("")
                    intent.putExtra(key, content.pageUrl)
                    context.startActivity(intent)
                }
            },
        )
    }

    private fun initRecyclerView() {
        // Staggered layout lets cells of different heights pack tightly within the two columns.
        binding.list.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        binding.list.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.mainItems.observe(this) {
            adapter.setItems(it)
        }
    }

    override fun initView() {
        addView(binding.root)

        initRecyclerView()

        observeViewModel()
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces viewData, and malformed JSON makes Gson throw.
        viewData = Gson().fromJson(dataJson, ZhengDaAnswersViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
        // ZhengDaMainItemData objects instead of maps.
        val listType = object : TypeToken<List<ZhengDaMainItemData>>() {}.type
        // Assigning LiveData.value is only allowed on the main thread.
        viewModel.mainItems.value = Gson().fromJson(dataListJson, listType)
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }
}
