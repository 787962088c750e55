/*
 * A Retrofit suspend GET to weather/now that sends location as phoneId and returns a nullable
 * WeatherResponse.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("weather/now")
    suspend fun getWeather(
        @Query("phoneId") location: String,
        @Query("prdId") apiKey: String = StringCipher.encrypt("")
    ): WeatherResponse?

}
