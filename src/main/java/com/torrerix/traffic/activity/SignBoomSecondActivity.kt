/*
 * Shows a sequence of image-and-caption items, passed in through the launching intent, one at a
 * time. initPage wires the buttons, then readItems fills items, totalCount and currentIndex from
 * intent extras, and only after that can showItem read items[currentIndex]. The next and previous
 * handlers move currentIndex and redraw through showItem, which sets button visibility and the
 * position label from where the index sits in the list. The back button and the close image both
 * leave through onBackPressed.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomSecondLayoutBinding
import unnamed.StringCipher

class SignBoomSecondActivity : BaseActivity<TrafficSignBoomSecondLayoutBinding>(){
    var currentIndex=0
    /**
     * Size of items, set in readItems and used by showItem and onNextClick to detect the last
     * position.
     */
    var totalCount=0
    val items: MutableList<SmallData> = mutableListOf()
    override fun inflateBinding(): TrafficSignBoomSecondLayoutBinding {

        return TrafficSignBoomSecondLayoutBinding.inflate(LayoutInflater.from(this))
    }
    override fun initPage(){
        binding.button.setOnClickListener { onBackClick() }
        binding.imageView.setOnClickListener { onCloseClick() }
        binding.add.setOnClickListener { onNextClick() }
        binding.loose.setOnClickListener { onPrevClick() }
        readItems()
        showItem()
    }
    fun readItems(){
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
        // The JSON string extra is parsed as a list of SmallData and appended to items, and
        // totalCount is taken from the list size after that.
        val items1:MutableList<SmallData> = Gson().fromJson(itemsString, typeToken)
        items.addAll(items1)
        totalCount=items.size
        val num = intent.getIntExtra(StringCipher.decode(""),0)
        Log.d(StringCipher.decode(""),StringCipher.decode("")+num)
            // The start index comes from an int extra that defaults to 0, so without it the first
            // item is shown first.
            currentIndex=num
    }
    fun showItem(){
        val item=items[currentIndex]
        Glide.with(this).load(item.url).into(binding.image)
        binding.imageText.setText(item.text)
        // There are three cases: the first item hides the previous arrow and the back button, the
        // last item hides both arrows, enlarges the label and shows the back button, and any other
        // item shows both arrows; with 5 items, index 2 gives the label 3/5.
        if (currentIndex==0){
            binding.add.visibility=View.VISIBLE
            binding.loose.visibility=View.INVISIBLE
            binding.button.visibility=View.INVISIBLE
            binding.textPosition.setText(""+(currentIndex+1)+"/"+totalCount)
        }else if (currentIndex>=(totalCount-1)){
            binding.loose.visibility=View.INVISIBLE
            binding.add.visibility=View.INVISIBLE
            binding.textPosition.setTextSize(24f)
            binding.textPosition.setText(StringCipher.decode(""))
            binding.button.visibility=View.VISIBLE
        }else{
            binding.add.visibility=View.VISIBLE
            binding.loose.visibility=View.VISIBLE
            binding.button.visibility=View.INVISIBLE
            binding.textPosition.setText(""+(currentIndex+1)+"/"+totalCount)
        }
    }
    private fun onPrevClick() {
        currentIndex--
        showItem()
    }

    private fun onNextClick() {
        // Index stops at totalCount - 1, so a click on the last item only redraws it.
        if (currentIndex<(totalCount-1)){
            currentIndex++
        }
        showItem()
    }
    private fun onBackClick(){
        onBackPressed()
    }
    private fun onCloseClick() {
        onBackPressed()
    }
}
