package com.torrerix.component.jsonview.consts

/** The app's modules; each value names the class that registers the module's page widgets (`WidgetRegistry`). */
enum class ModuleType(val value: String) {
    TRAFFIC("com.torrerix.traffic.TrafficWidgetMapInitializer"),
    EDUCATION("com.torrerix.education.EducationWidgetMapInitializer"),
}
