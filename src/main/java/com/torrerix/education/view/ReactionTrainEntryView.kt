/*
 * Shows an entry card for reaction training: it reads its settings from JSON, shows exercise,
 * check-in and best-time figures from a key-value store, and opens the training screen.
 * setDataJson must run before init or updateStats, because both read viewData at once. init builds
 * the card once: images, stats and button. updateStats repeats only the stats step, so counts can
 * be refreshed without adding views or listeners again. Which keys and labels are used depends on
 * viewData.exeType.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainEntryViewBinding

import unnamed.KvStore as MmkvHolder
import unnamed.StringCipher

/**
 * 描述：反应训练入口View
 */

internal class ReactionTrainEntryView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : JsonBaseView(context, attr) {

    /**
     * Inflated with no parent, so nothing is shown until setupContentViews adds the root to this
     * view.
     */
    private val binding = EducationReactionTrainEntryViewBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Assigned only by setDataJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ReactionTrainViewData

    override fun init() {
        setupContentViews()
    }

    private fun setupContentViews() {
        addView(binding.root)
        Glide.with(context)
            .load(StringCipher.decode(""))
            .into(binding.reactionTrainEntryImg)
        GlideUtils.loadBackground(
            StringCipher.decode(""),
            binding.layout
        )
        // Only types 1 and 2 fill in stats; any other value leaves the stat texts as the layout
        // set them.
        when (viewData.exeType) {

           1 -> {
               var exeTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
               var newTimes = MmkvHolder.getInstance(context).getString(StringCipher.decode(""),StringCipher.decode(""))
               // The best time is stored as a string of whole seconds, and toInt throws
               // NumberFormatException if it is not numeric.
               var newTimeInt: Int? = newTimes?.toInt()
               var checkTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
               binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
               binding.reactionTrainEntryCheckinTimes.text = checkTimes.toString()
               // -1 means no best time has been recorded yet
               if(!(newTimeInt == -1)){
                   // A division result of at least 1 means 60 seconds or more. For example, 135
                   // gives m = 2 and s = 15, while 45 skips this branch and shows 45 unchanged.
                   if(newTimeInt!!.div(60)>=1){
                       var m: Int = newTimeInt!!.div(60)
                       var s: Int = newTimeInt!!.mod(60)
                       binding.reactionTrainEntryNewtime.text = "$m"+""+"$s"
                   }else{
                       binding.reactionTrainEntryNewtime.text = "$newTimeInt"
                   }
               }
            }
            // Type 2 relabels two text views and keeps its best time as ready-made text, not a
            // number of seconds.
            2 -> {
                binding.textView67.text= StringCipher.decode("")
                binding.textView68.text = StringCipher.decode("")
                var exeTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
                var newTimes = MmkvHolder.getInstance(context).getString(StringCipher.decode(""),"")
                var checkTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkTimes.toString()
                // A blank string means no best time is stored, so the best-time text is left
                // unchanged.
                if(!newTimes!!.isBlank()){
                    binding.reactionTrainEntryNewtime.text = newTimes+ StringCipher.decode("")
                }
            }

        }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        binding.reactionTrainEntryStartButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.reactionTrainEntryStartButton.setOnClickListener {
            // The whole parsed viewData goes to the training screen as an extra, so the training
            // screen starts from the same settings as this card.
            val intent = Intent(activity, ReactionTrainActivity::class.java)
            intent.putExtra(
                StringCipher.decode(""),
                viewData
            )
            activity.startActivity(intent)
        }


    }

    /**
     * Reads the same keys as setupContentViews with the same rules, so the two blocks must be
     * changed together.
     */
    override fun updateStats(){
        when (viewData.exeType) {
            1 -> {
                var exeTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
                var newTimes = MmkvHolder.getInstance(context).getString(StringCipher.decode(""),StringCipher.decode(""))
                var newTimeInt: Int? = newTimes?.toInt()
                var checkTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkTimes.toString()
                if(!(newTimeInt == -1)){
                    if(newTimeInt!!.div(60)>=1){
                        var m: Int = newTimeInt!!.div(60)
                        var s: Int = newTimeInt!!.mod(60)
                        binding.reactionTrainEntryNewtime.text = "$m"+""+"$s"
                    }else{
                        binding.reactionTrainEntryNewtime.text = "$newTimeInt"
                    }
                }
            }
            2 -> {
                binding.textView67.text= StringCipher.decode("")
                binding.textView68.text = StringCipher.decode("")
                var exeTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
                var newTimes = MmkvHolder.getInstance(context).getString(StringCipher.decode(""),"")
                var checkTimes =  MmkvHolder.getInstance(context).getInt(StringCipher.decode(""),0)
                binding.reactionTrainEntryExeTimes.text = exeTimes.toString()
                binding.reactionTrainEntryCheckinTimes.text = checkTimes.toString()
                if(!newTimes!!.isBlank()){
                    binding.reactionTrainEntryNewtime.text = newTimes+StringCipher.decode("")
                }
            }
        }
    }
    /**
     * Only replaces viewData and redraws nothing. Views pick up new data only when init or
     * updateStats runs afterwards.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ReactionTrainViewData::class.java)
    }

    /**
     * Has no recycle work to do, since nothing is held beyond the binding and viewData.
     */
    override fun onRecycle() {
    }

    /**
     * List data is ignored because this view is driven only by setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
