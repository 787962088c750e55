/*
 * Shows one image of a red bag package at a time, loaded by Glide from a URL list passed in the
 * launching intent, with buttons to step back and forward, toggle an overlay image and save the
 * current image. initData must run first: it reads two serialized objects and a start index from
 * the intent, then calls initScreen to wire the click listeners, which all read imageIndex and
 * data. Saving first requests a permission. downloadImageToGallery then copies the image over HTTP
 * on an IO coroutine into a Pictures subfolder, asks the media system to index it through
 * scanMediaFile and reports the outcome by toast on the main thread.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed2Binding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.ToastUtils

class JiXiangRedBagPackageActivity2 : BaseActivity<EducationActivityJixiangRed2Binding>() {


    /**
     * Theme colour and image URLs for the screen; set in initData from an intent extra, so reading
     * it earlier throws.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData

    private lateinit var data: JiXiangRedBagPackageData

    /**
     * Position in data.imgList of the image on screen; shared by the navigation and save buttons,
     * so the saved image is the one currently shown.
     */
    private var imageIndex: Int = 0

    /**
     * Flips on every press of check; since it starts false, the first press makes redBag visible
     * and the second hides it.
     */
    private var hidden: Boolean = false



    override fun initData() {
        // The casts throw if an extra is absent or of another type, so the activity fails to
        // start.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JiXiangRedBagPackageViewData
        data = intent.getSerializableExtra(StringDecoder.decode("")) as JiXiangRedBagPackageData
        // Defaults to the first image when no start index is given; no range check is made, so an
        // index outside imgList fails at the image load below.
        imageIndex = intent.getIntExtra(StringDecoder.decode(""), 0)

        // parseColor throws IllegalArgumentException if the theme colour string cannot be parsed.
        binding.check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        Glide.with(this@JiXiangRedBagPackageActivity2)
            .load(StringDecoder.decode(""))
            .into(binding.redBag)
        Glide.with(this@JiXiangRedBagPackageActivity2)
            .load(viewData.lastImgUrl)
            .into(binding.last)
        Glide.with(this@JiXiangRedBagPackageActivity2)
            .load(viewData.nextImgUrl)
            .into(binding.next)
        Glide.with(this@JiXiangRedBagPackageActivity2)
            .load(viewData.download)
            .into(binding.downLoad)
        Glide.with(this@JiXiangRedBagPackageActivity2)
            .load(data.imgList[imageIndex])
            .into(binding.img)

        // Listeners are set only after data and imageIndex are filled in, since each listener
        // reads them.
        initScreen()


    }

    private fun initScreen() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.last.setOnClickListener {
            // At index 0 the index stays put and a short toast is shown instead.
            if (imageIndex != 0) {
                imageIndex--
                Glide.with(this@JiXiangRedBagPackageActivity2)
                    .load(data.imgList[imageIndex])
                    .into(binding.img)
            } else {
                ToastUtils.show(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                return@setOnClickListener
            }
        }
        binding.next.setOnClickListener {
            // The upper bound is fixed at 5 rather than taken from the size of imgList, so the
            // button steps through indexes up to 5 and then only toasts.
            if (imageIndex != 5) {
                imageIndex++
                Glide.with(this@JiXiangRedBagPackageActivity2)
                    .load(data.imgList[imageIndex])
                    .into(binding.img)
            } else {
                ToastUtils.show(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                return@setOnClickListener
            }
        }
        binding.check.setOnClickListener {
            // The button text changes together with the visibility on each press.
            if (hidden) {
                binding.redBag.visibility = View.INVISIBLE
                binding.check.text = StringDecoder.decode("")
            } else {
                binding.redBag.visibility = View.VISIBLE
                binding.check.text = StringDecoder.decode("")
            }
            hidden = !hidden
        }
        binding.downLoad.setOnClickListener {
            PermissionHelper.requestPermissionNotCancelable(
                this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), StringDecoder.decode("")
            ) {
                // The index is read when the permission callback runs, not when the button was
                // pressed.
                downloadImageToGallery(data.imgList[imageIndex])
            }
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // Network and file work run off the main thread; each toast switches back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Both timeouts are 5000 ms; a stalled connection raises an exception that the
                // catch block below reports.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringDecoder.decode("")
                val responseCode = connection.responseCode
                // Any status other than 200 writes nothing and shows the failure toast.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream
                    // 保存到公共的 Pictures 子文件夹
                    val imagesFolder = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                                + File.separator + StringDecoder.decode("")
                    )
                    // The result of mkdirs is not checked; if the folder cannot be created,
                    // FileOutputStream throws and the catch block reports it.
                    if (!imagesFolder.exists()) {
                        imagesFolder.mkdirs()
                    }
                    // The millisecond timestamp keeps names apart between saves, unless two saves
                    // fall in the same millisecond.
                    val imagePath = StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode("")
                    val imageFile = File(imagesFolder, imagePath)
                    outputStream = FileOutputStream(imageFile)
                    val buffer = ByteArray(1024)
                    var count: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of stream; count
                    // holds the bytes actually read, so only that part of the buffer is written.
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                    }
                    outputStream.flush()
                    // 刷新图片保存路径
                    scanMediaFile(imageFile.absolutePath)
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception message is appended to the decoded text; a null message appears as
                // "null".
                withContext(Dispatchers.Main) {
                    ToastUtils.show(
                        this@JiXiangRedBagPackageActivity2,
                        StringDecoder.decode("") + e.message,
                        600L
                    )
                }
            } finally {
                // Runs whether the copy succeeded or failed; either stream may still be null if
                // the failure came before it was opened.
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun scanMediaFile(filePath: String) {
        try {
            val file = File(filePath)
            // The broadcast carries a file Uri so the media index can pick up the new image; any
            // failure is only logged.
            sendBroadcast(
                Intent(StringDecoder.decode(""), Uri.fromFile(file))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createViewBinding(): EducationActivityJixiangRed2Binding {
        return EducationActivityJixiangRed2Binding.inflate(layoutInflater)
    }
}
