package com.torrerix.education

import unnamed.WidgetMapInitializer

/**
 * Registers the education module's page widgets (`ModuleType.EDUCATION` names this class).
 * A page names a widget by the simple name of its view class.
 */
class EducationWidgetMapInitializer : WidgetMapInitializer {

    override fun init(widgetMap: MutableMap<String, String>) {
        WIDGETS.forEach { widgetMap[it] = "$VIEW_PACKAGE.$it" }
    }

    companion object {
        private const val VIEW_PACKAGE = "com.torrerix.education.view"

        private val WIDGETS = listOf(
            // idioms and poems
            "StudyColumnView", "StudyColumnView2", "EverydayIdiomPoemView", "IdiomDataStatisticsView",
            "IdiomStoreView", "IdiomLearnView", "IdiomStudyView", "IdiomAccView", "IdiomNoteView",
            "DailyNewIdiomView", "AIIdiomBattleView", "IdiomTestView", "IdiomTrainsView", "IdiomLineView",
            "IdiomBannerView", "IdiomPlainView", "EverydayLearnIdiomView", "DynastyIdiomView",
            "InkBindBoxView", "InkImgIdiomView", "InkPieceIdiomView",
            // knowledge games and error books
            "KnowledgeParkourView", "WordPearView", "PhotoGuessIdiomView", "IdiomFindMistakesView",
            "IdiomAdjustView", "ErrorNoteBooksView", "IdiomErrorNoteView",
            // exams and question banks
            "XianFengLianXiExamView", "XianFengExamComputerView", "XianFengExamTeacherView", "GoldTopExmView",
            "SpringCloudExercisesView", "AnswerScaffoldView", "LearningReportView", "TitleCollectView",
            "ZhuangYuanAnswerView", "ZhengDaAnswersView", "AccountingAnswerView", "ConsultSearchView",
            "SearchQuestionsView", "SearchQuestionsStyle2View",
        )
    }
}
