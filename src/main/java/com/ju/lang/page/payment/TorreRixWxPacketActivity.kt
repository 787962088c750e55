package com.ju.lang.page.payment

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixWxPacketListDialog
import com.ju.lang.page.payment.dialog.TorreRixWxPacketOpenDialog
import com.ju.lang.page.payment.dialog.TorreRixWxWalletDialog
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import unnamed.StringDecoder

/**
 * 微信红包页：看完视频后打开，拆红包、红包列表，再到钱包到账；每一步的画面截图留作下一步的背景
 */
class TorreRixWxPacketActivity : AppCompatActivity(R.layout.jl_activity_wx_packet) {

    private val viewModel = TorreRixPaymentViewModel(null)
    private lateinit var ivBg: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringDecoder.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringDecoder.decode(""), 1)

        ivBg = findViewById(R.id.iv_bg)
        showFragment(TorreRixWxPacketOpenDialog {
            showFragment(TorreRixWxPacketListDialog { bitmap ->
                setBackground(bitmap)
                viewModel.requestPointInfo {
                    showFragment(TorreRixWxWalletDialog(viewModel.formatPoints(viewModel.points)) { walletBitmap ->
                        setBackground(walletBitmap)
                        finish()
                    })
                }
            })
        })
    }

    private fun setBackground(bitmap: Bitmap?) {
        if (bitmap != null) ivBg.setImageBitmap(bitmap)
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            .replace(R.id.fl_fragment, fragment)
            .commitNowAllowingStateLoss()
    }
}
