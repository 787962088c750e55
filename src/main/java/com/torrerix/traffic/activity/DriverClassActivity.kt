/*
 * Styles the activity's root view and opens one first screen in its navigation host, based on the
 * launch intent. The serialized DriverLessonViewData, when present, picks the background: a remote
 * image loaded into the root, or a top-to-bottom gradient between two parsed colors. A string
 * extra is compared with the description of each DriverClassFragmentDestination. The matching
 * branch may ask DriverExerciseViewModel to load questions, by subject and type or by subject
 * alone. It then navigates to that destination with the lesson data in a bundle, plus the subject
 * for skill screens. Every navigation uses the same options, so the entry fragment is popped off
 * the back stack.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverClassActivity : BaseActivity<TrafficActivityDriverClassBinding>() {
    /**
     * Created on first use, so only the branches that load questions create it. ViewModelProvider
     * scopes it to this activity, so the same instance comes back across configuration changes.
     */
    private val _viewModel by lazy { ViewModelProvider(this).get(DriverExerciseViewModel::class.java) }

    override fun inflateBinding(): TrafficActivityDriverClassBinding {
        return TrafficActivityDriverClassBinding.inflate(LayoutInflater.from(this))
    }

    override fun handleIntentData() {
        // If this extra is absent, what is null and matches no branch below, so no navigation
        // happens, though the background is still applied.
        val what = intent.getStringExtra(StringCipher.decrypt(""))
        // The safe cast turns a missing extra, or one of another type, into null instead of
        // throwing. That null is still put into every bundle below unchanged.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as? DriverLessonViewData
        if (data != null) {
            // Background image if one is given, otherwise a vertical gradient
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadAutoSize(data.bgImgUrl, binding.root)
            } else {
                // Color.parseColor throws IllegalArgumentException for an unparseable string.
                // Whenever bgImgUrl is blank, both color fields must therefore hold valid color
                // strings, such as "#RRGGBB".
                val colorStart = Color.parseColor(data.bgColorStart)
                val colorEnd = Color.parseColor(data.bgColorEnd)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorStart, colorEnd)
                )
                binding.root.background = gradientDrawable
            }
        }
        // The layout must contain a NavHostFragment with this id, because the unchecked cast on
        // the next line throws if the fragment is missing or of another type.
        val fragment = supportFragmentManager.findFragmentById(R.id.driver_class_nav_host_fragment)
        val navHostFragment = fragment as NavHostFragment
        val navController = navHostFragment.navController
        // Each branch matches only when what equals that destination's description string, and the
        // first equal branch wins.
        when (what) {
            DriverClassFragmentDestination.Entry.description -> {
                // Both int extras fall back to 1 when missing. For example, an intent with no
                // subject or type requests getQuestionsByType(1, 1). The load is started before
                // the navigate call.
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                val type = intent.getIntExtra(StringCipher.decrypt(""), 1)
                _viewModel.getQuestionsByType(subject, type)
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Entry.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Loads nothing here and passes only the lesson data to the exercises screen.
            DriverClassFragmentDestination.Exercises.description -> {
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Exercises.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            DriverClassFragmentDestination.Skill.description -> {
                // Skill screens get the subject in their bundle instead of having questions loaded
                // by the activity.
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                val bundle = Bundle().apply {
                    putInt(StringCipher.decrypt(""), subject)
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Skill.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            DriverClassFragmentDestination.Wrong.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                // Wrong-answer screens load by subject alone, with no type argument.
                _viewModel.getQuestionsByTypeAll(subject)
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Wrong.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Same steps as the Entry branch, but with a different destination id.
            DriverClassFragmentDestination.Entry1.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                val type = intent.getIntExtra(StringCipher.decrypt(""), 1)
                _viewModel.getQuestionsByType(subject, type)
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Entry1.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Same steps as the Skill branch, but with a different destination id.
            DriverClassFragmentDestination.Skill1.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                val bundle = Bundle().apply {
                    putInt(StringCipher.decrypt(""), subject)
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Skill1.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Same steps as the Wrong branch, but with a different destination id.
            DriverClassFragmentDestination.Wrong1.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                _viewModel.getQuestionsByTypeAll(subject)
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Wrong1.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Same steps as the Entry branch, but targeting the second-set entry destination.
            DriverClassFragmentDestination.Entry2.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                val type = intent.getIntExtra(StringCipher.decrypt(""), 1)
                _viewModel.getQuestionsByType(subject, type)
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Entry2.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Same steps as the Skill branch, but for the second-set skill destination.
            DriverClassFragmentDestination.Skill2.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                val bundle = Bundle().apply {
                    putInt(StringCipher.decrypt(""), subject)
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Skill2.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }

            // Same steps as the Wrong branch, but for the second-set wrong-answer destination.
            DriverClassFragmentDestination.Wrong2.description -> {
                val subject = intent.getIntExtra(StringCipher.decrypt(""), 1)
                _viewModel.getQuestionsByTypeAll(subject)
                val bundle = Bundle().apply {
                    putSerializable(StringCipher.decrypt(""), data)
                }
                navController.navigate(
                    DriverClassFragmentDestination.Wrong2.destinationId,
                    bundle,
                    firstNavOptions()
                )
            }
        }
    }

    /**
     * Before the new destination is added, pops ExerciseEntryFragment and everything above it, if
     * that entry is on the back stack. Because inclusive is true, that entry is removed as well,
     * so pressing back from the new screen does not return to it.
     */
    private fun firstNavOptions() = navOptions {
        popUpTo(R.id.ExerciseEntryFragment) {
            inclusive = true
        }
    }

}
