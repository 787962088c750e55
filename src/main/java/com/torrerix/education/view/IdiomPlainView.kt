/*
 * Shows a four-character phrase with per-character pinyin, a definition and an example, taken from
 * a JSON list. setDataListJson parses the list, falling back to a built-in JSON list when it is
 * empty, and appends it to phrases. It then picks a random index once per calendar day, or reuses
 * the index stored for today. saveState, lastDay and lastRandom keep that index and date in MMKV
 * across launches. The refresh button picks a new index, saves it and redraws the card.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PhraseData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import kotlin.random.Random
import unnamed.DateUtils4
import unnamed.StringDecoder

class IdiomPlainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding: EducationIdiomCardLayoutBinding

    /**
     * Index into phrases, reduced modulo the parsed list size before use and persisted by
     * saveState.
     */
    var item = 0
    /**
     * Never cleared, so repeated setDataListJson calls keep appending.
     */
    private val phrases = mutableListOf<PhraseData>()

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = EducationIdiomCardLayoutBinding.inflate(layoutInflater)

        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        val dataListJsonBackUp = StringDecoder.decode("")
        val photoListBean: MutableList<PhraseData> =
            Gson().fromJson(dataListJson, object : TypeToken<MutableList<PhraseData>>() {}.getType());
        if (photoListBean.isEmpty()) {
            // Fall back to the built-in phrase list
            val backUpList: List<PhraseData> = Gson().fromJson(
                dataListJsonBackUp, object : TypeToken<MutableList<PhraseData>>() {}.getType()
            )
            photoListBean.addAll(backUpList)
        }

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + photoListBean);
        if (photoListBean.isNotEmpty()) {
            phrases.addAll(photoListBean)
        }
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + phrases);

        // On a new day a fresh index is drawn; pickRandomItem already saves, so the saveState that
        // follows writes the same values again.
        if (lastDay != DateUtils4.currentDateDotted()) {
            pickRandomItem()
            saveState()
        } else {
            // On the same day the stored index is restored, and it defaults to 0 if none was ever
            // saved.
            item = lastRandom
        }

        // The index is taken modulo this call's list size, so item 7 with 5 phrases shows entry 2.
        val phraseData = phrases[item.rem(photoListBean.size)]
        setTextItems(phraseData)

        binding.refresh.setOnClickListener {
            pickRandomItem()
            val phraseData = phrases[item.rem(photoListBean.size)]
            setTextItems(phraseData)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    fun pickRandomItem() {
        item = Random.nextInt(0, phrases.size)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + item);
        saveState()
    }


    override fun onViewDestroy() {

    }

    override fun onViewCreate() {

    }

    override fun onViewPause() {

    }

    override fun onViewResume() {

    }

    /**
     * Background setters target the inner bg view rather than this frame.
     */
    override fun setBackground(background: Drawable?) {
        binding.bg.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.bg.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.bg.setBackgroundResource(resid)
    }

    /**
     * Writes the first four characters of the phrase to text1–text4 and the first four pinyin
     * parts to text11–text44, so each needs at least four entries.
     */
    private fun setTextItems(phraseData: PhraseData) {
        val pinyinArray = splitPinyin(phraseData.pinyin)
        val phrase = phraseData.phrase
        val label1 = phrase[0].toString()
        val label2 = phrase[1].toString()
        val label3 = phrase[2].toString()
        val label4 = phrase[3].toString()

        val label11 = pinyinArray[0]
        val label22 = pinyinArray[1]
        val label33 = pinyinArray[2]
        val label44 = pinyinArray[3]

        val meaningText = phraseData.definition
        val exampleText = phraseData.example

        binding.text1.text = label1
        binding.text2.text = label2
        binding.text3.text = label3
        binding.text4.text = label4
        binding.text11.text = label11
        binding.text22.text = label22
        binding.text33.text = label33
        binding.text44.text = label44

        binding.shiyi.text = meaningText
        binding.shili.text = exampleText
    }


    /**
     * Splits on commas without trimming, so "yī,mǎ,dāng,xiān" gives four labels, while "a, b"
     * keeps a leading space on "b".
     */
    fun splitPinyin(input: String): List<String> {
        val parts = input.split(',').toTypedArray()
        val labels: MutableList<String> = arrayListOf()
        labels.addAll(parts)
        return labels
    }


    /**
     * Stores the index and today's dotted date under two separate keys, which lastRandom and
     * lastDay read back.
     */
    override fun saveState() {
        val mmkv = MMKV.defaultMMKV()

        mmkv.encode(StringDecoder.decode(""), item);
        mmkv.encode(StringDecoder.decode(""), DateUtils4.currentDateDotted()); // Save current day
    }

    val lastDay: String
        get() {
            val mmkv = MMKV.defaultMMKV()

            // Returns an empty default when no date has been saved.
            return mmkv.decodeString(StringDecoder.decode(""), "")
        }

    val lastRandom: Int
        get() {
            val mmkv = MMKV.defaultMMKV()

            return mmkv.decodeInt(StringDecoder.decode(""), 0)
        }
}
