/*
 * Shows a lucky-calendar card. onInit starts an HTTP fetch of calendar JSON on an IO coroutine,
 * then parses it with Gson on the main thread and fills the bound text views and season icons. The
 * icon URLs come from a second object that setDataJson parses from the host's JSON. setDataJson
 * must therefore run before the fetch completes, or nothing is drawn. Of the hooks inherited from
 * JsonBaseView, only onInit and setDataJson do any work here.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.LuckyCalendarData
import com.torrerix.traffic.data.LuckyRemoveCalendarViewData
import com.torrerix.traffic.databinding.TrafficLuckyRemoveViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.StringCipher

class LuckyCalendarRemoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached in init, so every later view update goes through this
     * binding.
     */
    private val binding = TrafficLuckyRemoveViewBinding.inflate(LayoutInflater.from(context))
    private var calendarData: LuckyCalendarData? = null
    /**
     * Stays null until setDataJson runs. While it is null, a response is still parsed into
     * calendarData, but no view is updated.
     */
    private var removeCalendarData: LuckyRemoveCalendarViewData? = null

    init {
        addView(binding.root)
    }

    @SuppressLint("")
    private fun initCalendarView() {
        // execute() blocks, so the request runs on Dispatchers.IO and switches to Main only for
        // parsing and view updates.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = OkHttpClient().newCall(
                Request.Builder()
                    .url(StringCipher.encrypt(""))
                    .build()
            ).execute()
            // Unsuccessful responses are dropped without any change to the views.
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    val gson = Gson()
                    calendarData =
                        gson.fromJson(response.body?.string(), LuckyCalendarData::class.java)
                    // All four icons first get their unselected image. The when block below then
                    // reloads one of them with its selected image, so only one season ends up
                    // highlighted.
                    removeCalendarData?.run {
                        Glide.with(context).load(unselectSpringUrl)
                            .into(binding.springIcon)
                        Glide.with(context).load(unselectSummerUrl)
                            .into(binding.summerIcon)
                        Glide.with(context).load(unselectAutumnUrl)
                            .into(binding.autumnIcon)
                        Glide.with(context).load(unselectWinterUrl)
                            .into(binding.winterIcon)
                        calendarData?.run {
                            // Built from a StringCipher.encrypt result followed by year, month and
                            // day.
                            binding.dateText.text =
                                StringCipher.encrypt("") + year + "" + month + "" + day + ""
                            binding.dayText.text = day
                            // Combines animal, a StringCipher.encrypt result, lMonth and lDate.
                            binding.oldDateText.text = animal + StringCipher.encrypt(
                                ""
                            ) + lMonth + "" + lDate
                            binding.gzDateText.text = "$gzYear $gzMonth $gzDate"
                            binding.suitContentText.text = suit
                            binding.avoidContentText.text = avoid
                            // highlight the season of the current month
                            when (month.toInt()) {
                                in 3..5 -> {
                                    // Months 3–5 pick spring, 6–8 summer and 9–11 autumn. For
                                    // example, month "7" parses to 7, so summer's selected icon
                                    // replaces its unselected one and summerText becomes visible.
                                    Glide.with(context).load(selectSpringUrl)
                                        .into(binding.springIcon)
                                    binding.springText.visibility = VISIBLE
                                }

                                in 6..8 -> {
                                    Glide.with(context).load(selectSummerUrl)
                                        .into(binding.summerIcon)
                                    binding.summerText.visibility = VISIBLE
                                }

                                in 9..11 -> {
                                    Glide.with(context).load(selectAutumnUrl)
                                        .into(binding.autumnIcon)
                                    binding.autumnText.visibility = VISIBLE
                                }

                                else -> {
                                    // Reached for 12, 1 and 2, and also for any value outside
                                    // 1..12, such as 0 or 13.
                                    Glide.with(context).load(selectWinterUrl)
                                        .into(binding.winterIcon)
                                    binding.winterText.visibility = VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * No work on show, hide or release. The fetch coroutine belongs to lifecycleScope, not to
     * these callbacks.
     */
    override fun onShow() {

    }

    override fun onInit() {
        // Each call starts a new request with a new OkHttpClient.
        initCalendarView()
    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier value. It is read only when a fetch response arrives, so a later
        // call does not redraw the card.
        removeCalendarData = Gson().fromJson<LuckyRemoveCalendarViewData>(
            dataJson,
            LuckyRemoveCalendarViewData::class.java
        )
    }

    /**
     * List JSON and view JSON are accepted but ignored.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }


}
