/*
 * Disposes the buffer only if it also implements Disposable; otherwise does nothing.
 */
package unnamed

import java.nio.Buffer

fun Buffer.disposeBuffer() {
    if (this is Disposable) {
        dispose()
    }
}
