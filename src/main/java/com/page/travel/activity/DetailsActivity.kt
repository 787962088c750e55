package com.page.travel.activity

import android.content.Context
import android.content.Intent
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.TravelActivityDetailsBinding
import unnamed.TravelDataStore

/** A travel project's details: name, destination, dates and how many days the trip takes (both ends counted). */
class DetailsActivity : BaseActivity<TravelActivityDetailsBinding>() {

    override fun inflateBinding(): TravelActivityDetailsBinding = TravelActivityDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        val project = intent.getSerializableExtra(PROJECT) as TravelProjectBean
        binding.detailsBack.setOnClickListener { finish() }
        binding.detailsName.text = project.projectName
        binding.detailsDestination.text = project.destination
        binding.detailsDate.text = "${project.startTime} - ${project.endTime}"
        val days = TravelDataStore.daysBetween(project.startTime ?: "", project.endTime ?: "")
        binding.detailsDays.text = getString(R.string.travel_days, days)
    }

    companion object {
        const val PROJECT = "project"
        const val TEMPLATE = "template"
        const val EDIT = "edit"

        fun start(context: Context, project: TravelProjectBean, template: TravelTemplate, edit: Boolean) {
            context.startActivity(
                Intent(context, DetailsActivity::class.java)
                    .putExtra(PROJECT, project).putExtra(TEMPLATE, template).putExtra(EDIT, edit)
            )
        }
    }
}
