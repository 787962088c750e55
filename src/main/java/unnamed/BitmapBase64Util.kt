package unnamed

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 压缩并编码为 Base64 JPEG
 *
 * @return Base64 编码字符串
 */
fun Bitmap.toJpegBase64(
    quality: Int = 80,
    flags: Int = Base64.DEFAULT
): String = compressToBase64(Bitmap.CompressFormat.JPEG, quality, flags)

/**
 * 保持原尺寸，仅压缩并编码为 Base64
 *
 * @param format 压缩格式，默认 PNG
 * @param quality 压缩质量 [0..100]
 * @param flags Base64 编码标志，默认 [Base64.DEFAULT]
 * @return Base64 编码字符串
 */
fun Bitmap.compressToBase64(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    flags: Int = Base64.DEFAULT
): String = ByteArrayOutputStream().use { out ->
    // 直接将原图压缩到输出流
    compress(format, quality, out)
    // 编码并返回结果
    Base64.encodeToString(out.toByteArray(), flags)
}

/**
 * 智能缩放并编码为 Base64
 *
 * @param maxWidth 最大宽度
 * @param maxHeight 最大高度
 * @param format 压缩格式，默认是 WEBP
 * @param quality 压缩质量 [0..100]
 * @param flags Base64 编码标志，默认 [Base64.DEFAULT]
 * @return Base64 编码字符串
 */
fun Bitmap.scaleAndEncode(
    maxWidth: Int = 1024,
    maxHeight: Int = 1024,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
    quality: Int = 80,
    flags: Int = Base64.DEFAULT
): String {
    // 计算缩放比例
    val ratio = minOf(
        maxWidth / width.toFloat(),
        maxHeight / height.toFloat(),
        1.0f
    )

    // 如果不需要缩放则直接使用原图，否则创建缩放后的图片
    val scaledBitmap = if (ratio >= 1.0f) this else {
        Bitmap.createScaledBitmap(
            this,
            (width * ratio).toInt(),
            (height * ratio).toInt(),
            true
        )
    }

    // 编码并确保释放临时缩放图片资源
    return try {
        scaledBitmap.compressToBase64(format, quality, flags)
    } finally {
        if (scaledBitmap != this) {
            scaledBitmap.recycle()
        }
    }
}
