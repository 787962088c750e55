/*
 * Shows a grid of red-envelope types and a three-tab grid of images picked at random from those
 * types, and opens a detail activity when an item is tapped. setDataJson must run before
 * setupView, because setupView reads viewData to build the two RecyclerViews and then asks
 * JsonEducationViewModel for the list. When the list arrives, fillRandomPairs picks 27 distinct
 * (type, image) index pairs, and fillAdapters splits them into three pages of nine, one per tab.
 * selectedPage is shared by the tab listeners and the image click handler, and it maps a tapped
 * position back to its pair.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter1
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter2
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationViewJixiangRedbagPackageBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

class JiXiangRedBagPackageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewJixiangRedbagPackageBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData : JiXiangRedBagPackageViewData
    private lateinit var adapter1: JiXiangRedBagPackageAdapter1
    private lateinit var adapter2: JiXiangRedBagPackageAdapter2

    private var themeColor  =  0
    /**
     * Index of the visible image tab (0 hot, 1 Selection, 2 popular). The image click handler
     * multiplies it by nine.
     */
    private var selectedPage = 0

    //数据列表（8个红包类型，每个红包类型下有6张图片）
    private var dataList = listOf<JiXiangRedBagPackageData>()
    //存放满足所需个数的随机红包
    private val randomPairs: MutableSet<Pair<Int, Int>> = mutableSetOf()

    /**
     * The observer is registered before the request is sent. A null or empty result only shows a
     * toast and leaves both grids unfilled.
     */
    private fun loadGreetings(){
        val viewModel = JsonEducationViewModel()
        viewModel.jiXiangRedBagPackages.observe(this){data->
            if (data==null || data.isEmpty()){
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@observe
            }
            //填充数据
            dataList = data
            //根据每个红包类型下的图片个数填充接下来要用到的随机数对
            fillRandomPairs()
            //填充适配器
            fillAdapters()
        }
        viewModel.requestSplitData(
            StringCipher.decrypt(""),
            1,
            8,
            JiXiangRedBagPackageData::class.java,
            viewModel.jiXiangRedBagPackages
        )
    }

    /**
     * Needs randomPairs to hold 27 pairs, and each dataList entry at indices 0..7 to have at least
     * six images; otherwise the sublist slices and index lookups below throw.
     */
    private fun fillAdapters(){
        adapter1.setList(dataList)
        adapter1.setOnItemClickListener { adapter, _, position ->
            val jiXiangRedBagPackageData = adapter.getItem(position) as JiXiangRedBagPackageData
            val intent = Intent(context, JiXiangRedBagPackageActivity1::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), jiXiangRedBagPackageData)
            context.startActivity(intent)
        }

        binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.hot.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        val imgDataList1 = mutableListOf<String>()
        val imgDataList2 = mutableListOf<String>()
        val imgDataList3 = mutableListOf<String>()
        // toMutableList keeps the set's insertion order, so slices 0-8, 9-17 and 18-26 become the
        // hot, Selection and popular pages. The click handler later reads this same list back.
        val pairList = randomPairs.toMutableList()
        pairList.subList(0,9).forEach { pair ->
            imgDataList1 += dataList[pair.first].imgList[pair.second]
        }
        pairList.subList(9,18).forEach { pair ->
            imgDataList2 += dataList[pair.first].imgList[pair.second]
        }
        pairList.subList(18,27).forEach { pair ->
            imgDataList3 += dataList[pair.first].imgList[pair.second]
        }
        //默认显示第一页
        adapter2.setList(imgDataList1)
        adapter2.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, JiXiangRedBagPackageActivity2::class.java)
            //每页9张图片，按当前页计算在随机数对中的下标
            val num = selectedPage * 9 + position
            // Example: on page 1, position 4 gives num 13, which is the pair that produced the
            // fifth image of imgDataList2.
            val pair = pairList[num]
            intent.putExtra(StringCipher.decrypt(""), viewData)
            // Passes the whole type plus the image's index within its imgList, not the image
            // string itself.
            intent.putExtra(StringCipher.decrypt(""), dataList[pair.first])
            intent.putExtra(StringCipher.decrypt(""), pair.second)
            context.startActivity(intent)
        }
        // Each tab swaps in its image list and records its page. It then clears all three tabs
        // through updateTabColors and highlights itself with the theme color, so the order of
        // those two calls matters.
        binding.hot.setOnClickListener{
            adapter2.setList(imgDataList1)
            selectedPage = 0
            updateTabColors()
            binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.hot.setTextColor(Color.parseColor(StringCipher.decrypt("")))

        }
        //精选
        binding.Selection.setOnClickListener{
            adapter2.setList(imgDataList2)
            selectedPage = 1
            updateTabColors()
            binding.Selection.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.Selection.setTextColor(Color.parseColor(StringCipher.decrypt("")))

        }
        //热门
        binding.popular.setOnClickListener{
            adapter2.setList(imgDataList3)
            selectedPage = 2
            updateTabColors()
            binding.popular.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.popular.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

    private fun fillRandomPairs() {
        // Draws from the 8 x 6 = 48 possible pairs until 27 distinct ones are held; the set drops
        // duplicates, so the loop ends. Once the set is full, a later call adds nothing and the
        // same pairs are reused.
        while (randomPairs.size !=27){
            val pair = Pair((0..7).random(),(0..5).random())
            randomPairs.add(pair)
        }
    }

    private fun initRecyclerViews(){
        themeColor = Color.parseColor(viewData.themeColor)
        adapter1 = JiXiangRedBagPackageAdapter1()
        adapter2 = JiXiangRedBagPackageAdapter2()
        // The type grid has four columns and the image grid three, so each nine-image page fills
        // exactly three rows.
        binding.recycler1.layoutManager = GridLayoutManager(context, 4)
        binding.recycler2.layoutManager = GridLayoutManager(context, 3)
        binding.recycler1.adapter = adapter1
        binding.recycler2.adapter = adapter2
    }

    /**
     * Sets every tab to the unselected colors. Tab listeners call this first and then recolor only
     * the chosen tab.
     */
    private fun updateTabColors() {
        binding.hot.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.hot.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.Selection.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.Selection.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.popular.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        binding.popular.setTextColor(Color.parseColor(StringCipher.decrypt("")))
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Fills the lateinit viewData that initRecyclerViews and both click handlers read. If
        // setupView runs before this call, reading viewData throws.
        viewData = Gson().fromJson(dataJson, JiXiangRedBagPackageViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setupView(){
        addView(binding.root)
        //初始化recyclerview
        initRecyclerViews()
        //加载数据
        loadGreetings()
    }

    override fun onStop() {

    }

    override fun onRelease() {

    }

    override fun onRefresh() {

    }
}
