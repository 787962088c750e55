/*
 * Binds answer options to rows of the exam option layout, prefixing each option with a letter from
 * its row position and coloring its container by the option's state.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationItemExamOptionBinding

import unnamed.StringCipher

class EmotionTestOptionsAdapter(val viewData:BaseJsonViewData): BaseQuickAdapter<OptionData, EmotionTestOptionsAdapter.ViewHolder>(R.layout.education_item_exam_option) {
    class ViewHolder(view: View): BaseViewHolder(view){
        val binding:EducationItemExamOptionBinding = EducationItemExamOptionBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: OptionData) {
        val binding = holder.binding
        // The letter comes from layoutPosition, so row 0 shows A and row 2 shows C. It is joined
        // to the option text by a StringCipher string.
        binding.option.text = "${('A'+holder.layoutPosition)}"+StringCipher.decrypted("")+ item.option
        // Only state 1 uses viewData's theme color. Every other state gets a fixed color parsed
        // from a StringCipher string.
        if(item.state == 1){
            binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }else{
            binding.container.setBackgroundColor(Color.parseColor(StringCipher.decrypted("")))
        }
    }
}
