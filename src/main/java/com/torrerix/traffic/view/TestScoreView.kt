/*
 * Shows test score rows with a cup image per subject, and keeps them in TestScoreStorage.
 * setDataJson supplies the setup data, and onCreate then builds the rows either from the saved
 * UseTestScoreData or from four default entries, which it saves. Later scores arrive on
 * WithOutLauncher.scoreFlow, are merged into testScores, saved, and pushed into the rows. Rows are
 * matched to data by the theme text in textView1. updateData uses an index found in itemViews to
 * address testScores, so both lists must stay in the same order.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.ScoreFillActivity
import com.torrerix.traffic.activity.WithOutLauncher
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.data.TestScoreStorage
import com.torrerix.traffic.data.UseTestScoreData
import com.torrerix.traffic.databinding.TrafficTestScoreViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextInitializer

class TestScoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    val binding = TrafficTestScoreViewBinding.inflate(LayoutInflater.from(context))
    private var useTestScoreData: UseTestScoreData? = null
    private var testScores: MutableList<TestScoreData> = ArrayList()
    /**
     * Rows in the order they were added to binding.lear; findIndexByTheme returns a position in
     * this list.
     */
    private val itemViews: MutableList<View> = ArrayList()
    /**
     * Set only by setDataJson; onCreate reads the theme colour and background URL from it, so it
     * is still null there unless setDataJson ran first.
     */
    private var baseData: ChouQianBaseData? = null
    private var containerId = 0

    init {

        addView(binding.root)

    }


    @SuppressLint("")
    override fun onCreate() {
        GlideUtils.loadImage(context, binding.imageOne, "")
        // The extras carry null values when baseData is null.
        binding.idiomFaultView.setOnClickListener {
            val intent = Intent(context, ScoreFillActivity::class.java)
            intent.putExtra("", baseData?.themeColor)
            intent.putExtra("", baseData?.bgImgUrl)
            context.startActivity(intent)
        }
        val color = baseData?.themeColor ?: ""
        binding.idiomFaultView.setBackgroundColor(Color.parseColor(color))
        // A null result means nothing was saved yet, which selects the first branch below.
        useTestScoreData = TestScoreStorage.getTestScoreData()
        // For each non-null emission, this copies the name and car type, replaces the matching
        // testScores entry, saves, updates or adds the row, then redraws the labels and cups.
        lifecycleScope.launch {
            WithOutLauncher.scoreFlow.collect {
                if (it!=null) {
                    Log.d("", "" + it.carType)
                    useTestScoreData?.userName = it.name
                    useTestScoreData?.carType = it.carType

                    // This must run before setViews: if setViews added a row for a new theme
                    // first, that row's position would equal testScores.size and testScores[index]
                    // would be out of range. A new theme therefore gets a row but no testScores
                    // entry.
                    updateData(it)
                    // The saved list is replaced only when there are entries to store.
                    if (testScores.isNotEmpty()) {
                        useTestScoreData?.dataList = testScores
                    }

                    useTestScoreData?.let { TestScoreStorage.saveTestScoreData(it) }
                    setViews(it)
                    withContext(Dispatchers.Main) {
                        binding.carView.text = "${it.carType}"
                        binding.nameView.text = it.name
                        refreshCupImages()
                    }
                }
            }
        }

        if (useTestScoreData == null) {
            val list = listOf(
                TestScoreData(
                    theme = "",
                    date = "",
                    score = "",
                    isGood = ""
                ),
                TestScoreData(
                    theme = "",
                    date = "",
                    score = "",
                    isGood = ""
                ),
                TestScoreData(
                    theme = "",
                    date = "",
                    score = "",
                    isGood = ""
                ),
                TestScoreData(
                    theme = "",
                    date = "",
                    score = "",
                    isGood = ""
                )
            )
            // Each default goes through setViews, which adds a row when no row has its theme, and
            // is appended to testScores in the same step, so the two lists keep matching
            // positions.
            for (item in list) {
                setViews(item)
                testScores.add(item)
            }
            useTestScoreData = UseTestScoreData(
                dataList = testScores
            )
            // Once the defaults are saved, later starts take the else branch.
            TestScoreStorage.saveTestScoreData(useTestScoreData!!)
            useTestScoreData?.let {

                binding.carView.text = "${it.carType}"
                binding.nameView.text = it.userName
            }
            refreshCupImages()
        } else {
            Log.d("", "")
            // Rebuilds the rows from the saved list and keeps testScores in row order.
            for (data in useTestScoreData!!.dataList) {
                setViews(data)
                testScores.add(data)
            }
            useTestScoreData?.let {

                binding.carView.text = "${it.carType}"
                binding.nameView.text = it.userName
            }
            refreshCupImages()
        }


    }

    /**
     * Cups are derived from what the rows display, using each row's theme and textView4 text, not
     * from testScores.
     */
    private fun refreshCupImages() {
        for (item in itemViews) {
            setCupImage(
                item.findViewById<TextView>(R.id.textView1).text.toString(),
                item.findViewById<TextView>(R.id.textView4).text.toString()
            )
        }
    }


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves the previous baseData in place.
        if (!dataJson.isBlank()) {
            baseData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onStopLoad() {

    }

    fun addItemView(data: TestScoreData) {
        // Passing binding.lear as parent without attaching lets the inflater create lear's layout
        // params, so layoutParams is non-null for the cast below, which needs params that support
        // margins.
        val view = LayoutInflater.from(context).inflate(
            R.layout.mine_easy_score_item,
            binding.lear,
            false
        )
        view.findViewById<TextView>(R.id.textView1).text = data.theme
        view.findViewById<TextView>(R.id.textView2).text = data.date
        view.findViewById<TextView>(R.id.textView3).text = data.score
        view.findViewById<TextView>(R.id.textView4).text = data.isGood
        if (data.isGood == "") {
            view.findViewById<TextView>(R.id.textView4).setTextColor(Color.parseColor(""))
        } else {
            view.findViewById<TextView>(R.id.textView4).setTextColor(Color.parseColor(""))
        }
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // 修改布局参数的属性
        params.topMargin = AppContextInitializer.dp(20f) // 设置margin
        view.layoutParams = params
        // Adding to lear and to itemViews together keeps display order and index order equal.
        binding.lear.addView(view)
        itemViews.add(view)
    }

    /**
     * This is a linear scan that returns the first row whose textView1 equals data.theme. For
     * example, rows A, B, C with theme B give 1, and theme D gives -1.
     */
    fun findIndexByTheme(data: TestScoreData): Int {

        var index = 0
        for (item in itemViews) {
            Log.d("", "$index")
            Log.d("", "$itemViews")
            if (item.findViewById<TextView>(R.id.textView1).text.toString() == data.theme) {

                return index

            }
            index++

        }
        return -1

    }


    /**
     * Only the cup images are recomputed from the current rows.
     */
    override fun refreshData() {
        refreshCupImages()
    }

    override fun onRelease() {

    }

    /**
     * This replaces the entry at the matching row's position and does nothing when no row matches.
     * It never adds entries.
     */
    fun updateData(data: TestScoreData) {
        val index = findIndexByTheme(data)
        if (index != -1) {
            testScores[index] = data
        }

    }

    /**
     * subject picks one of image1 to image4, and a subject matching no branch returns with nothing
     * changed. second chooses traffic_yellow_cup or traffic_cup_hui_component. The safe call skips
     * a view that is not found.
     */
    fun setCupImage(subject: String, second: String) {
        var resourceId = 0
        when (subject) {
            "" -> {
                resourceId = R.id.image1
            }
            "" -> {
                resourceId = R.id.image2
            }
            "" -> {

                resourceId = R.id.image3
            }
            "" -> {

                resourceId = R.id.image4
            }
            else -> {

                return
            }
        }

        findViewById<ImageView>(resourceId)?.let {
            if (second == "") {

                it.setImageResource(R.mipmap.traffic_yellow_cup)
            } else {

                it.setImageResource(R.mipmap.traffic_cup_hui_component)
            }
        }
    }

    /**
     * This updates the row with the same theme in place, or appends a new one through addItemView.
     * It does not touch testScores.
     */
    fun setViews(data: TestScoreData) {
        val index = findIndexByTheme(data)
        if (index != -1) {
            Log.d("", "$index ")
            itemViews[index].findViewById<View>(R.id.textView2)

            itemViews[index].findViewById<TextView>(R.id.textView1).text = data.theme
            itemViews[index].findViewById<TextView>(R.id.textView2).text = data.date
            itemViews[index].findViewById<TextView>(R.id.textView3).text = data.score
            itemViews[index].findViewById<TextView>(R.id.textView4).text = data.isGood
            if (data.isGood == "") {
                itemViews[index].findViewById<TextView>(R.id.textView4)
                    .setTextColor(Color.parseColor(""))
            } else {
                itemViews[index].findViewById<TextView>(R.id.textView4)
                    .setTextColor(Color.parseColor(""))

            }
        } else {
            addItemView(data)
        }

    }
}
