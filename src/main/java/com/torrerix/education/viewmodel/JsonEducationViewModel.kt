/*
 * Fetches one page of records from a remote service, parses each record's embedded JSON into a
 * typed item, and publishes the list through LiveData. The view model holds one LiveData per
 * content type, and a caller passes one of them to requestSplitData with the matching item class.
 * The request runs on the IO dispatcher inside viewModelScope, so it is cancelled with the view
 * model. The network callback parses the body and posts the outcome: null on any failure,
 * otherwise a list that may be empty.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringCipher
import unnamed.UrlRouter

class JsonEducationViewModel : ViewModel() {

    /**
     * The generic signature of requestSplitData ties its class argument to the element type of the
     * LiveData passed with it, so each call fills exactly one of these fields.
     */
    var schools = MutableLiveData<List<SchoolData>>()
    var civilQuestions = MutableLiveData<List<CivilQuestionData>>()
    var springCloudExercises = MutableLiveData<List<SpringCloudExerciseData>>()
    var topGeniusIQ = MutableLiveData<List<TopGeniusIQData>>()
    var inkImgIdiomQues = MutableLiveData<List<InkImgIdiomQueData>>()
    var inkPieceIdiomQues = MutableLiveData<List<InkPieceIdiomQueData>>()
    var inkBindBoxBindQues = MutableLiveData<List<InkBindBoxBindQueData>>()
    var stepMusicExmQues = MutableLiveData<List<StepMusicExmQueData>>()
    var stepMusicSheets = MutableLiveData<List<StepMusicSheetData>>()
    var goldGeniusTexts = MutableLiveData<List<GoldGeniusTextData>>()
    var goldTopExms = MutableLiveData<List<GoldTopExmData>>()
    var idiomLineHttps = MutableLiveData<List<IdiomLineHttpData>>()
    var idiomTrains = MutableLiveData<List<IdiomTrainsData>>()
    var dailyIdioms = MutableLiveData<List<DailyIdiomData>>()
    var emotionTestQues = MutableLiveData<List<EmotionTestQueData>>()
    var zhiZhiMusics = MutableLiveData<List<ZhiZhiMusicData>>()
    var jiXiangRedBagPackages = MutableLiveData<List<JiXiangRedBagPackageData>>()

    /**
     * dataCode selects the data set, and pageNum and pageSize select the page; all three go into
     * the JSON request body.
     */
    fun <T> requestSplitData(
        dataCode: String,
        pageNum: Int,
        pageSize: Int,
        clazz: Class<T>,
        liveData: MutableLiveData<List<T>>
    ) {
        // Results leave the coroutine only via postValue, which may be called from a background
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            // base url followed by the request path
            val url = UrlRouter.getBaseUrlLabel() + StringCipher.encrypt("")
            val params = JSONObject()
            params.put(StringCipher.encrypt(""), dataCode)
            params.put(StringCipher.encrypt(""), pageNum)
            params.put(StringCipher.encrypt(""), pageSize)
            GameNetSdk.post(url, params, object : GameNetSdk.ResponseCallback {
                override fun onFailure(response: GameNetSdk.NetResponse) {
                    liveData.postValue(null)
                }

                override fun onSuccess(response: GameNetSdk.NetResponse) {
                    val code = response.code
                    // Only 2xx statuses are parsed: 204 passes, while 199 or 300 posts null.
                    if (code !in 200..299) {
                        liveData.postValue(null)
                    } else {
                        // The envelope is parsed first, and records sit under its data field. A
                        // missing data or records value posts null rather than an empty list.
                        val data = Gson().fromJson(response.body, SplitResponseData::class.java)
                        val records = data.data?.records
                        if (records == null) {
                            liveData.postValue(null)
                        } else {
                            val list = mutableListOf<T>()
                            records.forEach {
                                // Each record carries its own JSON payload, which is parsed
                                // separately into the caller's class.
                                val item = Gson().fromJson(it.dataItem, clazz)
                                // Records for which Gson yields null are dropped, so three records
                                // with one such record give a two-item list, and zero records post
                                // an empty list.
                                if (item != null) {
                                    list.add(item)
                                }
                            }
                            liveData.postValue(list)
                        }
                    }
                }
            })
        }
    }
}
