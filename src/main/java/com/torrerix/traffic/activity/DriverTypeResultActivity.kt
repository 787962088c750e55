/*
 * Shows the result screen of a driver-type practice exam, built entirely from extras on the
 * launching intent. initContent calls initScreenView. That method first fills the lateinit text
 * fields and the mode flags. It then styles the page from the exam's theme and progress colors,
 * picks a heading from the special-mode, retry and passed flags, and fills in score, level and
 * counts. In retry mode the score extra is read as a count of correct answers out of 500 and shown
 * as a percentage. Retry mode also writes several KvStore entries, with separate writes for the
 * passed and failed cases.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeResultBinding
import com.torrerix.traffic.dialog.DriverPracticeCompleteTipDialog
import unnamed.KvStore
import unnamed.StringDecoder

class DriverTypeResultActivity : BaseActivity<TrafficActivityDriverTypeResultBinding>() {
    /**
     * Nullable; all view setup runs inside examData?.let, so no view is styled or filled unless
     * this was read.
     */
    private var examData: DriverTypeExamViewData? = null
    /**
     * Shown in tvConsumeTime, but only in non-retry mode.
     */
    private lateinit var resultTitle: String
    private lateinit var subtitle: String
    /**
     * Kept as the raw extra and parsed with toFloat/toInt later, so it has to hold a numeric
     * string.
     */
    private lateinit var score: String
    private lateinit var description: String
    /**
     * When true, the completion tip dialog opens before the page is styled.
     */
    private var showCompleteTip = false
    private var isRetry: Boolean = false
    private var isPassed: Boolean = false
    private var isSpecialMode: Boolean = false
    override fun inflateBinding(): TrafficActivityDriverTypeResultBinding {
        return TrafficActivityDriverTypeResultBinding.inflate(layoutInflater)
    }

    @SuppressLint("")
    private fun initScreenView() {
        // The Elvis fallbacks make sure each lateinit field is assigned here, even when an extra
        // is absent.
        resultTitle = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        subtitle = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        score = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        description = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        showCompleteTip = intent.getBooleanExtra(StringDecoder.decode(""), false)
        isSpecialMode = intent.getBooleanExtra(StringDecoder.decode(""), false)
        examData = intent.getSerializableExtra(StringDecoder.decode("")) as DriverTypeExamViewData
        isRetry = intent.getBooleanExtra(StringDecoder.decode(""), false)
        isPassed = intent.getBooleanExtra(StringDecoder.decode(""), false)
        examData?.let { examData ->
            if (showCompleteTip) {
                DriverPracticeCompleteTipDialog(this, examData).show()
            }
            // A non-blank background image URL takes precedence over the plain theme color for the
            // root view.
            if (examData.bgImgUrl.isNotBlank()) {
                GlideUtils.loadImage(examData.bgImgUrl, binding.root)
            } else {
                binding.root.setBackgroundColor(Color.parseColor(examData.themeColor))
            }
            binding.dotEx1.setBackgroundColor(Color.parseColor(examData.themeColor))
            binding.dotEx2.setBackgroundColor(Color.parseColor(examData.themeColor))
            binding.dotEx3.setBackgroundColor(Color.parseColor(examData.themeColor))
            // The bar's background uses the theme color and its filled part uses the separate
            // progress color.
            binding.progress.setBgColor(Color.parseColor(examData.themeColor))
            binding.progress.setFgColor(Color.parseColor(examData.progressColor))
            // The three flags select one of six headings; this only affects the title text.
            if (!isSpecialMode) { // 非专项
                if (!isRetry) { // 非重练
                    binding.title.setText(StringDecoder.decode(""))
                } else { // 重练
                    if (isPassed) { // 再次通过
                        binding.title.setText(StringDecoder.decode(""))
                    } else { // 再次不通过
                        binding.title.setText(StringDecoder.decode(""))
                    }
                }

            } else {    // 专项
                if (!isRetry) {
                    binding.title.setText(StringDecoder.decode(""))
                } else {
                    if (isPassed) {
                        binding.title.setText(StringDecoder.decode(""))
                    } else {
                        binding.title.setText(StringDecoder.decode(""))
                    }
                }

            }

            // Non-special scores are out of 50 and special ones out of 100, so the value passed is
            // a fraction. For example, a non-special score of 45 gives 0.9.
            if (!isSpecialMode) {
                binding.progress.setProgress(score.toFloat() / 50)
            } else {
                binding.progress.setProgress(score.toFloat() / 100)
            }
            if (!isRetry) {
                if (isSpecialMode) {
                    binding.tvScore.setText(score)
                } else {
                    // Non-special scores are doubled onto a 100-point scale for display, so 45 is
                    // shown as 90.
                    binding.tvScore.setText((score.toInt() * 2).toString())
                }
                // The level uses the same 100-point scale with a threshold of 90. A non-special 45
                // becomes 90 and takes the first text, while a special 89 takes the second.
                if (score.toInt() * (if (isSpecialMode) 1 else 2) >= 90) {
                    binding.tvLevel.setText(StringDecoder.decode(""))
                } else {
                    binding.tvLevel.setText(StringDecoder.decode(""))
                }
                binding.tvConsumeTime.setText(resultTitle)
            } else { // 重练总题数500 根据总共答对的题数算出百分比
                val count = score.toFloat()
                // The division happens in float and toInt then truncates. For example, 437 correct
                // gives 437/500 = 0.874, then 87.4, then "87%".
                val intScore = ((count / 500) * 100).toInt()
                binding.tvScore.setText("$intScore%")
                // In retry mode the level, time and divider views are hidden, leaving only the
                // percentage and the counts.
                binding.tvLevel.visibility = View.GONE
                binding.tvFullScore.setText(StringDecoder.decode(""))
                binding.tvConsumeTime.visibility = View.GONE
                binding.tvConsumeTimeTip.visibility = View.GONE
                binding.view1.visibility = View.GONE
                // Both branches write the same sequence of keys and value types; any difference
                // between them lies only in the decoded arguments.
                if (!isPassed) { // 不通过
                    (KvStore.getInstance(this)).putString(StringDecoder.decode(""), "")
                    (KvStore.getInstance(this)).putInt(StringDecoder.decode(""), 0)
                    (KvStore.getInstance(this)).putString(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    (KvStore.getInstance(this)).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                } else { // 通过
                    (KvStore.getInstance(this)).putString(StringDecoder.decode(""), "")
                    (KvStore.getInstance(this)).putInt(StringDecoder.decode(""), 0)
                    (KvStore.getInstance(this)).putString(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    (KvStore.getInstance(this)).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }

            // These two count texts are filled in both normal and retry mode.
            binding.tvNotDoneCount.setText(subtitle)
            binding.tvErrorCount.setText(description)
            binding.back.setOnClickListener { finish() }
        }

    }


    /**
     * All setup is delegated to initScreenView.
     */
    override fun initContent() {
        this.initScreenView()
    }
}
