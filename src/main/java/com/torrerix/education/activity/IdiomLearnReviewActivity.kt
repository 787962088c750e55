/*
 * Shows a two-column grid of saved idioms for review, themed from the IdiomLearnViewData passed in
 * the launching intent. setupContent calls initScreen. initScreen reads that extra and loads the
 * stored idiom list from MMKV as JSON. It then applies either a background image or the theme
 * colour, sets a top-to-bottom gradient on the container, and calls setupRecyclerView. Tapping an
 * idiom opens IdiomLearnDetailActivity with the same view data, a false flag and the tapped
 * position.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnReviewBinding
import unnamed.KvStore
import unnamed.StringCipher.encrypt

class IdiomLearnReviewActivity : BaseActivity<EducationActivityIdiomLearnReviewBinding>() {

    private var learnData: IdiomLearnViewData? = null
    private val idiomAdapter: IdiomLearnAdapter by lazy { IdiomLearnAdapter() }
    private var idiomList = mutableListOf<IdiomStoreData>()

    private fun initScreen() {
        // The extra is required: if it is missing, a NullPointerException is thrown before any
        // view is touched, and a value of another type fails the cast with ClassCastException.
        learnData = (intent.getSerializableExtra(encrypt(""))
            ?: throw NullPointerException(encrypt(""))) as IdiomLearnViewData

        val storeIdiomString = KvStore.getMmkv(this).getString(encrypt(""), "")
        // An absent or empty stored string leaves idiomList as the empty list, so the grid shows
        // nothing instead of handing Gson an empty input.
        if (!storeIdiomString.isNullOrEmpty())
            idiomList = Gson().fromJson(storeIdiomString, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)

        binding.apply {
            learnData?.let {

                // A non-blank image URL takes priority over the theme colour; Color.parseColor
                // throws IllegalArgumentException on any colour string it cannot parse, here and
                // in the gradient below.
                if (it.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(it.bgImgUrl, this@IdiomLearnReviewActivity.binding.root)
                } else {
                    root.setBackgroundColor(Color.parseColor(it.themeColor))
                }

                val gradientColors = intArrayOf(
                    Color.parseColor(it.bgColorStart), Color.parseColor(it.bgColorEnd)
                )

                val bgDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
                container.background = bgDrawable


                back.setOnClickListener { this@IdiomLearnReviewActivity.finish() }

                setupRecyclerView()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.learnedRv.layoutManager = GridLayoutManager(this, 2)

        binding.learnedRv.adapter = idiomAdapter

        // Clicks are registered on the child view with id idiom, so only taps on that view start
        // the detail screen.
        idiomAdapter.addChildClickViewIds(R.id.idiom)
        idiomAdapter.setOnItemChildClickListener { _, _, position ->
            startActivity(Intent(this, IdiomLearnDetailActivity::class.java).apply {
                putExtra(encrypt(""), learnData)
                putExtra(encrypt(""), false)
                putExtra(encrypt(""), position)
            })
        }

        idiomAdapter.setList(idiomList)
    }

    override fun inflateBinding() = EducationActivityIdiomLearnReviewBinding.inflate(layoutInflater)

    override fun setupContent() {
        initScreen()
    }
}
