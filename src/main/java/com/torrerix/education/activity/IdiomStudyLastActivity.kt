/*
 * Runs a review screen that steps through a shared list of idioms held by IdiomStudyState, showing
 * each idiom's four characters and pinyin in brief form, with the meaning fields shown on request.
 * initData themes the screen from an IdiomStudyData extra, closes the screen if the list is empty,
 * then wires the buttons through initScreen and shows the first idiom. The yes button removes the
 * current idiom from the list. The no button first shows details, and on a second tap marks the
 * idiom for review and moves on. Counters and the list live in IdiomStudyState's live data, and
 * save writes them to MMKV, which also happens when leaving via back.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomLastActivityBinding
import com.tencent.mmkv.MMKV
import unnamed.IdiomStudyState
import unnamed.StringCipher

class IdiomStudyLastActivity : BaseActivity<EducationIdiomLastActivityBinding>() {
    // 索引当前成语
    var currentIndex = 0
    val state = IdiomStudyState
    /**
     * Read once when the activity is built, so it is the list object the live data held then.
     * removeAt on it changes that same list, and later assignments push it back into the live
     * data. If it is null or empty, initData closes the screen.
     */
    val studyList = state.studyListLiveData.value

    // 初始化阶段，=0，显示所有信息。=1，显示简略信息。
    var phase = 1

    override fun createViewBinding(): EducationIdiomLastActivityBinding {
        return EducationIdiomLastActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        // Nothing is themed when the extra is absent or is not an IdiomStudyData; the list check
        // below runs either way.
        intent.getSerializableExtra(StringCipher.encrypt(""))?.let {
            (it as? IdiomStudyData)?.let { data ->
                if (!data.bgImgUrl.isNullOrBlank()) {
                    // A non-blank image URL takes priority over the gradient colours.
                    GlideUtils.loadBackground(data.bgImgUrl!!, getBinding().root)
                } else {
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse, so both the start and end colours must be valid.
                    val colors = intArrayOf(
                        Color.parseColor(data.bgColorStart ?: StringCipher.encrypt("")),
                        Color.parseColor(data.bgColorEnd ?: StringCipher.encrypt(""))
                    )
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    getBinding().root.background = gradientDrawable
                }
                getBinding().theme.text = data.textString ?: StringCipher.encrypt("")
            }
        }

        // 检查数组是否为空，若为空，Toast
        if (studyList.isNullOrEmpty()) {
            // 使用 Toast 显示消息
            ToastUtils.showShort(StringCipher.encrypt(""))
            // The return skips initScreen, so the buttons are never wired when there is no list.
            finish()
            return
        }
        initScreen()
        // currentIndex is still 0 here, so this shows the first idiom in brief form.
        if (currentIndex < studyList!!.size) showIdiomBrief(state.studyListLiveData.value!![currentIndex])
    }


    /**
     * Splits on every comma with no trimming, e.g. "yi,ma,dang,xian" gives four parts. Input
     * without commas gives one part, and an empty string gives a single empty part.
     */
    fun splitPinyin(pinyinStr: String): List<String> {
        val parts = pinyinStr.split(',') // 使用逗号分割拼音部分
        val result = mutableListOf<String>()
        result.addAll(parts)
        return result
    }

    /**
     * Fills every view, including definition, origin, example and syntax. phrase needs at least
     * four characters and pinyin at least four comma parts, or the indexing below throws.
     */
    fun showIdiomDetail(idiomStudy: IdiomStudy) {
        val pinyin = splitPinyin(idiomStudy.pinyin)
        val char1 = idiomStudy.phrase[0]
        val char2 = idiomStudy.phrase[1]
        val char3 = idiomStudy.phrase[2]
        val char4 = idiomStudy.phrase[3]
        val pinyin1 = pinyin[0]
        val pinyin2 = pinyin[1]
        val pinyin3 = pinyin[2]
        val pinyin4 = pinyin[3]
        val definition = idiomStudy.definition
        val example = idiomStudy.example
        val origin = idiomStudy.origin
        val usage = idiomStudy.syntax

        fun showIdiom() {
            getBinding().apply {
                text1.text = char1.toString()
                text2.text = char2.toString()
                text3.text = char3.toString()
                text4.text = char4.toString()
                text11.text = pinyin1
                text22.text = pinyin2
                text33.text = pinyin3
                text44.text = pinyin4
                shiyi.text = definition
                shili.text = origin
                liju.text = example
                yufa.text = usage
            }
        }
        showIdiom()

    }

    /**
     * Uses the same character and pinyin views as showIdiomDetail but writes empty text into the
     * four meaning views, which clears details left from the previous idiom. The same length rules
     * apply.
     */
    fun showIdiomBrief(idiomStudy: IdiomStudy) {
        val pinyin = splitPinyin(idiomStudy.pinyin)
        val char1 = idiomStudy.phrase[0]
        val char2 = idiomStudy.phrase[1]
        val char3 = idiomStudy.phrase[2]
        val char4 = idiomStudy.phrase[3]
        Log.d(StringCipher.encrypt(""), "${idiomStudy.phrase}")
        Log.d(StringCipher.encrypt(""), pinyin.size.toString())
        val pinyin1 = pinyin[0]
        val pinyin2 = pinyin[1]
        val pinyin3 = pinyin[2]
        val pinyin4 = pinyin[3]
        val definition = ""
        val example = ""
        val origin = ""
        val usage = ""

        fun showIdiom() {
            getBinding().apply {
                text1.text = char1.toString()
                text2.text = char2.toString()
                text3.text = char3.toString()
                text4.text = char4.toString()
                text11.text = pinyin1
                text22.text = pinyin2
                text33.text = pinyin3
                text44.text = pinyin4
                shiyi.text = definition
                shili.text = origin
                liju.text = example
                yufa.text = usage
            }
        }
        showIdiom()
    }

    /**
     * Writes a snapshot of the five counters, storing null as 0, together with the study list,
     * into the default MMKV store. Each idiom is serialised with toJson and stored as a string
     * set, so identical JSON entries collapse to one.
     */
    fun save() {
        val progressLiveData = state.progressLiveData.value
        val scoreLiveData = state.scoreLiveData.value
        val countLiveData = state.countLiveData.value
        val errorLiveData = state.errorLiveData.value
        val rankLiveData = state.rankLiveData.value
        val set = state.studyListLiveData.value?.map { it.toJson() } ?: emptyList()
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCipher.encrypt(""), progressLiveData ?: 0)
        mmkv.encode(StringCipher.encrypt(""), scoreLiveData ?: 0)
        mmkv.encode(StringCipher.encrypt(""), countLiveData ?: 0)
        mmkv.encode(StringCipher.encrypt(""), errorLiveData ?: 0)
        mmkv.encode(StringCipher.encrypt(""), rankLiveData ?: 0)
        mmkv.encode(StringCipher.encrypt(""), set.toSet())
        Log.d(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$set")
    }

    /**
     * Values for phase: 1 while the brief view shows, 0 after details were revealed.
     */
    companion object {
        const val FLAG_ON = 1
        const val FLAG_OFF = 0
    }

    fun initScreen() {
        // yes removes the current idiom from the list. If the no handler had marked it with
        // gonggu, the review count also drops by one; otherwise the count is left alone.
        getBinding().yes.setOnClickListener {
            phase = FLAG_ON

            // This is reached only when currentIndex is past size; the state is saved and the
            // screen closes.
            if (currentIndex > studyList!!.size) {
                save()
                getBinding().no.visibility = View.GONE

                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }
            if (studyList.isNullOrEmpty()){
                Toast.makeText(this, StringCipher.encrypt(""),Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }

            // gonggu is set only by the no handler, so this branch runs for an idiom the user
            // first did not know.
            if (studyList[currentIndex].gonggu) {
                // 情况1：越界
                if (currentIndex + 1 >= studyList.size) {
                    // This throws if the count was never set. The next line clamps the result, so
                    // 0 becomes -1 and then 0.
                    state.countLiveData.value = state.countLiveData.value?.minus(1)!!
                    if (state.countLiveData.value!! < 0) state.countLiveData.value = 0
                    state.countLiveData.postValue(state.countLiveData.value)

                    // Removing the last entry leaves nothing to show, so this case saves and
                    // closes instead of calling showIdiomBrief.
                    studyList.removeAt(currentIndex)
                    state.studyListLiveData.value = studyList
                    state.studyListLiveData.postValue(studyList)

                    state.errorLiveData.value = state.errorLiveData.value ?: 1
                    state.errorLiveData.postValue(state.errorLiveData.value ?: 1)

                    // errorLiveData is first set to 1 if it was null. The later postValue of
                    // value+1 is applied asynchronously on the main thread, so save right after
                    // still sees the old error count.
                    state.studyListLiveData.postValue(studyList)
                    // save runs before progress is recomputed, so the stored progress is the value
                    // from before this answer. Progress is the removed share of lastIndex as a
                    // percentage, e.g. lastIndex 20 with 15 left gives (5*100)/20 = 25.
                    save()
                    // 错误
                    state.errorLiveData.postValue(state.errorLiveData.value!! + 1)
                    // 进度
                    state.progressLiveData.value =
                        (((IdiomStudyState.lastIndex - studyList.size) * 100f) / IdiomStudyState.lastIndex).toInt()
                    finish()
                    return@setOnClickListener
                }

                // 情况2：不越界
                state.countLiveData.value = state.countLiveData.value?.minus(1)!!
                if (state.countLiveData.value!! < 0) state.countLiveData.value = 0
                state.countLiveData.postValue(state.countLiveData.value)

                studyList.removeAt(currentIndex)
                // After removeAt, the next idiom has shifted into currentIndex, so the index is
                // not advanced. The bounds check above guarantees that an idiom exists there.
                showIdiomBrief(studyList[currentIndex])

                state.studyListLiveData.value = studyList
                state.studyListLiveData.postValue(studyList)

                state.errorLiveData.value = state.errorLiveData.value ?: 1
                state.errorLiveData.postValue(state.errorLiveData.value ?: 1)

                state.studyListLiveData.postValue(studyList)
                save()
                // 错误
                state.errorLiveData.postValue(state.errorLiveData.value!! + 1)
                // 进度
                state.progressLiveData.value =
                    (((IdiomStudyState.lastIndex - studyList.size) * 100f) / IdiomStudyState.lastIndex).toInt()
                return@setOnClickListener
            } else {
                // Unmarked idiom: it is removed without changing the count.
                if (currentIndex < studyList.size) {
                    // 情况1：不越界
                    if (currentIndex + 1 < studyList.size) {
                        studyList.removeAt(currentIndex)
                        showIdiomBrief(studyList[currentIndex])
                        state.studyListLiveData.value = studyList
                        state.studyListLiveData.postValue(studyList)
                        Log.d(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$currentIndex,$studyList")
                    } else { // 情况2：越界
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        // The save below still stores the list with this last idiom. The idiom is
                        // removed from the shared list only after finish is requested.
                        currentIndex = 0
                        state.errorLiveData.postValue(state.errorLiveData.value ?: 1)
                        state.studyListLiveData.postValue(studyList)
                        state.studyListLiveData.value = studyList
                        save()
                        // 错误
                        state.errorLiveData.postValue(state.errorLiveData.value!! + 1)
                        // 进度
                        state.progressLiveData.value =
                            (((IdiomStudyState.lastIndex - studyList.size) * 100f) / IdiomStudyState.lastIndex).toInt()
                        finish()
                        studyList.removeAt(studyList.lastIndex)
                        Log.d(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$currentIndex,$studyList")
                    }
                    // Both sub-cases fall through to here, so the error post, save and progress
                    // update run again after the last-item branch too.
                    state.errorLiveData.postValue(state.errorLiveData.value ?: 1)
                    state.studyListLiveData.postValue(studyList)
                    save()
                    // 错误
                    state.errorLiveData.postValue(state.errorLiveData.value!! + 1)
                    // 进度
                    state.progressLiveData.value =
                        (((IdiomStudyState.lastIndex - studyList.size) * 100f) / IdiomStudyState.lastIndex).toInt()
                } else { // 情况3：越界
                    // currentIndex is at or past size, so there is nothing left to show and the
                    // screen saves and closes.
                    save()
                    getBinding().no.visibility = View.GONE

                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

        getBinding().no.setOnClickListener {
            if (phase == FLAG_OFF) {
                phase = FLAG_ON
                // The first no on an idiom marks it for review and raises the count by one. A
                // repeat no on an idiom that is already marked does not count again.
                if (!studyList!![currentIndex].gonggu) {
                    studyList[currentIndex].gonggu = true
                    currentIndex++
                    if (currentIndex < studyList.size) {
                        showIdiomBrief(studyList[currentIndex])
                        // The count update is posted, so it reaches the live data later on the
                        // main thread.
                        state.countLiveData.postValue(state.countLiveData.value!! + 1)
                    } else {
                        state.countLiveData.postValue(state.countLiveData.value!! + 1)
                        // The direct set makes the new count visible to save at once, and the
                        // earlier post later writes the same number. E.g. with count 3, a post of
                        // 4 is queued, the value becomes 4, save stores 4, and the post then sets
                        // 4 again.
                        state.countLiveData.value = state.countLiveData.value!! + 1
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        save()
                        finish()
                    }
                } else {
                    // 点击过了，不计数
                    if (currentIndex + 1 < studyList.size) currentIndex++
                    else {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        save()
                        finish()
                    }
                }
            } else {
                // phase still drops to 0 even when the bounds check skips the detail view.
                if (currentIndex < studyList!!.size) showIdiomDetail(studyList[currentIndex])
                phase -= 1
            }

        }

        // Routes through onBackPressed, so the on-screen back button saves just like system back.
        getBinding().back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // save runs first, so the counters and the list are stored before the activity closes.
        save()
        super.onBackPressed()
    }
}
