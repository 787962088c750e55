/*
 * Registers through AutoService a RevisionProvider that pairs revision 4.2.0 with the AGPInterface
 * made by Booster's V42Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGPInterface
import com.didiglobal.booster.android.gradle.v4_2.V42Factory
import com.google.auto.service.AutoService

@AutoService(RevisionProvider::class)
class AgpV42Plugin : RevisionProvider {

    override val revision: Revision = Revision(4, 2, 0)

    override val info: AGPInterface = V42Factory().newAGPInterface()

}
