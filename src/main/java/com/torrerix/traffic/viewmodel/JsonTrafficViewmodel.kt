/*
 * Requests one page of split data from the network and turns each record's embedded JSON string
 * into an object of the requested class. The result is published to whichever LiveData the caller
 * passes, usually one of the three typed fields here. The work starts on the IO dispatcher in
 * viewModelScope, and the callback uses postValue. A null value means failure, a non-2xx status or
 * missing records, and a list, possibly empty, means success.
 */
package com.torrerix.traffic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.data.SmallData
import com.relax.game.utils.net.GameNetSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.StringCipher
import unnamed.UrlRouter

/**
 * 负责把数据从网络转化为本地需要的数据
 */
class JsonTrafficViewmodel : ViewModel() {

    /**
     * 存放从网络获取的司机类型数据
     * */
    var driverTypeRuleLive = MutableLiveData<List<DriverTypeRuleFetchData>>()

    /**
     * 存放网络获取的驾驶技巧 ，包括一力四辅
     * */
    var driverOneAndFourLive = MutableLiveData<List<DriverOneAndFourData>>()

    /**
     * 小食了解
     * */
    var smallLive = MutableLiveData<List<SmallData>>()


    /**
     * 泛型函数，传入需要的泛型作为数据类型
     * dataCode : 拆分后的网络请求接口数据代码
     * liveData : 封装的LiveData的泛型为List<具体的拆分内容>网络数据
     * 泛型写法：
     * <T> 在方法的生命中提出来这个变量 和类的定义很像
     * */
    fun <T>requestSplitData(
        dataCode: String ,
        pageNum : Int ,
        pageSize: Int ,
        clazz : Class<T> , //引入::class.java获取个java的数据类型
        liveData : MutableLiveData<List<T>>
    ){
        // Tied to viewModelScope, so the launch is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val url = UrlRouter.getBaseUrlLabel() + StringCipher.encrypt("")
            // The body carries three fields: the data code, the page number and the page size.
            val body = JSONObject()
            body.put(StringCipher.encrypt("") , dataCode)
            body.put(StringCipher.encrypt("") , pageNum)
            body.put(StringCipher.encrypt("") , pageSize)

            //网络拿到数据，创建具体的实现
            GameNetSdk.post(
                url ,
                body ,
                object : GameNetSdk.ResponseCallback{
                    override fun onFailure(response: GameNetSdk.NetResponse) {
                        // Posts null instead of keeping the previous list, so observers must
                        // handle null as a failed load.
                        liveData.postValue(null)
                    }
                    override fun onSuccess(response: GameNetSdk.NetResponse) {
                        val code = response.code
                        var list = mutableListOf<T>()
                        // Only 2xx codes are parsed; any other code posts null.
                        if (code in 200..299){
                            val result = Gson().fromJson<SplitResponseData>(response.body , SplitResponseData::class.java)
                            //因为records里面是ItemData拆分的泛型内容实体类是JSon格式，需要进一步转格式
                            result.data?.records?.apply {
                                forEach { item ->
                                    val result = Gson().fromJson(item.dataItem , clazz)
                                    // Items that parse to null are skipped, so three records with
                                    // one null dataItem post a list of two.
                                    result?.apply {
                                        list.add(result)
                                    }
                                }
                                liveData.postValue(list)
                            } ?: let {
                                liveData.postValue(null)
                            }
                            }
                        else {
                            liveData.postValue(null)
                        }
                    }
                }
            )
        }
    }


}
