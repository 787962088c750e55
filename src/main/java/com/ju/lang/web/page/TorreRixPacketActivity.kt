package com.ju.lang.web.page

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxRuleDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel

/** The red-packet home that a watched ad opens: the user's points and what they are worth, the lottery and the withdraw rules. */
class TorreRixPacketActivity : AppCompatActivity() {

    private lateinit var viewModel: TorreRixPacketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_activity_packet)
        viewModel = ViewModelProvider(this)[TorreRixPacketViewModel::class.java]
        findViewById<TextView>(R.id.tv_lottery).setOnClickListener {
            TorreRixPacketLuckDrawDialog(this) { result ->
                viewModel.handleLuckResult(this, result)
                showPoints()
            }.show()
        }
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            TorreRixPacketTxRuleDialog(this).show()
        }
        showPoints()
        viewModel.loadInitData { showPoints() }
    }

    private fun showPoints() {
        val dataManager = TorreRixPacketDataManager.instance
        findViewById<TextView>(R.id.tv_nickname).text = dataManager.weChatData?.nickname.orEmpty()
        findViewById<TextView>(R.id.tv_point).text = dataManager.userTotalPoint.toString()
        findViewById<TextView>(R.id.tv_money).text = dataManager.pointFormatMoney(dataManager.userTotalPoint)
    }
}
