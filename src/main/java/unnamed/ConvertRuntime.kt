package unnamed

/** The conversion runtime's settings: an OAID provider that the app may set, which then answers instead of the device. */
object ConvertRuntime {
    /** Gives the device's OAID. */
    fun interface OaidProvider {
        fun getOaid(): String?
    }

    class Config {
        private var provider: OaidProvider? = null

        fun oaidProvider(): OaidProvider? = provider

        fun setOaidProvider(provider: OaidProvider?) {
            this.provider = provider
        }
    }

    private val config = Config()

    fun config(): Config = config
}
