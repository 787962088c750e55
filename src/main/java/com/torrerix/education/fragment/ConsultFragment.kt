package com.torrerix.education.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationFragmentRecyclerBinding
import unnamed.StringCipher

/** One tab of the consult widget: the articles of one category; a tap opens the article, as the search screen does. */
class ConsultFragment(
    private val consults: MutableList<ConsultData>,
    private val viewData: ConsultSearchViewData
) : BaseFragment<EducationFragmentRecyclerBinding>() {

    private val consultAdapter = ConsultAdapter()

    override fun createBinding(): EducationFragmentRecyclerBinding =
        EducationFragmentRecyclerBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        getBinding().recycler.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recycler.adapter = consultAdapter
        consultAdapter.setList(consults)
        consultAdapter.setOnItemClickListener { _, _, position ->
            val consult = consults[position]
            if (consult.content.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            val intent = Intent(requireContext(), ConsultContentActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(consult))
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(viewData))
            startActivity(intent)
        }
    }
}
