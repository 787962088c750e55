package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentCaptureSearchBinding
import com.torrerix.education.viewmodel.SearchViewModel
import unnamed.StringCipher

/** The photo question search's camera: shows the back camera, takes the picture, and hands it to the clip screen. */
class CaptureSearchActivity : BaseActivity<EducationFragmentCaptureSearchBinding>() {

    private val viewModel: SearchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    private val imageCapture: ImageCapture = ImageCapture.Builder().build()
    private var viewData: SearchQuestionsViewData? = null

    override fun inflateBinding(): EducationFragmentCaptureSearchBinding =
        EducationFragmentCaptureSearchBinding.inflate(layoutInflater)

    override fun initData() {
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as SearchQuestionsViewData?
        startCamera()
        binding.closeButton.setOnClickListener { finish() }
        binding.photoGraphButton.setOnClickListener { viewModel.takePhoto(this, imageCapture) }
        viewModel.photoUri.observe(this) { uri ->
            uri ?: return@observe
            Intent(this, SearchClipActivity::class.java).run {
                putExtra(StringCipher.encrypt(""), uri.toString())
                putExtra(StringCipher.encrypt(""), viewData)
                startActivity(this)
            }
        }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            try {
                providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "no camera to bind", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private companion object {
        const val TAG = "CaptureSearch"
    }
}
