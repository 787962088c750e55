package com.ju.lang.page.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentPromiseDialog
import com.ju.lang.payment.R
import unnamed.StringDecoder

/**
 * 支付页：看完视频后打开，先展示金额红包弹窗，红包打开后展示到账承诺动画，动画结束关闭页面
 */
class TorreRixPaymentActivity : AppCompatActivity(R.layout.jl_activity_payment) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringDecoder.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringDecoder.decode(""), 1)

        showFragment(TorreRixPaymentAmountDialog {
            showFragment(TorreRixPaymentPromiseDialog {
                finish()
            })
        })
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            .replace(R.id.fl_fragment, fragment)
            .commitNowAllowingStateLoss()
    }
}
