package unnamed

object ProviderHolder {
    @JvmStatic
    var provider: LoadMoreViewProvider = DefaultProvider()

    @JvmStatic
    fun warmUp() {
    }
}
