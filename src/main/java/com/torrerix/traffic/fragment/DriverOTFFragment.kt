/*
 * Shows two tappable images and turns each tap into the launch of a practice or voice-broadcast
 * activity. The constructor's pageType picks the images and targets in bindContent. Pages 1 and 3
 * both open DriverTypePracticeActivity in order or random mode and differ only in a final boolean
 * flag; page 2 opens DriverVoiceBroadcastActivity. For the practice targets, a string read from
 * KvStore decides whether to launch at once or first show DriverPracticeContinueDialog. That
 * dialog's confirm resumes from a stored index, and its cancel rewrites stored values and starts
 * again from -1. The same viewData object is handed to every launched activity and dialog.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOtfBinding
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import unnamed.KvStore
import unnamed.StringCipher

/**
 * Both constructor values are kept as fields. viewData is passed to every intent and dialog, and
 * pageType is read only in bindContent.
 */
class DriverOTFFragment(
    private val viewData: DriverTypeExamViewData,
    private val pageType: Int
) : BaseFragment<TrafficFragmentDriverOtfBinding>() {

    /**
     * Inflates the view binding with the fragment's layoutInflater. The firstImage and secondImage
     * views wired up in bindContent come from this binding.
     */
    override fun createBinding(): TrafficFragmentDriverOtfBinding {
        return TrafficFragmentDriverOtfBinding.inflate(layoutInflater)
    }

    /**
     * Loads both images and attaches click listeners according to pageType. A pageType other than
     * 1, 2 or 3 matches no branch of the when, so no image is loaded and no listener is set here.
     */
    override fun bindContent() {
        binding.run {
            // pageType chooses which pair of entries the two images open
            when (pageType) {
                // Page 1: the first image starts order practice and the second starts random
                // practice. Both set the last boolean extra and the dialog's single flag to true.
                1 -> {
                    GlideUtils.loadImage(viewData.newOrderOneImg, firstImage)
                    GlideUtils.loadImage(viewData.newRandomOneImg, secondImage)
                    // Each practice listener has the same shape. It launches directly with index
                    // -1 when the stored string is empty; otherwise the dialog decides between
                    // resuming and restarting.
                    binding.firstImage.setOnClickListener {
                        // no saved progress: start right away, else ask whether to continue
                        if (KvStore.getInstance(requireContext())
                                .getString(StringCipher.decode(""), "")?.isEmpty() == true
                        ) {
                            // This branch is reached only when the stored string exists and is
                            // empty. A null result makes the ?.isEmpty() == true test false, so a
                            // missing value leads to the dialog branch, not here.
                            val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                            // Extras go in this order: viewData, the random flag (false here for
                            // order practice), the start index and the single flag. Every practice
                            // launch in this file keeps this order and varies only the values.
                            intent.putExtra(StringCipher.decode(""), viewData)
                            intent.putExtra(StringCipher.decode(""), false)
                            // -1 is the start index for a fresh run. It is also the default that
                            // onConfirm falls back to when no index is stored.
                            intent.putExtra(StringCipher.decode(""), -1)
                            intent.putExtra(StringCipher.decode(""), true)
                            requireContext().startActivity(intent)
                        } else {
                            // random and single get the same values as the matching boolean extras
                            // on the intents built in this branch. So the dialog and the activity
                            // it leads to agree on the mode.
                            val dialog = DriverPracticeContinueDialog(
                                requireContext(),
                                viewData = viewData,
                                random = false,
                                single = true,
                                callback = object : BaseDialog.OnResultListener {
                                    override fun onConfirm() {
                                        // Reads the stored index with a default of -1. If none was
                                        // saved, the resumed launch carries -1, the same value as
                                        // a fresh start; a saved 12 would be passed through
                                        // unchanged as 12.
                                        val lastRandomOrOrderIndex = KvStore.getInstance(requireContext())
                                            .getInt(StringCipher.decode(""), -1)
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        // Apart from the index read above, this intent matches the
                                        // fresh-start intent in the other branch, with false for
                                        // random and true for single.
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), false)
                                        intent.putExtra(
                                            StringCipher.decode(""),
                                            lastRandomOrOrderIndex
                                        )
                                        intent.putExtra(StringCipher.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }

                                    // Restart path: sets a stored int to 0, clears one stored
                                    // string to empty and overwrites two others with decoded
                                    // values. It then launches exactly like the fresh-start path,
                                    // with index -1.
                                    override fun onCancel() {
                                        // Each write fetches KvStore.getInstance again with the
                                        // current context. All four writes run before
                                        // startActivity below.
                                        KvStore.getInstance(requireContext())
                                            .putInt(StringCipher.decode(""), 0)
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), "")
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), false)
                                        intent.putExtra(StringCipher.decode(""), -1)
                                        intent.putExtra(StringCipher.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }
                                }
                            )
                            // No intent is started at this point; a launch happens only inside
                            // onConfirm or onCancel.
                            dialog.show()
                        }
                    }
                    // Mirrors the first listener with the random flag set to true, both in the
                    // intents and in the dialog arguments.
                    binding.secondImage.setOnClickListener {
                        if (KvStore.getInstance(requireContext())
                                .getString(StringCipher.decode(""), "")?.isEmpty() == true
                        ) {
                            // Fresh random start: the second extra is true and the index is -1.
                            // The last extra stays true on page 1.
                            val intent = Intent(context, DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringCipher.decode(""), viewData)
                            intent.putExtra(StringCipher.decode(""), true)
                            intent.putExtra(StringCipher.decode(""), -1)
                            intent.putExtra(StringCipher.decode(""), true)
                            requireContext().startActivity(intent)
                        } else {
                            val dialog = DriverPracticeContinueDialog(
                                requireContext(),
                                viewData = viewData,
                                random = true,
                                single = true,
                                callback = object : BaseDialog.OnResultListener {
                                    // Resume path for random practice. It is the same as the order
                                    // version except that the second extra is true.
                                    override fun onConfirm() {
                                        val lastRandomOrOrderIndex = KvStore.getInstance(requireContext())
                                            .getInt(StringCipher.decode(""), -1)
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), true)
                                        intent.putExtra(
                                            StringCipher.decode(""),
                                            lastRandomOrOrderIndex
                                        )
                                        intent.putExtra(StringCipher.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }

                                    // Runs the same reset sequence as the order branch, with the
                                    // same key expressions and values. So which image was tapped
                                    // does not change what is written.
                                    override fun onCancel() {
                                        KvStore.getInstance(requireContext())
                                            .putInt(StringCipher.decode(""), 0)
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), "")
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        // After the resets, the launch uses index -1, so
                                        // cancelling always starts the random run from scratch
                                        // rather than from the stored index.
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), true)
                                        intent.putExtra(StringCipher.decode(""), -1)
                                        intent.putExtra(StringCipher.decode(""), true)
                                        requireContext().startActivity(intent)
                                    }
                                }
                            )
                            dialog.show()
                        }
                    }
                }
                // Page 2: both images open DriverVoiceBroadcastActivity without checking stored
                // values or showing a dialog. Only the boolean extra differs: false for the first
                // image and true for the second.
                2 -> {
                    GlideUtils.loadImage(viewData.lightBroadCastImg, firstImage)
                    GlideUtils.loadImage(viewData.voiceSimulateImg, secondImage)
                    binding.firstImage.setOnClickListener {
                        // Only two extras are added, viewData and a boolean; no start index or
                        // single flag is passed to this activity.
                        val intent = Intent(requireContext(), DriverVoiceBroadcastActivity::class.java)
                        intent.putExtra(StringCipher.decode(""), viewData)
                        intent.putExtra(StringCipher.decode(""), false)
                        requireContext().startActivity(intent)
                    }
                    binding.secondImage.setOnClickListener {
                        val intent = Intent(requireContext(), DriverVoiceBroadcastActivity::class.java)
                        intent.putExtra(StringCipher.decode(""), viewData)
                        intent.putExtra(StringCipher.decode(""), true)
                        requireContext().startActivity(intent)
                    }
                }
                // Page 3 repeats page 1 with the other image pair. The last boolean extra and the
                // dialog's single flag are false here.
                3 -> {
                    GlideUtils.loadImage(viewData.newOrderFourImg, firstImage)
                    GlideUtils.loadImage(viewData.newRandomFourImg, secondImage)
                    binding.firstImage.setOnClickListener {
                        // Uses the same stored-string test as page 1. A null or non-empty value
                        // leads to the dialog, and only an empty string launches directly.
                        if (KvStore.getInstance(requireContext())
                                .getString(StringCipher.decode(""), "")?.isEmpty() == true
                        ) {
                            val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringCipher.decode(""), viewData)
                            intent.putExtra(StringCipher.decode(""), false)
                            intent.putExtra(StringCipher.decode(""), -1)
                            // This is false where page 1 passes true. That last extra is the only
                            // difference between the two pages' practice intents.
                            intent.putExtra(StringCipher.decode(""), false)
                            requireContext().startActivity(intent)
                        } else {
                            // single = false keeps the dialog in step with the false last extra on
                            // every intent in this branch.
                            val dialog = DriverPracticeContinueDialog(
                                requireContext(),
                                viewData = viewData,
                                random = false,
                                single = false,
                                callback = object : BaseDialog.OnResultListener {
                                    // Resumes order practice with single false. The stored index,
                                    // or -1 if none is stored, goes in the third extra.
                                    override fun onConfirm() {
                                        val lastRandomOrOrderIndex = KvStore.getInstance(requireContext())
                                            .getInt(StringCipher.decode(""), -1)
                                        val intent = Intent(
                                            context,
                                            DriverTypePracticeActivity::class.java
                                        )
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), false)
                                        intent.putExtra(
                                            StringCipher.decode(""),
                                            lastRandomOrOrderIndex
                                        )
                                        intent.putExtra(StringCipher.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }

                                    // Restart for page 3 order practice: the same four resets as
                                    // the other branches, then a fresh launch with index -1 and
                                    // single false.
                                    override fun onCancel() {
                                        KvStore.getInstance(requireContext())
                                            .putInt(StringCipher.decode(""), 0)
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), "")
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), false)
                                        intent.putExtra(StringCipher.decode(""), -1)
                                        intent.putExtra(StringCipher.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }
                                }
                            )
                            dialog.show()
                        }
                    }
                    // Random practice for page 3: random is true and single is false, in both the
                    // direct launch and the dialog.
                    binding.secondImage.setOnClickListener {
                        if (KvStore.getInstance(requireContext())
                                .getString(StringCipher.decode(""), "")?.isEmpty() == true
                        ) {
                            val intent = Intent(requireContext(), DriverTypePracticeActivity::class.java)
                            intent.putExtra(StringCipher.decode(""), viewData)
                            intent.putExtra(StringCipher.decode(""), true)
                            intent.putExtra(StringCipher.decode(""), -1)
                            intent.putExtra(StringCipher.decode(""), false)
                            requireContext().startActivity(intent)
                        } else {
                            val dialog = DriverPracticeContinueDialog(
                                requireContext(),
                                viewData = viewData,
                                random = true,
                                single = false,
                                callback = object : BaseDialog.OnResultListener {
                                    // Resumes page 3 random practice from the stored index,
                                    // defaulting to -1, with true for random and false for single.
                                    override fun onConfirm() {
                                        val lastRandomOrOrderIndex = KvStore.getInstance(requireContext())
                                            .getInt(StringCipher.decode(""), -1)
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), true)
                                        intent.putExtra(
                                            StringCipher.decode(""),
                                            lastRandomOrOrderIndex
                                        )
                                        intent.putExtra(StringCipher.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }

                                    // Same reset as every other cancel path, then a fresh random
                                    // launch with index -1 and single false.
                                    override fun onCancel() {
                                        KvStore.getInstance(requireContext())
                                            .putInt(StringCipher.decode(""), 0)
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), "")
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        KvStore.getInstance(requireContext())
                                            .putString(StringCipher.decode(""), StringCipher.decode(""))
                                        val intent = Intent(
                                            requireContext(),
                                            DriverTypePracticeActivity::class.java
                                        )
                                        intent.putExtra(StringCipher.decode(""), viewData)
                                        intent.putExtra(StringCipher.decode(""), true)
                                        intent.putExtra(StringCipher.decode(""), -1)
                                        intent.putExtra(StringCipher.decode(""), false)
                                        requireContext().startActivity(intent)
                                    }
                                }
                            )
                            // Showing the dialog is the last step of the listener. Any launch from
                            // this branch waits for the user's choice.
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

}
