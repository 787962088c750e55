/*
 * Shows a three-column grid of twelve shuffled cards built from six types, two cards of each, plus
 * a title image and a close image that dismisses the dialog. When the adapter fires its callback,
 * this dialog dismisses itself and opens RedBagPickEndDialog, whose button in turn opens a fresh
 * RedBagPickDialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.adapter.RedBagPickAdapter
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import unnamed.StringCipher

class RedBagPickDialog(context: Context) : BaseDialog<RedBagPickDialogBinding>(context) {

    private val pickCards = ArrayList<PickCard>()

    private lateinit var adapter: RedBagPickAdapter

    override fun createBinding(): RedBagPickDialogBinding {
        return RedBagPickDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.pickTitle)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.pickExi)
        binding.pickExi.setOnClickListener {
            dismiss()
        }

        buildCards()

        adapter = RedBagPickAdapter(pickCards, context) {
            dismiss()
            RedBagPickEndDialog(context).show()
        }

        binding.pickRecycler.apply {
            layoutManager = GridLayoutManager(this@RedBagPickDialog.context, 3)
            adapter = this@RedBagPickDialog.adapter
        }
    }

    /**
     * Clearing first keeps the list at twelve entries if this runs again. Each type from 1 to 6 is
     * added twice with state 0, and the shuffle then places each pair in random grid cells.
     */
    private fun buildCards() {
        pickCards.clear()
        val imgRes = intArrayOf(1, 2, 3, 4, 5, 6)
        imgRes.forEach {
            pickCards.add(PickCard(0, it))
            pickCards.add(PickCard(0, it))
        }

        pickCards.shuffle()
    }

    inner class PickCard(var state: Int, val type: Int)
}
