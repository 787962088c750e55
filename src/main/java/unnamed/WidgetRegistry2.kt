/*
 * Builds a map from each widget provider's class name to a LingDongWidget once, on first use of
 * the object, and answers lookups against it. The init block runs registerWidgets. For each
 * provider it calls createWidget with an image from LingDongWidgetModule's imageConfig, a request
 * code from nextRequestCode and a pending-intent factory, and the factory is updated with the
 * finished widget. getWidgetClasses and getSelectedWidgetClasses turn imageConfig's name lists
 * into provider classes, and findWidget returns a single entry.
 */
package unnamed

import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import com.valmefen.dong.widget.provider.CommonWidgetProviderEight
import com.valmefen.dong.widget.provider.CommonWidgetProviderFive
import com.valmefen.dong.widget.provider.CommonWidgetProviderFour
import com.valmefen.dong.widget.provider.CommonWidgetProviderNine
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderSix
import com.valmefen.dong.widget.provider.CommonWidgetProviderTen
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.StepWidgetOneProvider
import com.valmefen.dong.widget.provider.StepWidgetTwoProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import com.valmefen.dong.widget.provider.WidgetProviderTwo

internal object WidgetRegistry2 {

    /**
     * 普通小部件
     */
    val widgetProviderName: String = WidgetProvider::class.java.name
    /**
     * Each of these names is the provider's Class.name and is its key in widgetMap, so findWidget
     * and the name lists from imageConfig must use this same form to find a match.
     */
    val widgetProviderTwoName: String = WidgetProviderTwo::class.java.name

    /**
     * 扩展模式
     */
    val commonWidgetProviderThreeName: String = CommonWidgetProviderThree::class.java.name
    val commonWidgetProviderFourName: String = CommonWidgetProviderFour::class.java.name
    val commonWidgetProviderFiveName: String = CommonWidgetProviderFive::class.java.name
    val commonWidgetProviderSixName: String = CommonWidgetProviderSix::class.java.name
    val commonWidgetProviderSevenName: String = CommonWidgetProviderSeven::class.java.name

    val commonWidgetProviderEightName: String = CommonWidgetProviderEight::class.java.name
    val commonWidgetProviderNineName: String = CommonWidgetProviderNine::class.java.name
    val commonWidgetProviderTenName: String = CommonWidgetProviderTen::class.java.name

    val chargeWidgetProviderName: String = ChargeWidgetProvider::class.java.name

    // 步数小部件
    val stepWidgetOneProviderName: String = StepWidgetOneProvider::class.java.name
    val stepWidgetTwoProviderName: String = StepWidgetTwoProvider::class.java.name

    // 使用 HashMap 存放获取的值
    private val widgetMap = hashMapOf<String, LingDongWidget>()

    /**
     * The name properties and widgetMap are declared above this block, so they are initialized
     * before registerWidgets runs. Moving any of them below it would leave them null when
     * registration reads or writes them.
     */
    init {
        registerWidgets()
    }

    private fun createWidget(
        clazz: Class<out LingDongBaseWidgetProvider>,
        style: String,
        requestCode: Int,
        img: Int,
        common: Boolean,
        mini: Boolean,
        factory: WidgetPendingIntentProvider,
        name: String? = null
    ): LingDongWidget {
        // A null name is passed on as an empty string.
        val widget = LingDongWidget(clazz, style, requestCode, img, common, mini, factory, name ?: "")
        // The factory gets the fully built widget before it is returned and stored, so it sees the
        // same request code, image and flags that end up in widgetMap.
        factory.update(widget)
        return widget
    }

    private fun registerWidgets() {
        // Registration order fixes each widget's request code. nextRequestCode runs before its
        // result is stored, so the charge widget gets 22000, the next widget 22001 and the
        // thirteenth, the step-two widget, 22012. Inserting a registration in the middle shifts
        // the codes of every later one.
        val imageConfig = LingDongWidgetModule.instance.imageConfig
        widgetMap[chargeWidgetProviderName] = createWidget(ChargeWidgetProvider::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.chargeImage, common = false, mini = false, ChargeWidgetProvider2())

        // 普通模式
        widgetMap[widgetProviderName] = createWidget(WidgetProvider::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.widgetImage, common = false, mini = false, factory = CustomImgWidgetProvider())
        widgetMap[widgetProviderTwoName] = createWidget(WidgetProviderTwo::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.widgetTwoImage, common = false, mini = false, factory = CustomImgWidgetProvider())

        // These four set common = true and mini = false, and each gets its own ImageWidgetProvider
        // instance.
        widgetMap[commonWidgetProviderThreeName] = createWidget(CommonWidgetProviderThree::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonThreeImage, common = true, mini = false, factory = ImageWidgetProvider())
        widgetMap[commonWidgetProviderFourName] = createWidget(CommonWidgetProviderFour::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonFourImage, common = true, mini = false, factory = ImageWidgetProvider())
        widgetMap[commonWidgetProviderFiveName] = createWidget(CommonWidgetProviderFive::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonFiveImage, common = true, mini = false, factory = ImageWidgetProvider())
        widgetMap[commonWidgetProviderSixName] = createWidget(CommonWidgetProviderSix::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonSixImage, common = true, mini = false, factory = ImageWidgetProvider())

        // 图片模式
        widgetMap[commonWidgetProviderSevenName] = createWidget(CommonWidgetProviderSeven::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonSevenImage, common = true, mini = true, factory = ImgWidgetProvider(), name = StringDecoder.decode(""))

        // Like the one above, these set both common and mini, and they are the only widgets given
        // a name.
        widgetMap[commonWidgetProviderEightName] = createWidget(CommonWidgetProviderEight::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonEightImage, common = true, mini = true, factory = ImgWidgetProvider(), name = StringDecoder.decode(""))
        widgetMap[commonWidgetProviderNineName] = createWidget(CommonWidgetProviderNine::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonNineImage, common = true, mini = true, factory = ImgWidgetProvider(), name = StringDecoder.decode(""))
        widgetMap[commonWidgetProviderTenName] = createWidget(CommonWidgetProviderTen::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.commonTenImage, common = true, mini = true, factory = ImgWidgetProvider(), name = StringDecoder.decode(""))

        // 步数模式
        widgetMap[stepWidgetOneProviderName] = createWidget(StepWidgetOneProvider::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.stepOneImage, common = false, mini = false, factory = CustomImgWidgetProvider())
        widgetMap[stepWidgetTwoProviderName] = createWidget(StepWidgetTwoProvider::class.java, StringDecoder.decode(""), nextRequestCode(), imageConfig.stepTwoImage, common = false, mini = false, factory = CustomImgWidgetProvider())
    }

    /**
     * The code is based on how many widgets are already stored. It stays distinct only while each
     * registration uses a new key, because re-registering a key leaves the size, and so the next
     * code, unchanged.
     */
    private fun nextRequestCode(): Int = widgetMap.size + 22000

    fun getWidgetClasses(): List<Class<out LingDongBaseWidgetProvider>> {
        val widgetList: MutableList<Class<out LingDongBaseWidgetProvider>> = arrayListOf()
        // Follows the order of imageConfig's name list. Names with no registered widget are
        // dropped, and a name listed twice yields its class twice.
        LingDongWidgetModule.instance.imageConfig.getAllWidgetNames().mapNotNull { widgetMap[it] }.forEach {
            widgetList.add(it.clazz)
        }
        return widgetList
    }

    /**
     * Same mapping applied to the selected names; unknown names are skipped, so the result can be
     * shorter than the list.
     */
    fun getSelectedWidgetClasses(): List<Class<out LingDongBaseWidgetProvider>> = LingDongWidgetModule.instance.imageConfig.getSelectedWidgetNames().mapNotNull { widgetMap[it] }.map { it.clazz }

    /**
     * Returns null when no widget was registered under the given class name.
     */
    fun findWidget(widgetProviderName: String): LingDongWidget? = widgetMap[widgetProviderName]
}
