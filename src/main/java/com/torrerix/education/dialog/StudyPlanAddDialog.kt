/*
 * Shows a form for creating or editing a study plan, with the confirm button colored from the
 * passed view data. On setup it reads the saved plan list from MMKV as a JSON string and
 * deserializes it with Gson. In edit mode it then fills the title, date and state fields from the
 * entry at position. The date and state fields open StudyPlanDateDialog and StudyPlanStateDialog,
 * whose callbacks write the chosen value back into the field. Confirming requires all three fields
 * to be non-empty, then passes them and the loaded list to the view model's addPlan or updatePlan,
 * shows a toast, posts a BaseEventData on the default EventBus and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding
import com.torrerix.education.viewmodel.StudyPlanViewModel
import com.tencent.mmkv.MMKV
import unnamed.KvStore
import unnamed.StringCipher

class StudyPlanAddDialog(
    private val context: Context,
    private val isEdit: Boolean,
    private var position: Int = -1,
    private val viewData: StudyPlanViewData
) : BaseDialog<EducationDialogStudyPlanAddBinding>(context) {
    private val viewModel: StudyPlanViewModel by lazy { StudyPlanViewModel() }
    private lateinit var mmkv: MMKV
    /**
     * Starts empty so the dialog still works when nothing is stored; it is replaced only when the
     * saved JSON is non-empty.
     */
    private var planList: MutableList<StudyPlanData> = ArrayList()

    override fun createBinding(): EducationDialogStudyPlanAddBinding =
        EducationDialogStudyPlanAddBinding.inflate(LayoutInflater.from(context))

    override fun setupViews() {
        initContentView()
    }

    private fun initContentView() {
        // Must run before the read below, since mmkv is lateinit and reading it earlier throws.
        mmkv = KvStore.getMmkv(context)
        val plans = mmkv.getString(StringCipher.encrypt(""), "")
        if (!plans.isNullOrEmpty()) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds StudyPlanData
            // objects rather than maps.
            planList = Gson().fromJson(plans, object : TypeToken<List<StudyPlanData>>() {}.type)
        }

        binding.tvAddNow.setBackgroundColor(Color.parseColor(viewData.themeColor))

        if (isEdit) {
            // With three saved plans and no index given, position becomes 2, the newest entry.
            if (position == -1) {
                position = planList.size - 1
            }

            binding.tvAddTitle.text = StringCipher.encrypt("")
            binding.edTitle.setText(planList[position].planTitle)
            binding.edDate.setText(planList[position].planDate)
            binding.edComplete.setText(planList[position].planState)
            binding.tvAddNow.text = StringCipher.encrypt("")
        }

        // Both branches check the same three fields; only updatePlan also receives the index of
        // the entry being edited.
        binding.tvAddNow.setOnClickListener {
            if (!isEdit) {
                if (binding.edTitle.text.toString().isNotEmpty()
                    && binding.edDate.text.toString().isNotEmpty()
                    && binding.edComplete.text.toString().isNotEmpty()
                ) {
                    viewModel.addPlan(
                        context,
                        binding.edTitle.text.toString(),
                        binding.edDate.text.toString(),
                        binding.edComplete.text.toString(),
                        planList
                    )
                    ToastUtils.showShort(StringCipher.encrypt(""))
                    org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
                    dismiss()
                } else {
                    ToastUtils.showShort(StringCipher.encrypt(""))
                }
            } else {
                if (binding.edTitle.text.toString().isNotEmpty()
                    && binding.edDate.text.toString().isNotEmpty()
                    && binding.edComplete.text.toString().isNotEmpty()
                ) {
                    viewModel.updatePlan(
                        context,
                        binding.edTitle.text.toString(),
                        binding.edDate.text.toString(),
                        binding.edComplete.text.toString(),
                        position,
                        planList
                    )
                    ToastUtils.showShort(StringCipher.encrypt(""))
                    org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
                    dismiss()
                } else {
                    ToastUtils.showShort(StringCipher.encrypt(""))
                }
            }
        }

        binding.edDate.setOnClickListener {
            StudyPlanDateDialog(context) { date ->
                val dateStr = "${date.year}" + "" + "${date.monthOfYear + 1}" + "" + "${date.dayOfMonth}" + ""
                binding.edDate.setText(dateStr)
            }.show()
        }

        binding.edComplete.setOnClickListener {
            StudyPlanStateDialog(context) { state ->
                binding.edComplete.setText(state)
            }.show()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
