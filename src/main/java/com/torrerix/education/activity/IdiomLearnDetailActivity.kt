/*
 * Shows one four-character idiom at a time with its pinyin, explanation, source and example on a
 * themed screen. It works in one of two modes: a random mode that draws from the stored learned
 * list, or a sequential mode that walks the stored review list. initData opens the key-value
 * store, then initScreen reads the launch extras and both JSON lists before wiring views and click
 * handlers, so the lists and currentIndex are ready before showCurrentIdiom first runs.
 * currentIndex points into learnedIdioms in random mode and into reviewIdioms otherwise. Marking
 * an idiom learned goes through the view model, whose learnIdioms data feeds the updated learned
 * list back here.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher

class IdiomLearnDetailActivity : BaseActivity<EducationActivityIdiomLearnDetailBinding>() {
    /**
     * Holds theme colours and the background image URL, read from the launch intent in initScreen.
     */
    private var viewData: IdiomLearnViewData? = null

    /**
     * 进入此学习页面的逻辑两种： 1. 随机学习 2. 复习学习
     */
    private var randomMode: Boolean = false

    /**
     * 从哪道题开始
     */
    private var currentIndex = 0

    /**
     * Assigned in initData before initScreen reads both lists from it; any earlier access throws.
     */
    private lateinit var mmkv: MMKV

    private val viewModel: IdiomLearnViewModel by lazy { IdiomLearnViewModel() }
    /**
     * Both lists stay empty when nothing is stored. They are replaced wholesale, never appended
     * to, by the JSON read and later by learnIdioms updates.
     */
    private var learnedIdioms = mutableListOf<IdiomStoreData>()
    private var reviewIdioms = mutableListOf<IdiomStoreData>()

    override fun createViewBinding(): EducationActivityIdiomLearnDetailBinding {
        return EducationActivityIdiomLearnDetailBinding.inflate(layoutInflater)
    }

    /**
     * The store must be open before initScreen runs, because initScreen reads both lists from it.
     */
    override fun initData() {
        mmkv = KvStore.getInstance(this)
        initScreen()
    }

    private fun initScreen() {
        // The non-null cast requires the launching intent to carry this extra.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as IdiomLearnViewData
        // Starting index, 0 when absent; it must be in range for whichever list the mode selects.
        currentIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        randomMode = intent.getBooleanExtra(StringCipher.decode(""), false)
        // Gson parses a JSON array of IdiomStoreData; an empty or missing value leaves the list
        // empty.
        val learnedIdiomsStr = mmkv.getString(StringCipher.decode(""), "") ?: ""
        if (learnedIdiomsStr.isNotEmpty()) {
            learnedIdioms =
                Gson().fromJson(learnedIdiomsStr, object : TypeToken<List<IdiomStoreData>>() {}.type)
        }
        val reviewIdiomsString = mmkv.getString(StringCipher.decode(""), "") ?: ""
        if (reviewIdiomsString.isNotEmpty()) {
            reviewIdioms =
                Gson().fromJson(reviewIdiomsString, object : TypeToken<List<IdiomStoreData>>() {}.type)
        }
        binding.apply {
            viewData?.also { viewData ->
                if (!randomMode) {
                    tvNext.visibility = View.VISIBLE
                    detailGroup.visibility = View.VISIBLE
                } else {
                    tvNext.visibility = View.GONE
                    detailGroup.visibility = View.GONE
                }
                // A background image takes precedence; otherwise the theme colour fills the root.
                // Color.parseColor throws on a malformed colour string.
                if (viewData.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
                } else {
                    binding.root.setBackgroundColor(Color.parseColor(viewData.themeColor))
                }
                val colorStart = Color.parseColor(viewData.bgColorStart)
                val colorEnd = Color.parseColor(viewData.bgColorEnd)
                // The gradient runs from bgColorStart at the top of the idiom card to bgColorEnd
                // at the bottom.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorStart, colorEnd)
                )
                idiomLayout.background = gradientDrawable
                tvShowDetail.setBackgroundColor(Color.parseColor(viewData.themeColor))
                // Lets long text scroll inside these text views.
                idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
                idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
                idiomExample.movementMethod = ScrollingMovementMethod.getInstance()
                // The same image is loaded into each of the four character tiles.
                Glide.with(applicationContext)
                    .load(StringCipher.decode(""))
                    .into(idiom1.idiomBg)
                Glide.with(applicationContext)
                    .load(StringCipher.decode(""))
                    .into(idiom2.idiomBg)
                Glide.with(applicationContext)
                    .load(StringCipher.decode(""))
                    .into(idiom3.idiomBg)
                Glide.with(applicationContext)
                    .load(StringCipher.decode(""))
                    .into(idiom4.idiomBg)
                // The first idiom is drawn with the intent's start index before any listener is
                // attached.
                showCurrentIdiom()

                //观察学习成语库的变化，更新学习列表并刷新UI
                viewModel.learnIdioms.observe(this@IdiomLearnDetailActivity){
                    viewModel.broadcastLearnIdioms(this@IdiomLearnDetailActivity,learnedIdioms)
                    binding.tvNext.visibility = View.VISIBLE
                    learnedIdioms = it.toMutableList()
                }
                // The reveal step shows the details and the know/don't-know buttons, then hides
                // itself.
                tvShowDetail.setOnClickListener {
                    binding.detailGroup.visibility = View.VISIBLE
                    binding.operateGroup.visibility = View.VISIBLE
                    binding.tvShowDetail.visibility = View.GONE
                }
                // Not knowing only shows Next; nothing is stored.
                tvNotKnow.setOnClickListener {
                    binding.tvNext.visibility = View.VISIBLE
                    binding.operateGroup.visibility = View.GONE
                }
                tvHaveLearned.setOnClickListener {
                    binding.tvNext.visibility = View.VISIBLE
                    binding.operateGroup.visibility = View.GONE
                    // The view model does the marking and storing; its result comes back through
                    // the learnIdioms observer.
                    viewModel.markIdiomLearned(reviewIdioms, learnedIdioms,currentIndex, mmkv)
                }
                tvNext.setOnClickListener {
                    if (randomMode) {
                        // With no learned idioms, a toast is shown and the current idiom stays.
                        if (learnedIdioms.isEmpty()) {
                            ToastUtils.showShort(StringCipher.decode(""))
                        } else {
                            binding.detailGroup.visibility = View.GONE
                            binding.operateGroup.visibility = View.GONE
                            binding.tvNext.visibility = View.GONE
                            binding.tvShowDetail.visibility = View.VISIBLE
                            // Picks a random index; for 5 idioms it is one of 0..4 and may repeat
                            // the current one.
                            currentIndex = learnedIdioms.indices.shuffled().first()
                            showCurrentIdiom()
                        }
                    } else {

                        binding.detailGroup.visibility = View.VISIBLE
                        binding.operateGroup.visibility = View.GONE
                        binding.tvNext.visibility = View.VISIBLE
                        binding.tvShowDetail.visibility = View.GONE
                        // Wraps after the last review idiom: with 3 items, index 1 goes to 2 and
                        // index 2 goes to 0.
                        currentIndex = if (currentIndex + 1 > reviewIdioms.size - 1) {
                            0
                        } else {
                            currentIndex + 1
                        }
                        showCurrentIdiom()
                    }
                }
                idiomBack.setOnClickListener {
                    finish()
                }
            }
        }
    }

    /**
     * The mode selects the list; review mode also sends an update broadcast each time an idiom is
     * shown.
     */
    private fun showCurrentIdiom() {
        val idiom = if (randomMode) {
            learnedIdioms[currentIndex]
        } else {
            val current = reviewIdioms[currentIndex]
            viewModel.sendUpdateBroadcast(this)
            current
        }
        // Needs a name of at least four characters, one per tile.
        binding.idiom1.idiomTv.text = idiom.name[0].toString()
        binding.idiom2.idiomTv.text = idiom.name[1].toString()
        binding.idiom3.idiomTv.text = idiom.name[2].toString()
        binding.idiom4.idiomTv.text = idiom.name[3].toString()
        // Splitting on single spaces gives one syllable per tile, e.g. "a b c d" gives four parts;
        // at least four are needed.
        val pinyin = idiom.pinyin.split(" ")
        binding.pinyin1.text = pinyin[0]
        binding.pinyin2.text = pinyin[1]
        binding.pinyin3.text = pinyin[2]
        binding.pinyin4.text = pinyin[3]
        binding.idiomExplain.text = idiom.explain
        binding.idiomFrom.text = idiom.from
        binding.idiomExample.text = idiom.example
    }


}
