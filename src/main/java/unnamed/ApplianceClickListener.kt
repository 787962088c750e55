package unnamed

import android.view.View
import com.torrerix.component.activity.AppliancesAddActivity
import kotlin.jvm.internal.Ref

class ApplianceClickListener(
    val activity: AppliancesAddActivity,
    val index: Int,
    val pos: Int,
    val state: Int,
    val brandPos: Ref.IntRef,
    val modePos: Ref.IntRef,
    val funcPos: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View) {
        AppliancesAddActivity.setupIntent(activity, index, pos, state, brandPos, modePos, funcPos, v)
    }
}
