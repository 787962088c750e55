/*
 * Pairs a nullable Uri with a separate success flag.
 */
package unnamed

import android.net.Uri

data class UriResult2(
    val uri: Uri?,
    val isSuccess: Boolean
)
