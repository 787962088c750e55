/*
 * Shows a titled horizontal list of image items with a more button. setDataJson supplies the title
 * and the more link, and setDataListJson supplies the items. showFragment wires the RecyclerView
 * and the clicks and then binds both, so both setters must run first. onDataRefresh does nothing,
 * so later data is not shown. Tapping an item or the more button opens its non-blank jumpUrl
 * through UrlRouter.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding

import unnamed.StringCipher
import unnamed.UrlRouter

class HorizontalImgStyle1View : JsonBaseView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
       binding = ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }


    private  var dataList: List<HorizontalImgStyle1Data> = mutableListOf()
    private var styleData = HorizontalStyle1Data()
    private val adapter = HorizontalImgStyle1Adapter()

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            styleData = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // TypeToken keeps the generic element type, so Gson builds HorizontalImgStyle1Data
            // items rather than maps.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<HorizontalImgStyle1Data>>() {}.type)
        }
    }



    override fun onDataRefresh() {
    }

    val binding: ComponentViewHorizontalImageBinding


    override fun showFragment() {
        setupRecyclerView()
        bindStyleData()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter


        adapter.setOnItemClickListener { _, _, position ->
            dataList[position].jumpUrl?.let {
                if (it.isNotBlank()) {
                    UrlRouter.launchPage(context, it)
                }
            }
        }

        // 更多按钮点击事件
        binding.moreButton.setOnClickListener {
            styleData.jumpUrl?.let {
                if (it.isNotBlank()) {
                    UrlRouter.launchPage(context, it)
                }
            }
        }
    }

    private fun bindStyleData() {
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        binding.title.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        // The value is in scaled pixels.
        binding.title.textSize = 16f
        binding.moreButton.text = StringCipher.encrypt("")

        binding.title.text = styleData.title
        // An empty list leaves the adapter with its current items, which are initially none.
        if (dataList.isNotEmpty()) {
            adapter.setList(dataList)
        }
     }

    override fun onEventBind() {
    }

    override fun onViewRelease() {
    }

    override fun setViewJson(viewJson: String) {}

}
