/*
 * Posts a paged request for a data code, page number and page size through GameNetSdk, then turns
 * the reply into a typed list for a LiveData the caller supplies. The reply body is read as
 * SplitResponseData, and each record's dataItem JSON is decoded into the requested class. A failed
 * call, a non-2xx code or a missing record list posts null instead of a list.
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.page_step.data.AudioNetData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringCipher
import unnamed.UrlRouter

class AudioViewModel : ViewModel() {
    /**
     * List holder that callers can pass as liveData together with AudioNetData::class.java.
     */
    val audioList = MutableLiveData<List<AudioNetData>>()

    fun <T : Any> requestSplitData(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the ViewModel
        // is cleared; results must go out through postValue because this is not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            var url = UrlRouter.instance.getBaseUrlLabel() + StringCipher.encrypt("")
            val jsonObject = JSONObject()
            jsonObject.put(StringCipher.encrypt(""), dataCode)
            jsonObject.put(StringCipher.encrypt(""), pageNum)
            jsonObject.put(StringCipher.encrypt(""), pageSize)
            GameNetSdk.post(url, jsonObject, object : GameNetSdk.ResponseCallback {
                override fun onSuccess(resp: GameNetSdk.NetResponse) {
                    // Only 2xx codes are parsed; for example, a 404 reply posts null.
                    if (resp.code in 200..299) {
                        val data = Gson().fromJson(resp.body, SplitResponseData::class.java)
                        data.data?.records?.let {
                            val answers = mutableListOf<T>()
                            for (record in it) {
                                // dataItem is itself a JSON string decoded separately into clazz;
                                // records that decode to null are dropped, so the list can be
                                // shorter than the records.
                                val answer = Gson().fromJson(record.dataItem, clazz)
                                answer?.let {
                                    answers.add(answer)
                                }
                            }
                            liveData.postValue(answers)
                        } ?: run {
                            // Missing data or records posts null, which differs from an empty list
                            // posted when records is present but empty.
                            liveData.postValue(null)
                        }
                    } else {
                        liveData.postValue(null)
                    }
                }

                override fun onFailure(resp: GameNetSdk.NetResponse) {
                    liveData.postValue(null)
                }

            })
        }
    }
}
