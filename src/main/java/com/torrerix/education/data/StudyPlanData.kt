package com.torrerix.education.data

import java.io.Serializable

/** One study plan: its title, its date and its state (done or not yet). */
data class StudyPlanData(var planTitle: String, var planDate: String, var planState: String) : Serializable
