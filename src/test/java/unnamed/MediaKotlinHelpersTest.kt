package unnamed

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.otaliastudios.opengl.geometry.IndexedPointF
import com.otaliastudios.opengl.geometry.SegmentF
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest
import java.util.concurrent.RecursiveTask
import java.util.stream.Collectors

/** Jobs 2 and 5 (images, collections and IO): the Kotlin helpers of the part, on values the test makes. */
@RunWith(RobolectricTestRunner::class)
class MediaKotlinHelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bitmapsEncodeToBase64AndScaleDownFirst() {
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = Base64.decode(bitmap.compressToBase64(), Base64.DEFAULT)
        assertEquals(40, BitmapFactory.decodeByteArray(png, 0, png.size).width)
        val jpeg = Base64.decode(bitmap.toJpegBase64(), Base64.DEFAULT)
        assertEquals(0xFF.toByte(), jpeg[0])
        assertEquals(0xD8.toByte(), jpeg[1])

        val scaled = Base64.decode(bitmap.scaleAndEncode(maxWidth = 10, format = Bitmap.CompressFormat.PNG), Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(scaled, 0, scaled.size)
        assertEquals(10, decoded.width)
        assertEquals(5, decoded.height)
        assertFalse(bitmap.isRecycled)
    }

    @Test
    fun targetSizeCropScalesToTheWidthAndKeepsTheTop() {
        val pool = Glide.get(context).bitmapPool
        val photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        val cropped = TargetSizeCrop(100, 30).transform(context, BitmapResource.obtain(photo, pool)!!, 100, 100).get()
        assertEquals(100, cropped.width)
        assertEquals(30, cropped.height)
        val tall = TargetSizeCrop(100, 80).transform(context, BitmapResource.obtain(photo, pool)!!, 100, 100).get()
        assertEquals(50, tall.height)

        val digest = MessageDigest.getInstance("SHA-256")
        TargetSizeCrop(100, 30).updateDiskCacheKey(digest)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("10030".toByteArray()), digest.digest())
    }

    @Test
    fun drawablesAndAnimatorsCarryTheGivenValues() {
        val rounded = DrawableFactory.createRounded(Color.BLUE, radius = 8f, strokeWidth = 2, strokeColor = Color.BLACK)
        assertEquals(Color.BLUE, rounded.color!!.defaultColor)
        assertEquals(8f, rounded.cornerRadius, 0f)
        val gradient = DrawableFactory.createGradient(intArrayOf(Color.RED, Color.GREEN), radius = 4f)
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN), gradient.colors)
        assertEquals(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, gradient.orientation)
        assertEquals(null, DrawableFactory.createStrokeOnly(Color.GRAY).color)

        val root = FrameLayout(context)
        val view = View(context)
        root.addView(view)
        root.layout(0, 0, 300, 200)
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))

        fun describe(factory: AnimatorFactory) = factory.createAnimators(view).map {
            val animator = it as ObjectAnimator
            animator.setCurrentFraction(0f)
            Triple(animator.propertyName, animator.animatedValue as Float, animator.duration)
        }
        assertEquals(listOf(Triple("alpha", 0.25f, 300L)), describe(FadeAnimation(0.25f)))
        assertEquals(listOf(Triple("scaleX", 0.5f, 300L), Triple("scaleY", 0.5f, 300L)), describe(ScaleInAnimator()))
        assertEquals(listOf(Triple("translationX", 300f, 400L)), describe(SlideInAnimation()))
        assertEquals(listOf(Triple("translationX", -300f, 400L)), describe(SlideInAnimator()))
        assertEquals(listOf(Triple("translationY", 120f, 400L)), describe(SlideInAnimator2()))
    }

    @Test
    fun glShapesSegmentsMatricesAndBuffers() {
        val bounds = RectF()
        RotatedSquare().getBounds(bounds)
        assertEquals(-1f, bounds.left, 1e-4f)
        assertEquals(1f, bounds.right, 1e-4f)
        assertEquals(1f, bounds.top, 1e-4f)
        assertEquals(-1f, bounds.bottom, 1e-4f)
        val circle = Fixed360Renderer()
        circle.getBounds(bounds)
        assertEquals(2f, bounds.width(), 1e-3f)
        assertTrue(circle.vertexCount > 360)

        val a = IndexedPointF(0, 0f, 0f)
        val b = IndexedPointF(1, 1f, 1f)
        val c = IndexedPointF(2, 0f, 1f)
        val d = IndexedPointF(3, 1f, 0f)
        assertTrue(IndexedSegment(a, b).intersects(IndexedSegment(b, a)))
        assertFalse(IndexedSegment(a, b).intersects(IndexedSegment(b, c)))
        assertTrue(IndexedSegment(a, b).intersects(IndexedSegment(c, d)))
        assertTrue(IndexedSegment(a, b).intersects(SegmentF(0f, 1f, 1f, 0f)))
        assertFalse(IndexedSegment(a, c).intersects(IndexedSegment(b, d)))

        val identity = FloatArray(16).apply { android.opengl.Matrix.setIdentityM(this, 0) }
        val scaled = identity.copyOf().scale(2f, 3f, 4f)
        assertEquals(listOf(2f, 3f, 4f, 1f), listOf(scaled[0], scaled[5], scaled[10], scaled[15]))
        val inverted = scaled.copyOf().invert()
        assertEquals(0.5f, inverted[0], 1e-6f)
        assertEquals(1 / 3f, inverted[5], 1e-6f)
        assertEquals(0.25f, inverted[10], 1e-6f)
        val moved = identity.copyOf().translateX(5f).translateY(6f).translateZ(7f)
        assertEquals(listOf(5f, 6f, 7f), listOf(moved[12], moved[13], moved[14]))
        val turned = identity.copyOf().rotateZ(90f)
        assertEquals(1f, turned[1], 1e-6f)
        assertEquals(-1f, identity.copyOf().rotateX(180f)[5], 1e-6f)
        assertEquals(-1f, identity.copyOf().rotateY(180f)[0], 1e-6f)
        assertEquals(listOf(2f, 3f, 4f), identity.copyOf().scaleX(2f).scaleY(3f).scaleZ(4f).let { listOf(it[0], it[5], it[10]) })

        val floats = floatBufferOf(1f, 2f, 3f)
        assertEquals(3, floats.limit())
        assertTrue(floats.isDirect)
        assertEquals(2f, floats.get(1), 0f)
        assertEquals(7.toShort(), shortBufferOf(7, 8).get(0))
        assertEquals(8, intBufferOf(7, 8).get(1))
        assertEquals(9.toByte(), byteBufferOf(9).get(0))
        assertEquals(16, allocateByteBuffer(16).capacity())
        assertEquals(4, allocateFloatBuffer(4).capacity())
    }

    @Test
    fun streamsTasksRoundingAndCallbacks() {
        assertEquals(listOf(1, 2, 3), listOf(1, 2, 3).toStream().collect(Collectors.toList()))
        assertEquals(6, listOf(1, 2, 3).toParallelStream().mapToInt { it }.sum())
        assertEquals(listOf("a", "b"), listOf("a", "b").iterator().iteratorToStream().collect(Collectors.toList()))
        assertEquals(2L, listOf("a", "b").iterator().iteratorToParallelStream().count())
        assertTrue(emptyList<Int>().isIterableEmpty())
        var seen = 0
        listOf(1, 2).ifCollectionNotEmpty { seen += size }
        emptyList<Int>().ifCollectionNotEmpty { seen += 100 }
        mapOf("k" to 1).ifMapNotEmpty { seen += getValue("k") * 10 }
        emptyMap<String, Int>().ifMapNotEmpty { seen += 1000 }
        assertEquals(12, seen)

        val task = object : RecursiveTask<Collection<Int>>() {
            override fun compute(): Collection<Int> = listOf(1, 2, 3, 4)
        }
        assertEquals(listOf(2, 4, 6, 8), task.mapTask { it * 2 })
        val again = object : RecursiveTask<Collection<Int>>() {
            override fun compute(): Collection<Int> = listOf(1, 2, 3, 4)
        }
        assertEquals(listOf(2, 4), again.filterTask { it % 2 == 0 })
        var sum = 0
        object : RecursiveTask<Collection<Int>>() {
            override fun compute(): Collection<Int> = listOf(5, 6)
        }.forEachTask { sum += it }
        assertEquals(11, sum)
        assertEquals(listOf(7), object : RecursiveTask<Collection<Int>>() {
            override fun compute(): Collection<Int> = listOf(7)
        }.iteratorOfTask().asSequence().toList())
        assertTrue(processorCount >= 1)

        with(NumberRounder) {
            assertEquals(3.0, 2.5.round(0), 0.0)
            assertEquals(1.13, 1.125.round(2), 0.0)
            assertEquals(1.3f, 1.25f.round(1), 0f)
        }

        var received: Triple<Int, Double, Long>? = null
        Function3Adapter { id, progress, millis -> received = Triple(id, progress, millis) }.onResult(3, 0.5, 120L)
        assertEquals(Triple(3, 0.5, 120L), received)
    }

    @Test
    fun vertexBuffersCountTheirVerticesAndBoundThem() {
        val triangle = object : FloatBufferBounds() {
            private var vertices = java.nio.FloatBuffer.wrap(floatArrayOf(0f, 1f, -1f, -1f, 2f, -0.5f))
            override fun getBuffer() = vertices
            override fun setBuffer(buffer: java.nio.FloatBuffer) {
                vertices = buffer
            }
            override fun initBuffer() {}
        }
        assertEquals(3, triangle.getVertexCount())
        assertEquals(8, triangle.getStrideBytes())
        assertArrayEquals(com.otaliastudios.opengl.core.Egloo.IDENTITY_MATRIX, triangle.matrix, 0f)
        val bounds = RectF()
        triangle.computeBounds(bounds)
        assertEquals(RectF(-1f, 1f, 2f, -1f), bounds)          // y grows upwards: top is the largest y
        assertEquals(0, triangle.getBuffer().position())
    }

    @Test
    fun eglSurfacesComeFromTheirContextAndReleaseTheirWindow() {
        val made = mutableListOf<Any>()
        val gl = object : GlContext {
            var last: EglSurface? = null
            override fun createOffscreenSurface(width: Int, height: Int) =
                EglSurface(null).also { made += "offscreen ${width}x$height"; last = it }
            override fun createWindowSurface(surface: Any) = EglSurface(null).also { made += surface; last = it }
            override fun isCurrent(surface: EglSurface) = surface === last
        }
        val offscreen = EglOffscreenSurface(gl, 64, 32)
        assertEquals(listOf<Any>("offscreen 64x32"), made)
        assertEquals(64, offscreen.getWidth())

        val window = android.view.Surface(android.graphics.SurfaceTexture(0))
        val kept = WindowSurface(gl, window)
        val releasedWindow = android.view.Surface(android.graphics.SurfaceTexture(1))
        val released = WindowSurface(gl, releasedWindow, true)
        assertEquals(window, made[1])
        assertTrue(released.isEglCurrent())
        assertFalse(kept.isEglCurrent())
        released.releaseResources()
        assertFalse(released.isEglCurrent())
        assertFalse(releasedWindow.isValid)
        kept.releaseResources()
        assertTrue(window.isValid)                               // not asked to release the window
    }
}
