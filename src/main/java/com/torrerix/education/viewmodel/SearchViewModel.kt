/*
 * Drives a question-search screen. It sends a typed query or an image string as JSON through
 * NetRequestHelper, captures photos with CameraX into app storage, and exposes the results to the
 * UI. Network callbacks pass answers to setResult, which writes LiveData on the main dispatcher
 * whatever thread the callback uses. The camera path is separate: takePhoto saves a file and
 * publishes its Uri, and searchByPhoto takes an image already encoded as a string.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.data.ScanResponse
import com.torrerix.component.data.SearchResultData
import com.torrerix.component.data.TakePictureData
import com.torrerix.education.data.SearchQuestionsViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.NetRequestHelper
import unnamed.StringCipher
import unnamed.UrlRouter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchViewModel : ViewModel() {
    private val logTag = StringCipher.encrypt("")

    /**
     * Stays null until the first successful capture, and each later capture replaces it.
     */
    private val photoUriLive = MutableLiveData<Uri?>()
    val photoUri:LiveData<Uri?> get() = photoUriLive

    private val takePictureState =MutableStateFlow<TakePictureData?>(null)
    val  takePictureFlow:StateFlow<TakePictureData?> = takePictureState.asStateFlow()

    private val bitmapState = MutableStateFlow<Bitmap?>(null)
    val  bitmapFlow:StateFlow<Bitmap?> = bitmapState.asStateFlow()

    private val scanState = MutableStateFlow<ScanResponse?>(null)
    val  scanFlow:StateFlow<ScanResponse?> = scanState.asStateFlow()

    private val countState = MutableStateFlow<Int>(0)
    val  countFlow:StateFlow<Int> = countState.asStateFlow()


    /**
     * An empty string here marks a search that came back without an answer.
     */
    private val answerLive = MutableLiveData<String>()
    val  answer5:LiveData<String> get() = answerLive


    private val loadingLive = MutableLiveData<Boolean>()
    val loading:LiveData<Boolean> get() = loadingLive


    private val questionsLive = MutableLiveData<SearchQuestionsViewData?>()
    val questions:LiveData<SearchQuestionsViewData?> get() =  questionsLive


    /**
     * The timestamp plus the random part that createTempFile adds keeps names distinct, even for
     * two shots taken in the same second. If getExternalFilesDir returns null, createTempFile
     * falls back to the system temp directory.
     */
    private fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault())
            .format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)


        return File.createTempFile(StringCipher.encrypt("") + timeStamp + "_", StringCipher.encrypt(""), storageDir)
    }
    fun searchByText(searchContent:String){
        val  url = UrlRouter.instance.getBaseUrlLabel()+StringCipher.encrypt("")
        val body= JSONObject().apply {
            put(StringCipher.encrypt(""),searchContent)
        }
        // A missing level anywhere (null response, data or answer) takes the run branch, which
        // clears the answer and turns loading off.
        NetRequestHelper.postJson(url, body, SearchResultData::class.java) { r: SearchResultData? ->
            r?.data?.answer?.let {
                 setResult(r?.data?.answer)
            }?:run{
                viewModelScope.launch (Dispatchers.Main){
                    answerLive.value =""
                    loadingLive.value =false
                }
            }
        }
    }
    /**
     * Uses setValue directly, so it must be called on the main thread.
     */
    fun hideLoading(){
        loadingLive.value= false
    }
    /**
     * Null or empty answers are ignored, so answer and loading keep their earlier values. A
     * non-empty answer sets loading to true before publishing the answer.
     */
    fun setResult(answer:String?){
        viewModelScope.launch(Dispatchers.Main) {
            if (answer!=null&& answer.isNotEmpty()){
                loadingLive.value =true
                answerLive.value =answer
            }
        }
    }
    /**
     * Writes with setValue, so callers must already be on the main thread.
     */
    fun setQuestions(json: SearchQuestionsViewData?){
        questionsLive.value =json
    }

    fun takePhoto(
        context: Context,
        imageCapture: ImageCapture
    ){
        // The try covers file creation and starting the capture. Failures during the capture
        // itself arrive in onError instead, which only logs them and shows no toast.
        try {
            val photoFile = createImageFile(context)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Log.e(logTag, StringCipher.encrypt("") + exc.message, exc)
                    }

                    // The callback runs on the main executor passed above, which makes the direct
                    // setValue legal.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        val savedUri = Uri.fromFile(photoFile)
                        // 使用 LiveData 通知 UI 更新
                        photoUriLive.value = (savedUri)  // 发送结果
                    }
                }
            )
        } catch (e: Exception) {
            // 捕获所有异常并记录
            Log.e(logTag, StringCipher.encrypt(""), e)
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Unlike searchByText, the no-answer branch here clears the answer but leaves the loading flag
     * untouched. The image string is sent with a prefix added in front.
     */
    fun searchByPhoto(base64Url:String){
        val  url = UrlRouter.instance.getBaseUrlLabel()+StringCipher.encrypt("")
        val body= JSONObject().apply {
            put(StringCipher.encrypt(""),StringCipher.encrypt("")+base64Url)
        }

        NetRequestHelper.postJson(url, body, SearchResultData::class.java) { r: SearchResultData? ->
            r?.data?.answer?.let {
                setResult(r?.data?.answer)
            }?:run{
                viewModelScope.launch(Dispatchers.Main){
                    answerLive.value =""
                }
            }
        }
    }
}
