/*
 * Declares a Retrofit endpoint that posts a ScanRequest as the request body and suspends until the
 * reply arrives as Response<ScanResponse>.
 */
package unnamed

import com.torrerix.component.data.Response
import com.torrerix.component.data.ScanRequest
import com.torrerix.component.data.ScanResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ImageClassifyApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/callshow-account/openapi/auditPageThirdApi/baiduImageClassify/advancedGeneral")
    suspend fun classifyImage(
        @Body request: ScanRequest
    ): Response<ScanResponse>
}
