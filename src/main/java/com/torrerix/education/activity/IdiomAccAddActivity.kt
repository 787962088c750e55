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

    private lateinit var mmkv: MMKV

    private val viewModel by lazy { IdiomAccViewModel() }

    override fun createBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    private var viewData: IdiomAccViewData? = null

    private var originalData: IdiomAccData? = null

    private var idiomList: List<IdiomAccData> = mutableListOf()

    private var firstTagSelected = false
    private var secondTagSelected = false
    private var thirdTagSelected = false

    private var editMode = false

    private var position: Int = 0

    private val useTypes: MutableList<String> = mutableListOf("", "", "")

    override fun initData() {
        initScreen()
    }

    private fun initScreen(){
        editMode = intent.getBooleanExtra(StringCipher.encrypt(""), false)
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as IdiomAccViewData

        mmkv = KvStore.getMMKV(this)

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

                cancelCircle.setStrokeColor(Color.parseColor(item.themeColor))

                cancelButton.setTextColor(Color.parseColor(item.themeColor))
                sureButton.setBackgroundColor(Color.parseColor(item.themeColor))

                likeButton.setOnClickListener {
                    firstTagSelected = !firstTagSelected
                    if(firstTagSelected) {
                        useTypes[0] = StringCipher.encrypt("")
                        likeButton.setBackgroundColor(Color.parseColor(item.themeColor))
                        likeButton.setTextColor(Color.WHITE)
                    }else {
                        useTypes[0] = ""
                        likeButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        likeButton.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                useButton.setOnClickListener {
                    secondTagSelected = !secondTagSelected
                    if(secondTagSelected) {
                        useTypes[1] = StringCipher.encrypt("")
                        useButton.setBackgroundColor(Color.parseColor(item.themeColor))
                        useButton.setTextColor(Color.WHITE)
                    } else {
                        useTypes[1] = ""
                        useButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        useButton.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                rawButton.setOnClickListener {
                    thirdTagSelected = !thirdTagSelected
                    if(thirdTagSelected) {
                        useTypes[2] = StringCipher.encrypt("")
                        rawButton.setBackgroundColor(Color.parseColor(item.themeColor))
                        rawButton.setTextColor(Color.WHITE)
                    } else {
                        useTypes[2] = ""
                        rawButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        rawButton.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                idiomInput.gravity = Gravity.CENTER
                sceneInput.gravity = Gravity.START
                meanInput.gravity = Gravity.START
                apperceptionInput.gravity = Gravity.START

                idiomInput.textSize = 40f

                sceneInput.textSize = 14f
                meanInput.textSize = 14f
                apperceptionInput.textSize = 14f

                idiomInput.maxLength = 4

                if(editMode){
                    originalData = intent.getSerializableExtra(StringCipher.encrypt("")) as IdiomAccData
                    position = intent.getIntExtra(StringCipher.encrypt(""), 0)

                    toolbarTitle.text = StringCipher.encrypt("")

                    originalData?.let {
                        idiomInput.editText.setText(it.idiom)
                        meanInput.editText.setText(it.mean)
                        sceneInput.editText.setText(it.scene)
                        apperceptionInput.editText.setText(it.apperception)

                        // Restore the tag selection from the stored use types
                        it.useType.forEach { str ->
                            when(str) {
                                StringCipher.encrypt("") -> {
                                    binding.likeButton.setBackgroundColor(Color.parseColor(item.themeColor))
                                    binding.likeButton.setTextColor(Color.WHITE)
                                    firstTagSelected = true
                                    useTypes[0] = StringCipher.encrypt("")
                                }
                                StringCipher.encrypt("") -> {
                                    binding.useButton.setBackgroundColor(Color.parseColor(item.themeColor))
                                    binding.useButton.setTextColor(Color.WHITE)
                                    secondTagSelected = true
                                    useTypes[1] = StringCipher.encrypt("")
                                }
                                StringCipher.encrypt("") -> {
                                    binding.rawButton.setBackgroundColor(Color.parseColor(item.themeColor))
                                    binding.rawButton.setTextColor(Color.WHITE)
                                    thirdTagSelected = true
                                    useTypes[2] = StringCipher.encrypt("")
                                }
                            }
                        }
                    }
                }else {
                    idiomInput.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    sceneInput.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    meanInput.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    apperceptionInput.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    idiomInput.setHint(StringCipher.encrypt(""))
                    sceneInput.setHint(StringCipher.encrypt(""))
                    meanInput.setHint(StringCipher.encrypt(""))
                    apperceptionInput.setHint(StringCipher.encrypt(""))
                }

                cancelButton.setOnClickListener {
                    finish()
                }
                backButton.setOnClickListener {
                    finish()
                }

                sureButton.setOnClickListener {
                    if(editMode) {
                        if(idiomInput.editText.text.isNotEmpty()) {
                            if(sceneInput.editText.text.isNotEmpty()) {
                                if(meanInput.editText.text.isNotEmpty()) {
                                    if(apperceptionInput.editText.text.isNotEmpty()) {
                                        if(firstTagSelected || thirdTagSelected || secondTagSelected) {
                                            viewModel.updateIdiom(
                                                binding.idiomInput.editText.text.toString(),
                                                binding.meanInput.editText.text.toString(),
                                                binding.sceneInput.editText.text.toString(),
                                                binding.apperceptionInput.editText.text.toString(),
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
                        if(idiomInput.editText.text.isNotEmpty()) {
                            if(sceneInput.editText.text.isNotEmpty()) {
                                if(meanInput.editText.text.isNotEmpty()) {
                                    if(apperceptionInput.editText.text.isNotEmpty()) {
                                        if(firstTagSelected || thirdTagSelected || secondTagSelected) {
                                            viewModel.addIdiom(
                                                binding.idiomInput.editText.text.toString(),
                                                binding.meanInput.editText.text.toString(),
                                                binding.sceneInput.editText.text.toString(),
                                                binding.apperceptionInput.editText.text.toString(),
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

                meanInput.editText.setOnEditorActionListener { v, _, event ->
                    if ((event?.keyCode ?: 0) == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }

                apperceptionInput.editText.setOnEditorActionListener { v, _, event ->
                    if ((event?.keyCode ?: 0) == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }

                sceneInput.editText.setOnEditorActionListener { v, _, event ->
                    if ((event?.keyCode ?: 0) == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }

            }
        }

        viewModel.addIdiomResult.observe(this) { item ->
            mmkv.putString(StringCipher.encrypt(""), item)
            ToastUtils.showShort(StringCipher.encrypt(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }

        viewModel.updateIdiomResult.observe(this) { item ->
            mmkv.putString(StringCipher.encrypt(""), item)
            ToastUtils.showShort(StringCipher.encrypt(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }
    }
}
