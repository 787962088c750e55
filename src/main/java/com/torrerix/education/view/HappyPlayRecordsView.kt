/*
 * Shows the stored play records in a vertical list loaded through HappyPlayViewModel. initView
 * must run before bindData, because it attaches the inflated layout and creates the adapter that
 * bindData fills. Tapping a row's happy_play_img3 child opens a rename dialog and saves the new
 * name at that index. Tapping the row itself opens HappyPlayRecordsActivity with the parsed view
 * data, the record and its index, so setDataJson must have run before any row is tapped.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlayRecordsActivity
import com.torrerix.education.adapter.HappyPlayRecordsAdapter
import com.torrerix.education.databinding.EducationViewHappyPlayRecordsBinding
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringCipher

class HappyPlayRecordsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewHappyPlayRecordsBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by setDataJson; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var jsonData: BaseJsonViewData

    private lateinit var adapter: HappyPlayRecordsAdapter

    override fun clearData() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun bindData() {
        val tmpHappyPlayViewModel = HappyPlayViewModel()
        // Loads a fresh list, separate from the one initView keeps for the rename handler.
        val data = tmpHappyPlayViewModel.getRecords(context)
        adapter.setList(data)
        // The tip text is only ever hidden here, so it stays visible when there are no records.
        if (data.isNotEmpty()) {
            binding.tipText.visibility = View.GONE
        }

        // Passes the record and position from this bindData list; each extra's key is produced at
        // runtime by StringCipher.encrypt.
        adapter.setOnItemClickListener{
                _, view, position ->
            val intent: Intent = Intent(context, HappyPlayRecordsActivity::class.java)
            intent.putExtra(StringCipher.encrypt("`oO0O8`00`OO8"),jsonData)
            intent.putExtra(StringCipher.encrypt("`oO0O`OO88"),data[position])
            intent.putExtra(StringCipher.encrypt("oo`o88oo88"),position)
            context.startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initView() {
        addView(binding.root)
        val tmpHappyPlayViewModel = HappyPlayViewModel()
        // Captured by the rename handler below; later renames change this list, not the one
        // bindData loads.
        var data = tmpHappyPlayViewModel.getRecords(context)

        adapter = HappyPlayRecordsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setOnItemChildClickListener{
            _, view, position ->
            when(view.id) {
                R.id.`happy_play_img3` ->{
                    HappyStringDialog(context,data[position].name) { name ->
                        data[position].name = name
                        val tmpHappyPlayViewModel = HappyPlayViewModel()
                        tmpHappyPlayViewModel.updateRecord(context,data[position],position)
                        adapter.setList(data)
                    }.show()
                }
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun release() {
    }
}
