package unnamed

/**
 * Something holding native memory that is freed on [dispose] ([disposeBuffer] frees a buffer that is one; EGLoo's own
 * `Disposable` is internal to it).
 */
interface Disposable {
    fun dispose()
}
