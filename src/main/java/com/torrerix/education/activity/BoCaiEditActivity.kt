/*
 * Shows a two-column grid of stored reading items whose state flag is true, styled from a
 * BoCaiData passed in the launching intent. Tapping the edit text enters edit mode, where item
 * taps and the select-all icon change each item's state in memory only. Confirm leaves edit mode
 * and calls syncSelectedItems, which writes those changes through ReadBookManager and reloads the
 * grid, so the shown list and storage agree again only after confirm.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.R
import com.torrerix.education.adapter.ReadBookEditQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiEditActivityBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.StringCipher

class BoCaiEditActivity : BaseActivity<EducationBoCaiEditActivityBinding>() {

    /**
     * Gates the item click listener: taps change item state only while this is true.
     */
    var isEditMode = false
    var isSelectAll = false
    lateinit var boCaiData: BoCaiData
    val adapter = ReadBookEditQuickAdapter(false)
    var selectedItems = mutableListOf<ReadBookItemData>()
    var dataList = mutableListOf<ReadBookItemData>()
    var selectedPositions = mutableListOf<Int>()

    // Items left unchecked in edit mode have their stored state toggled; the list is then reloaded from storage.
    @RequiresApi(Build.VERSION_CODES.N)
    private fun syncSelectedItems() {
        val allData = ReadBookManager.requestData()
        // Example: stored items A, B and C are all true and the user taps B, setting its state to
        // false; confirm flips the stored B to false, saves, and the grid reloads with A and C.
        // Matching is by name, so only the first stored item with that name is flipped.
        adapter.data.forEach {
            if (!it.state) {
                allData.find { storedItem ->
                    storedItem.name == it.name
                }?.apply {
                    state = !state
                }
            }
        }
        ReadBookManager.saveDataList(allData)
        val filteredData = allData.filter { it.state }.toMutableList()
        adapter.setList(filteredData)
    }


    @RequiresApi(Build.VERSION_CODES.N)
    private fun enterEditMode() {
        isEditMode = true
        adapter.sign = isEditMode
        adapter.notifyDataSetChanged()

        binding.bottomLayout.visibility = View.VISIBLE
        binding.editText.visibility = View.INVISIBLE

        binding.selectIcon.setOnClickListener {
            // Selecting all sets every shown item's state to false, which marks all of them for
            // the flip on confirm; the second tap sets them back to true.
            isSelectAll = !isSelectAll
            if (isSelectAll) {
                adapter.data.forEach { it.state = false }
                adapter.notifyDataSetChanged()
                binding.selectIcon.setImageResource(R.mipmap.round_select_yes)
            } else {
                adapter.data.forEach { it.state = true }
                adapter.notifyDataSetChanged()
                binding.selectIcon.setImageResource(R.mipmap.round_hui_btn)
            }
        }

        binding.confirmButton.setOnClickListener {
            isEditMode = false
            adapter.sign = isEditMode
            adapter.notifyDataSetChanged()
            // Edit mode is switched off before the sync, so the reloaded list is drawn in normal
            // mode.
            syncSelectedItems()

            binding.bottomLayout.visibility = View.GONE
            binding.editText.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(): EducationBoCaiEditActivityBinding {
        return EducationBoCaiEditActivityBinding.inflate(LayoutInflater.from(this))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewInflate() {
        binding.linearLayout.setOnClickListener {
            onBackPressed()
        }
        binding.editText.setOnClickListener {
            enterEditMode()
        }
        // The cast fails if the extra is missing or is not a BoCaiData, which is why boCaiData is
        // lateinit and assigned here before any other use.
        boCaiData = intent.getSerializableExtra(StringCipher.decrypt("")) as BoCaiData
        val data = boCaiData

        val themeColor = boCaiData.themeColor ?: StringCipher.decrypt("")
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must be a valid colour string.
        binding.confirmButton.setBackgroundColor(Color.parseColor(themeColor))

        val secondUrl = data.secondUrl
        // A background image takes priority; the gradient is used only when there is no image URL,
        // and if either gradient colour is missing the background is left as it is.
        if (!secondUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(this, binding.root, secondUrl)
        } else {
            val bgColorStart = data.bgColorStart
            val bgColorEnd = data.bgColorEnd
            if (!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                )
                binding.root.background = gradientDrawable
            }
        }
        // Storage is read off the main thread, and the adapter is filled only after switching back
        // to Main, because views may only be changed there.
        lifecycleScope.launch(Dispatchers.IO) {
            selectedItems = ReadBookManager.requestData().filter { it.state }.toMutableList()
            dataList = ReadBookManager.requestData().toMutableList()

            withContext(Dispatchers.Main) {
                adapter.setList(selectedItems)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(VerticalSpacingItemDecoration(10, false))

        // Outside edit mode a tap is ignored; inside it, it only toggles the in-memory state until
        // confirm.
        adapter.setOnItemClickListener { _, _, position ->
            if (isEditMode) {
                val itemData = adapter.getItem(position)
                itemData.state = !itemData.state
                adapter.notifyDataSetChanged()
            }
        }
    }
}
