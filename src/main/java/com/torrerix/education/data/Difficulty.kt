package com.torrerix.education.data

/** How hard a wrong-question note is (its `difficulty` column; the add screen offers them in this order). */
enum class Difficulty {
    Easy,
    Medium,
    Hard
}
