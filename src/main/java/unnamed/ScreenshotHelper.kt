package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ScrollView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * ScreenshotHelper : capture d'une ScrollView complète, d'une vue spécifique ou enregistrement d'un bitmap dans la galerie.
 */
object ScreenshotHelper {

    /**
     * Construit un bitmap complet à partir d'une ScrollView, sans négliger le padding
     * ni le scroll horizontal, puis l'enregistre.
     */
    fun captureScrollView(context: Context, scrollView: ScrollView): Boolean {
        val totalHeight = measureContentHeight(scrollView)
        val bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)
        drawScrollView(scrollView, Canvas(bitmap), totalHeight)
        return saveImage(context, bitmap)
    }

    fun saveImage(context: Context?, bitmap: Bitmap?): Boolean {
        if (context == null || bitmap == null) return false
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveToFile(context, bitmap)
        } else {
            saveToMediaStore(context, bitmap)
        }
    }

    fun captureView(context: Context, view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        saveImage(context, bitmap)
    }

    /**
     * Mesure la hauteur totale du contenu de la ScrollView, padding compris.
     */
    private fun measureContentHeight(scrollView: ScrollView): Int {
        val content = scrollView.getChildAt(0)
        return content.height + scrollView.paddingTop + scrollView.paddingBottom
    }

    /**
     * Dessine le fond puis le contenu dans le canvas fourni.
     */
    private fun drawScrollView(scrollView: ScrollView, canvas: Canvas, totalHeight: Int) {
        val previousScrollY = scrollView.scrollY
        val previousScrollX = scrollView.scrollX

        scrollView.background?.let { background ->
            background.setBounds(0, 0, scrollView.width, totalHeight)
            background.draw(canvas)
        }

        canvas.save()
        canvas.translate((-previousScrollX).toFloat(), (-previousScrollY).toFloat())
        scrollView.draw(canvas)
        canvas.restore()

        scrollView.scrollTo(previousScrollX, previousScrollY)
    }

    /**
     * Enregistre le bitmap dans MediaStore (Android 10+). Supprime l'entrée créée
     * si une erreur survient (Android 11+).
     */
    private fun saveToMediaStore(context: Context, image: Bitmap): Boolean {
        val now = System.currentTimeMillis()
        val filename = "$now${StringDecoder.decode("")}"
        val contentValues = ContentValues().apply {
            put(StringDecoder.decode(""), Environment.DIRECTORY_PICTURES)
            put(StringDecoder.decode(""), filename)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), now / 1000)
            put(StringDecoder.decode(""), now / 1000)
            put(StringDecoder.decode(""), (now + 24 * 60 * 60 * 1000) / 1000)
            put(StringDecoder.decode(""), 1)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        return try {
            val stream = resolver.openOutputStream(uri!!)
            if (!image.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                return false
            }
            contentValues.clear()
            contentValues.put(StringDecoder.decode(""), 0)
            contentValues.putNull(StringDecoder.decode(""))
            resolver.update(uri, contentValues, null, null)
            true
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= 30) {
                resolver.delete(uri!!, null, null)
            }
            false
        }
    }

    /**
     * Mode de sauvegarde pour API < Q.
     */
    private fun saveToFile(context: Context, image: Bitmap): Boolean {
        val storageLoc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!storageLoc.exists()) {
            storageLoc.mkdir()
        }

        val fileName = System.currentTimeMillis().toString() + StringDecoder.decode("")
        val file = File(storageLoc, fileName)
        return try {
            val fos = FileOutputStream(file)
            val success = image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            val photoUri = Uri.fromFile(file)
            context.sendBroadcast(Intent(StringDecoder.decode(""), photoUri))
            success
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

        /**
         * Décode une image encodée en base64 et retourne le bitmap associé.
         * @param base64 chaîne base64 contenant l'image, peut être nulle
         * @return le bitmap décodé, ou null si les données sont absentes ou l'image illisible
         */
        fun decodeBase64(base64: String?): Bitmap? {
            if (base64 == null || base64.isEmpty()) {
                return null
            }

            val parts = base64.split(StringDecoder.decode(""))
            if (parts.size > 1 && parts[1].isNotEmpty()) {
                val decoded = Base64.decode(parts[1], Base64.DEFAULT)
                return BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            }
            return null
        }
}
