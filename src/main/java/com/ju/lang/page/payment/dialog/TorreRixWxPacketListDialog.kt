/*
 * Shows a vertical list of four unopened packets as a Fragment and hands a snapshot of the page to
 * the callback once one is opened. The user can tap a packet, or after three seconds a main-thread
 * coroutine opens the first one. Both paths go through openPacket, which cancels the timer, marks
 * the item received and redraws that row. After one more second it passes captureView's bitmap, or
 * null, to the callback.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.page.payment.adapter.WxPacketListAdapter
import com.ju.lang.page.payment.data.TorreRixWxPacket
import com.ju.lang.payment.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.chad.library.adapter.base.listener.OnItemChildClickListener

class TorreRixWxPacketListDialog(private val callback: (Bitmap?) -> Unit) : Fragment(),
    OnItemChildClickListener {

    private lateinit var adapter: WxPacketListAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Set by the first openPacket. Any later tap or timer call then returns early, so only one
     * packet opens and the callback runs once.
     */
    private var packetOpened = false
    private var countDownJob: Job? = null

    private fun createPackets(maxCount: Int): List<TorreRixWxPacket> {
        val result = mutableListOf<TorreRixWxPacket>()
        for (i in 0 until maxCount) {
            result.add(TorreRixWxPacket(false))
        }
        return result
    }

    private fun openPacket(index: Int) {
        // Cancelled before the guard, so the first user tap also stops the automatic open.
        countDownJob?.cancel()
        if (packetOpened) return
        packetOpened = true
        adapter.getItem(index).setReceive(true)
        adapter.notifyItemChanged(index)
        // The one-second delay lets the changed row redraw in its opened state before the view is
        // drawn into the bitmap.
        recyclerView.postDelayed({
            callback.invoke(captureView())
        }, 1000L)
    }

    private fun startCountDown() {
        // Runs on the main dispatcher because openPacket touches the adapter and views. The job is
        // cancelled by a user tap or by onDestroyView.
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000L)
            openPacket(0)
        }
    }

    // Renders the current fragment view into a bitmap, or null if it has no size yet
    private fun captureView(): Bitmap? {
        var bitmap: Bitmap? = null
        view?.let {
            // Bitmap.createBitmap rejects zero width or height, so a view that has not been laid
            // out yields null for the callback.
            if (it.width > 0 && it.height > 0) {
                bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                it.draw(Canvas(bitmap!!))
            }
        }
        return bitmap
    }

    private fun setupRecyclerView(contentView: View) {
        adapter = WxPacketListAdapter()
        adapter.setOnItemChildClickListener(this)
        recyclerView = contentView.findViewById(R.id.rv_packet)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // Four unopened packets. Their adapter positions 0 to 3 are the indexes that openPacket
        // receives from taps and from the timer.
        adapter.setList(createPackets(4))
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_wx_packet_list_dialog, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending timer from calling openPacket after the view hierarchy is gone.
        countDownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView(view)
        startCountDown()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openPacket(position)
    }
}
