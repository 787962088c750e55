package com.torrerix.traffic.activity

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficActivityTouristRatingBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import unnamed.GameEventHolder
import unnamed.StringCipher

/**
 * Rates one tourist spot of the list the tourist-rating widget shows (the list as JSON, the spot's position and the
 * background come in the intent): half-star rating, visit record, evaluation and whether it goes into the travel plan.
 * Saving writes the spot into the stored spots and hands the list back to the widget.
 */
class TouristEvaluateActivity : BaseActivity<TrafficActivityTouristRatingBinding>() {

    private val viewModel = TouristViewmodel()
    private var travels: MutableList<Travel> = mutableListOf()
    private var position = 0

    override fun inflateBinding(): TrafficActivityTouristRatingBinding =
        TrafficActivityTouristRatingBinding.inflate(layoutInflater)

    override fun initData() {
        val json = intent.getStringExtra(StringCipher.encrypt(""))
        travels = Gson().fromJson<MutableList<Travel>>(json, object : TypeToken<MutableList<Travel>>() {}.type)
            ?: mutableListOf()
        position = intent.getIntExtra(StringCipher.encrypt(""), 0)
        GlideUtils.loadImage(intent.getStringExtra(StringCipher.encrypt("")), binding.touristBg)
        val travel = travels.getOrNull(position)
        if (travel == null) {
            finish()
            return
        }
        Glide.with(this).load(travel.image).into(binding.touristBg)
        binding.touristTitle.text = travel.name
        binding.touristName.text = travel.name
        binding.touristRank.text = travel.rank
        binding.touristRoute.text = travel.route
        binding.touristRating.rating = travel.rating
        binding.touristRecord.setText(travel.record)
        binding.touristEvaluate.setText(travel.envalate)
        binding.touristCollect.isSelected = travel.plan

        binding.touristBack.setOnClickListener { finish() }
        binding.touristCollect.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        binding.touristSave.setOnClickListener {
            travel.rating = binding.touristRating.rating
            travel.record = binding.touristRecord.text.toString()
            travel.envalate = binding.touristEvaluate.text.toString()
            travel.plan = binding.touristCollect.isSelected
            val stored = viewModel.getTourist(this)
            val index = stored.indexOfFirst { it.name == travel.name }
            if (index >= 0) stored[index] = travel else stored.add(travel)
            viewModel.saveTourist(stored, this)
            GameEventHolder.getTravelsLiveData().value = travels
            finish()
        }
    }
}
