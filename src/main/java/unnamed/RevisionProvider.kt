package unnamed

import com.android.repository.Revision

/**
 * Revision provider
 */
internal interface RevisionProvider {
    val revision: Revision
    val info: ByteTransform
}
