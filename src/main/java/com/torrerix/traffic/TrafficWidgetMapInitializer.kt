package com.torrerix.traffic

import unnamed.WidgetMapInitializer

/** Registers the traffic module's page widgets (named by `ModuleType.TRAFFIC`): each widget name is its view's simple name. */
class TrafficWidgetMapInitializer : WidgetMapInitializer {
    override fun init(widgetMap: MutableMap<String, String>) {
        for (name in WIDGETS) {
            widgetMap[name] = "com.torrerix.traffic.view.$name"
        }
    }

    companion object {
        val WIDGETS = listOf(
            "CoolDriverView",
            "DriverClassView",
            "DriverExamView",
            "DriverExeView",
            "DriverLessonView",
            "DriverPassSub1View",
            "DriverPassSubView",
            "DriverPassSubsView",
            "DriverTypeExamView",
            "EnjoyHealthEntryView",
            "EnjoyHealthView",
            "EverydayChallengeView",
            "LuckyCalendarRemoveView",
            "RecordRouteView",
            "SignBoomAllView",
            "SignBoomView",
            "StepCountRecordView",
            "StepCountView",
            "TestScoreView",
            "TouristRatingView",
            "TravelPlanView",
            "WalkEveryday",
        )
    }
}
