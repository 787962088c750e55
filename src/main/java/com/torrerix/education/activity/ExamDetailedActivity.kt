/*
 * Shows a single question from an exam result on its own screen, with its picture, option list,
 * hidden correct answer and a star button. `start` packs the result, theme data, question index
 * and title type into an `Intent`, and `initViews` reads them back under the same keys.
 * `initViews` then binds the adapter, starts the view-model and observes its `starred` and
 * `finished` values to show the answer and style the star. `onResume` and `onPause` bracket each
 * visible period, so the time spent is added to a per-exam-type total in `KvStore`.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamDetailAdapter
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamDetailedBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class ExamDetailedActivity : BaseActivity<EducationActivityExamDetailedBinding>() {
  /**
   * Lazy, so the database is opened only when the view-model factory first reads `dao`.
   */
  private val daoLazy = lazy { ExamDatabase.getDatabase(this).getExamDao() }
  private val viewModelLazy: Lazy<ExamViewModel> = viewModels<ExamViewModel> {
    ExamViewModelFactory(dao, this)
  }

  private val viewModel by viewModelLazy
  private val dao by daoLazy

  /**
   * Built on first access in `initViews`, after `examResult` and `viewData` are assigned; touching
   * `detailAdapter` earlier would throw because `examResult` is lateinit.
   */
  private val adapterLazy = lazy { ExamDetailAdapter(viewData, examResult.answered) }
  private val detailAdapter by adapterLazy

  private lateinit var examResult: ExamResult
  private var viewData: BaseJsonViewData? = null

  private lateinit var titleType: TitleType
  private var position: Int = 0

  /**
   * Reset on every `onResume`, so each `onPause` counts only the time since the latest resume.
   */
  private var startTime = System.currentTimeMillis()

  override fun onPause() {
    super.onPause()
    saveStudyDuration()
  }

  override fun onResume() {
    super.onResume()
    startTime = System.currentTimeMillis()
  }

  // Adds the minutes spent on this screen to the stored total for the exam type.
  private fun saveStudyDuration() {
    val now = System.currentTimeMillis()
    // Only the minute field of `durationInfo` is added, so a visit whose minute value is 0 leaves
    // the stored total unchanged.
    val minute = TimeUtils2.instance.durationInfo(startTime, now).minute.toInt()
    val key = when {
      examResult.exam.examType == ExamType.Computer -> StringCipher.decode("")
      examResult.exam.examType == ExamType.Teacher -> StringCipher.decode("")
      else -> ""
    }

    // Exam types other than `Computer` and `Teacher` get a blank key, and nothing is stored for
    // them.
    if (key.isNotBlank()) {
      val existingDuration = KvStore.getInstance(this).getInt(key, 0)
      KvStore.getInstance(this).putInt(key, existingDuration + minute)
    }
  }

  override fun createBinding(): EducationActivityExamDetailedBinding {
    return EducationActivityExamDetailedBinding.inflate(layoutInflater)
  }

  @SuppressLint("SetTextI18n")
  override fun initViews() {
    // These casts throw if the extras are missing, so the screen must be opened through `start`,
    // which writes every key read here.
    examResult =
      intent.getSerializableExtra(StringCipher.decode("")) as ExamResult

    viewData =
      intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData

    position = intent.getIntExtra(StringCipher.decode(""), 0)

    binding.apply {
      viewData?.run {
        // `themeColor` must be a string `Color.parseColor` accepts; otherwise it throws and the
        // screen fails to open.
        Color.parseColor(themeColor).let {
          serialText.setTextColor(it)
          answerText.setTextColor(it)
          divider.setBackgroundColor(it)
        }
      }

      // A missing title-type extra, including a null passed to `start`, falls back to
      // `TitleType.None`.
      titleType = (intent.getSerializableExtra(StringCipher.decode("")) as TitleType?) ?: TitleType.None

      options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
      options.adapter = detailAdapter
      // `position` must be a valid index into `questions`; every `questions[position]` lookup
      // below throws otherwise.
      detailAdapter.setSelectedPosition(position)
      detailAdapter.setQuestion(examResult.exam.questions[position])

      star.visibility = if (examResult.exam.canStar) View.VISIBLE else View.GONE
      title.text = examResult.exam.title

      backNav.setOnClickListener {
        finish()
      }

      // Wrong-question exams show a remove icon with its tint cleared, while every other action
      // shows a star.
      when (examResult.exam.examAction) {
        ExamAction.Wrong -> {
          star.setColorFilter(0)
          star.setImageResource(R.drawable.ic_exam_remove)
        }
        ExamAction.Note, ExamAction.Star -> {
          star.setImageResource(R.drawable.ic_star)
        }
        ExamAction.Answer -> {
          star.setImageResource(R.drawable.ic_star)
        }
      }

      viewModel.startExam(examResult.exam)

      // The label ends with a one-based counter, so position 2 in a ten-question exam reads
      // 第3/10题.
      serialText.text = StringBuilder().apply {
        // Questions are classified by counts: 2 options and 1 answer is a judge question, 4
        // options and 1 answer is single choice, and 4 options and 2 answers is multiple choice.
        // Other combinations, such as 2 options and 2 answers, get no type label, only the
        // counter.
        val multiChoice = examResult.exam.questions[position].run {
          answers.size > 1 && options.size > 2
        }

        val singleChoice = examResult.exam.questions[position].run {
          answers.size == 1 && options.size > 2
        }

        val singleJudge = examResult.exam.questions[position].run {
          answers.size == 1 && options.size == 2
        }

        when {
          singleJudge -> append(StringCipher.decode(""))
          singleChoice -> append(StringCipher.decode(""))
          multiChoice -> append(StringCipher.decode(""))
        }
      }.append("第${position + 1}/${examResult.exam.questions.size}题").toString()

      questionText.text = examResult.exam.questions[position].question

      // Kept hidden until the `starred` observer below receives `true`.
      answerText.visibility = View.GONE
      // Each answer is shown by its option's serial: a letter (A, B, ...) or a number (1, 2, ...).
      answerText.text = StringCipher.decode("") + examResult.exam.questions[position].answers.joinToString(
        StringCipher.decode("")
      ) {
        buildString {
          // Each answer is matched against the option keys, the first of each pair. For keys [x,
          // y, z] and answer z, the index is 2, giving C or 3. An unmatched answer yields -1,
          // which prints as @ or 0.
          val answer =
            examResult.exam.questions[position].options.map(Pair<String, String?>::first).indexOf(it)
          when (examResult.exam.questions[position].serialType) {
            OptionSerialType.Letter -> append((answer + 'A'.code).toChar())
            OptionSerialType.Number -> append((answer + 1).toString())
            else -> {}
          }
        }
      }

      star.setOnClickListener {

        // Wrong-question exams toggle under the `Wrong` action and all others under `Star`; the
        // same question is also toggled as a favorite with `TitleType.None`.
        viewModel.toggleStar(
          examResult.exam.examType,
          if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
          examResult.exam.questions[position]
        )
        viewModel.toggleFavorite(
          this@ExamDetailedActivity,
          examResult.exam.questions[position],
          TitleType.None
        )
      }

      // Uses the same exam type and action as the click handler, but identifies the question by
      // its text.
      viewModel.isStar(
        examResult.exam.examType,
        if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
        examResult.exam.questions[position].question
      )

      // Clears any earlier Glide request on this view before loading the new image.
      picture.let { Glide.with(it).clear(it) }
      Glide.with(picture).load(examResult.exam.questions[position].imageUrl)
        .into(picture)

      viewModel.currentIndex.value ?: 0

      val answer =
        viewModel.answers.value?.get(position)?.associateWithTo(LinkedHashMap<String, String>()) { it }

      viewModel.clearStarred()
      viewModel.starred.observe(this@ExamDetailedActivity) {
        answerText.visibility = if (it) View.VISIBLE else View.GONE
      }

      // For non-Wrong exams, the star is fully opaque and tinted one of two colours by the value.
      // For Wrong exams, it stays untinted and turns half transparent when the value is false.
      viewModel.finished.observe(this@ExamDetailedActivity) {
        if (examResult.exam.examAction != ExamAction.Wrong) {
          star.alpha = 1F
          star.setColorFilter(
            if (it) {
              Color.parseColor(StringCipher.decode(""))
            } else {
              Color.parseColor(StringCipher.decode(""))
            }
          )
        } else {
          star.setColorFilter(0)
          star.alpha = if (it) 1F else 0.5F
        }
      }
    }
  }

  companion object {
    /**
     * Every extra is written under the key `initViews` reads it with.
     */
    fun start(
      context: Context,
      exmResult: ExamResult,
      viewData: BaseJsonViewData,
      position: Int,
      titleType: TitleType? = null
    ) {
      context.startActivity(Intent(context, ExamDetailedActivity::class.java).apply {
        putExtra(StringCipher.decode(""), exmResult)
        putExtra(StringCipher.decode(""), viewData)
        putExtra(StringCipher.decode(""), position)
        putExtra(StringCipher.decode(""), titleType)
      })
    }
  }
}
