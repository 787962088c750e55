/*
 * Shows a rotating banner of up to five idioms picked at random from three JSON assets, and
 * tapping one opens a dialog with its name, explanation and source. The theme color comes from the
 * data JSON, so setDataJson must run before loadData, or setupBanner finds no view data and leaves
 * the banner unconfigured. The other JsonBaseView hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.IdiomBannerAdapter
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.IdiomBannerViewData
import com.torrerix.education.databinding.EducationViewIdiomBannerBinding
import com.torrerix.education.dialog.IdiomBannerDialog
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringCipher
import unnamed.TextJsonUtil

class IdiomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, then attached in init, so the binding root is the only child this
     * view adds.
     */
    private val binding = EducationViewIdiomBannerBinding.inflate(LayoutInflater.from(context))
    private var viewData: IdiomBannerViewData? = null
    /**
     * Holds the shuffled selection, and the click listener indexes into it, so it must stay the
     * same list that was given to the adapter.
     */
    private var items: List<ColumnIdiomItem> = emptyList()

    init {
        addView(binding.root)
    }

    override fun loadData() {
        val idiomlist1 = TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        val idiomlist2 = TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        val idiomlist3 = TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        // Pick five random idioms from the three sources
        val allItems = (idiomlist1 + idiomlist2 + idiomlist3).shuffled().take(5)
        // take(5) returns fewer items when the three sources hold fewer than five in total, and
        // the adapter then gets only that many.
        items = allItems
        setupBanner()
    }

    private fun setupBanner() {
        // Skipped entirely while viewData is null; Color.parseColor throws
        // IllegalArgumentException if themeColor is not a valid color string.
        viewData?.let { viewData ->
            binding.idiomBanner
                .addBannerLifecycleObserver(this)
                .setAdapter(IdiomBannerAdapter(items, Color.parseColor(viewData.themeColor)))
                .setIndicator(CircleIndicator(context))
                .setIndicatorGravity(1)
                .setIndicatorSpace(20)
                .setIndicatorWidth(10, 15)
                .setIndicatorHeight(15)
                .setIndicatorRadius(15)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(Color.parseColor(StringCipher.encrypt("")))
                .setLoopTime(5000)
                .setOnBannerListener { data: Any?, position: Int ->
                    val item = items[position]
                    // The tapped position indexes items directly, and the dialog uses the same
                    // theme color as the adapter.
                    IdiomBannerDialog(
                        context,
                        item.name,
                        item.explanation,
                        item.from,
                        Color.parseColor(viewData.themeColor)
                    ).apply {
                        // Once shown, the dialog can be dismissed with back or by tapping outside
                        // it.
                        show()
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }
                }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data, but only loadData calls setupBanner, so a new theme color
        // shows only after loadData runs again.
        viewData = Gson().fromJson(dataJson, IdiomBannerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
        // 不需要实现
    }

    override fun setDataListJson(dataListJson: String) {
        // 不需要实现
    }

    override fun refresh() {
        // 不需要实现
    }

    override fun onReset() {
        // 不需要实现
    }

    override fun release() {
        // 不需要实现
    }
}
