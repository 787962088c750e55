/*
 * Registered through AutoService as a RevisionProvider for revision 4.0.0; every read of info
 * creates a new V40Factory and returns the result of its newAGPInterface().
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_0.V40Factory
import com.google.auto.service.AutoService

/**
 * Supplies the V40 implementation for revision 4.0.0.
 */
@AutoService(RevisionProvider::class)
class RevisionedTransformPlugin : RevisionProvider {
    override val revision = Revision(
        4,
        0,
        0
    )

    override val info get() = V40Factory().newAGPInterface()
}
