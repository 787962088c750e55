/*
 * Shows a 3-by-3 grid of nine cells over a turning wheel view, and tapping the center cell spins
 * the wheel and then runs the supplied callback. The list in items is what the adapter displays.
 * When stepData.isMan is 3, refreshItems swaps in a second item set and background. The wheel's
 * channel width is copied from the first grid cell once the grid has been laid out.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.page_step.R
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogWheelBinding
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.StringCipher

class WheelTurnDialog(
    context: Context,
    private val stepData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogWheelBinding>(context) {

    override fun createBinding(): CommonSdkStepDialogWheelBinding {
        return CommonSdkStepDialogWheelBinding.inflate(LayoutInflater.from(context))
    }


    private val adapter = WheelAdapter()

    /**
     * setupRecyclerView attaches the adapter before refreshItems replaces its list, and loadImages
     * runs first so the case-3 background load is issued after the default one.
     */
    override fun initView() {
        setupRecyclerView()
        loadImages()
        refreshItems()
    }

    /**
     * Default contents of the nine cells, kept unless refreshItems replaces them.
     */
    private var items: MutableList<String> = mutableListOf(
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy(""),
        StringCipher.liveStrategy("")
    )

    private fun refreshItems(){
        // This when has no else branch, so any value other than 3 leaves the grid and background
        // unchanged, as 1, 2 and null do explicitly.
        when(stepData.isMan){
            1, 2, null -> return
            3 -> {
                GlideUtils.loadImage(StringCipher.liveStrategy(""), binding.layout)

                items = mutableListOf(
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy(""),
                    StringCipher.liveStrategy("")
                )
                adapter.setList(items)
            }
        }
    }

    private fun loadImages() {
        // Load background
        GlideUtils.loadImage(StringCipher.liveStrategy(""), binding.layout)

        // Load close button
        Glide.with(context.applicationContext)
            .load(StringCipher.liveStrategy(""))
            .into(binding.closeButton)
    }

    private fun setupRecyclerView() {
        binding.wheelRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.wheelRecycler.addItemDecoration(GridSpacingItemDecoration(3, 7, 6, true))
        binding.wheelRecycler.adapter = adapter
        adapter.setList(items)

        setChannelWidthAfterLayout()

        adapter.addChildClickViewIds(R.id.item_wheel)
        adapter.setOnItemChildClickListener { _, _, p ->
            if (p == 4){
                // The holder is looked up before the spin so the first block can disable that
                // cell; it is null if the cell is not bound, and the safe call then skips it.
                val vh = binding.wheelRecycler.findViewHolderForAdapterPosition(4)
                binding.turnWheel.setCurrentIndex(0)
                binding.turnWheel.setTargetIndex(1)
                binding.turnWheel.startTurnAnimation({
                    binding.closeButton.isEnabled = false
                    vh?.itemView?.isEnabled = false
                },
                {
                    // After the callback the close button stays disabled for another 500 ms before
                    // the main looper re-enables it, while the center cell stays disabled.
                    callback()

                    binding.closeButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.closeButton.isEnabled = true
                    }, 500)
                }
                )
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setChannelWidthAfterLayout() {
        // post defers the read until after the pending layout pass, when the first cell has a
        // measured width; if position 0 has no view yet, the channel width is left unset.
        binding.wheelRecycler.post {
            val view = binding.wheelRecycler.layoutManager?.findViewByPosition(0)
            if (view != null) {
                val width = view.measuredWidth
                binding.turnWheel.setChannelWidth(width)
            }
        }
    }
}
