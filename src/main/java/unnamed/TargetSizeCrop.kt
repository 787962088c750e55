/*
 * Glide transformation that scales an image to targetWidth keeping aspect ratio, then keeps the
 * top strip up to targetHeight, ignoring outWidth and outHeight.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

class TargetSizeCrop(
    private val targetWidth: Int, private val targetHeight: Int
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // 按宽度等比缩放
        val scale = targetWidth.toFloat() / toTransform.width
        // Example: a 200x600 source with targetWidth 100 gives scale 0.5 and scaledHeight 300.
        val scaledHeight = (toTransform.height * scale).toInt()
        val scaledBitmap =
            Bitmap.createScaledBitmap(toTransform, targetWidth, scaledHeight, true)

        // 裁剪：从顶部取目标高度
        val cropHeight = min(targetHeight, scaledBitmap.height)
        return Bitmap.createBitmap(
            scaledBitmap, 0, 0, targetWidth, cropHeight
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both dimensions enter the cache key, so each target size caches separately.
        val id = StringCipher.encrypt("") + targetWidth + "" + targetHeight
        messageDigest.update(id.toByteArray(Charsets.UTF_8))
    }
}
