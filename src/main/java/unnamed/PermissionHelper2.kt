/*
 * Keeps one shared permission list and listener in a singleton, filled through the chained
 * PermissionRequest calls before request is called. request reports onGranted straight away when
 * every listed permission is held; otherwise it narrows the shared list to the missing ones and
 * shows PermissionAsKDialog.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.relax.game.business.permission.PermissionAsKDialog

object PermissionHelper2 {
    var permissions: MutableList<String> = mutableListOf()
    var listener: PermissionListener? = null

    interface PermissionListener {
        fun onGranted()
        fun onDenied()
        /**
         * By default a cancellation is reported the same way as a denial.
         */
        fun onCancelled() {
            onDenied()
        }
    }

    object PermissionRequest {
        fun withPermissions(permissions: List<String>): PermissionRequest {
            // Clearing first means each call replaces, rather than extends, the list left by an
            // earlier request.
            PermissionHelper2.permissions.clear()
            PermissionHelper2.permissions.addAll(permissions)
            return this
        }

        fun withListener(event: PermissionListener?): PermissionRequest {
            PermissionHelper2.listener = event
            return this
        }

        fun request(activity: FragmentActivity) {
            // Example: with three permissions of which one is held, deniedList has two entries,
            // and those two become the shared list.
            val deniedList = permissions.filter { !PermissionUtils.isGranted(it) }
            if (deniedList.isEmpty()) {
                listener?.onGranted()
            } else {
                permissions = deniedList.toMutableList()
                PermissionAsKDialog().show(activity)
            }

        }
    }

}
