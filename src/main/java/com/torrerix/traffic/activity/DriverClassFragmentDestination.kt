/*
 * Defines the fixed set of first screens DriverClassActivity can open. Each one pairs the string
 * matched against the launch intent's extra with the navigation graph id it navigates to.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.R
import unnamed.StringCipher

/**
 * Being sealed, every case is one of the objects below. Each object's description is computed
 * once, when that object is first accessed.
 */
sealed class DriverClassFragmentDestination(val description: String, val destinationId: Int) {
    object Entry :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.ExerciseEntryFragment)

    object Exercises :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverExercisesFragment)

    object Skill :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverSkillFragment)

    object Wrong :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverClassWrongFragment)

    object Entry1 :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.ExerciseEntryFragment1)

    object Skill1 :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverSkillFragment1)

    object Wrong1 :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverClassWrongFragment1)

    object Entry2 :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.ExerciseEntryFragmentSecond)

    /**
     * Unlike the others, this description is a literal single space rather than a value returned
     * by StringCipher.decrypt.
     */
    object Exercises2 :
        DriverClassFragmentDestination(" ", R.id.DriverExercisesFragmentSecond)

    object Skill2 :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverSkillFragmentSecond)

    object Wrong2 :
        DriverClassFragmentDestination(StringCipher.decrypt(""), R.id.DriverClassWrongFragmentSecond)
}
