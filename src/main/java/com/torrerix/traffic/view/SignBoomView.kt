/*
 * A themed panel with five tab-style RoundTextViews above a three-column grid of SmallData items.
 * setDataJson stores the theme settings. initView then wires the tabs and the grid, so setDataJson
 * should run first: the simulated tab click already reads the theme colour. Each tab click clears
 * the shared dataList, refills it from a file parsed with Gson, hands it to the adapter and
 * recolours the tabs. Tapping a grid cell opens SignBoomSecondActivity with the background URL,
 * the theme colour, the tapped position and the whole list as JSON.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomViewLayoutBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.StringCipher

class SignBoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the init block attaches the root to this view.
     */
    private val binding: TrafficSignBoomViewLayoutBinding =
        TrafficSignBoomViewLayoutBinding.inflate(LayoutInflater.from(context))

    val url = StringCipher.encrypt("")
    val bgg = StringCipher.encrypt("")

    var item: Int = 0

    // 定义id列表
    val list: List<Int> = listOf(
        R.id.roundTextView1, R.id.roundTextView2, R.id.roundTextView3,
        R.id.roundTextView4, R.id.roundTextView5
    )

    /**
     * This one list instance is cleared and refilled on every tab click and is serialized on item
     * taps, so grid positions index into it.
     */
    var dataList = mutableListOf<SmallData>() // 列表数据
    /**
     * Holds the id of the highlighted tab; the recolour loop compares each tab id against it.
     */
    var selected: Int = R.id.roundTextView1
    var selectedList: Int = R.id.roundTextView1
    val adapter = SignBoomAdapter()
    /**
     * Stays null until setDataJson runs, so every reader uses safe calls and falls back when it is
     * absent.
     */
    private var baseData: ChouQianBaseData? = null // 主题色、背景图等配置
    init {
        addView(binding.root)
    }


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        binding.run {
            // Gson throws JsonSyntaxException on malformed JSON, leaving the previous baseData in
            // place.
            baseData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun loadData() {

    }

    override fun refreshData() {

    }

    fun setupRecyclerView() {
        binding.recyclerView.run {
            // Three columns; with the decoration each cell gets 10 px left and right and 16 px top
            // and bottom, so neighbouring columns sit 20 px apart.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpaceItemDecoration(10,16))
            // Qualified because inside run the bare name adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@SignBoomView.adapter
        }
        adapter.setList(dataList)

        adapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val intent = Intent(context, SignBoomSecondActivity::class.java)
                // Both theme values are null here when setDataJson has not run.
                intent.putExtra(StringCipher.encrypt(""), baseData?.bgImgUrl)
                intent.putExtra(StringCipher.encrypt(""), baseData?.themeColor)
                intent.putExtra(StringCipher.encrypt(""), position)
                // The whole list is sent with the position, so the next screen can show the tapped
                // item among all the others.
                val json = Gson().toJson(dataList)
                intent.putExtra(StringCipher.encrypt(""), json)
                context.startActivity(intent)
            }
        })
    }


    override fun clearData() {

    }

    override fun initView() {
        // Called before setupRecyclerView, so a simulated tab click can fill dataList before the
        // list is handed to the grid.
        setupClickListeners()
        setupRecyclerView()
    }


    @SuppressLint("SuspiciousIndentation")
    fun setupClickListeners() {
        binding.run {
            // An id missing from the inflated layout yields null and gets no listener.
            list.forEach { id ->
                root?.findViewById<RoundTextView?>(id)?.setOnClickListener {
                    selected = id
                    // Each branch replaces dataList with the items parsed from a file, whose name
                    // comes from StringCipher.
                    when (selected) {
                        list[0] -> {
                            dataList.clear()
                            val json = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            // The TypeToken keeps the generic element type, which erasure would
                            // otherwise lose, so Gson builds SmallData objects.
                            val smallDataListType = object : TypeToken<List<SmallData>>() {}.type
                            val smallDataList = Gson().fromJson<List<SmallData>>(json, smallDataListType)
                            dataList.addAll(smallDataList)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        list[1] -> {
                            dataList.clear()
                            val json = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val smallDataListType = object : TypeToken<List<SmallData>>() {}.type
                            val smallDataList = Gson().fromJson<List<SmallData>>(json, smallDataListType)
                            dataList.addAll(smallDataList)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        list[2] -> {
                            dataList.clear()
                            val json = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val smallDataListType = object : TypeToken<List<SmallData>>() {}.type
                            val smallDataList = Gson().fromJson<List<SmallData>>(json, smallDataListType)
                            dataList.addAll(smallDataList)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        list[3] -> {
                            dataList.clear()
                            val json = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val smallDataListType = object : TypeToken<List<SmallData>>() {}.type
                            val smallDataList = Gson().fromJson<List<SmallData>>(json, smallDataListType)
                            dataList.addAll(smallDataList)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                        list[4] -> {
                            dataList.clear()
                            val json = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val smallDataListType = object : TypeToken<List<SmallData>>() {}.type
                            val smallDataList = Gson().fromJson<List<SmallData>>(json, smallDataListType)
                            dataList.addAll(smallDataList)
                            adapter.setList(dataList)
                            adapter.notifyDataSetChanged()
                        }

                    }
                    // Color.parseColor throws IllegalArgumentException if this string is not a
                    // valid colour. With "#FF5722", the selected tab gets a white background and
                    // orange text, and the others get an orange background and black text.
                    val style = baseData?.themeColor ?: StringCipher.encrypt("")
                    list.forEach { id1 ->
                        root?.findViewById<RoundTextView>(id1)?.let { textView ->
                            binding.linearLayout.setBackgroundColor(Color.parseColor(style))
                            // Every tab is restyled on each click, so the previously selected tab
                            // goes back to the unselected look.
                            if (id1 == selected) {

                                textView.setBackgroundColor(Color.WHITE)
                                textView.setTextColor(Color.parseColor(style))
                            } else {

                                textView.setBackgroundColor(Color.parseColor(style))
                                textView.setTextColor(Color.BLACK)
                            }
                        }
                    }
                }
            }
            // 模拟点击，加载默认选项的数据
            roundTextOne.performClick()
        }
    }

    /**
     * The background overrides apply to the inflated root, which covers this container.
     */
    override fun setBackground(background: Drawable?) {
        binding.root.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.root.setBackgroundResource(resid)
    }

}
