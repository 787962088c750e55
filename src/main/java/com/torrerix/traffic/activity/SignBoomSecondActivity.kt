package com.torrerix.traffic.activity

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomSecondLayoutBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class SignBoomSecondActivity : BaseActivity<TrafficSignBoomSecondLayoutBinding>(){
    var currentIndex=0
    var totalCount=0
    val items: MutableList<SmallData> = mutableListOf()
    override fun inflateBinding(): TrafficSignBoomSecondLayoutBinding {

        return TrafficSignBoomSecondLayoutBinding.inflate(LayoutInflater.from(this))
    }
    override fun bindListeners(){
        binding.button.setOnClickListener { onBackClick() }
        binding.imageView4.setOnClickListener { onCloseClick() }
        binding.addImage.setOnClickListener { onNextClick() }
        binding.looseImage.setOnClickListener { onPrevClick() }
        initData()
        initView()
    }
    fun initData(){
        val receivedUrl = intent.getStringExtra(StringCipher.decode(""))
        if (!receivedUrl.isNullOrBlank()){
            val root: RoundConstraintLayout = binding.root
            GlideUtils.loadImage(this, root, receivedUrl)
        }
        val startColor = intent.getStringExtra(StringCipher.decode("")) ?: StringCipher.decode("")
        startColor.isBlank()
        binding.button.setTextColor(Color.parseColor(startColor))
        val itemsString = intent.getStringExtra(StringCipher.decode(""))
        val typeToken = object : TypeToken<List<SmallData>>() {}.type
        val items1:MutableList<SmallData> = Gson().fromJson(itemsString, typeToken)
        items.addAll(items1)
        totalCount=items.size
        val num = intent.getIntExtra(StringCipher.decode(""),0)
        Log.d(StringCipher.decode(""),StringCipher.decode("")+num)
            currentIndex=num
    }
    fun initView(){
        val item=items[currentIndex]
        ImageLoader2.with(this).load(item.url).into(binding.image)
        binding.imageText.setText(item.text)
        if (currentIndex==0){
            binding.addImage.visibility=View.VISIBLE
            binding.looseImage.visibility=View.INVISIBLE
            binding.button.visibility=View.INVISIBLE
            binding.positionText.setText(""+(currentIndex+1)+"/"+totalCount)
        }else if (currentIndex>=(totalCount-1)){
            binding.looseImage.visibility=View.INVISIBLE
            binding.addImage.visibility=View.INVISIBLE
            binding.positionText.setTextSize(24f)
            binding.positionText.setText(StringCipher.decode(""))
            binding.button.visibility=View.VISIBLE
        }else{
            binding.addImage.visibility=View.VISIBLE
            binding.looseImage.visibility=View.VISIBLE
            binding.button.visibility=View.INVISIBLE
            binding.positionText.setText(""+(currentIndex+1)+"/"+totalCount)
        }
    }
    private fun onPrevClick() {
        currentIndex--
        initView()
    }

    private fun onNextClick() {
        if (currentIndex<(totalCount-1)){
            currentIndex++
        }
        initView()
    }
    private fun onBackClick(){
        onBackPressed()
    }
    private fun onCloseClick() {
        onBackPressed()
    }
}
