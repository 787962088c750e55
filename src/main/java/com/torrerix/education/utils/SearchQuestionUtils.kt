/*
 * Sends the user to either a photo-based or a text-based question search screen, gating entry
 * behind an authentication flow. Each public method reads two boolean flags from KvStore, both
 * defaulting to false. If the first flag is false, a start dialog is shown, and its callback runs
 * AuthenticationUtil.authenticate. If the first flag is true, the second flag decides between
 * navigating and showing a toast. The same SearchQuestionsViewData is passed through to the
 * launched screen as an intent extra.
 */
package com.torrerix.education.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.util.AuthenticationUtil
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.dialog.AuthenticationResultDialog
import com.torrerix.education.dialog.StartAuthenticationDialog
import unnamed.KvStore
import unnamed.PermissionHelper
import unnamed.StringCipher

object SearchQuestionUtils {

    private fun jumpPhotoSearch(context: Context, activity: FragmentActivity, viewData: SearchQuestionsViewData){
        // The launch sits inside the callback given to PermissionHelper.requestPermission, so the
        // capture screen opens only when that callback runs.
        PermissionHelper.requestPermission(activity, StringCipher.encrypt(""), StringCipher.encrypt("")) {
            //跳转拍照搜题页面
            val intent = Intent(context, CaptureSearchActivity::class.java)
            // putExtra needs SearchQuestionsViewData to be Parcelable or Serializable, so the
            // target screen receives the theme colour and image settings.
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
    }

    private fun jumpTextSearch(context: Context, viewData: SearchQuestionsViewData){
        val intent2 = Intent(context, TextSearchOperateActivity::class.java)
        // The text screen always gets this boolean extra as false, written before the view data.
        intent2.putExtra(StringCipher.encrypt(""), false)
        intent2.putExtra(StringCipher.encrypt(""),viewData)
        context.startActivity(intent2)
    }

    /**
     * 认证后跳转拍照搜题
     */
    fun authenticationAndJumpPhotoSearch(context: Context, activity: FragmentActivity, viewData: SearchQuestionsViewData){
        // A key that was never stored reads as false, so a user with no saved flag goes to the
        // authentication branch.
        if (KvStore.getInstance(context).getBoolean(
                StringCipher.encrypt(""),false)){
            //已经认证过的直接跳转拍照搜题
            if (KvStore.getInstance(context).getBoolean(
                    StringCipher.encrypt(""),false)){
                // Only when the second flag is also true does navigation happen; otherwise the
                // user sees just a toast and is not offered authentication again.
                jumpPhotoSearch(context,activity, viewData)
            }else{
                ToastUtils.showShort(StringCipher.encrypt(""))
            }
        }else{
            //还未认证的需要进行认证，认证通过后再跳转拍照搜题
            StartAuthenticationDialog(context,viewData.themeColor?: StringCipher.encrypt(""),viewData.authenticationBgImgUrl?:""){
                // A null themeColor falls back to a fixed string and a null background URL to "".
                // The start dialog receives the same values.
                AuthenticationUtil.authenticate(context,viewData.themeColor?: StringCipher.encrypt(""),viewData.authenticationBgImgUrl?:""){
                        isSuccess,isAudit->
                    if (isSuccess){
                        // isAudit is read only after success. For example, (true, true) leads to a
                        // dialog that navigates, (true, false) shows the not-audited image, and
                        // (false, either) shows the failure image.
                        if (isAudit){
                            AuthenticationResultDialog(context,StringCipher.encrypt(""), StringCipher.encrypt(""),viewData.authenticationSuccessImgUrl?:"",viewData.themeColor?:StringCipher.encrypt("")){
                                //跳转拍照搜题
                                jumpPhotoSearch(context,activity,viewData)
                            }.show()
                        }else{
                            // The empty callback means closing this dialog leads nowhere further.
                            AuthenticationResultDialog(context,StringCipher.encrypt(""), StringCipher.encrypt(""),viewData.authenticationIsNotAuditImgUrl?:"",viewData.themeColor?:StringCipher.encrypt("")){
                            }.show()
                        }
                    }else{
                        AuthenticationResultDialog(context,StringCipher.encrypt(""), StringCipher.encrypt(""),viewData.authenticationFailureImgUrl?:"",viewData.themeColor?:StringCipher.encrypt("")){
                        }.show()
                    }
                }
            }.show()
        }
    }

    /**
     * 认证后跳转文字搜题
     */
    fun authenticationAndJumpTextSearch(context: Context, viewData: SearchQuestionsViewData){
        // Same gate as the photo flow, but it needs no FragmentActivity, because jumpTextSearch
        // requests no permission.
        if (KvStore.getInstance(context).getBoolean(
                StringCipher.encrypt(""),false)){
            //已经认证过的直接跳转文字搜题
            if (KvStore.getInstance(context).getBoolean(
                    StringCipher.encrypt(""),false)){
                jumpTextSearch(context, viewData)
            }else{
                ToastUtils.showShort(StringCipher.encrypt(""))
            }
        }else{
            //还未认证的需要进行认证，认证通过后再跳转文字搜题
            StartAuthenticationDialog(context,viewData.themeColor?: StringCipher.encrypt(""),viewData.authenticationBgImgUrl?:""){
                AuthenticationUtil.authenticate(context,viewData.themeColor?: StringCipher.encrypt(""),viewData.authenticationBgImgUrl?:""){
                        isSuccess,isAudit->
                    if (isSuccess){
                        if (isAudit){
                            // Navigation happens only from this dialog's callback, so the text
                            // screen opens after the user acts on the success dialog.
                            AuthenticationResultDialog(context,StringCipher.encrypt(""), StringCipher.encrypt(""),viewData.authenticationSuccessImgUrl?:"",viewData.themeColor?:StringCipher.encrypt("")){
                                //跳转文字搜题
                                jumpTextSearch(context, viewData)
                            }.show()
                        }else{
                            AuthenticationResultDialog(context,StringCipher.encrypt(""), StringCipher.encrypt(""),viewData.authenticationIsNotAuditImgUrl?:"",viewData.themeColor?:StringCipher.encrypt("")){
                            }.show()
                        }
                    }else{
                        AuthenticationResultDialog(context,StringCipher.encrypt(""), StringCipher.encrypt(""),viewData.authenticationFailureImgUrl?:"",viewData.themeColor?:StringCipher.encrypt("")){
                        }.show()
                    }
                }
            }.show()
        }
    }

}
