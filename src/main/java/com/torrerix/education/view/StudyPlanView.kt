/*
 * Shows the newest study plan from a JSON list kept in a key-value store, with add, edit and
 * "more" controls tinted with the view data's theme colour. setDataJson fills viewData. onInit
 * then wires the buttons and renders through loadPlans. Each matching event delivered on the main
 * thread re-reads the store and re-renders. onInit registers with the default EventBus and
 * onDetach unregisters, so the two calls must come in pairs.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.KvStore
import unnamed.StringCipher

class StudyPlanView: JsonBaseView {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Null until setDataJson runs; if onInit runs first, the theme colours and all three click
     * listeners are skipped and only the plan list is rendered.
     */
    private var viewData: StudyPlanViewData? = null
    private val binding = EducationStudyPlanViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced as a whole by loadPlans; only its last element is displayed.
     */
    private var plans = mutableListOf<StudyPlanData>()

    init {
        addView(binding.root)
    }

    override fun onInit() {
        // EventBus throws when an already registered object registers again, so onInit must not
        // run a second time before onDetach.
        EventBusHelper.getDefault().register(this)
        binding.run {
            viewData?.let {
                // themeColor must be a colour string that Color.parseColor accepts, otherwise this
                // throws.
                addNowButton.setBackgroundColor(android.graphics.Color.parseColor(it.themeColor))
                editPlanButton.setBackgroundColor(android.graphics.Color.parseColor(it.themeColor))

                addNowButton.setOnClickListener {
                    // The boolean picks add mode (false) or edit mode (true) of the same dialog,
                    // and both modes receive the current viewData.
                    StudyPlanAddDialog(context, false, viewData = viewData!!).show()
                }
                editPlanButton.setOnClickListener {
                    StudyPlanAddDialog(context, true, viewData = viewData!!).show()
                }
                moreText.setOnClickListener {
                    context.startActivity(Intent(context, StudyPlanMoreActivity::class.java).apply {
                        putExtra(StringCipher.decode(""), viewData)
                    })
                }
            }
            loadPlans()
        }
    }

    private fun loadPlans() {
        // An empty stored string leaves plans unchanged, so a reload after the key is emptied
        // keeps showing the earlier list.
        KvStore.getInstance2(context).getString(StringCipher.decode(""), "")?.let {
            if (it.isNotEmpty()) {
                val typeToken = object : TypeToken<MutableList<StudyPlanData>>() {}
                // The stored value must be a JSON array of StudyPlanData; a malformed string makes
                // Gson throw.
                val list = Gson().fromJson<MutableList<StudyPlanData>>(it, typeToken.type)

                plans = list
            }
        }

        // There are three outcomes. With no plans, only the add button shows. If the last plan's
        // state equals the decoded constant, that plan shows with a relabelled add button. Any
        // other state shows the plan with the edit button.
        if (plans.size > 0) {
            binding.apply {
                planContainer.visibility = View.VISIBLE
                editPlanButton.visibility = View.VISIBLE
                addNowButton.visibility = View.GONE

                // With three stored plans, index 2 supplies the title, date and state.
                planTitle.text = plans.last().planTitle
                planDate.text = plans.last().planDate
                planState.text = plans.last().planState

                if (plans.last().planState == StringCipher.decode("")) {
                    planState.setTextColor(android.graphics.Color.parseColor(StringCipher.decode("")))
                    addNowButton.text = StringCipher.decode("")
                    addNowButton.visibility = View.VISIBLE
                    editPlanButton.visibility = View.GONE
                } else {
                    planState.setTextColor(android.graphics.Color.parseColor(StringCipher.decode("")))
                    addNowButton.visibility = View.GONE
                    editPlanButton.visibility = View.VISIBLE
                }
            }
        } else {
            binding.apply {
                addNowButton.text = StringCipher.decode("")
                planContainer.visibility = View.GONE
                editPlanButton.visibility = View.GONE
                addNowButton.visibility = View.VISIBLE
                addNowButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onStartLoad() {

    }

    override fun onStopLoad() {

    }

    override fun onDetach() {
        EventBusHelper.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        event ?: return
        // ignoreCase is false, so the event name must match exactly; every other event is ignored.
        if (event.event.equals(StringCipher.decode(""), false)) {
            loadPlans()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Must be called before onInit, which reads viewData only once, when it wires the
        // listeners.
        this.viewData = Gson().fromJson(dataJson, StudyPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
