/*
 * Exposes a Revision together with an AGPInterface for callers needing both.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGPInterface

/**
 * Revision provider
 */
interface RevisionProvider {
    val revision: Revision
    val info: AGPInterface
}
