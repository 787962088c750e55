/*
 * Checks runtime permissions and shows a PermissionRequestDialog for any that are missing instead
 * of calling back at once. Each request method first tests the permissions with hasPermission. If
 * all are granted, it calls onGranted synchronously. Otherwise it gives the permission, tip text
 * and onGranted to a dialog shown on the activity's supportFragmentManager. The NotCancelable
 * variants differ only in passing false rather than true as the dialog's fourth argument.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.dialog.PermissionRequestDialog

object PermissionHelper {
    // Some screens reach the object through this name.
    val instance: PermissionHelper get() = this

    /**
     * 是否有指定权限
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        // A permission counts as granted only when ContextCompat reports PERMISSION_GRANTED; any
        // other result counts as missing.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @param permission 需要查询的权限
     * @param permissionTips 你需要什么权限的提示文本
     * @param onGranted 权限已经授予
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permission: List<String>,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // 如果权限都获得了，就回调成功
        if (permission.all { hasPermission(activity, it) }) {
            // An empty list passes all, so onGranted runs at once and no dialog is shown.
            onGranted()
        } else {
            //没有获得权限，需要应用自己申请
            permission.forEach {
                if (!hasPermission(activity, it)) {
                    // One dialog is shown for each missing permission, and each gets the same
                    // onGranted; with three permissions of which two are missing, two dialogs are
                    // shown and the granted one is skipped.
                    PermissionRequestDialog(activity, it, permissionTips, true, onGranted).show(
                        activity.supportFragmentManager, StringDecoder.decode("")
                    )
                }
            }
        }
    }

    /**
     * @param permission 需要查询的权限
     * @param permissionTips 你需要什么权限的提示文本
     * @param onGranted 权限已经授予
     */
    fun  requestPermission(
        activity: FragmentActivity,
        permission: String,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // 权限已经授予，就回调
        if (hasPermission(activity, permission)) {
            onGranted()
        } else {
            //没有获得权限，需要应用自己申请
            PermissionRequestDialog(activity, permission, permissionTips, true, onGranted).show(
                activity.supportFragmentManager, StringDecoder.decode("")
            )
        }
    }

    /**
     * 查询权限，没有权限的话，先弹窗进行权限申请提示
     *
     * @param permission 需要查询的权限
     * @param permissionTips 你需要什么权限的提示文本
     * @param onGranted 权限已经授予
     */
    fun requestPermissionNotCancelable(
        activity: FragmentActivity,
        permission: String,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // 如果这个权限已经被授予的话，就调用回调方法
        if (hasPermission(activity, permission)) {
            onGranted()
        } else {
            //没有获得权限，需要应用自己申请
            PermissionRequestDialog(activity, permission, permissionTips, false, onGranted).show(
                activity.supportFragmentManager, StringDecoder.decode("")
            )
        }
    }


    /**
     * Follows the same flow as requestPermissions, but each dialog gets false as its fourth
     * argument.
     */
    fun requestPermissionsNotCancelable(
        activity: FragmentActivity,
        permission: List<String>,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // 如果权限都获得了，就回调成功
        if (permission.all { hasPermission(activity, it) }) {
            onGranted()
        } else {
            //没有获得权限，需要应用自己申请
            permission.forEach {
                if (!hasPermission(activity, it)) {
                    PermissionRequestDialog(activity, it, permissionTips, false, onGranted).show(
                        activity.supportFragmentManager, StringDecoder.decode("")
                    )
                }
            }
        }
    }
}
