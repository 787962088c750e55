/*
 * Shows String or Int items as pictures in a list: matchesItem accepts only those two types,
 * createViewHolder inflates the item layout and sizes it from the constructor's SizeType settings,
 * and bindViewHolder loads the item into the holder's image view with Glide. The layout resource
 * id serves as the view type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torrerix.component.R
import com.torrerix.component.adapter.PictureViewHolder
import com.torrerix.component.adapter.SizeType

class PictureAdapter(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0,
    // SizeType默认是MATCH_PARENT，heightValue和widthValue默认为0
) : ItemDelegate<Any, PictureViewHolder> {

    // 检查传入的item是否为String或Int类型
    override fun matchesItem(item: Any): Boolean {
        return item is String || item is Int
    }

    // 创建ViewHolder
    override fun createViewHolder(parent: ViewGroup): PictureViewHolder {
        // 使用LayoutInflater.from方法加载布局
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_pic, parent, false)

        // 根据SizeType和数值设置项目的高度和宽度
        view.layoutParams.apply {
            // Inflating with the parent but without attaching gives the view layout params from
            // that parent, so layoutParams is not null here. CUSTOM with a value of 0 falls back
            // to WRAP_CONTENT, while heightValue 200 gives 200 pixels.
            height = when (heightType) {
                SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                SizeType.CUSTOM -> heightValue.takeIf { it != 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
            width = when (widthType) {
                SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                SizeType.CUSTOM -> widthValue.takeIf { it != 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        return PictureViewHolder(view) // 创建PictureViewHolder实例
    }

    // 获取视图类型
    override fun getViewType(): Int {
        return R.layout.item_pic
    }

    // 绑定ViewHolder
    override fun bindViewHolder(holder: PictureViewHolder, item: Any, position: Int, context: Context) {
        // 根据item的类型决定加载方式（网络图片或资源图片）
        if (item is String) {
            Glide.with(context).load(item).into(holder.imageView) // load网络图片
        } else {
            // Any item that is not a String is cast to Int, which matchesItem allows; Glide loads
            // an Int as a resource id.
            Glide.with(context).load(item as Int).into(holder.imageView) // load资源图片
        }
    }
}
