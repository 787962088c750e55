/*
 * Groups widget provider names from WidgetRegistry2 with mipmap resource ids for style previews.
 * Every property is a mutable var, so each instance starts from the same defaults, and changes
 * made by the holder affect only that instance.
 */
package unnamed

import com.valmefen.dong.R

class WidgetStyleConfig {
    /**
     * The eight provider names are kept in the listed order (seven, three, nine, four, eight,
     * five, ten, six), so positions follow this list rather than the numbers in the names.
     */
    var imagePaths = mutableListOf<String>(
        WidgetRegistry2.commonWidgetProviderSevenName,
        WidgetRegistry2.commonWidgetProviderThreeName,
        WidgetRegistry2.commonWidgetProviderNineName,
        WidgetRegistry2.commonWidgetProviderFourName,
        WidgetRegistry2.commonWidgetProviderEightName,
        WidgetRegistry2.commonWidgetProviderFiveName,
        WidgetRegistry2.commonWidgetProviderTenName,
        WidgetRegistry2.commonWidgetProviderSixName
    )

    /**
     * Holds the two remaining provider names, kept apart from imagePaths.
     */
    var previewPaths = mutableListOf<String>(
        WidgetRegistry2.widgetProviderName,
        WidgetRegistry2.widgetProviderTwoName
    )

    //第1至5种样式
    var styleOne = R.mipmap.img_widget_style_one
    var styleTwo = R.mipmap.img_widget_style_two
    var styleThree = R.mipmap.img_common_widget_style_three
    var styleFour = R.mipmap.img_common_widget_style_four
    var styleFive = R.mipmap.img_common_widget_style_five
    //第6至10种样式
    var styleSix = R.mipmap.img_common_widget_style_six
    var styleSeven = R.mipmap.img_common_widget_style_seven
    var styleEight = R.mipmap.img_common_widget_style_eight
    var styleNine = R.mipmap.img_common_widget_style_nine
    var styleTen = R.mipmap.img_common_widget_style_ten
    //充电小组件
    var styleCharge = R.mipmap.img_widget_style_charge
    //步数小组件
    var styleStepOne = R.mipmap.img_widget_style_step_one
    var styleStepTwo = R.mipmap.img_widget_style_step_two

    //组件中的名称
    var title = WidgetRegistry2.widgetProviderName
}
