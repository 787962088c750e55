/*
 * Shows a tip page built from two serializable intent extras. One is an item holding a title and a
 * nested list of sections; the other is a styling record with background colours, an optional
 * image and a theme colour. The page sets the background, title and back button first. It then
 * clears its container and adds one numbered view per section. Each section view in turn gets its
 * own numbered child views for the sub-entries that have a title.
 */
package com.torrerix.traffic.activity

import android.widget.LinearLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTwoTipBinding
import com.torrerix.traffic.view.CusIvTextView
import com.torrerix.traffic.view.CusIvTextView2
import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverTwoTipActivity:BaseActivity<TrafficActivityDriverTwoTipBinding>() {

    /**
     * Set in onViewInflate before initPageView reads it.
     */
    private var dataItem: DriverTwoDataItem?=null

    /**
     * Set in onViewInflate alongside dataItem and read for all colours and the background.
     */
    private var typeData: DriverTypeExamViewData?=null


    override fun inflateBinding(): TrafficActivityDriverTwoTipBinding {
        return TrafficActivityDriverTwoTipBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The casts are non-null, so the launching intent must carry both extras with these exact
        // types or the activity fails here.
        dataItem = intent.getSerializableExtra(StringCipher.encrypt("")) as  DriverTwoDataItem
        typeData = intent.getSerializableExtra(StringCipher.encrypt("")) as DriverTypeExamViewData
        initPageView()
    }

    private fun initPageView(){
        val binding = getBinding()
        dataItem?.let {item->
            typeData?.let { baseData->
                val startColor = android.graphics.Color.parseColor(baseData.bgColorStart)
                val endColor = android.graphics.Color.parseColor(baseData.bgColorEnd)
                // The gradient is built before the image check, so both colour strings are parsed,
                // and must be valid, even when an image URL is used.
                val gd = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                if (baseData.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(baseData.bgImgUrl, getBinding().root)
                } else {
                    // 如果没有图片，使用颜色渐变
                    getBinding().root.background = gd
                }
                binding.title.text = item.title
                binding.back.setOnClickListener {
                   finish()
                }

                // Clearing first keeps the section views from doubling if this method runs again.
                binding.llViewContainer.removeAllViews()
                item.data.forEachIndexed { index, data ->
                    val parentView = CusIvTextView(this)
                    parentView.setContent(data.titleSecond)
                    parentView.setTipContent(data.tip)
                    // Numbers count from 1, and the prefix is added for indexes 0 to 9, that is
                    // numbers 1 through 10. So index 9 yields the prefix plus "10", while index 10
                    // yields plain "11".
                    var number = (index+1).toString()
                    if (index<10){
                        number = StringCipher.encrypt("")+number
                    }
                    parentView.setNumber(number)
                    parentView.setNumberBg(baseData.themeColor)
                    // Each section fills the width and gets margins of dp(40f) on the left, top
                    // and right, with zero at the bottom.
                    val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(
                        AppContextInitializer.dp(40.0f),
                        AppContextInitializer.dp(40.0f),
                        AppContextInitializer.dp(40.0f),
                        0
                    )
                    parentView.layoutParams = lp
                    binding.llViewContainer.addView(parentView)
                    if (data.dataSecond.isNotEmpty()) {
                        data.dataSecond.forEachIndexed { childIndex, child ->
                            if (child.titleThird.length > 0) {
                                val childView = CusIvTextView2(this)
                                childView.setContent(child.titleThird)
                                childView.setNumber((childIndex + 1).toString())
                                childView.setNumberBg(baseData.themeColor)
                                // Children without an image URL hide the image slot instead of
                                // loading nothing.
                                if(child.imgUrl.length>0){
                                    childView.setImg(child.imgUrl)
                                }else{
                                    childView.hideImage()
                                }
                                // Children go into the container found by id inside this section
                                // view, not into the page's own container.
                                val container = parentView.findViewById<LinearLayout>(R.id.llChildContainer)
                                container.addView(childView)
                            }
                        }

                    }
                }

            }
        }

    }
}
