/*
 * Shows fourteen number buttons under an image and lets the first few open the maths activity.
 * setDataJson parses the view data that setupViews and the click handlers read, so it must run
 * before setupViews. setupViews reads the active count from the key-value store, then colours and
 * wires the buttons. Each launch is gated by clickEnabled, which a tap clears and the next
 * setupViews call sets again.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding
import unnamed.KvStore
import unnamed.StringCipher

class GoldGeniusMathView : JsonBaseView {

    /**
     * Set only by setDataJson. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData

    private val binding = EducationViewGoldGeniusMathBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onReset() {
    }

    override fun onDestroy() {
    }

    // Prevents a second activity launch until the views are set up again
    private var clickEnabled = true
    /**
     * Read from storage in setupViews, and defaults to 1 when no value is stored.
     */
    private var activeCount = 0

    /**
     * The button at index i here is sent to the activity as number i + 1.
     */
    private var textViews = mutableListOf(
        binding.numberButton1,
        binding.numberButton2,
        binding.numberButton3,
        binding.numberButton4,
        binding.numberButton5,
        binding.numberButton6,
        binding.numberButton7,
        binding.numberButton8,
        binding.numberButton9,
        binding.numberButton10,
        binding.numberButton11,
        binding.numberButton12,
        binding.numberButton13,
        binding.numberButton14
    )

    override fun initViews() {
        addView(binding.root)
        Glide.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.img)
    }

    override fun setupViews() {
        val keyActiveCount = StringCipher.decrypt("")
        activeCount =
            KvStore.getInstance2(context).getInt(keyActiveCount, 1)
        // Buttons below the stored count take the theme colour and become clickable
        textViews.forEachIndexed { index, roundTextView ->
            if (index < activeCount) {
                // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
                // string such as #RRGGBB.
                roundTextView.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                roundTextView.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }
        // With a stored count of 3, buttons 0 to 2 get listeners, and a tap on the second one
        // sends 2.
        for (i in 0 until activeCount) {
            textViews[i].setOnClickListener {
                if (clickEnabled) {
                    clickEnabled = false
                    val intent = Intent(context, GoldGeniusMathActivity::class.java)
                    intent.putExtra(StringCipher.decrypt(""), i + 1)
                    intent.putExtra(StringCipher.decrypt(""), viewData)
                    context.startActivity(intent)
                }
            }
        }
        // Re-arms tapping each time the buttons are set up again, after an earlier tap has cleared
        // the flag.
        clickEnabled = true
    }
}
