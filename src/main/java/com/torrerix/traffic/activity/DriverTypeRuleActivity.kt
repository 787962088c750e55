/*
 * Shows the rules for a driver-type exam as a themed, scrolling list. initContent reads the rule
 * data and the exam styling data from intent extras, then calls initPageView. initPageView does
 * nothing unless both are non-null. When both are present, it sets the toolbar title and back
 * button and applies the background image or theme color. It then flattens each rule section into
 * a Title row followed by its Content rows, and hands that list to DriverTypeRule2Adapter in a
 * vertical RecyclerView.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTypeRule2Adapter
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBinding
import unnamed.StringDecoder

class DriverTypeRuleActivity : BaseActivity<TrafficActivityDriverTypeRuleBinding>() {
    private var ruleData: DriverTypeRuleFetchData? = null
    private var examData: DriverTypeExamViewData? = null
    /**
     * Assigned only inside initPageView, and only when both extras are present.
     */
    private lateinit var adapter: DriverTypeRule2Adapter
    override fun inflateBinding(): TrafficActivityDriverTypeRuleBinding {
        return TrafficActivityDriverTypeRuleBinding.inflate(layoutInflater)
    }

    private fun initPageView() {
        examData?.let { examData ->
            ruleData?.let { rule ->
                binding.back.setOnClickListener { finish() }
                binding.toolbarTitle.setText(rule.ruleTitle)
                if (examData.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadImage(examData.bgImgUrl, binding.root)
                } else {
                    binding.root.setBackgroundColor(Color.parseColor(examData.themeColor))
                }
                binding.dotEx1.setBackgroundColor(Color.parseColor(examData.themeColor))
                binding.dotEx2.setBackgroundColor(Color.parseColor(examData.themeColor))
                binding.dotEx3.setBackgroundColor(Color.parseColor(examData.themeColor))
                // Flattening example: two sections with three and one contents give six rows,
                // ordered Title, Content, Content, Content, Title, Content.
                val list = mutableListOf<DriverTypRuleRvData>()
                for (data in rule.data) {
                    // Title rows are built with 1 as the last argument and Content rows with 2.
                    list.add(
                        DriverTypRuleRvData.Title(
                            data.title, 1
                        )
                    )
                    for (content in data.contents) {
                        list.add(
                            DriverTypRuleRvData.Content(
                                content.id, content.content, 2
                            )
                        )
                    }

                }
                // The adapter also receives examData, and the same list is handed over again
                // through setList once the adapter is attached.
                adapter = DriverTypeRule2Adapter(list, examData)
                binding.rvRule.layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false
                )
                binding.rvRule.adapter = adapter
                adapter.setList(list)
            }
        }
    }


    override fun initContent() {
        // Both extras have to be read before initPageView, because it only reads these fields.
        ruleData = intent.getSerializableExtra(
            StringDecoder.decode("")
        ) as DriverTypeRuleFetchData
        examData = intent.getSerializableExtra(
            StringDecoder.decode("")
        ) as DriverTypeExamViewData
        initPageView()
    }

}
