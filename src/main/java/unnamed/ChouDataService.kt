/*
 * Retrofit service declaring one GET call that yields ChouData.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.http.GET

interface ChouDataService {

    @GET("api/wenchangdijunrandom")
    fun fetchChouData(): Call<ChouData>//随机抽签

}
