/*
 * Fetches the server-configured reward-video ad position IDs for a product and caches them in
 * shared preferences. queryRewardPositions hands the work to ThreadHelper.postToBackground.
 * fetchRewardPositions builds the URL from a status token via NetSeverUtils, issues a blocking
 * GET, decodes the body with Convert.decode and stores the JSON "data" array as a string. Failures
 * are only logged, and nothing is returned to the caller.
 */
package unnamed

import com.yao.guang.convert.Convert
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object RewardAdPositionQuery {
    
    fun queryRewardPositions(prdId: String, isVideo: Boolean) {
        ThreadHelper.postToBackground {
            fetchRewardPositions(prdId, isVideo)
        }
    }
    
    private fun fetchRewardPositions(prdId: String, isVideo: Boolean) {
        try {
            // isVideo true sends prdType "1" and false sends "2", while positionType is fixed at
            // 6.
            val prdType = if (isVideo) "1" else "2"
            val token = NetSeverUtils.getStatusToken()
            val urlPath = "/extra/riskQueryPrdAndTypeList?prdId=$prdId&positionType=6&prdType=$prdType"
            val fullUrl = NetSeverUtils.getUrl(token, "commerce_adp_assist_service", urlPath)
            
            // Timeouts are 5 s to connect and 10 s to read; a timeout throws and lands in the
            // catch below.
            val connection = URL(fullUrl).openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "GET"
                setRequestProperty("Content-Type", "application/json")
                connectTimeout = 5000
                readTimeout = 10000
                connect()
            }
            
            if (connection.responseCode == 200) {
                // Lines are joined without separators, so newlines are dropped before decoding.
                val response = BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                    buildString {
                        var line = reader.readLine()
                        while (line != null) {
                            append(line)
                            line = reader.readLine()
                        }
                    }
                }
                
                // The server response body is encoded and has to be converted before parsing
                val decodedResponse = Convert.decode(response)
                Logger3.info("ext", "request url:\n$fullUrl response:$decodedResponse")
                
                val jsonObject = JSONObject(decodedResponse)
                val dataArray = jsonObject.optJSONArray("data")
                
                // A missing or empty "data" array leaves the previously cached value untouched, so
                // an empty server list never clears it.
                if (dataArray != null && dataArray.length() > 0) {
                    Logger3.info("ext", "产品ID：$prdId 后台配置的激励视频广告位ID列表：$dataArray")
                    val application = AppContextHolder.getApplication()
                    PrefStore(application, "SceneAdExt_SP")
                        .putString("ext_reward_video_ad_position_array", dataArray.toString())
                }
            } else {
                Logger3.info("ext", "request url:\n$fullUrl code:${connection.responseCode}")
                return
            }
            
            connection.disconnect()
            
        } catch (e: Exception) {
            Logger3.info("ext", "queryPrdAndTypeList fail ${e.localizedMessage}")
        }
    }
}
