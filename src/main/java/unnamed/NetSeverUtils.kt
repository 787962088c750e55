package unnamed

/** Addresses of the ad server's services, under the base address that the app's configuration gives. */
object NetSeverUtils {
    /** The server's base address for the present configuration. */
    fun getStatusToken(): String = SdkFacade.getConfig()?.baseUrl ?: ""

    fun getUrl(host: String, service: String, path: String): String = "$host/$service$path"
}
