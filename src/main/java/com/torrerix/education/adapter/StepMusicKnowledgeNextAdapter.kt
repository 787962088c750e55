/*
 * Binds a row from a NextData item, showing up to three preceding lines, one following line and an
 * optional picture. The three pre rows and the after row are included layouts with the same angel
 * and text views, and Glide loads each one's icon on every bind. Visibility is set from the list
 * sizes, so a recycled row hides lines that the new item lacks.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.NextData
import com.torrerix.education.databinding.EducaitonItemStepMusciNextBinding
import unnamed.StringCipher

class StepMusicKnowledgeNextAdapter :
    BaseQuickAdapter<NextData, StepMusicKnowledgeNextAdapter.ViewHolder>(R.layout.educaiton_item_step_musci_next) {
    override fun convert(holder: ViewHolder, item: NextData) {
        holder.binding.apply {
            // Kept in this order so that list index i feeds row i in the size branches below.
            val preList = mutableListOf(pre1, pre2, pre3)

            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(pre1.angel)

            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(pre2.angel)
            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(pre3.angel)

            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(after.angel)
            // Only the first afterList entry is shown, and an empty list hides the after row.
            if(item.afterList.size==0){
                after.root.visibility= View.GONE
            }else{
                after.text.text=item.afterList[0]
                after.root.visibility= View.VISIBLE
            }
            // Row 0 is never hidden here, and sizes other than 1 to 3 match no branch, leaving all
            // three rows as they were last bound.
            when(item.preList.size){
                3->{
                    preList[0].text.text=item.preList[0]
                    preList[1].text.text=item.preList[1]
                    preList[2].text.text=item.preList[2]
                    preList[1].root.visibility= View.VISIBLE
                    preList[2].root.visibility= View.VISIBLE
                }
                2->{
                    preList[0].text.text=item.preList[0]
                    preList[1].text.text=item.preList[1]
                    preList[1].root.visibility= View.VISIBLE
                    preList[2].root.visibility= View.GONE
                }
                1->{
                    preList[0].text.text=item.preList[0]
                    preList[1].root.visibility= View.GONE
                    preList[2].root.visibility= View.GONE
                }
            }
            // A blank image string hides the picture instead of loading it.
            if(item.image.isNotBlank()){
                image.visibility= View.VISIBLE
                Glide.with(context).load(item.image).into(image)
            }else{
                image.visibility= View.GONE
            }

        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = EducaitonItemStepMusciNextBinding.bind(view)
    }
}
