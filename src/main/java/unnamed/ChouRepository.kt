/*
 * Fetches ChouData asynchronously through a Retrofit service built on one shared Gson-converting
 * Retrofit instance, and hands only successfully parsed bodies to the caller's callback.
 */
package unnamed

import com.torrerix.component.data.ChouData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChouRepository {

    private val retrofit = Retrofit.Builder()
        .baseUrl(StringDecoder.decode(""))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private var apiService: ChouDataService? = null

    fun fetchChouData(callback: (ChouData) -> Unit) {
        // A new service proxy is created from the shared Retrofit instance on every call and
        // stored in apiService.
        apiService = retrofit.create(ChouDataService::class.java)
        apiService?.fetchChouData()?.enqueue(object : Callback<ChouData> {
            override fun onResponse(call: Call<ChouData>, response: Response<ChouData>) {
                // 错误响应没有body，此时不回调
                response.body()?.let(callback)
            }

            // Network or conversion failures end here, and the callback is not invoked.
            override fun onFailure(call: Call<ChouData>, t: Throwable) {
            }
        })
    }
}
