package com.page.travel.activity

import android.content.Context
import android.content.Intent
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.component.activity.BaseActivity
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.TravelActivityAddProjectBinding
import unnamed.ResultBus
import unnamed.TravelDataStore

/** Adds a travel project (name, destination, dates "yyyy.MM.dd") to `TravelDataStore` and tells the plan ([ResultBus.projectAdded]). */
class AddProjectActivity : BaseActivity<TravelActivityAddProjectBinding>() {

    override fun inflateBinding(): TravelActivityAddProjectBinding = TravelActivityAddProjectBinding.inflate(layoutInflater)

    override fun initView() {
        binding.addStart.setText(TravelDataStore.getCurrentDate())
        binding.addEnd.setText(TravelDataStore.getCurrentDate())
        binding.addBack.setOnClickListener { finish() }
        binding.addSave.setOnClickListener {
            val name = binding.addName.text.toString()
            if (name.isBlank()) return@setOnClickListener
            TravelDataStore.addProject(
                this,
                TravelProjectBean(
                    name, R.mipmap.ic_item_pic_icon1, binding.addDestination.text.toString(),
                    binding.addStart.text.toString(), binding.addEnd.text.toString()
                )
            )
            ResultBus.projectAdded().postValue(true)
            finish()
        }
    }

    companion object {
        const val TEMPLATE = "template"

        fun start(context: Context, template: TravelTemplate) {
            context.startActivity(Intent(context, AddProjectActivity::class.java).putExtra(TEMPLATE, template))
        }
    }
}
