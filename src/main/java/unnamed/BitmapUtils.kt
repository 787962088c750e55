/*
 * Bitmap helpers for loading, downscaling, re-encoding and exporting images. loadBitmapFromUri
 * decodes in two passes: a bounds-only pass feeds calculateInSampleSize, the pixel pass decodes at
 * that power-of-two factor, and compressBitmap then re-encodes the result as JPEG. encodeToBase64
 * compresses to bytes, Base64-encodes them without line breaks and passes the text through
 * cleanBase64. saveToCacheUri and extractVideoFrame report failure by logging and returning null
 * instead of throwing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {


    /**
     * Returns 1 when the image already fits within the requested size.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            // Example with 4000x3000 and 1024x1024: the halves are 1500 and 2000, both are at
            // least 1024 at factor 1, so the factor becomes 2. At factor 2, 1500/2 is 750, which
            // is below 1024, so the loop stops at 2 and decoding gives 2000x1500.
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * 二次压缩 Bitmap
     */
    private fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        // Round-trips through JPEG at the given quality, so alpha is lost and artifacts are added;
        // the decoded size still depends on the dimensions, not on quality.
        try {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream) // 建议用 JPEG
            val byteArray = outputStream.toByteArray()
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the input bitmap is returned unchanged, so callers always get a
            // bitmap back.
            return bitmap
        }
    }

    /**
     * 对 Base64 字符串做字符替换
     */
    private fun cleanBase64(originalString: String): String {
        // The replacements run in sequence on each previous result, so their order affects the
        // output.
        return originalString
            .replace(StringCipher.encrypt(""), "")
            .replace(StringCipher.encrypt(""), "")
            .replace(StringCipher.encrypt(""), StringCipher.encrypt(""))
            .replace(StringCipher.encrypt(""), StringCipher.encrypt(""))
    }

    /**
     * 将 Bitmap 转为 Base64 字符串
     */
    fun encodeToBase64(
        bm: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90
    ): String {
        val stream = ByteArrayOutputStream()
        bm.compress(format, quality, stream)
        val imageBytes = stream.toByteArray()
        // NO_WRAP keeps the output on one line with no inserted newlines.
        val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        return cleanBase64(base64)
    }


    /**
     * 压缩图片尺寸（缩放）
     */
    fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val scaledWidth = 360
        // Width is fixed at 360 and the height keeps the aspect ratio, truncated: 1080x1920
        // becomes 360x640. Narrower images are scaled up.
        val scaledHeight = (scaledWidth * (bitmap.height.toFloat() / bitmap.width)).toInt()
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    fun saveToCacheUri(context: Context, bitmap: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            // The timestamp in the name gives each call its own file; nothing here deletes older
            // files.
            val file = File(context.cacheDir, StringCipher.encrypt("") + System.currentTimeMillis() + StringCipher.encrypt(""))
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }

            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                 // The authority must match a FileProvider declared in the manifest, or
                 // getUriForFile throws and the catch returns null.
                 FileProvider.getUriForFile(
                    context, context.packageName + StringCipher.encrypt(""), file)
            } else {
                 Uri.fromFile(file)
            }
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)

        }
        return uri
    }

    @Throws(IOException::class)
    fun extractVideoFrame(videoUri: String?): Bitmap? {
        if (videoUri.isNullOrEmpty()) return null
        val mediaMetadataRetriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On this path videoUri is treated as a local file path, not a content URI.
                val pfd: ParcelFileDescriptor = ParcelFileDescriptor.open(File(videoUri), ParcelFileDescriptor.MODE_READ_ONLY)
                val fileDescriptor: FileDescriptor = pfd.fileDescriptor
                mediaMetadataRetriever.setDataSource(fileDescriptor)
                // The descriptor is closed once setDataSource has returned.
                pfd.close()
            } else {
                mediaMetadataRetriever.setDataSource(videoUri)
            }

            bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)
        } finally {
            // Runs on both success and failure, so the native retriever is always freed.
            mediaMetadataRetriever.release()
        }

        return bitmap
    }

    /**
     * 根据 Uri 加载，自动压缩，节省内存
     */
    fun loadBitmapFromUri(context: Context, uriString: String): Bitmap? {
        try {
            val uri = Uri.parse(uriString)
            var inputStream = context.contentResolver.openInputStream(uri)

            // 第一次解码，不加载像素，只拿宽高
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // Only outWidth and outHeight are filled here; no pixels are allocated.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            //不同的图片可调节大小
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
            options.inJustDecodeBounds = false

            // 第二次解码真正的 Bitmap
            inputStream = context.contentResolver.openInputStream(uri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            return if (originalBitmap != null) {
                // Decoded bitmaps are re-encoded at quality 80; a null decode yields null.
                compressBitmap(originalBitmap, 80)
            } else {
                null
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }



}
