package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.PixelFormat
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState.AD_CLOSED
import com.ju.lang.ad.constants.TorreRixAdState.AD_LOADED
import com.ju.lang.ad.constants.TorreRixAdState.AD_SHOWED
import com.ju.lang.ad.constants.TorreRixAdType
import com.obraren.game.commongamenew.ad.AdLoader
import com.obraren.game.commongamenew.data.LocalDataManager
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.data.BusinessAdData
import com.torrerix.component.adapter.SizeType
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSurfaceView
import tracking.sdk.core.event.task.DataTrackingTask4

/** The rules of the helpers that no screen calls yet: fallbacks, permission answers, ad slots, list items, events. */
@RunWith(RobolectricTestRunner::class)
class AppHelpersRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anIntentThatCannotStartFallsBackAlongItsChain() {
        val started = mutableListOf<String>()
        val launcher = object : SubIntentUtils.Launcher {
            override fun startActivity(intent: Intent) {
                if (intent.action == "broken") throw ActivityNotFoundException()
                started += intent.action!!
            }

            override fun startActivityForResult(intent: Intent, requestCode: Int) = startActivity(intent)
        }
        val chain = SubIntentUtils.attachSubIntent(Intent("broken"), Intent("broken"))
        SubIntentUtils.attachSubIntent(chain, Intent("settings"))

        assertTrue(SubIntentUtils.startActivityForResultWithFallback(launcher, chain, 3))
        assertEquals(listOf("settings"), started)
        // a chain that runs out starts nothing
        assertFalse(SubIntentUtils.startActivityWithFallback(launcher, Intent("broken")))
    }

    @Test
    fun theVpnHandlerGrantsEveryOtherPermissionAndSendsItToTheAppSettings() {
        val handler = VpnPermissionHandler()
        assertTrue(handler.isPermissionGranted(context, "android.permission.CAMERA"))
        val intent = handler.getPermissionIntent(context, "android.permission.CAMERA")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(context.packageName, intent.data!!.schemeSpecificPart)
    }

    @Test
    fun showingASlotWithNothingLoadedFailsAtOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val told = mutableListOf<String>()
        AdSlotManager.showAd(activity, FrameLayout(activity), "home_banner", object : AdLoader.ShowCallback {
            override fun onShow() { told += "show" }
            override fun onFail() { told += "fail" }
            override fun onClose() { told += "close" }
        })
        assertEquals(listOf("fail"), told)
        assertFalse(AdSlotManager.isAdReady("home_banner"))
    }

    /** An ad of the SDK that loads when the test tells its slot so. */
    private class LoadingAd : AdController2 {
        val adInfo = AdInfo2().apply { price = 70.0 }
        var slot: AdCallback3? = null
        override fun setParams(params: ObservableViewState) {}
        override fun getParams(): ObservableViewState? = null
        override fun isReady() = adInfo.state == AD_LOADED
        override fun show(activity: Activity) {}
        override fun getInfo() = adInfo
        override fun destroy() {}
        override fun showAd(position: String, autoShow: Boolean, ext: Boolean, callback: AdCallback3) {}
        override fun loadAd(position: String, callback: AdCallback3) {}
        override fun loadAdSilently(position: String, callback: AdCallback3) { slot = callback }
        override fun preload() {}
        override fun setAutoLoad(auto: Boolean) = this
    }

    /** Runs [block] while the SDK hands out [ad] for every position. */
    private fun withTheSdkGiving(ad: LoadingAd, block: () -> Unit) {
        val config = TorreRixAdSdk::class.java.getDeclaredField("config").apply { isAccessible = true }
        val before = config.get(TorreRixAdSdk.instance)
        config.set(TorreRixAdSdk.instance, object : AdViewProvider {
            override fun createAdView(activity: Activity, container: ViewGroup?) = ad
            override fun createNativeAd(activity: Activity) = ad
            override fun loadAd(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?) = ad
        })
        try {
            block()
        } finally {
            config.set(TorreRixAdSdk.instance, before)
        }
    }

    @Test
    fun aSlotAskedWhetherReadyWhileItsAdLoadsKeepsTheAdAndItsPrice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = LoadingAd()
        withTheSdkGiving(ad) {
            var price: Int? = null
            AdSlotManager.loadAd("walk_video", activity, null, object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) { price = ecpm }
            })
            assertFalse(AdSlotManager.isAdReady("walk_video"))
            ad.adInfo.state = AD_LOADED
            ad.slot!!.onAdEvent(ad.adInfo)
            assertEquals(70, price)
            assertTrue(AdSlotManager.isAdReady("walk_video"))
            AdSlotManager.destroyAd("walk_video")
        }
    }

    @Test
    fun aCachedAdThatShowsAndClosesTellsTheScreenBoth() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = LoadingAd()
        val told = mutableListOf<String>()
        withTheSdkGiving(ad) {
            AdCacheManager2.loadAd("spend_splash", activity, null)
            AdCacheManager2.showAd(activity, FrameLayout(activity), "spend_splash", object : BusinessAdLoader.AdShowCallback {
                override fun onAdShown(ecpm: Int?) { told += "shown $ecpm" }
                override fun onAdClosed() { told += "closed" }
            })
            for (state in listOf(AD_SHOWED, AD_CLOSED)) ad.slot!!.onAdEvent(ad.adInfo.apply { this.state = state })
            AdCacheManager2.release("spend_splash")
        }
        assertEquals(listOf("shown 70", "closed"), told)
    }

    @Test
    fun anAdListenerIsNotDestroyedWhenItsAdStarts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val state = AdLoadState()
        BusinessAdLoader.loadAd(activity, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, "video"), state)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.destroyed)
    }

    @Test
    fun aTapOnTheStarChoosesTheItemAndReportsItsName() {
        val items = listOf(HappinessChallengeData(name = "smile"), HappinessChallengeData(name = "calm"))
        var chosen: Pair<String, Boolean>? = null
        val adapter = LastStringAdapter(items) { name, selected -> chosen = name to selected }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("smile", holder.textView.text.toString())

        holder.starView.performClick()
        assertEquals("smile" to true, chosen)
        assertEquals("true", items[0].isSelected)
        // the row is used again for an item not chosen: its star is empty again
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertNull(holder.starView.drawable)
        assertEquals(Color.parseColor("#FFE0E0E0"), (holder.starView.background as ColorDrawable).color)
    }

    @Test
    fun aPictureIsSizedAsAskedAndACustomSizeOfNothingWrapsIt() {
        val adapter = PictureAdapter(heightType = SizeType.CUSTOM, widthType = SizeType.CUSTOM, widthValue = 120)
        val holder = adapter.createViewHolder(FrameLayout(context))
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.imageView.layoutParams.height)
        assertEquals(120, holder.imageView.layoutParams.width)
        // only a picture address or a picture resource is an item of this delegate
        assertTrue(adapter.matchesItem("https://example.com/a.png"))
        assertTrue(adapter.matchesItem(7))
        assertFalse(adapter.matchesItem(1.5))
    }

    @Test
    fun purchasesAndRegistrationsAreTrackedAsConversions() {
        TrackingEvents.trackPurchase("coins", "100 coins", "c100", 1, "wechat", "CNY", false, 600)
        val purchase = DataTrackingTask4.tracked.last()
        assertEquals("Convert:Purchase", purchase.conversion)
        assertEquals("no", purchase.params.getString("is_success"))
        assertEquals(600, purchase.params.getInt("currency_amount"))

        TrackingEvents.trackRegister("phone", true)
        val register = DataTrackingTask4.tracked.last()
        assertEquals("Convert:Register", register.conversion)
        assertTrue(register.params.getBoolean("is_success"))
    }

    @Test
    fun aNewUsersFirstTabEndsTheNewUserState() {
        LocalDataManager.newUserState = true
        AdEventReporter2.reportFirstTab("home")
        assertFalse(LocalDataManager.newUserState)
    }

    @Test
    fun aPlanConflictsOnlyWithAPlanOfTheSameDayWhoseTimesOverlap() {
        val monday = PlanDate(2024, 3, 4, 2)
        val existing = listOf(Plan(title = "run", planDate = monday, startTime = 900, endTime = 1000))
        assertTrue(hasTimeConflict(Plan(planDate = monday, startTime = 930, endTime = 1030), existing))
        assertTrue(hasTimeConflict(Plan(planDate = monday, startTime = 900, endTime = 1000), existing))
        // back to back, or on another day, is free
        assertFalse(hasTimeConflict(Plan(planDate = monday, startTime = 1000, endTime = 1100), existing))
        assertFalse(hasTimeConflict(Plan(planDate = PlanDate(2024, 3, 5, 3), startTime = 930, endTime = 1030), existing))
    }

    @Test
    fun aWeekRunsFromSundayAndMovesByTheOffset() {
        val week = getWeekDates(PlanDate(2024, 6, 12, 4), 1)
        assertEquals(7, week.size)
        assertEquals(PlanDate(2024, 6, 16, 1, 3), week.first())
        assertEquals(PlanDate(2024, 6, 22, 7, 3), week.last())
    }

    @Test
    fun theToggleSetsTheDatabasesForeignKeyChecks() {
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                })
                .build()
        )
        val db = helper.writableDatabase
        ForeignKeyToggle(true).apply(db)
        assertEquals(1, foreignKeys(db))
        ForeignKeyToggle(false).apply(db)
        assertEquals(0, foreignKeys(db))
    }

    private fun foreignKeys(db: SupportSQLiteDatabase): Int =
        db.query("PRAGMA foreign_keys").use { it.moveToFirst(); it.getInt(0) }
    @Test
    fun aGeneratedIdEndsWithTheTimeItWasMadeAfterARandomPartBelow10000() {
        for (generate in listOf({ UniqueIdFactory.generateId() }, { UniqueIdGenerator.generateId() })) {
            val before = System.currentTimeMillis()
            val id = generate()
            val after = System.currentTimeMillis()
            // the id's fixed parts are hidden strings, "" at run time
            val time = id.takeLast(before.toString().length).toLong()
            assertTrue(time in before..after)
            assertTrue(id.dropLast(before.toString().length).toInt() in 0..9999)
        }
    }
    @Test
    fun offlineTheModulesConfigRequestEndsWithNoStyleAndRecordsANewUsersCheck() {
        var done = false
        val before = System.currentTimeMillis()
        ConfigCache.loadConfig { done = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
        assertNull(ConfigCache.findStyle("", ""))
        assertTrue(LingDongPrefs.instance.checkTime >= before)
    }

    @Test
    fun anArrayGoesToJsonAsAListAndComesBackFromTheAlipayArrayOnlyAsAPlainArray() {
        assertEquals(listOf("a", "b", 3), JsonEncoder.encode(arrayOf<Any>("a", "b", 3)))

        val json = org.json.alipay.a_2().put("x").put("y")
        val back = JsonDecoder.decode(json, Array<String>::class.java) as Array<*>
        assertEquals(listOf("x", "y"), back.toList())
        assertEquals(String::class.java, back.javaClass.componentType)
        // only the Alipay array is read; a generic array type is refused
        assertNull(JsonArrayConverter().convert(org.json.JSONArray().put("x"), Array<String>::class.java))
        val generic = java.lang.reflect.GenericArrayType { String::class.java }
        assertTrue(runCatching { JsonArrayConverter().convert(json, generic) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aTriangleFansOutFromItsCentreAndKeepsItsShapeOnAWideViewport() {
        val triangle = ThreeSlotList()
        // the centre, the three corners, and the first corner again to close the fan
        assertEquals(5, triangle.vertexCount)
        val bounds = android.graphics.RectF()
        triangle.getBounds(bounds)
        assertEquals(-0.5f, bounds.left, 1e-5f)
        assertEquals(1f, bounds.right, 1e-5f)
        assertEquals(0.866f, maxOf(bounds.top, bounds.bottom), 1e-3f)
        assertEquals(-0.866f, minOf(bounds.top, bounds.bottom), 1e-3f)

        // twice as wide as high: the x axis is halved, so the triangle is not stretched
        triangle.setViewportSize(200, 100)
        assertEquals(0.5f, triangle.modelMatrix[0], 1e-5f)
        assertEquals(1f, triangle.modelMatrix[5], 1e-5f)
        assertTrue(runCatching { PolygonShape(2) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLiveWallpaperSetDrawsTheBallAndATouchOpensTheAppAnotherWallpaperHasNoBall() {
        // the picker's part: the service made, the app's wallpaper set to it, its engine made and shown on a surface
        val service = Robolectric.setupService(LingDongWallpaperService::class.java)
        val wallpapers = WallpaperManager.getInstance(context)
        shadowOf(context).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        wallpapers.setWallpaperComponent(ComponentName(context, LingDongWallpaperService::class.java))
        val frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val surface = object : SurfaceHolder by ShadowSurfaceView.FakeSurfaceHolder() {
            override fun lockCanvas() = Canvas(frame)
        }
        val engine = service.onCreateEngine()
        engine.onCreate(surface)
        engine.onVisibilityChanged(true)
        engine.onSurfaceChanged(surface, PixelFormat.RGBX_8888, 1080, 1920)

        // the default ball (the placeholder's green disc) in the middle of the frame, black around it
        assertEquals(0xFF2E8B57.toInt(), frame.getPixel(540, 960))
        assertEquals(Color.BLACK, frame.getPixel(540, 800))

        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540f, 400f, 0))
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(com.torrerix.component.activity.ComponentTabActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // a picture set as the wallpaper instead: the engine's frame has no ball
        wallpapers.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        engine.onSurfaceChanged(surface, PixelFormat.RGBX_8888, 1080, 1920)
        assertEquals(Color.BLACK, frame.getPixel(540, 960))
        engine.onDestroy()
    }

    @Test
    fun aHookedProxyPassesEachCallOnToItsInstanceWithOrWithoutArguments() {
        val list = mutableListOf<String>()
        @Suppress("UNCHECKED_CAST")
        val proxy = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(MutableList::class.java), HookProxy.HookInvocationHandler(list, "add")
        ) as MutableList<String>
        assertTrue(proxy.add("a"))
        assertEquals(1, proxy.size)
        assertEquals(listOf("a"), list)
    }
}
