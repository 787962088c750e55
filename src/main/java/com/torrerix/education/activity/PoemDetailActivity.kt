/*
 * Shows one poem on a screen whose texts, colour and background come from intent extras, and opens
 * the analysis screen from it. onViewInflate copies every extra into fields before initScreen
 * binds them, so that order must hold. Tapping the analysis button starts PoemAnalysisActivity
 * with the poem and the analysis background URL, posts two BaseEventData events on the default
 * EventBus, and records the poem's title in a JSON list kept in KvStore.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemDetailBinding

import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher

class PoemDetailActivity: BaseActivity<EducationActivityPoemDetailBinding>() {
    /**
     * initScreen binds views and sets click listeners only while this is non-null.
     */
    private var poem: PoemsDataItem? = null
    private var themeColor: String = StringCipher.base64Decode("")
    private var bgImgUrl: String = ""
    private var analysisBgImgUrl: String = ""
    private var dynasty: String = ""
    private var poet: String = ""

    override fun createBinding(): EducationActivityPoemDetailBinding {
        return EducationActivityPoemDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        poem = intent.getSerializableExtra(StringCipher.base64Decode("")) as PoemsDataItem
        themeColor = intent.getStringExtra(StringCipher.base64Decode("")) ?: StringCipher.base64Decode("")
        bgImgUrl = intent.getStringExtra(StringCipher.base64Decode("")) ?: ""
        analysisBgImgUrl = intent.getStringExtra(StringCipher.base64Decode("")) ?: ""
        dynasty = intent.getStringExtra(StringCipher.base64Decode("")) ?: ""
        poet = intent.getStringExtra(StringCipher.base64Decode("")) ?: ""

        initScreen()
    }

    private fun initScreen() {
        val bind = getBinding()
        poem?.let { poem ->
            bind.backLabel.text = dynasty
            bind.titleText.text = poet
            // themeColor must be a string Color.parseColor accepts, such as a #RRGGBB value, or
            // parsing throws.
            bind.analysisButton.setBackgroundColor(Color.parseColor(themeColor))
            GlideUtils.loadBackground(bgImgUrl, bind.root)
            bind.poemTitle.text = poem.title
            bind.poemAuthor.text = poem.author
            bind.poemContent.text = poem.content
            bind.backIcon.setOnClickListener { finish() }
            bind.backLabel.setOnClickListener { finish() }
            bind.analysisButton.setOnClickListener {
                startActivity(Intent(this, PoemAnalysisActivity::class.java).apply {
                    putExtra(StringCipher.base64Decode(""), this@PoemDetailActivity.poem)
                    putExtra(StringCipher.base64Decode(""), analysisBgImgUrl)
                })
                // PoemsListActivity's MAIN-thread subscriber marks its selected poem learned when
                // an event's name equals the one it checks; other names are ignored there.
                EventBus.getDefault()
                    .post(BaseEventData(StringCipher.base64Decode("")))
                EventBus.getDefault()
                    .post(BaseEventData(StringCipher.base64Decode("")))
                // Add this poem's title to the stored JSON list of titles, once
                val studyColumnViewData = KvStore.getInstance(this).getString(StringCipher.base64Decode(""), "")
                // A missing or empty stored value starts a one-element list; otherwise the stored
                // array is parsed, so stored ["A"] with title B becomes ["A","B"], while opening A
                // again writes nothing.
                if (studyColumnViewData!=null&&studyColumnViewData.isNotEmpty()){
                    val id = object : TypeToken<MutableList<String>?>() {}.type
                    val poems: MutableList<String> = Gson().fromJson(studyColumnViewData, id)
                    if (!poems.contains(this@PoemDetailActivity.poem!!.title)){
                        poems.add(this@PoemDetailActivity.poem!!.title)
                        KvStore.getInstance(this).putString(StringCipher.base64Decode(""), Gson().toJson(poems))
                    }
                }else{
                    KvStore.getInstance(this).putString(StringCipher.base64Decode(""), Gson().toJson(mutableListOf(this@PoemDetailActivity.poem!!.title)))
                }

            }
        }
    }
}
