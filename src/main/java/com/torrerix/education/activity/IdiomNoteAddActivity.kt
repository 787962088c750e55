/*
 * Adds, edits or deletes an idiom note kept in MMKV as a JSON list of IdiomAccData. initScreen
 * reads the IdiomNoteViewData extra, a boolean flag, an idiom string and a word from the intent.
 * It loads the list, finds the index of the matching idiom, themes the screen, and shows either
 * the add button or the edit and delete buttons depending on the flag. Each button validates the
 * form and hands the list to IdiomAccViewModel. Each of the three LiveData results carries a JSON
 * string, which saveAndFinish writes back to the store; it then posts a BaseEventData on EventBus
 * and closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationActivityIdiomNoteBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher.encrypt

class IdiomNoteAddActivity : BaseActivity<EducationActivityIdiomNoteBinding>() {

    /**
     * Assigned in setupContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var store: MMKV
    private var noteViewData: IdiomNoteViewData? = null
    /**
     * When false, the fields are filled from the entry at selectedIndex and the edit and delete
     * actions are shown; when true, only the add button is visible.
     */
    private var viewOnly: Boolean = false

    /**
     * Index into accList of the entry whose idiom matches the intent string; it stays 0 when
     * nothing matches.
     */
    private var selectedIndex = 0
    private var idiom: String = ""
    /**
     * Starts with the one word from the intent, or an empty string when that extra is absent, and
     * is passed to both add and update.
     */
    private var selectedWords: MutableList<String> = mutableListOf()

    private var accList: MutableList<IdiomAccData> = mutableListOf()

    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }

    private fun initScreen() {
        // A missing extra throws NullPointerException; a value of another type fails the cast.
        noteViewData = (intent.getSerializableExtra(encrypt(""))
            ?: throw NullPointerException(encrypt(""))) as IdiomNoteViewData

        viewOnly = intent.getBooleanExtra(encrypt(""), false)

        idiom = intent.getStringExtra(encrypt("")) ?: ""
        selectedWords.add(intent.getStringExtra(encrypt("")) ?: "")

        val storeIdiomString = store.getString(encrypt(""), "")
        if (storeIdiomString?.isNotEmpty() == true) accList =
            Gson().fromJson(storeIdiomString, object : TypeToken<MutableList<IdiomAccData>?>() {}.type)

        // The loop does not stop at the first match, so the last duplicate wins: for idioms [A, B,
        // A] and idiom A, selectedIndex ends as 2.
        for ((index, item) in accList.withIndex()) {
            if (item.idiom == idiom) {
                selectedIndex = index
            }
        }

        binding.apply {
            noteViewData?.let {
                if (it.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(it.bgImgUrl, root)
                } else {
                    root.setBackgroundColor(Color.parseColor(it.themeColor))
                }

                addSure.setBackgroundColor(Color.parseColor(it.themeColor))
                editSure.setBackgroundColor(Color.parseColor(it.themeColor))
                if (!viewOnly) {
                    tvDelete.visibility = View.VISIBLE
                    editSure.visibility = View.VISIBLE
                    addSure.visibility = View.INVISIBLE

                    // Inside run, idiom, mean and scene resolve to the stored entry's fields, so
                    // the screen shows saved values, not the intent string.
                    accList[selectedIndex].run {
                        toolbarTitle.text = idiom
                        edTitle.setText(idiom)
                        edMean.setText(mean)
                        edRemark.setText(scene)
                    }
                } else {
                    tvDelete.visibility = View.INVISIBLE
                    editSure.visibility = View.INVISIBLE
                    addSure.visibility = View.VISIBLE
                }

                back.setOnClickListener { finish() }
                addSure.setOnClickListener {
                    when {
                        // && binds tighter than ||, so a title that is not exactly four characters
                        // is always rejected. A four-character title passes even when the meaning
                        // and remark are both empty.
                        edTitle.text.toString().isEmpty() && edMean.text.toString()
                            .isEmpty() && edRemark.text.toString().isEmpty() ||
                            edTitle.text.toString().length != 4 -> {
                            ToastUtils.showShort(encrypt(""))
                        }

                        else -> {
                            viewModel.addIdiom(
                                edTitle.text.toString(),
                                edMean.text.toString(),
                                edRemark.text.toString(),
                                " ",
                                selectedWords,
                                accList,
                            )
                        }
                    }
                }

                tvDelete.setOnClickListener {
                    // Passes the index and the loaded list; the outcome arrives through the
                    // deleteIdiomResult observer below.
                    viewModel.deleteIdiom(selectedIndex, accList)
                }

                editSure.setOnClickListener {
                    when {
                        edTitle.text.toString().isEmpty() && edMean.text.toString()
                            .isEmpty() && edRemark.text.toString().isEmpty() ||
                            edTitle.text.toString().length != 4 -> {
                            ToastUtils.showShort(encrypt(""))
                        }

                        else -> {
                            // Unlike add, update also receives selectedIndex to identify the entry
                            // it works on.
                            viewModel.updateIdiom(
                                edTitle.text.toString(),
                                edMean.text.toString(),
                                edRemark.text.toString(),
                                "",
                                selectedWords,
                                accList,
                                selectedIndex
                            )
                        }
                    }
                }

                // Observers use this activity as lifecycle owner, so LiveData stops delivering
                // results once it is destroyed.
                viewModel.addIdiomResult.observe(this@IdiomNoteAddActivity) {
                    ToastUtils.showShort(encrypt(""))
                    saveAndFinish(it)
                }

                viewModel.updateIdiomResult.observe(this@IdiomNoteAddActivity) {
                    ToastUtils.showShort(encrypt(""))
                    saveAndFinish(it)
                }

                viewModel.deleteIdiomResult.observe(this@IdiomNoteAddActivity) {
                    ToastUtils.showShort(encrypt(""))
                    saveAndFinish(it)
                }
            }
        }
    }

    private fun saveAndFinish(jsonString: String) {
        // The JSON from the view model overwrites the whole stored list. Writing before posting
        // the event means subscribers that reread the store see the new list.
        store.putString(
            encrypt(""),
            jsonString
        )

        EventBus.getDefault().post(BaseEventData(encrypt("")))
        finish()
    }

    override fun inflateBinding() = EducationActivityIdiomNoteBinding.inflate(layoutInflater)

    override fun setupContent() {
        // Set first because initScreen reads the stored list immediately.
        store = KvStore.getMmkv(this)

        initScreen()
    }
}
