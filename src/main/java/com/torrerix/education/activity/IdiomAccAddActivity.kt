/*
 * Lets the user create a new idiom entry or edit an existing one, on a screen themed from view
 * data passed in the intent. initScreen reads the mode and data from the intent, loads the saved
 * idiom list from MMKV as JSON, styles the screen, and wires three toggle tags and four text
 * fields. On confirm it checks every field and requires at least one tag, then hands the text, the
 * tag slots and the loaded list to IdiomAccViewModel's addIdiom or updateIdiom. The view model's
 * result string is written back to MMKV, an EventBus event is posted, and the screen closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationActivityIdiomaccAddBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher

class IdiomAccAddActivity : BaseActivity<EducationActivityIdiomaccAddBinding>(){

    /**
     * Assigned in initScreen before any listener or observer runs; both result observers write the
     * updated list back through it.
     */
    private lateinit var mmkv: MMKV

    /**
     * Created on first access; its two result LiveData are observed at the end of initScreen.
     */
    private val viewModel by lazy { IdiomAccViewModel() }

    override fun createBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    /**
     * Theme source for the whole screen; it is cast from an intent extra, so the caller must
     * supply it or the cast throws.
     */
    private var viewData: IdiomAccViewData? = null

    /**
     * Set only in edit mode; holds the entry whose fields pre-fill the form.
     */
    private var originalData: IdiomAccData? = null

    /**
     * Starts empty and stays empty when no saved JSON exists; it is passed whole to the view
     * model, which adds to it or replaces within it.
     */
    private var idiomList: MutableList<IdiomAccData> = mutableListOf()

    /**
     * Toggle state for the three tags, mirrored into useTypes; confirm requires at least one of
     * them to be true.
     */
    private var firstTagSelected = false
    private var secondTagSelected = false
    private var thirdTagSelected = false

    private var editMode = false

    /**
     * Index of the edited entry in idiomList, read from the intent in edit mode and 0 when that
     * extra is missing; only updateIdiom receives it.
     */
    private var position: Int = 0

    /**
     * One slot per tag in fixed order (tvLike, tvUse, tvRaw). Selecting a tag fills its slot with
     * its StringCipher value and deselecting resets it to "", so with the first and third tags
     * selected the list holds [value0, "", value2].
     */
    private val useTypes: MutableList<String> = mutableListOf("", "", "")

    override fun initData() {
        initScreen()
    }

    private fun initScreen(){
        // Defaults to false, so a launch without this extra opens the add form.
        editMode = intent.getBooleanExtra(StringCipher.encrypt(""), false)
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as IdiomAccViewData

        mmkv = KvStore.getMMKV(this)

        // The stored JSON is parsed only when it is present and non-empty; a null or empty value
        // keeps idiomList as the empty list.
        val json = mmkv.getString(StringCipher.encrypt(""), "")
        json?.let {
            if(it.isNotEmpty()) idiomList = Gson().fromJson(json, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        }

        binding.run {
            viewData?.let { item ->
                if(item.bgImgUrl.isNullOrBlank()) {
                    val startColor = Color.parseColor(item.bgColorStart ?: StringCipher.encrypt(""))
                    val endColor = Color.parseColor(item.bgColorEnd ?: StringCipher.encrypt(""))

                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    binding.root.background = gradientDrawable
                } else {
                    GlideUtils.loadBackground(item.bgImgUrl, binding.root)
                }

                // themeColor must parse as a colour; it tints the cancel border and text, the
                // confirm button and every selected tag.
                rvCancel.setStrokeColor(Color.parseColor(item.themeColor))

                addCancel.setTextColor(Color.parseColor(item.themeColor))
                addSure.setBackgroundColor(Color.parseColor(item.themeColor))

                // Each tag click flips its flag, then either fills its useTypes slot and paints
                // the tag in the theme colour with white text, or clears the slot and restores the
                // unselected colours. The three listeners differ only in flag, slot index and
                // view.
                tvLike.setOnClickListener {
                    firstTagSelected = !firstTagSelected
                    if(firstTagSelected) {
                        useTypes[0] = StringCipher.encrypt("")
                        tvLike.setBackgroundColor(Color.parseColor(item.themeColor))
                        tvLike.setTextColor(Color.WHITE)
                    }else {
                        useTypes[0] = ""
                        tvLike.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        tvLike.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                tvUse.setOnClickListener {
                    secondTagSelected = !secondTagSelected
                    if(secondTagSelected) {
                        useTypes[1] = StringCipher.encrypt("")
                        tvUse.setBackgroundColor(Color.parseColor(item.themeColor))
                        tvUse.setTextColor(Color.WHITE)
                    } else {
                        useTypes[1] = ""
                        tvUse.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        tvUse.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                tvRaw.setOnClickListener {
                    thirdTagSelected = !thirdTagSelected
                    if(thirdTagSelected) {
                        useTypes[2] = StringCipher.encrypt("")
                        tvRaw.setBackgroundColor(Color.parseColor(item.themeColor))
                        tvRaw.setTextColor(Color.WHITE)
                    } else {
                        useTypes[2] = ""
                        tvRaw.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        tvRaw.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                // The idiom field is centred, large and capped at four characters; the other three
                // fields are left-aligned body text.
                edIdiom.gravity = Gravity.CENTER
                edScene.gravity = Gravity.START
                edMean.gravity = Gravity.START
                edApperception.gravity = Gravity.START

                edIdiom.textSize = 40f

                edScene.textSize = 14f
                edMean.textSize = 14f
                edApperception.textSize = 14f

                edIdiom.maxLength = 4

                // In edit mode the original entry and its index come from the intent, the toolbar
                // title changes, and the form is filled from that entry.
                if(editMode){
                    originalData = intent.getSerializableExtra(StringCipher.encrypt("")) as IdiomAccData
                    position = intent.getIntExtra(StringCipher.encrypt(""), 0)

                    toolbarTv.text = StringCipher.encrypt("")

                    originalData?.let {
                        edIdiom.editText.setText(it.idiom)
                        edMean.editText.setText(it.mean)
                        edScene.editText.setText(it.scene)
                        edApperception.editText.setText(it.apperception)

                        // Restore the tag selection from the stored use types
                        it.useType.forEach { str ->
                            when(str) {
                                // Each stored use type is matched against the three tag values and
                                // gets the same styling, flag and slot the click listener would
                                // set, so a later click on that tag deselects it; values matching
                                // no tag are ignored.
                                StringCipher.encrypt("") -> {
                                    binding.tvLike.setBackgroundColor(Color.parseColor(item.themeColor))
                                    binding.tvLike.setTextColor(Color.WHITE)
                                    firstTagSelected = true
                                    useTypes[0] = StringCipher.encrypt("")
                                }
                                StringCipher.encrypt("") -> {
                                    binding.tvUse.setBackgroundColor(Color.parseColor(item.themeColor))
                                    binding.tvUse.setTextColor(Color.WHITE)
                                    secondTagSelected = true
                                    useTypes[1] = StringCipher.encrypt("")
                                }
                                StringCipher.encrypt("") -> {
                                    binding.tvRaw.setBackgroundColor(Color.parseColor(item.themeColor))
                                    binding.tvRaw.setTextColor(Color.WHITE)
                                    thirdTagSelected = true
                                    useTypes[2] = StringCipher.encrypt("")
                                }
                            }
                        }
                    }
                }else {
                    // A new entry gets fixed text colours and hints on all four fields instead of
                    // pre-filled text.
                    edIdiom.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    edScene.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    edMean.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    edApperception.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    edIdiom.setHint(StringCipher.encrypt(""))
                    edScene.setHint(StringCipher.encrypt(""))
                    edMean.setHint(StringCipher.encrypt(""))
                    edApperception.setHint(StringCipher.encrypt(""))
                }

                addCancel.setOnClickListener {
                    finish()
                }
                back.setOnClickListener {
                    finish()
                }

                // Checks run in the order idiom, scene, meaning, apperception, then tags, and only
                // the first failure shows its toast; for example, an empty scene and an empty
                // meaning report only the scene. Both branches send the same values, but only the
                // edit branch passes position.
                addSure.setOnClickListener {
                    if(editMode) {
                        if(edIdiom.editText.text.isNotEmpty()) {
                            if(edScene.editText.text.isNotEmpty()) {
                                if(edMean.editText.text.isNotEmpty()) {
                                    if(edApperception.editText.text.isNotEmpty()) {
                                        if(firstTagSelected || thirdTagSelected || secondTagSelected) {
                                            // useTypes is sent as it stands, with "" in the slots
                                            // of unselected tags, together with the list loaded
                                            // from MMKV.
                                            viewModel.updateIdiom(
                                                binding.edIdiom.editText.text.toString(),
                                                binding.edMean.editText.text.toString(),
                                                binding.edScene.editText.text.toString(),
                                                binding.edApperception.editText.text.toString(),
                                                useTypes,
                                                idiomList,
                                                position
                                            )
                                        } else {
                                            ToastUtils.showShort(StringCipher.encrypt(""))
                                        }
                                    } else {
                                        ToastUtils.showShort(StringCipher.encrypt(""))
                                    }
                                } else {
                                    ToastUtils.showShort(StringCipher.encrypt(""))
                                }
                            } else {
                                ToastUtils.showShort(StringCipher.encrypt(""))
                            }
                        } else {
                            ToastUtils.showShort(StringCipher.encrypt(""))
                        }
                    } else {
                        if(edIdiom.editText.text.isNotEmpty()) {
                            if(edScene.editText.text.isNotEmpty()) {
                                if(edMean.editText.text.isNotEmpty()) {
                                    if(edApperception.editText.text.isNotEmpty()) {
                                        if(firstTagSelected || thirdTagSelected || secondTagSelected) {
                                            viewModel.addIdiom(
                                                binding.edIdiom.editText.text.toString(),
                                                binding.edMean.editText.text.toString(),
                                                binding.edScene.editText.text.toString(),
                                                binding.edApperception.editText.text.toString(),
                                                useTypes,
                                                idiomList
                                            )
                                        } else {
                                            ToastUtils.showShort(StringCipher.encrypt(""))
                                        }
                                    } else {
                                        ToastUtils.showShort(StringCipher.encrypt(""))
                                    }
                                } else {
                                    ToastUtils.showShort(StringCipher.encrypt(""))
                                }
                            } else {
                                ToastUtils.showShort(StringCipher.encrypt(""))
                            }
                        } else {
                            ToastUtils.showShort(StringCipher.encrypt(""))
                        }
                    }
                }

                // Returns true only for Enter key events, so those are consumed; other actions,
                // and a null event (read as key code 0), are left unhandled. The three listeners
                // are identical.
                edMean.editText.setOnEditorActionListener { v, _, event ->
                    if ((event?.keyCode ?: 0) == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }

                edApperception.editText.setOnEditorActionListener { v, _, event ->
                    if ((event?.keyCode ?: 0) == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }

                edScene.editText.setOnEditorActionListener { v, _, event ->
                    if ((event?.keyCode ?: 0) == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }

            }
        }

        // The view model emits the new list as a string, which replaces the stored value; a toast
        // and an EventBus event follow and the screen finishes. Observing with this activity ties
        // delivery to its lifecycle.
        viewModel.addIdiomResult.observe(this) { item ->
            mmkv.putString(StringCipher.encrypt(""), item)
            ToastUtils.showShort(StringCipher.encrypt(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }

        // Handles updates the same way as additions, storing the emitted string and posting an
        // event for any subscriber before closing.
        viewModel.updateIdiomResult.observe(this) { item ->
            mmkv.putString(StringCipher.encrypt(""), item)
            ToastUtils.showShort(StringCipher.encrypt(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }
    }
}
