/*
 * Holds ad display settings that the init block copies from a nested Builder, so the Builder's
 * defaults, not the property initializers, decide the result: AdConfig3.build { width = 300 }
 * gives closeable and skippable true, width 300, height 0 and no listener.
 */
package unnamed

class AdConfig3(params: Builder) {
    var isCloseable: Boolean = false
    var isSkippable: Boolean = false
    var width: Int = 0
    var height: Int = 0
    var title: String = ""
    var description: String = ""
    val listener: AuditTabMapper?

    init {
        isCloseable = params.isCloseable
        isSkippable = params.isSkippable
        width = params.width
        height = params.height
        title = params.title
        description = params.description
        listener = params.listener
    }

    class Builder {
        var isCloseable: Boolean = true
        var isSkippable: Boolean = true
        var width: Int = 0
        var height: Int = 0
        var title: String = ""
        var description: String = ""
        var listener: AuditTabMapper? = null

        fun build(): AdConfig3 {
            return AdConfig3(this)
        }
    }

    companion object {
        /**
         * Applies block to a fresh Builder, then builds from it.
         */
        inline fun build(block: Builder.() -> Unit): AdConfig3 {
            return Builder().apply(block).build()
        }
    }
}
