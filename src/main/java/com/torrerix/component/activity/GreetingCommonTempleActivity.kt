/*
 * Shows a greeting-card template screen. Its colors, background and images come from two
 * serializable intent extras, and its title and statement come from a table keyed by the view
 * data's type. Tapping either photo slot records the slot in useTopImage, asks for a permission,
 * then opens the picture picker, and the shared result callback loads the chosen picture into that
 * slot. The download button resets the scroll view to its top and captures it, asking for a
 * permission first if it is not yet granted. initContent must run initGreetingView before
 * initGreetingData, because the latter reads viewData, which the former sets.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.net.Uri
import android.widget.Toast

import com.bumptech.glide.Glide
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.BitmapUtils
import unnamed.PermissionHelper
import unnamed.ScreenshotHelper
import unnamed.StringCipher

class GreetingCommonTempleActivity : BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. A failed pick, a null uri or a bitmap that cannot be
     * loaded leaves both photo slots unchanged.
     */
    private val pickPictureLauncher = registerForActivityResult(SelectPicture()) { result ->
        if (result.success && result.uri != null) {
            imageUri = result.uri
            val localImageBitmap = BitmapUtils.loadBitmapFromUri(this, imageUri.toString())
            if (localImageBitmap != null) {
                // 根据点击的位置决定显示在哪张图片上
                if (useTopImage) {
                    Glide.with(this).load(localImageBitmap).into(binding.ivPhoto1)
                } else {
                    Glide.with(this).load(localImageBitmap).into(binding.ivPhoto2)
                }
            }
        }
    }

    private var viewData: GreetingCardTempleViewData? = null
    private var imageUri: Uri? = null
    private var templeData: GreetingCardTempleData.TempleData? = null
    /**
     * Written by each photo click listener just before the picker opens, and read by the picker
     * callback: true targets ivPhoto1, false targets ivPhoto2.
     */
    private var useTopImage = true

    override fun inflateBinding(): ComponentActivityGreetingCommonTempleTypeBinding {
        return ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        initGreetingView()
        initGreetingData()
    }

    private fun initGreetingData() {
        // If viewData is null or its type has no entry in the map, data is null and both texts are
        // set to null.
        val data = GreetingData.getDataMap()[viewData?.type]
        binding.tv1.setText(data?.title)
        binding.tv6.setText(data?.statement)
    }

    private fun initGreetingView() {

        // Both casts are nullable, so a missing extra gives null; the setup block below is then
        // skipped entirely, leaving no click listeners, including back.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as GreetingCardTempleViewData?
        templeData = intent.getSerializableExtra(StringCipher.encrypt("")) as GreetingCardTempleData.TempleData?

        with(binding) {
            if (viewData != null && templeData != null) {
                tv1.setThemeColor(viewData!!.themeColor)
                tv4.setThemeColor(viewData!!.themeColor)
                tv5.setThemeColor(viewData!!.themeColor)
                tv6.setThemeColor(viewData!!.themeColor)

                // Every color field must be a string Color.parseColor accepts, such as #RRGGBB, or
                // this line and the gradient below throw IllegalArgumentException.
                downLoad.setTextColor(Color.parseColor(viewData!!.themeColor))
                GlideUtils.loadImage(templeData!!.templeBgImg, ivBg)
                // A non-blank bgImgUrl takes priority; otherwise the root gets a top-to-bottom
                // gradient from bgColorStart to bgColorEnd.
                if (viewData!!.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadImage(viewData!!.bgImgUrl, root)
                } else {
                    val colorStart = Color.parseColor(viewData!!.bgColorStart)
                    val colorEnd = Color.parseColor(viewData!!.bgColorEnd)
                    val gradient = android.graphics.drawable.GradientDrawable(
                        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(colorStart, colorEnd)
                    )
                    root.background = gradient
                }
                // Both slots share one picker launcher, so each listener must set useTopImage
                // before the picker opens.
                ivPhoto1.setOnClickListener {
                    useTopImage = true
                    searchPickPicture()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                ivPhoto2.setOnClickListener {
                    useTopImage = false
                    searchPickPicture()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                back.setOnClickListener {
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // 下载
                downLoad.setOnClickListener {
                    // Inside with(binding), downLoad names the button view, so the activity method
                    // needs the qualified receiver.
                    this@GreetingCommonTempleActivity.downLoad()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }


            }
        }
    }

    private fun searchPickPicture() {

        PermissionHelper.requestPermission(
            this@GreetingCommonTempleActivity, StringCipher.encrypt(""), StringCipher.encrypt("")
        ) {
            // 权限已获取，打开相册选择图片
            pickPictureLauncher.launch(null)
        }

    }

    /**
     * Both branches scroll to the top, capture and show a toast; the else branch does this only
     * from the permission-granted callback.
     */
    private fun downLoad() {
        if (PermissionHelper.hasPermission(this, StringCipher.encrypt(""))) {
            binding.scView.scrollTo(0, 0)
            ScreenshotHelper.captureScrollView(this, binding.scView)
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()

        } else {
            PermissionHelper.requestPermission(
                this,
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
            ) {
                // 权限通过后回调，执行保存操作
                binding.scView.scrollTo(0, 0)
                ScreenshotHelper.captureScrollView(this, binding.scView)
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
