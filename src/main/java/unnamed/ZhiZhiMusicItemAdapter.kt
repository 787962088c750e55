/*
 * Binds Music items into rows showing an image, a name, an explanation and a play/pause button.
 * Each row compares its item's url with playingUrl to choose between the two button icons from
 * viewData. Button taps go to itemClickListener and are then reported to the Sensors analytics
 * helper.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ZhiZhiMusicItemAdapter(private val viewData: ZhiZhiMusicViewData) :
    BaseQuickAdapter<Music, ZhiZhiMusicItemAdapter.ViewHolder>(
        R.layout.education_item_zhizhi_music_item) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiMusicItemBinding.bind(view)
    }

    /**
     * The listener receives the item, this adapter and the tapped row's adapter position.
     */
    var itemClickListener: ((Music, ZhiZhiMusicItemAdapter, position: Int) -> Unit)? = null

    var playingUrl: String? = null


    public override fun convert(
        holder: ViewHolder,
        item: Music
    ) {
        holder.binding.run {
            Glide.with(context).load(item.imgUrl).into(img)
            name.text = item.name
            exp.text = item.explain

            // Only the row whose url equals playingUrl shows the pause icon. Changing playingUrl
            // updates icons only when rows are bound again.
            val icon = if (item.url == playingUrl) viewData.pauseImgUrl else viewData.starImgUrl
            Glide.with(btn.context).load(icon).into(btn)
            btn.setOnClickListener {
                // The position is read at tap time, since the row may have moved. Taps on rows no
                // longer in the adapter are not passed on.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickListener?.invoke(item, this@ZhiZhiMusicItemAdapter, pos)
                }
                // The tap is tracked whether or not the listener was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
