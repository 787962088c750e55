package com.torrerix.education.data

/** One question of a spring-cloud exercise set from the server. */
data class SpringCloudExerciseData(
    val question: String = "",
    val answers: MutableList<String> = mutableListOf(),
    val options: List<String> = listOf(),
    val imgUrl: String? = null
)
