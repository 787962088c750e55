package unnamed

/** Reads the code's hidden strings under this name; it decodes nothing: it hands back its argument as given. */
object xq {
    @JvmStatic
    fun `O8〇oO8〇88bbtx`(text: String): String = text
}
