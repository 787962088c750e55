package unnamed

import com.torrerix.component.data.ScanRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor

/** The weather and image-classify calls, answered by a server stand-in inside the client (nothing leaves the machine). */
@RunWith(RobolectricTestRunner::class)
class WeatherAndClassifyApiTest {
    private val requests = mutableListOf<Request>()
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Executor { it.run() }) // answers on the calling thread
        .build()

    @Test
    fun theWeatherAndClassifyCallsAskTheirPathsWithTheCallersValuesAndReadTheReply() = runBlocking {
        assertNotNull(retrofit.create(WeatherApi::class.java).getWeather("phone-1"))
        assertNotNull(retrofit.create(WeatherApi2::class.java).getWeatherNow("Hangzhou"))
        assertNotNull(retrofit.create(ImageClassifyApi::class.java).classifyImage(ScanRequest()))

        assertEquals("/weather/now", requests[0].url.encodedPath)
        assertEquals("phone-1", requests[0].url.queryParameter("phoneId"))
        assertEquals("", requests[0].url.queryParameter("prdId")) // the product id is a hidden string
        assertEquals("Hangzhou", requests[1].url.queryParameter("location"))
        assertEquals("POST", requests[2].method)
        assertEquals("/callshow-account/openapi/auditPageThirdApi/baiduImageClassify/advancedGeneral", requests[2].url.encodedPath)
    }
}
