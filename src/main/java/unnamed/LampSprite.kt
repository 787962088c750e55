package unnamed

import android.graphics.Bitmap
import com.torrerix.education.view.ImageState

// 精灵数据类：管理精灵位置、大小与状态
data class LampSprite(
    var posX: Float,          // 精灵X轴位置
    var posY: Float,          // 精灵Y轴位置
    val width: Float,         // 精灵宽度
    val height: Float,        // 精灵高度
    var state: ImageState = ImageState.UNLIT,  // 当前精灵状态（枚举类型）
    val speed: Float,         // 精灵移动速度
    val tag: Int,             // 精灵标签
    val unlitBitmap: Bitmap,  // 未点亮状态位图
    val litBitmap: Bitmap,    // 已点亮状态位图
    var flipped: Boolean = false  // 是否翻转
)
