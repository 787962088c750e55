/*
 * Shows a two-column grid of idioms, a progress bar capped at 300 and today's learned and reviewed
 * counts, all kept in an MMKV store. setDataJson() must run before initialize(), because
 * bindLearnData() does nothing while learnData is null. On each bind, the view model receives the
 * stored learn timestamp and reports through learnDate. When it reports false, the counters and
 * cached list are reset and a new list is fetched; otherwise they are restored from the store. Two
 * local broadcast receivers then update the counters, and unregisterReceivers() detaches them.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomLearnDetailActivity
import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher

class IdiomLearnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init then adds its root as a child of this view.
     */
    private val binding = EducationViewIdiomLearnBinding.inflate(LayoutInflater.from(context))

    private val idiomLearnViewModel: IdiomLearnViewModel by lazy { IdiomLearnViewModel() }

    private val idiomLearnAdapter: IdiomLearnAdapter by lazy { IdiomLearnAdapter() }

    /**
     * Stays null until setDataJson() parses a value; every step of bindLearnData() is skipped
     * while it is null.
     */
    private var learnData: IdiomLearnViewData? = null

    /**
     * Assigned in initialize(); bindLearnData() and both receivers read it, so using them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var kvStore: MMKV

    /**
     * Holds the grid's current items. It is replaced by the shuffled fetch result, the cached
     * JSON, or the list carried by a learn broadcast.
     */
    private var idiomList: MutableList<IdiomStoreData> = mutableListOf()

    private val jsonViewModel: JsonViewModel by lazy { JsonViewModel() }

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson returns null for empty input and throws JsonSyntaxException for malformed JSON.
        learnData = Gson().fromJson(dataJson, IdiomLearnViewData::class.java)
    }

    override fun initialize() {
        // The store is set before the receivers are registered, so a broadcast that arrives at
        // once can already read it.
        kvStore = KvStore.getMmkv(context)
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(idiomLearnReceiver, IntentFilter(StringCipher.encrypt("")))
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(idiomReviewReceiver, IntentFilter(StringCipher.encrypt("")))
        // Runs last, because it needs both kvStore and learnData.
        bindLearnData()
    }

    /**
     * 设置 recyclerView 数据
     */
    private fun setupRecyclerView() {
        // Two columns, so the items fill rows of two.
        binding.idiomRv.layoutManager = GridLayoutManager(context, 2)
        binding.idiomRv.adapter = idiomLearnAdapter
        idiomLearnAdapter.addChildClickViewIds(R.id.idiom)
        // Passes learnData, a true flag and the tapped position; the position indexes the list
        // last handed to the adapter.
        idiomLearnAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, IdiomLearnDetailActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), learnData)
            intent.putExtra(StringCipher.encrypt(""), true)
            intent.putExtra(StringCipher.encrypt(""), position)
            context.startActivity(intent)
        }
        // setupRecyclerView() runs again after every fetch or cache load, so this call refreshes
        // the grid with the latest idiomList.
        idiomLearnAdapter.setNewInstance(idiomList)
    }


    /**
     * 数据绑定
     */
    @SuppressLint("")
    private fun bindLearnData() {
        learnData?.let { learnData ->
            jsonViewModel.liveData.observe(this, {
                idiomList = it.shuffled().take(20).toMutableList()
                kvStore.putString(
                    StringCipher.encrypt(""),
                    Gson().toJson(idiomList)
                )
                setupRecyclerView()
            })

            // Color.parseColor throws IllegalArgumentException for an empty or unparseable color
            // string.
            val bgColorStart = Color.parseColor(learnData.bgColorStart)
            val bgColorEnd = Color.parseColor(learnData.bgColorEnd)
            // One drawable instance is set as the background of both containers below.
            val gradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        bgColorStart,
                        bgColorEnd,
                    )
                )
            //绑定背景色
            binding.signView.setData(
                ChouQianBaseData(learnData.signImgUrl)
            )
            binding.signView.invalidate()
            binding.learnClContainer.background = gradientDrawable
            binding.bottomContainer.background = gradientDrawable
            binding.todayLearnContainer.setBackgroundColor(bgColorStart)
            binding.todayReviewContainer.setBackgroundColor(bgColorStart)
            binding.tvReviewContainer.setBackgroundColor(bgColorStart)

            binding.learnPb.setBgColor(Color.parseColor(learnData.pbBackgroundColor))
            binding.learnPb.setFgColor(Color.parseColor(learnData.themeColor))

            // Stored progress above 300 is shown as 300. The bar fraction is progress / 300, so
            // 150 gives 0.5.
            var progress = kvStore.getInt(
                StringCipher.encrypt(""),
                0
            )
            if (progress > 300) {
                progress = 300
            }
            binding.learnPb.setProgress(progress.toFloat() / 300)
            binding.tvPb.text = StringCipher.encrypt("") + progress + StringCipher.encrypt("")
            // Sends the stored learn timestamp, or the current time when none is stored; the view
            // model's answer arrives through learnDate.
            idiomLearnViewModel.updateLearnDate(
                kvStore.getLong(
                    StringCipher.encrypt(""),
                    System.currentTimeMillis()
                )
            )

            idiomLearnViewModel.learnDate.observe(this, {
                // On false, two stored counters are zeroed, the cached list is cleared, both
                // labels are reset, and page 1 with up to 500 items is fetched; the result is
                // handled by the observer above.
                if (!it) {
                    //日期变化，从新设置
                    kvStore.putInt(
                        StringCipher.encrypt(""),
                        0
                    )
                    kvStore.putInt(
                        StringCipher.encrypt(""),
                        0
                    )
                    kvStore.putString(
                        StringCipher.encrypt(""),
                        ""
                    )
                    binding.tvLearn.text =
                        StringCipher.encrypt("")
                    binding.tvReview.text =
                        StringCipher.encrypt("")
                    jsonViewModel.fetchList(
                        learnData.dataCode,
                        1,
                        500,
                        IdiomStoreData::class.java,
                        jsonViewModel.liveData
                    )
                } else {
                    // On true, the labels show the stored counts, read with a default of 0.
                    binding.tvLearn.text = kvStore.getInt(
                        StringCipher.encrypt(""),
                        0
                    ).toString()

                    binding.tvReview.text = kvStore.getInt(
                        StringCipher.encrypt(""),
                        0
                    ).toString()

                    val idiomListStr =
                        kvStore.getString(
                            StringCipher.encrypt(""),
                            ""
                        )
                    // The cached list is used if present. Otherwise a fetch starts, and the
                    // observer rebuilds the grid once the data arrives.
                    if (idiomListStr != null && idiomListStr.isNotEmpty()) {
                        val idiomListType =
                            object : TypeToken<MutableList<IdiomStoreData>>() {}.type
                        idiomList = Gson().fromJson(idiomListStr, idiomListType)
                    } else {
                        jsonViewModel.fetchList(
                            learnData.dataCode,
                            1,
                            500,
                            IdiomStoreData::class.java,
                            jsonViewModel.liveData
                        )
                    }
                    // Runs right away with whatever idiomList holds. When a fetch is still
                    // pending, that can be an empty list until the observer fires.
                    setupRecyclerView()
                }
                // The current time is written after each emission, so the next bind sends this
                // moment to updateLearnDate().
                kvStore.putLong(
                    StringCipher.encrypt(""),
                    System.currentTimeMillis()
                )
            })

            // Opens the review screen with the current learnData and reports the click to the
            // analytics helper.
            binding.tvReviewContainer.setOnClickListener {
                val intent = Intent(context, IdiomLearnReviewActivity::class.java)
                intent.putExtra(
                    StringCipher.encrypt(""),
                    this@IdiomLearnView.learnData
                )
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private val idiomLearnReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // Ignores any other action that reaches this receiver.
            if (intent?.action == StringCipher.encrypt("")) {
                val idiomListStr = intent?.getStringExtra(
                    StringCipher.encrypt("")
                )
                // The grid is replaced only when the extra holds a non-empty string; otherwise it
                // keeps its items.
                if (idiomListStr != null && idiomListStr.isNotEmpty()) {
                    idiomList = (Gson().fromJson(
                        idiomListStr,
                        object : TypeToken<MutableList<IdiomStoreData>>() {}.type
                    ))
                    idiomLearnAdapter.setList(idiomList)
                }

                val learnCount = kvStore.getInt(
                    StringCipher.encrypt(""),
                    0
                )
                var progress = kvStore.getInt(
                    StringCipher.encrypt(""),
                    0
                )
                // Progress rises by one per broadcast and stops at 300: 299 becomes 300, and 300
                // stays 300.
                if (progress >= 300) {
                    progress = 300
                } else {
                    progress += 1
                }
                kvStore.putInt(
                    StringCipher.encrypt(""),
                    progress
                )
                binding.learnPb.setProgress(progress.toFloat() / 300)
                binding.tvPb.text =
                    StringCipher.encrypt("") + progress + StringCipher.encrypt(
                        ""
                    )
                // The learned count rises by one per broadcast with no upper limit, unlike
                // progress.
                kvStore.putInt(
                    StringCipher.encrypt(""),
                    learnCount + 1
                )
                binding.tvLearn.text = (learnCount + 1).toString()
            }
        }
    }

    private val idiomReviewReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent?.action == StringCipher.encrypt("")) {
                val idiomListStr =
                    kvStore.getString(
                        StringCipher.encrypt(""),
                        ""
                    )
                // A local list separate from the field. It is parsed as Any because only its size
                // is read.
                var idiomList: MutableList<Any> = mutableListOf()
                if (idiomListStr != null && idiomListStr.isNotEmpty()) {
                    idiomList = (Gson().fromJson(
                        idiomListStr,
                        object : TypeToken<MutableList<Any>>() {}.type
                    ))
                }
                var reviewCount = kvStore.getInt(
                    StringCipher.encrypt(""),
                    0
                )
                reviewCount += 1
                // The review count never goes beyond the cached list size. With 20 cached and 20
                // stored, the new value of 21 is held at 20; with no cached list it becomes 0.
                if (reviewCount > idiomList.size) {
                    binding.tvReview.text = idiomList.size.toString()
                    reviewCount = idiomList.size
                } else {
                    binding.tvReview.text = (reviewCount).toString()
                }
                kvStore.putInt(
                    StringCipher.encrypt(""),
                    reviewCount
                )
            }
        }
    }

    /**
     * Pairs with the two registrations in initialize(). Without this call the receivers stay
     * registered with LocalBroadcastManager.
     */
    override fun unregisterReceivers() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(idiomLearnReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(idiomReviewReceiver)
    }

    override fun onReady() {
    }

    override fun onDetach() {
    }

}
