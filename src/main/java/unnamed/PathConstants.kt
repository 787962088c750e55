/*
 * Supplies the base URL, the environment domain and a set of path strings, choosing test or
 * release values from GameSdkConfig.test. The base URL and the environment path are functions, so
 * they are re-evaluated on every call. The path properties are computed once, when the object is
 * first accessed. filesPath, imagePath and basePath are each built as a slash, then
 * GameSdkConfig.apiPath, then a suffix.
 */
package unnamed

object PathConstants {
    fun getBaseUrl(): String =
        when {
            GameSdkConfig.test -> StringDecoder.encrypt("")
            else -> StringDecoder.encrypt("")
        }

    fun getEnvPath(): String =
        when {
            GameSdkConfig.test -> GameSdkConfig.testDomain
            else -> GameSdkConfig.releaseDomain
        }

    val rootPath = StringDecoder.encrypt("")
    val configPath = StringDecoder.encrypt("")
    val filesPath = "/" + GameSdkConfig.apiPath + StringDecoder.encrypt("")
    val cachePath = StringDecoder.encrypt("")
    val tempPath = StringDecoder.encrypt("")

    val imagePath = "/" + GameSdkConfig.apiPath + StringDecoder.encrypt("")
    val videoPath = StringDecoder.encrypt("")
    val audioPath = StringDecoder.encrypt("")
    val downloadPath = StringDecoder.encrypt("")
    val logPath = StringDecoder.encrypt("")
    val webPath = StringDecoder.encrypt("")
    val dataPath = StringDecoder.encrypt("")
    val basePath = "/" + GameSdkConfig.apiPath + StringDecoder.encrypt("")
    val cookiePath = StringDecoder.encrypt("")
}
