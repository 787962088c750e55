/*
 * Maps widget type strings to the canonical class names of the views that back them, so a caller
 * can look up which view class belongs to a given widget name. The map is filled once, when the
 * object is first accessed. The init block first lets each module listed in ModuleType add entries
 * through reflection, and then writes the built-in entries. Because the built-in writes come
 * second, a built-in key replaces any module entry with the same key. After that,
 * getWidgetClassName only reads the map and returns null for names that were never registered.
 */
package unnamed

import android.view.View

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CleverSmartSayingView
import com.torrerix.component.view.ClickScoreView
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.DateTextView
import com.torrerix.component.view.EveryDaySaysView
import com.torrerix.component.view.EverydaySignView
import com.torrerix.component.view.EverydayWorkView
import com.torrerix.component.view.FindGoodDay
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.FortuneCaculateDialogView
import com.torrerix.component.view.FortuneCaculateSecondView
import com.torrerix.component.view.FortuneCaculateView
import com.torrerix.component.view.GameTimeView
import com.torrerix.component.view.GreetingCardTemplateView
import com.torrerix.component.view.GreetingCardView
import com.torrerix.component.view.GreetingFixedTempleView
import com.torrerix.component.view.HorizontalImgStyle1View
import com.torrerix.component.view.HorizontalImgView
import com.torrerix.component.view.HorizontalTabFragmentView
import com.torrerix.component.view.IdiomCardGameView
import com.torrerix.component.view.IdiomLearnDailyView
import com.torrerix.component.view.IdiomQuestionView
import com.torrerix.component.view.JourneyWestQueView
import com.torrerix.component.view.JsonBannerView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.LetterNavigationListView
import com.torrerix.component.view.MBTITestView
import com.torrerix.component.view.MuFishView
import com.torrerix.component.view.PhotosView
import com.torrerix.component.view.PressureTestView
import com.torrerix.component.view.PuzzleView
import com.torrerix.component.view.ReadBookSecond
import com.torrerix.component.view.RecordAccountView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.torrerix.component.view.SignInView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.StepPointGameView
import com.torrerix.component.view.StepPointsMoneyView
import com.torrerix.component.view.StepStyleView
import com.torrerix.component.view.TextShowView
import com.torrerix.component.view.ThreeImgEntryView
import com.torrerix.component.view.TimeTextView
import com.torrerix.component.view.TitleBarView
import com.torrerix.component.view.TodayChouQianView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.TranslationView
import com.torrerix.component.view.UnderlineTextView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView

/**
 * As a Kotlin object it has a single instance, and its init block runs once during class
 * initialization, so all registration below happens on first access.
 */
object WidgetRegistry {
    /**
     * Yields the object itself, so WidgetRegistry.instance and WidgetRegistry refer to the same
     * registry and the same map.
     */
    val instance: WidgetRegistry get() = this

    /**
     * Keys are WidgetType value strings plus whatever keys the module initializers choose. Values
     * are class names rather than Class objects, so whoever resolves a name still has to load the
     * class. Within this object it is written only from the init block and initModules. It is
     * handed to each module initializer by reference, so their writes land directly here.
     */
    private val widgetClassNames: MutableMap<String, String> = mutableMapOf()

    init {
        // Must run before the built-in assignments that follow, because assigning to an existing
        // key replaces its value. For example, a module that registered
        // WidgetType.LINEARLAYOUT.value would end up mapped to RoundLinearLayout's name.
        initModules()
        // The plain view type resolves to the framework android.view.View itself, the one entry
        // here that does not point at a class from the component view package.
        widgetClassNames[WidgetType.VIEW.value] = View::class.java.canonicalName
        //基础控件
        widgetClassNames[WidgetType.LINEARLAYOUT.value] = RoundLinearLayout::class.java.canonicalName
        // Like the linear layout, each layout type resolves to the component's Round-prefixed
        // class, not to the framework layout of the same kind, so a caller that builds a view from
        // this name gets that component class.
        widgetClassNames[WidgetType.RELATIVELAYOUT.value] = RoundRelativeLayout::class.java.canonicalName
        widgetClassNames[WidgetType.CONSTRAINTLAYOUT.value] =
            RoundConstraintLayout::class.java.canonicalName
        widgetClassNames[WidgetType.FRAMELAYOUT.value] = RoundFrameLayout::class.java.canonicalName
        // The text types likewise resolve to component classes, so a widget name never yields the
        // framework TextView.
        widgetClassNames[WidgetType.ROUND_TEXTVIEW.value] = RoundTextView::class.java.canonicalName
        widgetClassNames[WidgetType.SCROLL_TEXTVIEW.value] =
            ScrollTextView::class.java.canonicalName
        widgetClassNames[WidgetType.UNDERLINE_TEXTVIEW.value] =
            UnderlineTextView::class.java.canonicalName
        widgetClassNames[WidgetType.DATE_TEXTVIEW.value] = DateTextView::class.java.canonicalName
        widgetClassNames[WidgetType.TIME_TEXTVIEW.value] = TimeTextView::class.java.canonicalName
        widgetClassNames[WidgetType.EDITTEXT.value] = RoundEditText::class.java.canonicalName
        widgetClassNames[WidgetType.IMAGEVIEW.value] = RoundImageView::class.java.canonicalName
        // The banner and list types resolve to the Json-prefixed component views rather than to
        // any framework list or pager class.
        widgetClassNames[WidgetType.SCROLL_BANNER.value] = JsonBannerView::class.java.canonicalName
        widgetClassNames[WidgetType.LISTVIEW.value] = JsonListView::class.java.canonicalName

        //示例控件
        widgetClassNames[WidgetType.GREETING_CARD.value] = GreetingCardView::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_TAB_FRAGMENT.value] =
            HorizontalTabFragmentView::class.java.canonicalName
        widgetClassNames[WidgetType.PHOTOS.value] = PhotosView::class.java.canonicalName
        widgetClassNames[WidgetType.DAILY_SAY.value] = EveryDaySaysView::class.java.canonicalName
        widgetClassNames[WidgetType.MBTI_TEST.value] = MBTITestView::class.java.canonicalName
        widgetClassNames[WidgetType.MU_FISH.value] = MuFishView::class.java.canonicalName
        widgetClassNames[WidgetType.PRESSURE_TEST.value] = PressureTestView::class.java.canonicalName
        widgetClassNames[WidgetType.RECORD_ACCOUNT.value] = RecordAccountView::class.java.canonicalName
        widgetClassNames[WidgetType.LETTER_NAVIGATION_LIST.value] =
            LetterNavigationListView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_VIEW.value] =
            FortuneCaculateView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_SECOND_VIEW.value] =
            FortuneCaculateSecondView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_DIALOG_VIEW.value] =
            FortuneCaculateDialogView::class.java.canonicalName
        widgetClassNames[WidgetType.CLICK_SCORE_VIEW.value] =
            ClickScoreView::class.java.canonicalName
        widgetClassNames[WidgetType.TEXT_SHOW_VIEW.value] =
            TextShowView::class.java.canonicalName
        widgetClassNames[WidgetType.CHOU_QIAN_VIEW.value] =
            TodayChouQianView::class.java.canonicalName
        widgetClassNames[WidgetType.FIND_GOOD_DAY.value] =
            FindGoodDay::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_IMG_VIEW.value] =
            HorizontalImgView::class.java.canonicalName
        widgetClassNames[WidgetType.EVERYDAY_SIGN_VIEW.value] =
            EverydaySignView::class.java.canonicalName
        widgetClassNames[WidgetType.READ_BOOK_SECOND.value] =
            ReadBookSecond::class.java.canonicalName
        widgetClassNames[WidgetType.TRANSLATION_VIEW.value] =
            TranslationView::class.java.canonicalName

        // Each assignment uses a different WidgetType constant. If two constants shared the same
        // value string, only the class name assigned later would survive, since the map keeps one
        // value per key.
        widgetClassNames[WidgetType.TITLE_BAR_VIEW.value] = TitleBarView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_CARD_TEMPLATE_VIEW.value] =
            GreetingCardTemplateView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_FIXED_TEMPLE_VIEW.value] =
            GreetingFixedTempleView::class.java.canonicalName
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_VIEW.value] =
            WinScoreKeepingView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_FIVE_CHESS_VIEW.value] =
            StepFiveChessView::class.java.canonicalName
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value] =
            WinScoreKeepingTimerView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_QUESTION_VIEW.value] =
            IdiomQuestionView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_LEARN_DAILY_VIEW.value] =
            IdiomLearnDailyView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_CARD_GAME_VIEW.value] =
            IdiomCardGameView::class.java.canonicalName
        widgetClassNames[WidgetType.COMPUTE_CHALLENGE_VIEW.value] =
            ComputeChallengeView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_FIVE_GUIDE_VIEW.value] =
            StepFiveGuideView::class.java.canonicalName
        widgetClassNames[WidgetType.CLEVER_SMART_SAYING_VIEW.value] =
            CleverSmartSayingView::class.java.canonicalName
        widgetClassNames[WidgetType.JOURNEY_WEST_QUE_VIEW.value] =
            JourneyWestQueView::class.java.canonicalName
        widgetClassNames[WidgetType.BANNER_TURN_VIEW.value] = BannerTurnView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_POINTS_MONEY_VIEW.value] = StepPointsMoneyView::class.java.canonicalName
        widgetClassNames[WidgetType.WALK_EASILY_DRINK_VIEW.value] = WalkEasilyDrinkView::class.java.canonicalName
        widgetClassNames[WidgetType.WALK_EASILY_BMI_VIEW.value] = WalkEasilyBMIView::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_IMG_STYLE1_VIEW.value] =
            HorizontalImgStyle1View::class.java.canonicalName
        widgetClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] =
            TopPayoutsView::class.java.canonicalName
        widgetClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] =
            FloatingRedPacketView::class.java.canonicalName
        widgetClassNames[WidgetType.CHEST_CRASH_VIEW.value] =
            ChestCrashView::class.java.canonicalName
        widgetClassNames[WidgetType.SIGN_IN_VIEW.value] = SignInView::class.java.canonicalName
        widgetClassNames[WidgetType.EVERYDAY_WORK_VIEW.value] =
            EverydayWorkView::class.java.canonicalName
        widgetClassNames[WidgetType.GAME_TIME_VIEW.value] = GameTimeView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_POINT_GAME_VIEW.value] =
            StepPointGameView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_STYLE_VIEW.value] = StepStyleView::class.java.canonicalName
        widgetClassNames[WidgetType.PUZZLE_VIEW.value] = PuzzleView::class.java.canonicalName
        widgetClassNames[WidgetType.THREE_IMG_ENTRY_VIEW.value] =
            ThreeImgEntryView::class.java.canonicalName
    }

    // Each module type names a class that registers its own widgets into the map
    private fun initModules() {
        // values() returns the module constants in declaration order, so modules register in that
        // order. A later module overwrites an earlier module's entry for the same key, and the
        // built-in entries still overwrite both.
        ModuleType.values().forEach {
            try {
                // it.value is treated as a class name: the class is loaded, built through its
                // no-argument constructor and cast to WidgetMapInitializer. A missing class, a
                // missing constructor or a wrong type throws inside this try block.
                val moduleInit =
                    ReflectUtils.reflect(it.value).newInstance().get<WidgetMapInitializer>()
                // The initializer receives the live map rather than a copy, so it can add or
                // replace entries directly.
                moduleInit.init(widgetClassNames)
            } catch (e: Exception) {
                // Failures are printed and swallowed one module at a time, so a failing module
                // leaves the other modules and the built-in entries in place. Its widget names
                // then return null from getWidgetClassName, while any entries it wrote before
                // throwing stay in the map.
                e.printStackTrace()
            }
        }
    }

    /**
     * Exact, case-sensitive key lookup that returns a class name, not a view, so the caller must
     * load and construct the class itself. For example, WidgetType.PHOTOS.value yields
     * PhotosView's canonical name, while a misspelled or unregistered name, including one from a
     * module that failed to initialize, yields null.
     */
    fun getWidgetClassName(widgetName: String): String? {
        return widgetClassNames[widgetName]
    }

}
