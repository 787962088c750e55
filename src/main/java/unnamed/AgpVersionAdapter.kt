/*
 * Registers through AutoService a RevisionProvider that pairs revision 3.6.0 with the interface
 * V36Factory builds.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_6.V36Factory
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class AgpVersionAdapter : RevisionProvider {

    override val revision = Revision(3, 6, 0)

    override val info = V36Factory().newAGPInterface()
}
