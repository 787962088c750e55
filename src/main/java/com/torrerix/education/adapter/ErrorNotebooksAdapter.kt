/*
 * Binds error-notebook records to list rows. It formats the record date, shows the remark only
 * when it is non-empty, turns the record way into a label and shows at most the first image.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundImageView
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum

import unnamed.DateUtils4

class ErrorNotebooksAdapter : BaseQuickAdapter<ErrorNoteBooksData, BaseViewHolder>(R.layout.education_item_error_notebooks) {

    override fun convert(holder: BaseViewHolder, item: ErrorNoteBooksData) {
        //设置时间
        holder.setText(R.id.tvDate, DateUtils4.formatTimestampDate(item.recordDate))
        //设置文字备注
        if(item.recordRemark.isNotEmpty()){
            // Both branches set visibility explicitly because recycled rows keep the visibility
            // left by the record they showed before.
            holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
            holder.setText(R.id.tvRemark, item.recordRemark)
        }else{
            holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
        }

        // The label is the type of the matching enum constant. For any other value tvRecordWay is
        // not set here.
        when (item.recordWay) {
            //知识跑酷
            ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD.type)
            }

            //成语消消
            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD.type)
            }

            //自定义录入
            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.NATIVE_LOAD.type)
            }

            else -> {}
        }

        //图片(只显示一张)
        val ivError = holder.getView<RoundImageView>(R.id.ivError)
        // Only imgUrls[0] is loaded, so a record with three images shows just the first. An empty
        // list hides the view.
        if (item.imgUrls.size > 0) {
            Glide.with(ivError).load(item.imgUrls[0].imgUrl).into(ivError)
            ivError.visibility = View.VISIBLE
        } else {
            //没图片则隐藏
            ivError.visibility = View.GONE
        }
    }
}
