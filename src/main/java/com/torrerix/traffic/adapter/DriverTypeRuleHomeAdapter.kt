/*
 * Shows a numbered list of fetched rules, each row with its title, its content and a 1-based order
 * badge whose background color depends on the row's position. Each of the first twelve positions
 * takes a color string decrypted by StringCipher at bind time. The adapter keeps no state beyond
 * the list the base class holds.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import unnamed.StringCipher

class DriverTypeRuleHomeAdapter : BaseQuickAdapter<DriverTypeRuleFetchData, BaseViewHolder>(R.layout.traffic_item_home_rule) {

    override fun convert(holder: BaseViewHolder, item: DriverTypeRuleFetchData) {
        // The badge number is layoutPosition + 1, so the row at position 0 shows 1 and the row at
        // position 11 shows 12; setText returns the holder, which lets the three calls chain.
        holder.setText(R.id.tvTitle, item.ruleTitle).setText(R.id.tvContent, item.ruleContent).setText(R.id.tvOrder, "${holder.layoutPosition + 1}")
        // Only positions 0 through 11 match a branch; for position 12 and beyond no branch runs
        // and no background is set here.
        when (holder.layoutPosition) {
            // Each branch decrypts and parses its color on every bind, so a result
            // Color.parseColor cannot read would throw here.
            0 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            1 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            2 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            3 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            4 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            5 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            6 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            7 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            8 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            9 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            10 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
            11 -> holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.decrypt("")))
        }
    }
}
