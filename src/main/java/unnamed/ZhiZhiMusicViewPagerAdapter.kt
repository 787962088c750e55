/*
 * Binds each ZhiZhiMusicData page of a pager to a layout that shows an image from viewData, the
 * page's type text and a vertical list of its items. Each bind builds a fresh
 * ZhiZhiMusicItemAdapter for that list and forwards its clicks to onMusicPlay with the music, that
 * inner adapter and the position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding

/**
 *　ClassName:      ZhiZhiMusicViewPagerAdapter
 *  Description:    知之音乐ViewPager的适配器
 */
class ZhiZhiMusicViewPagerAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val onMusicPlay: (Music, ZhiZhiMusicItemAdapter, Int) -> Unit
) : BaseQuickAdapter<ZhiZhiMusicData, ZhiZhiMusicViewPagerAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_music
) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiMusicBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: ZhiZhiMusicData) {
        // The tag is built from the position at bind time, so position 2 gives "page_2".
        holder.itemView.tag = "page_${holder.adapterPosition}"

        val adapter = ZhiZhiMusicItemAdapter(viewData)

        holder.binding.apply {

            // Every page loads the same image, since the URL comes from viewData rather than from
            // item.
            Glide.with(context).load(viewData.docImgUrl).into(img)

            container.text = item.type

            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(context)
        }

        adapter.setList(item.items)
        adapter.itemClickListener = { music, itemAdapter, position ->
            onMusicPlay(music, itemAdapter, position)
        }
    }

}
