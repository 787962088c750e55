/*
 * Lets the user edit a drinking plan: cups and milliliters start from the constructor values, the
 * plus and minus buttons change them in place and refresh their labels, and confirming passes the
 * current pair to callback and then dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding

import unnamed.StringCipher

class WalkEasilyDrinkChangePlanDialog(
    context: Context,
    var cups: Int,
    var milliliters: Int,
    val callback: (cups: Int, milliliters: Int) -> Unit
) : BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {

    @Override
    override fun inflateBinding(): WalkEasilyDrinkChangePlanDialogBinding {
        return WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))
    }

    @Override
    override fun bindViews() {
        // Labels show the constructor values; a starting value outside the bounds fails both
        // checks, so cups = 0 can never change.
        binding.changePlanCupNumber.text = cups.toString()
        binding.changePlanMlNumber.text = milliliters.toString()
        Glide.with(context)
            .load(StringCipher.decode(""))
            .into(binding.changePlanExist)
        // Cups stay within 1..10, milliliters move in steps of 50 within 50..1000
        binding.changePlanCupMin.setOnClickListener {
            if (cups > 1 && cups <= 10) {
                cups--
                binding.changePlanCupNumber.text = cups.toString()
            }
        }
        binding.changePlanCupPlus.setOnClickListener {
            if (cups >= 1 && cups < 10) {
                cups++
                binding.changePlanCupNumber.text = cups.toString()
            }
        }
        binding.changePlanMlMin.setOnClickListener {
            if (milliliters > 50 && milliliters <= 1000) {
                // Example: from 100 one tap gives 50, after which this check fails and the value
                // stays at 50.
                milliliters -= 50
                binding.changePlanMlNumber.text = milliliters.toString()
            }
        }
        binding.changePlanMlPlus.setOnClickListener {
            if (milliliters >= 50 && milliliters < 1000) {
                milliliters += 50
                binding.changePlanMlNumber.text = milliliters.toString()
            }
        }
        // Tapping the image closes the dialog without calling callback, so edits are dropped.
        binding.changePlanExist.setOnClickListener { dismiss() }
        binding.changePlanBt.setOnClickListener {
            callback(cups, milliliters)
            dismiss()
        }
    }

}
