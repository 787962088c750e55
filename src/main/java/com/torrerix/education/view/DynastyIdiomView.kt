/*
 * Shows a tabbed list of idioms grouped by period. The idiom groups come from a JSON asset read
 * when the view is built, and setDataJson supplies the theme color. initView calls initScreen,
 * which paints a two-color gradient, wires the list and seven tab labels, and shows tab 1 when any
 * group was loaded. Each tab click stores its number in selectedTab and calls refreshTabs, which
 * highlights that label, swaps the adapter's list and fills the picture, time and introduction
 * fields from that group. setDataJson must run before initView, because initScreen does nothing
 * while viewData is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DynastyIdiomAdapter
import com.torrerix.education.data.DynastyIdiomData
import com.torrerix.education.data.DynastyIdiomViewData
import com.torrerix.education.databinding.EducationViewDynastyIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.StringCipher
import unnamed.TextJsonUtil

class DynastyIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init adds the root to this view.
     */
    private val binding = EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))
    private var viewData: DynastyIdiomViewData? =  null
    /**
     * Tab number from 1 to 7; refreshTabs reads group selectedTab - 1, so tab 3 shows
     * idiomData[2].
     */
    private var selectedTab = 1
    /**
     * Creates the adapter on first access through the idiomAdapter delegate declared further down.
     */
    private val idiomAdapterLazy = lazy {
        DynastyIdiomAdapter()
    }
    /**
     * Holds an empty default until init replaces it with the asset contents.
     */
    private var idiomData = DynastyIdiomData()

    init {
        addView(binding.root)
        // Runs at construction, so the groups are in place before initScreen checks their size.
        idiomData = TextJsonUtil.loadJsonAsset(context, StringCipher.decrypt(""), DynastyIdiomData::class.java)
    }

    override fun onViewPause() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // The parsed theme color is read later by refreshTabs and by the row click handler.
        viewData = Gson().fromJson(dataJson, DynastyIdiomViewData::class.java)
    }

    override fun onViewResume() {
    }

    override fun onViewDestroy() {
    }

    /**
     * Reached after setDataJson; otherwise initScreen skips all setup.
     */
    override fun initView() {
        initScreen()
    }

    private fun setupRecyclerView() {
        binding.idiomList.layoutManager = LinearLayoutManager(context,  RecyclerView.VERTICAL, false)
        binding.idiomList.adapter = idiomAdapter
        // Registers the row root so the child-click listener below fires when that view is tapped.
        idiomAdapter.addChildClickViewIds(R.id.idiomRoot)
        idiomAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) ?: throw NullPointerException(StringCipher.decrypt(""))
            // Casts the item to IdiomStoreData and passes the theme color, so the dialog matches
            // the highlighted tab.
            DragIdiomDialog(context, data as IdiomStoreData, viewData!!.themeColor).show()
        }
    }

    private fun initScreen() {
        // With no view data, the background, list and tab listeners are all left unset.
        viewData?.let { it ->
            val color1 = Color.parseColor(StringCipher.decrypt(""))
            val color2 = Color.parseColor(StringCipher.decrypt(""))
            val colors = intArrayOf(color1, color2)
            // TOP_BOTTOM puts color1 at the top and blends to color2 at the bottom.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            binding.idiomContainer.background = gradientDrawable

            // With groups present, the list is wired and refreshTabs shows tab 1; the tab
            // listeners below are set either way.
            if (idiomData.size > 0) {
                setupRecyclerView()
                refreshTabs()
            }

            // Each label stores its own tab number and redraws; tapping the current tab again
            // repeats the same refresh.
            binding.tagText1.setOnClickListener {
                selectedTab = 1
                refreshTabs()
            }
            binding.tagText2.setOnClickListener {
                selectedTab = 2
                refreshTabs()
            }
            binding.tagText3.setOnClickListener {
                selectedTab = 3
                refreshTabs()
            }
            binding.tagText4.setOnClickListener {
                selectedTab = 4
                refreshTabs()
            }
            binding.tagText5.setOnClickListener {
                selectedTab = 5
                refreshTabs()
            }
            binding.tagText6.setOnClickListener {
                selectedTab = 6
                refreshTabs()
            }
            binding.tagText7.setOnClickListener {
                selectedTab = 7
                refreshTabs()
            }
        }
    }

    /**
     * Declared after initScreen but resolved lazily, so its first use in setupRecyclerView builds
     * the adapter.
     */
    private val idiomAdapter by idiomAdapterLazy

    private fun refreshTabs() {
        with(binding) {
            // All seven labels are reset first, so only the branch chosen below leaves a
            // highlight.
            tagText1.setTextColor(Color.BLACK)
            tagText2.setTextColor(Color.BLACK)
            tagText3.setTextColor(Color.BLACK)
            tagText4.setTextColor(Color.BLACK)
            tagText5.setTextColor(Color.BLACK)
            tagText6.setTextColor(Color.BLACK)
            tagText7.setTextColor(Color.BLACK)

            tagText1.setBackgroundColor(Color.TRANSPARENT)
            tagText2.setBackgroundColor(Color.TRANSPARENT)
            tagText3.setBackgroundColor(Color.TRANSPARENT)
            tagText4.setBackgroundColor(Color.TRANSPARENT)
            tagText5.setBackgroundColor(Color.TRANSPARENT)
            tagText6.setBackgroundColor(Color.TRANSPARENT)
            tagText7.setBackgroundColor(Color.TRANSPARENT)

            // The container is made visible on every refresh, whichever tab is chosen.
            idiomContainer.visibility = View.VISIBLE

            // The group for the current tab; the when block loads the same group by a fixed index,
            // so tab 4 reads idiomData[3] both here and in branch 4.
            var data = idiomData[selectedTab - 1]
            when (selectedTab) {
                1 -> {
                    // The theme color string is parsed again on each refresh of the selected
                    // label.
                    tagText1.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText1.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[0].idioms)
                }
                2 -> {
                    tagText2.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText2.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[1].idioms)
                }
                3 -> {
                    tagText3.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText3.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[2].idioms)
                }
                4 -> {
                    tagText4.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText4.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[3].idioms)
                }
                5 -> {
                    tagText5.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText5.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[4].idioms)
                }
                6 -> {
                    tagText6.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText6.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[5].idioms)
                }
                7 -> {
                    tagText7.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                    tagText7.setTextColor(Color.WHITE)
                    idiomAdapter.setList(idiomData[6].idioms)
                }
            }

            // 图片
            GlideUtils.loadImage(data.photo, dynastyImage)
            // 时间
            timeText.text = data.time
            // 介绍
            introduceText.text = data.introduce
        }
    }
}
