package com.torrerix.traffic.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.databinding.TrafficActivityTouristCollectBinding
import unnamed.StringCipher

/** The travel plan: the spots of the widget's list (JSON in the intent, with the background) that the user put into the plan. */
class TouristCollectActivity : BaseActivity<TrafficActivityTouristCollectBinding>() {

    private val adapter = TouristAdapter()

    override fun inflateBinding(): TrafficActivityTouristCollectBinding =
        TrafficActivityTouristCollectBinding.inflate(layoutInflater)

    override fun initData() {
        val json = intent.getStringExtra(StringCipher.encrypt(""))
        val travels = Gson().fromJson<List<Travel>>(json, object : TypeToken<List<Travel>>() {}.type).orEmpty()
        GlideUtils.loadImage(intent.getStringExtra(StringCipher.encrypt("")), binding.root)
        binding.touristBack.setOnClickListener { finish() }
        binding.touristRecycler.layoutManager = LinearLayoutManager(this)
        binding.touristRecycler.adapter = adapter
        adapter.setData(travels.filter { it.plan })
    }
}
