package com.torrerix.education

import android.view.View
import com.torrerix.education.view.CollegeQueryView
import com.torrerix.education.view.GoldTopExmView
import com.torrerix.education.view.IdiomTrainsView
import com.torrerix.education.view.InkBindBoxView
import com.torrerix.education.view.InkImgIdiomView
import com.torrerix.education.view.InkPieceIdiomView
import com.torrerix.education.view.MusicExamView2
import com.torrerix.education.view.StepMusicExmView
import com.torrerix.education.view.StepMusicSheetView
import com.torrerix.education.view.TopGeniusIQView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The jobs of the Learning pages that stop on a hidden string ("" at run time) as soon as their page opens, and those
 * whose fetch fails on the offline server, each reached from the launcher: home → Learning / Learning 2 → the job's
 * entry. Each test asserts where the job's own widget stops, or that its page shows it.
 */
@RunWith(RobolectricTestRunner::class)
class LearningEntriesTest {
    @Before
    fun setUp() = clearStores()

    /** Opens [entry] from [home] and gives the root cause of the failure, checked to come from [widget]'s code. */
    private fun stop(entry: String, widget: String, home: String = "Learning"): Throwable {
        var error = runCatching {
            tapToPage(tapToPage(launchApp(), home), entry)
            // a fetched list is handed back from another thread: wait for it
            repeat(200) { Thread.sleep(5); ShadowLooper.idleMainLooper() }
        }.exceptionOrNull()
            ?: throw AssertionError("$entry opened without stopping")
        while (error.cause != null) error = error.cause!!
        assertTrue("$entry stopped elsewhere: $error", error.stackTrace.any { it.className.startsWith("com.torrerix.education.") && it.className.contains(widget) })
        return error
    }

    private fun hiddenColour(error: Throwable) = assertTrue(error.toString(), error is StringIndexOutOfBoundsException)

    private fun hiddenAsset(error: Throwable) = assertTrue(error.toString(), error is java.io.FileNotFoundException)

    /** Opens [entry] from [home], lets the failed fetch come back, and checks that the page shows [widget]. */
    private fun opensOffline(entry: String, widget: Class<out View>, home: String = "Learning") {
        val page = tapToPage(tapToPage(launchApp(), home), entry)
        repeat(200) { Thread.sleep(5); ShadowLooper.idleMainLooper() }
        assertNotNull("$entry shows no ${widget.simpleName}", findView(page.window.decorView, widget))
    }

    // job 1: the second column widget reads its six lists from assets whose names are hidden
    @Test
    fun gradedColumnsStopAtTheirHiddenAssetNames() {
        hiddenAsset(stop("成语诗词分级栏目", "StudyColumnView"))
        hiddenAsset(stop("成语诗词栏目（二）", "StudyColumnView2"))
    }

    // job 2
    @Test
    fun idiomAndPoemOfTheDayStopsAtItsHiddenAssetNames() = hiddenAsset(stop("每日一成语一诗词", "EverydayIdiomPoem"))

    // job 3: the statistics chart parses hidden colours in its fields, so inflating it throws
    @Test
    fun learningStatisticsStopAtTheChartsHiddenColours() = hiddenColour(stop("学习统计", "DataLineView"))

    // job 7: the notebook's colours are Color.parseColor of hidden strings
    @Test
    fun accumulationNotebookStopsAtItsHiddenColour() = hiddenColour(stop("成语积累本", "IdiomAccView"))

    // job 12: the idiom train fetches its idioms when none are kept
    @Test
    fun idiomTrainOpensWhenItsIdiomsCannotBeFetched() = opensOffline("成语火车", IdiomTrainsView::class.java)

    // job 13
    @Test
    fun lineConnectGameStopsAtItsHiddenColour() = hiddenColour(stop("成语连线", "IdiomLineView"))

    // job 14
    @Test
    fun bannerCardsStopAtTheirHiddenAssetNames() = hiddenAsset(stop("成语故事卡片", "IdiomBannerView"))

    // job 16
    @Test
    fun everydayIdiomStopsAtItsHiddenAssetName() = hiddenAsset(stop("每日学成语", "EverydayLearnIdiomView"))

    // job 17
    @Test
    fun dynastyIdiomsStopAtTheirHiddenAssetName() = hiddenAsset(stop("朝代成语", "DynastyIdiomView"))

    // job 18: the three ink quizzes fetch their questions; offline they show without any
    @Test
    fun inkQuizzesOpenWhenTheirQuestionsCannotBeFetched() {
        opensOffline("水墨成语：释义配对", InkBindBoxView::class.java)
        opensOffline("水墨成语：看图猜成语", InkImgIdiomView::class.java)
        opensOffline("水墨成语：拼字成语", InkPieceIdiomView::class.java)
    }

    // job 19: the parkour and the word puzzles read their levels from assets whose names are hidden
    @Test
    fun parkourStopsAtItsHiddenLevelAsset() = hiddenAsset(stop("知识跑酷", "KnowledgeParkourView"))

    @Test
    fun pictureWordPuzzleStopsAtItsHiddenLevelAsset() = hiddenAsset(stop("看图填字", "WordPearView"))

    @Test
    fun guessTheIdiomFromAPictureStopsAtItsHiddenLevelAsset() = hiddenAsset(stop("看图猜成语", "PhotoGuessIdiomView"))

    @Test
    fun findTheMistakesStopsAtItsHiddenLevelAsset() = hiddenAsset(stop("成语找错", "IdiomFindMistakesView"))

    @Test
    fun meaningJudgementStopsAtItsHiddenLevelAsset() = hiddenAsset(stop("成语释义判断", "IdiomAdjustView"))

    // job 23: the practice-exam hub's tab strip
    @Test
    fun practiceExamHubStopsAtItsHiddenTabColour() = hiddenColour(stop("先锋练习考试", "XianFengLianXiExamView"))

    // job 24: one-tap exams fetch their questions (offline no exam starts); the exercise list colours its rows with
    // hidden colours
    @Test
    fun oneTapExamsOpenOfflineAndTheExerciseListStopsAtItsHiddenColour() {
        opensOffline("一键考试", GoldTopExmView::class.java)
        hiddenColour(stop("春云练习题", "SpringCloudExercisesView"))
    }

    // job 25: the report's chart colours
    @Test
    fun learningReportStopsAtItsHiddenColour() = hiddenColour(stop("学习报告", "LearningReportView"))

    // job 26: the favourites' tab strip
    @Test
    fun favouritesStopAtTheirHiddenTabColour() = hiddenColour(stop("我的收藏", "TitleCollectView"))

    // job 27: the mistake book's Room database has a hidden (empty) name, which Room refuses
    @Test
    fun zhuangyuanSetsStopAtTheHiddenDatabaseName() {
        val error = stop("状元答题", "ZhuangYuanAnswerView")
        assertTrue(error.toString(), error is IllegalArgumentException && error.message!!.contains("empty name"))
    }

    // job 29
    @Test
    fun accountingHubStopsAtItsHiddenModeColour() = hiddenColour(stop("会计题库", "AccountingAnswerView"))

    // job 30
    @Test
    fun consultArticlesStopAtTheirHiddenTabColour() = hiddenColour(stop("资讯文章", "ConsultSearchView"))

    // job 33: the music exam card fetches its questions
    @Test
    fun musicExamCardsOpenWhenTheirQuestionsCannotBeFetched() {
        opensOffline("音乐考试", MusicExamView2::class.java)
        opensOffline("Music exams: step exam", StepMusicExmView::class.java, "Learning 2")
    }

    // jobs 36, 42, 46: sheet music, the IQ test and the college query fetch their lists
    @Test
    fun sheetMusicIqTestAndCollegeQueryOpenWhenTheirListsCannotBeFetched() {
        opensOffline("Sheet music", StepMusicSheetView::class.java, "Learning 2")
        opensOffline("Top genius: IQ test", TopGeniusIQView::class.java, "Learning 2")
        opensOffline("College query", CollegeQueryView::class.java, "Learning 2")
    }

    // job 43: the math levels' cards
    @Test
    fun mathLevelsStopAtTheirHiddenColour() = hiddenColour(stop("Gold genius: math levels", "GoldGeniusMathView", "Learning 2"))

    // job 46: the learn-time chart
    @Test
    fun learnTimeChartStopsAtItsHiddenColour() = hiddenColour(stop("Learn-time chart", "LearnTimeCountView", "Learning 2"))

    // job 47: the check-in list colours its rows
    @Test
    fun checkInDiaryStopsAtItsHiddenRowColour() = hiddenColour(stop("Check-in diary", "CheckInAdapter", "Learning 2"))

    // job 52: the to-do list's Room database has a hidden (empty) name
    @Test
    fun toDoListStopsAtTheHiddenDatabaseName() {
        val error = stop("待办事项", "ExtraTodoView")
        assertTrue(error.toString(), error is IllegalArgumentException && error.message!!.contains("empty name"))
    }
}
