/*
 * Shows a titled card that lists health entries, with one inflated row per EnjoyHealthData and the
 * sum of their car values as a total. setListView clears the rows and rebuilds them through
 * setNewItem. Each row's arrow opens EnjoyHealthActivity with the entry's type, the view's date,
 * and JSON of both the entry and the data given to setViewData.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthItemBinding
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthRecordBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringCipher

class EnjoyHealthRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null) : FrameLayout(context, attributeSet) {
	/**
	 * Inflated without a parent and attached in init, so the card's content lives inside this
	 * FrameLayout.
	 */
	val binding:TrafficViewEnjoyHealthRecordBinding = TrafficViewEnjoyHealthRecordBinding.inflate(
		LayoutInflater.from(context)
	)
	/**
	 * Start time that CalendarUtil computes from the current moment. The click listener reads it
	 * only when an arrow is tapped, so a later change also reaches rows already built.
	 */
	var date:Long= CalendarUtil.getStartTime(System.currentTimeMillis())
	/**
	 * Holds an empty BaseJsonViewData until setViewData is called. Like date, it is read at click
	 * time, so calling setViewData after setListView still affects existing rows.
	 */
	var data:BaseJsonViewData= BaseJsonViewData()
	
	fun setListView(healthList:List<EnjoyHealthData>) {
		// Clearing first keeps repeated calls from stacking old rows. An empty list leaves no rows
		// and shows a total of 0 plus the decoded suffix.
		binding.consumeItemLayout.removeAllViews()
		var total=0
		healthList.forEach {
			setNewItem(it)
			total+=it.car
		}
		binding.consumeTotalTv.text=total.toString()+StringCipher.decode("")
	}
	
	fun setNewItem(healthItem: EnjoyHealthData) {
		val itemBinding=TrafficViewEnjoyHealthItemBinding.inflate(LayoutInflater.from(context))
		Glide.with(context.applicationContext).load(StringCipher.decode("")).into(itemBinding.arrow)
		// The name, number and unit are joined with no separator between them.
		itemBinding.itemName.text=healthItem.foodName+healthItem.number+healthItem.unit
		itemBinding.consumeTv.text=healthItem.car.toString()+StringCipher.decode("")
		// The lambda reads the view's current date and data properties when it runs, not the
		// values they had when the row was made.
		itemBinding.arrow.setOnClickListener {
			val intent=Intent(context, EnjoyHealthActivity::class.java)
			intent.putExtra(StringCipher.decode(""),healthItem.type)
			intent.putExtra(StringCipher.decode(""),date)
			intent.putExtra(StringCipher.decode(""),Gson().toJson(healthItem))
			intent.putExtra(StringCipher.decode(""),Gson().toJson(data))
			context.startActivity(intent)
			SensorsDataAutoTrackHelper.trackViewOnClick(it)
		}
		binding.consumeItemLayout.addView(itemBinding.root)
	}
	
	
	init {
		addView(binding.root)
	}
	
	fun setViewData(mData: BaseJsonViewData){
		data=mData
	}
	
	fun setTitle(title:String){
		binding.topTv.text=title
	}
	
	fun setImgUrl(url:String){
		Glide.with(context.applicationContext).load(url).into(binding.topIcon)
	}
}
