/*
 * A custom view that shows two daily cards, one idiom and one poem, loads their images with Glide,
 * and opens a detail screen when a card is tapped. Construction inflates the binding and attaches
 * it, then combines three poem asset lists and three idiom asset lists into the lists the click
 * handlers pick from. The host must call setDataJson before render, because binding happens only
 * when parsed data exists. Each render checks MMKV timestamps to keep or clear a per-card done
 * flag and then writes the current time back, and each tap sets that flag and shows the done
 * badge.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomDetailActivity
import com.torrerix.education.activity.PoemDetailActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.EverydayIdiomPoemViewData
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.viewmodel.EverydayIdiomPoemViewModel
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TextJsonUtil

class EverydayIdiomPoemView : JsonBaseView {
    private var data: EverydayIdiomPoemViewData? = null
    /**
     * Inflated without a parent, so nothing is on screen until the first init block adds its root
     * to this view.
     */
    private val binding: EducationViewEverydayIdiomPoemBinding =
        EducationViewEverydayIdiomPoemBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on the first render, since only bindWidgetViews and the click handlers use it.
     */
    private val viewModel by lazy {
        EverydayIdiomPoemViewModel()
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    /**
     * Holds the timestamps and done flags that decide whether each card's done badge shows.
     */
    private var storage: MMKV = KvStore.getInstance2(context)
    private var poemItems: MutableList<PoemsDataItem> = ArrayList()
    private var columnItems: MutableList<ColumnIdiomItem> = ArrayList()

    init {
        // Each call loads one asset through TextJsonUtil, with its name passed through
        // StringCipher, into the given data class.
        var data1 = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            PoemsData::class.java
        )
        var data2 = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            PoemsData::class.java
        )
        var data3 = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            PoemsData::class.java
        )
        // Concatenated in call order, so with assets of 10, 20 and 5 poems the list holds 35
        // items, those of data1 first.
        poemItems = (data1 + data2 + data3).toMutableList()
        var data4 = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            ColumnIdiom::class.java
        )
        var data5 = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            ColumnIdiom::class.java
        )
        var data6 = TextJsonUtil.loadJsonAsset(
            context,
            StringCipher.encrypt(""),
            ColumnIdiom::class.java
        )
        // Built the same way as poemItems, and passed to getEverydayIdiom on every idiom tap.
        columnItems = (data4 + data5 + data6).toMutableList()
    }

    /**
     * The lifecycle hooks keep no resources, so they do nothing.
     */
    override fun onCleared() {
    }

    override fun onAttached() {
    }

    override fun onDetached() {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous data, and render binds whatever was parsed last.
        data = Gson().fromJson(dataJson, EverydayIdiomPoemViewData::class.java)
    }

    /**
     * Both list and view JSON are ignored, so only setDataJson affects what this view shows.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Binding happens here and not in setDataJson, so a data change shows only after render is
     * called again.
     */
    override fun render() {
        bindWidgetViews()
    }

    private fun bindWidgetViews() {
        // When data is null the whole body is skipped, so no images load and no click listeners
        // are set.
        binding.everydayIdiomImage.let { b ->
            data?.let { d ->
                GlideUtils.loadImage(d.everydayIdiomImg, b)

                GlideUtils.loadImage(d.everydayPoemImg, binding.everydayPoemImage)
                // The done badges get their images on every render, but the code below only makes
                // them VISIBLE and never hides them.
                GlideUtils.loadImage(
                    StringCipher.encrypt(""),
                    binding.idiomDoneImage
                )
                GlideUtils.loadImage(
                    StringCipher.encrypt(""),
                    binding.poemDoneImage
                )

                //对于成语
                if (viewModel.isToday(
                        storage.getLong(
                            StringCipher.encrypt(""),
                            System.currentTimeMillis()
                        )
                    )
                ) {
                    //获取状态
                    val isDone = storage.getBoolean(
                        StringCipher.encrypt(""), false
                    )
                    // A missing timestamp falls back to the current time, so on first use the
                    // check counts as today and the flag reads its default of false.
                    if (isDone) {
                        binding.idiomDoneImage.visibility = View.VISIBLE
                    }
                } else {
                    // On a new day the flag is cleared so the badge stays hidden until the card is
                    // tapped again.
                    storage.putBoolean(
                        StringCipher.encrypt(""), false
                    )
                }
                // Written after the check, so the next render compares against this render's time:
                // rendered yesterday at 23:00 and today at 09:00 gives not today, clears the flag,
                // and stores 09:00.
                storage.putLong(
                    StringCipher.encrypt(""),
                    System.currentTimeMillis()
                )

                //对于古诗
                if (viewModel.isTodayForPoem(
                        storage.getLong(
                            StringCipher.encrypt(""),
                            System.currentTimeMillis()
                        )
                    )
                ) {
                    //获取状态
                    val isDone = storage.getBoolean(
                        StringCipher.encrypt(""), false
                    )
                    // Same rule as the idiom card, using isTodayForPoem and the poem's own stored
                    // flag.
                    if (isDone) {
                        binding.poemDoneImage.visibility = View.VISIBLE
                    }
                } else {
                    storage.putBoolean(
                        StringCipher.encrypt(""), false
                    )
                }
                storage.putLong(
                    StringCipher.encrypt(""),
                    System.currentTimeMillis()
                )

                //跳转
                binding.everydayIdiomImage.setOnClickListener {
                    // The stored timestamp, falling back to now, is what getEverydayIdiom uses to
                    // choose the day's idiom from columnItems.
                    val currentTimeMillis = storage.getLong(
                        StringCipher.encrypt(""),
                        System.currentTimeMillis()
                    )
                    //需要根据时间去确定今日的成语
                    var item = viewModel.getEverydayIdiom(
                        context,
                        currentTimeMillis,
                        columnItems
                    )
                    // The detail screen receives the chosen idiom, the background image URL and
                    // one fixed cipher string.
                    val intent = Intent(context, ColumIdiomDetailActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), item)
                    intent.putExtra(StringCipher.encrypt(""), d.bgImgUrl)
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    )
                    context.startActivity(intent)
                    // Set only after the activity is started, marking today's idiom as done for
                    // the next render's check.
                    storage.putBoolean(
                        StringCipher.encrypt(""), true
                    )

                    // Shown at once so the badge appears without waiting for another render.
                    binding.idiomDoneImage.visibility = View.VISIBLE
                }
                // Mirrors the idiom handler, but also passes themeColor and analysisBgImgUrl to
                // the poem screen.
                binding.everydayPoemImage.setOnClickListener {
                    val currentTimeMillis = storage.getLong(
                        StringCipher.encrypt(""),
                        System.currentTimeMillis()
                    )
                    //需要根据时间去确定今日的古诗
                    var item = viewModel.getEverydayPoem(
                        context,
                        currentTimeMillis,
                        poemItems
                    )
                    val intent = Intent(context, PoemDetailActivity::class.java)
                    intent.putExtra(StringCipher.encrypt(""), item)
                    intent.putExtra(StringCipher.encrypt(""), d.bgImgUrl)
                    intent.putExtra(StringCipher.encrypt(""), d.themeColor)
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        d.analysisBgImgUrl
                    )
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    )
                    context.startActivity(intent)
                    // Marks today's poem as done, which the next render's isTodayForPoem branch
                    // reads.
                    storage.putBoolean(
                        StringCipher.encrypt(""), true
                    )

                    binding.poemDoneImage.visibility = View.VISIBLE
                }
            }
        }
    }
}
