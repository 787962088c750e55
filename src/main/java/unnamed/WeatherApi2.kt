/*
 * Retrofit endpoint for GET weather/now that returns a nullable WeatherResponse.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi2 {
    @GET("weather/now")
    suspend fun getWeatherNow(
        @Query("location") location: String,
        @Query("key")apiKey: String = StringCipher.encrypt(""),
    ): WeatherResponse?
}
