/*
 * Registers, through AutoService, a RevisionProvider that ties revision 3.4.0 to the interface
 * produced by V34Factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_4.V34Factory
import com.google.auto.service.AutoService

@AutoService(value = [RevisionProvider::class])
class Gradle34TransformPlugin : RevisionProvider {

    override val revision = Revision(3, 4, 0)

    override val info = V34Factory().newAGPInterface()
}
