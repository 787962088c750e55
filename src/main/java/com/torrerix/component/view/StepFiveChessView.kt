/*
 * Shows two clickable images whose URLs come from the parsed data; each opens a
 * StepFiveChessSizeDialog, with mode 1 or 2, once a gate check lets it through. setDataJson must
 * run before onCreate, since onCreate reads viewData for both the URLs and the click handlers. If
 * viewData was never set, clicks do nothing. The gate reads two stored boolean flags and, when the
 * first is false, runs the StartAuthenticationDialog and AuthenticationUtil flow instead.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.util.AuthenticationUtil

import unnamed.KvStore
import unnamed.StringCipher

class StepFiveChessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent; its root is attached only in onCreate through addView.
     */
    private val binding = ComponentStepFiveChessViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson; Gson also returns null for an empty JSON string, which leaves
     * both images inert.
     */
    private var viewData: StepFiveChessViewData? = null

    /**
     * Ignored, because this view takes all its input from setDataJson.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepFiveChessViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun refresh() {

    }

    override fun release() {

    }

    override fun onDetach() {

    }

    override fun onCreate() {
        addView(binding.root)
        Glide.with(context).load(viewData?.pveImgUrl).into(binding.stepFiveChessPve)
        Glide.with(context).load(viewData?.pvpImgUrl).into(binding.stepFiveChessPvp)
        binding.stepFiveChessPve.setOnClickListener {
            viewData?.let {
                authenticationAndJumpTextSearch(context, it) {
                    // The lambda reads the field rather than the let value, so it sees any later
                    // setDataJson.
                    StepFiveChessSizeDialog(context, 1, viewData).show()
                }
            }
        }

        binding.stepFiveChessPvp.setOnClickListener {
            viewData?.let {
                authenticationAndJumpTextSearch(context, it) {
                    // Mode 2 goes with the pvp image, as mode 1 goes with the pve image.
                    StepFiveChessSizeDialog(context, 2, viewData).show()
                }
            }
        }
    }

    // Runs the action only when logged in and verified; otherwise starts the verification flow
    fun authenticationAndJumpTextSearch(context: Context, viewData: StepFiveChessViewData, action: () -> Unit) {
        // When this first flag is false, the action is not run directly; the authentication
        // dialogs are shown instead.
        if (KvStore.getInstance(context).getBoolean(StringCipher.decrypt(""), false)) {
            // When the second flag is false, only a toast is shown and the action never runs.
            if (KvStore.getInstance(context).getBoolean(StringCipher.decrypt(""), false)) {
                action()
            } else {
                ToastUtils.showShort(StringCipher.decrypt(""))
            }
        } else {
            // A missing themeColor falls back to a decrypted default, and a missing image URL
            // falls back to an empty string.
            StartAuthenticationDialog(context, viewData.themeColor ?: StringCipher.decrypt(""), viewData.authenticationBgImgUrl ?: "") {
                AuthenticationUtil.authenticate(context, viewData.themeColor ?: StringCipher.decrypt(""), viewData.authenticationBgImgUrl ?: "") { isSuccess, isAudit ->
                    if (isSuccess) {
                        // The action runs only when both isSuccess and isAudit are true, from the
                        // success dialog's callback.
                        if (isAudit) {
                            AuthenticationResultDialog(context, StringCipher.decrypt(""), StringCipher.decrypt(""), viewData.authenticationSuccessImgUrl ?: "", viewData.themeColor ?: StringCipher.decrypt("")) {
                                action()
                            }.show()
                        } else {
                            // An unaudited success shows a result dialog whose callback does
                            // nothing.
                            AuthenticationResultDialog(context, StringCipher.decrypt(""), StringCipher.decrypt(""), viewData.authenticationIsNotAuditImgUrl ?: "", viewData.themeColor ?: StringCipher.decrypt("")) {
                                //什么都不做
                            }.show()
                        }
                    } else {
                        // A failure also shows a result dialog whose callback does nothing.
                        AuthenticationResultDialog(context, StringCipher.decrypt(""), StringCipher.decrypt(""), viewData.authenticationFailureImgUrl ?: "", viewData.themeColor ?: StringCipher.decrypt("")) {
                            //什么都不做
                        }.show()
                    }
                }
            }.show()
        }
    }
}
