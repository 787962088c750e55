package unnamed

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun imageLoaderPutsTheLoadedPictureIntoTheView() {
        val file = File(context.cacheDir, "red.png")
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ImageView(activity)
        activity.setContentView(view)
        Glide.with(activity).load(file).into(view)
        for (i in 0 until 200) {
            if (view.drawable != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(view.drawable is BitmapDrawable)
        Glide.with(view).clear(view)
        assertEquals(null, view.drawable)
    }

    @Test
    fun aToastIsNotRepeatedWhileTheFirstOneShows() {
        // ToastUtils2 is one object for the whole test run: a toast of an earlier test leaves it "showing".
        ToastUtils2::class.java.getDeclaredField("showing").apply { isAccessible = true }.setBoolean(ToastUtils2, false)
        ToastUtils2.show3(context, "saved", 1000)
        ToastUtils.showToast(context, "saved again", 1000)
        assertEquals(1, ShadowToast.shownToastCount())
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        ToastUtils2.instance.show(context, "later", 1000)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGrantedPermissionRunsTheActionAtOnceAndAMissingOneAsksFirst() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var granted = 0
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        PermissionHelper.requestPermission(activity, Manifest.permission.CAMERA, "to take a photo") { granted++ }
        assertEquals(1, granted)
        assertTrue(PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA))

        assertFalse(PermissionHelper.hasPermission(activity, Manifest.permission.RECORD_AUDIO))
        PermissionHelper.requestPermissionNotCancelable(activity, Manifest.permission.RECORD_AUDIO, "to hear the piano") { granted++ }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as PermissionRequestDialog
        assertFalse(dialog.isCancelable)
        assertEquals(1, granted)
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
    }

    @Test
    fun sizesAreConvertedWithTheScreenDensity() {
        val density = context.resources.displayMetrics.density
        AppContextInitializer.init(context)
        assertEquals((20 * density + 0.5f).toInt(), AppContextInitializer.dp(20))
        assertEquals(10 * density, AppContextInitializer.dpToPx(value = 10f), 1e-4f)
        assertEquals(AppContextInitializer.dp(110), AppContextInitializer.converter.toPx(110))
        assertEquals(DimenUtils.dp(12), DimenUtil.instance.dpToPx(context, 12))
        assertEquals(300, DimenUtil.scaledHeight(200, 400, 600))
        assertEquals(100, DimenUtil.scaledWidth(300, 200, 600))
    }

    @Test
    fun dialogButtonsTakeTheConfirmAndCancelColours() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val dialog = AlertDialog.Builder(activity).setPositiveButton("OK", null).setNegativeButton("Cancel", null).show()
        dialog.setButtonColors()
        assertEquals(Color.parseColor("#FF1E88E5"), dialog.getButton(AlertDialog.BUTTON_POSITIVE).currentTextColor)
        assertEquals(Color.parseColor("#FF757575"), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).currentTextColor)
    }
}
