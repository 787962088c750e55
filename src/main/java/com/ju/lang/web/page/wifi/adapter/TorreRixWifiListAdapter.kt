/*
 * Binds a list of Wi‑Fi entries to rows, styling the row whose trimmed name matches the stored
 * connected network and letting every other row's connect button pass its entry to the callback.
 * convert stores the entry in the button's tag, and the holder's click handler forwards only
 * tagged entries. setConnectedWifi just stores the value, so rows change only when they are next
 * bound.
 */
package com.ju.lang.web.page.wifi.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.wifi.R

import unnamed.StringCipher

class TorreRixWifiListAdapter(private val callback: (wifi: TorreRixWifiInfo) -> Unit) :
    BaseQuickAdapter<TorreRixWifiInfo, TorreRixWifiListAdapter.WifiInfoHolder>(R.layout.item_wifi) {
    private var connectedWifi: TorreRixWifiInfo? = null

    private fun trimText(text: String): String = text.trim()

    fun setConnectedWifi(wifiInfo: TorreRixWifiInfo?) {
        this.connectedWifi = wifiInfo
    }

    @SuppressLint("")
    override fun convert(holder: WifiInfoHolder, item: TorreRixWifiInfo) {
        holder.nameView.text = item.name
        // A null connected network falls through to the unconnected styling below.
        connectedWifi?.let {
            // Names are compared after trimming, so " Home" and "Home " count as the same network.
            if (trimText(it.name) == trimText(item.name)) {
                holder.wifiIconView.setImageResource(R.mipmap.ic_wifi_connect)
                holder.connectView.setImageResource(R.mipmap.ic_wifi_btn_is_connect)
                holder.stateView.text = StringCipher.decode("")
                // A null tag makes onClick ignore taps on the connected row, and the early return
                // keeps the lines below from overwriting this styling.
                holder.connectView.tag = null
                return
            }
        }
        holder.wifiIconView.setImageResource(if (item.needPassword) R.mipmap.ic_wifi_unconnect else R.mipmap.ic_wifi_connect)
        holder.connectView.setImageResource(R.mipmap.ic_wifi_btn_connect)
        holder.stateView.text = "${item.rate}%"
        // The tag tells onClick which network was tapped; it is reset on every bind, so reused
        // holders never keep a stale entry.
        holder.connectView.tag = item
    }

    inner class WifiInfoHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        var nameView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_name)!!
        var wifiIconView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_wifi)!!
        var connectView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.iv_connect)!!
        var stateView: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_state)!!

        init {
            connectView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view.tag != null && view.tag is TorreRixWifiInfo) {
                callback.invoke(view.tag as TorreRixWifiInfo)
            }
        }
    }
}
