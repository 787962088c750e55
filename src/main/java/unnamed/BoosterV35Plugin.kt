/*
 * Registers through AutoService a RevisionProvider that reports AGP revision 3.5.0 and supplies
 * the AGPInterface built by V35Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGPInterface
import com.didiglobal.booster.android.gradle.v3_5.V35Factory
import com.google.auto.service.AutoService

/**
 * BoosterV3.5 Plugin
 *
 * @desc AGP 3.5.0 plugin
 */
@AutoService(RevisionProvider::class)
class BoosterV35Plugin : RevisionProvider {

    override val revision: Revision = Revision(3, 5, 0)

    override val info: AGPInterface = V35Factory().newAGPInterface()
}
