/*
 * Lists saved study plans read as JSON from an MMKV store and opens a StudyPlanAddDialog for a
 * tapped plan. initData registers the activity on EventBus first. initContentView then gets the
 * store, styles the background from a StudyPlanViewData extra and parses the stored list, and only
 * after that sets up the RecyclerView. A matching BaseEventData later makes onMessageEvent reparse
 * the stored JSON, replace the adapter's list and toggle the empty-state views; onDestroy
 * unregisters from EventBus.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.StudyPlanAdapter
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationActivityStudyPlaneMoreBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.KvStore
import unnamed.StringCipher

class StudyPlanMoreActivity: BaseActivity<EducationActivityStudyPlaneMoreBinding>() {

    /**
     * Assigned in initContentView; onMessageEvent reads it, so it must be set before an event
     * arrives.
     */
    private lateinit var mmkv: MMKV

    private var planList: MutableList<StudyPlanData> = ArrayList()
    private var planViewData: StudyPlanViewData? = null

    /**
     * Created lazily so that setupRecyclerView and onMessageEvent share one instance.
     */
    private val adapter: StudyPlanAdapter by lazy {
        StudyPlanAdapter()
    }

    override fun inflateBinding(): EducationActivityStudyPlaneMoreBinding {
        return EducationActivityStudyPlaneMoreBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the view and adapter updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event == StringCipher.decode("")) {
            val planJson = mmkv.getString(StringCipher.decode(""), "")
            planList = Gson().fromJson(planJson, object : TypeToken<ArrayList<StudyPlanData?>?>() {}.type)
            // Both branches push the new list to the adapter; they differ only in hiding or
            // showing the empty image and text.
            if(planList.size > 0){
                binding.emptyImage.isVisible = false
                binding.emptyText.isVisible = false
                adapter.setList(planList)
            } else {
                binding.emptyImage.isVisible = true
                binding.emptyText.isVisible = true
                adapter.setList(planList)
            }
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        initContentView()
    }

    private fun initContentView() {
        mmkv = KvStore.getInstance(this)
        val planJson = mmkv.getString(StringCipher.decode(""), "")
        planViewData = intent.getSerializableExtra(StringCipher.decode("")) as StudyPlanViewData

        planViewData?.let {
            // A non-blank image URL wins; otherwise a top-to-bottom gradient is built from the
            // start and end colours, and parseColor throws on an invalid colour string.
            if (it.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl, binding.root)
            } else {
                val color1 = Color.parseColor(it.bgColorStart)
                val color2 = Color.parseColor(it.bgColorEnd)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color1, color2)
                )
                binding.root.background = gradientDrawable
            }
        }

        binding.backImage.setOnClickListener {
            finish()
        }

        // An empty or missing string leaves planList as the initial empty ArrayList and shows the
        // empty-state views.
        if(!planJson.isNullOrEmpty()){
            planList = Gson().fromJson(planJson, object : TypeToken<ArrayList<StudyPlanData?>?>() {}.type)
        } else {
            binding.emptyImage.isVisible = true
            binding.emptyText.isVisible = true
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.planRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.planRecycler.adapter = adapter
        adapter.addChildClickViewIds(R.id.planContainer)
        // The dialog gets the clicked position and is created only when planViewData is non-null.
        adapter.setOnItemClickListener { _, _, position ->
            val dialog = planViewData?.let { StudyPlanAddDialog(this, true, position, it) }
            dialog?.show()
        }
        adapter.setList(planList)
    }
}
