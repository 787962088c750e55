/*
 * This activity inflates the third zero-purchase dialog layout and takes its ad set from
 * TorreRixPaymentAdHelper, while its view, data and ad lifecycle hooks are all empty.
 */
package com.ju.lang.page.payment

import android.view.LayoutInflater

import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding

class TestActivity : BaseActivity<JlZeroPurchaseThirdDialogBinding>() {

    override fun inflateBinding(): JlZeroPurchaseThirdDialogBinding {
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * This returns whatever adByFromType holds when it is called, instead of building an ad set
     * here.
     */
    override fun createAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.adByFromType
    }

    override fun initView() {

    }

    override fun initData() {
    }

    /**
     * The show, reward, close and fail hooks never call the callback they receive.
     */
    override fun onShowAd(callback: () -> Unit) {

    }

    override fun onRewardAd(callback: () -> Unit) {

    }

    override fun onCloseAd(callback: () -> Unit) {

    }

    override fun onFailAd(callback: () -> Unit) {

    }

    override fun onMainPageShown() {

    }
}
