package unnamed

object PathConstants {
    fun getBaseUrl(): String =
        when {
            GameSdkConfig.isTest -> StringDecoder.encrypt("")
            else -> StringDecoder.encrypt("")
        }

    fun getEnvPath(): String =
        when {
            GameSdkConfig.isTest -> GameSdkConfig.getTestDomain()
            else -> GameSdkConfig.getReleaseDomain()
        }

    val rootPath = StringDecoder.encrypt("")
    val configPath = StringDecoder.encrypt("")
    val filesPath = "/" + GameSdkConfig.getPathSegment() + StringDecoder.encrypt("")
    val cachePath = StringDecoder.encrypt("")
    val tempPath = StringDecoder.encrypt("")

    val imagePath = "/" + GameSdkConfig.getPathSegment() + StringDecoder.encrypt("")
    val videoPath = StringDecoder.encrypt("")
    val audioPath = StringDecoder.encrypt("")
    val downloadPath = StringDecoder.encrypt("")
    val logPath = StringDecoder.encrypt("")
    val webPath = StringDecoder.encrypt("")
    val dataPath = StringDecoder.encrypt("")
    val basePath = "/" + GameSdkConfig.getPathSegment() + StringDecoder.encrypt("")
    val cookiePath = StringDecoder.encrypt("")
}
