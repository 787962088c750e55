/*
 * Acts as a launcher for the scoring screen and shows nothing itself. initView builds two teams at
 * zero, serializes them with Gson and starts HappyPlay2Activity with that JSON, then finishes the
 * hosting activity. countData and teamData are the Serializable shapes for a game and for each
 * team in it.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.databinding.EducationViewHappyScoreBinding
import unnamed.StringCipher
import java.io.Serializable

class HappyPlayScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewHappyScoreBinding.inflate(LayoutInflater.from(context))

    override fun setDataJson(dataJson: String) {

    }

    override fun clearData() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun bindData() {

    }

    override fun initView() {

        // 计分
        startHappyPlay2()

    }



    /**
     * A named, dated game holding its teams; being Serializable, it can be put into an Intent
     * extra.
     */
    data class countData(
            var name: String,
            var date: String,
            var players : List<teamData>
    ) : Serializable

    /**
     * One team: its name, its score, a second counter named big, and a color string.
     */
    data class teamData(
            var name: String,
            var score: Int,
            var big: Int,
            var color: String
    ) : Serializable

    // Opens the scoring screen with two default teams and closes the hosting activity.
    private fun startHappyPlay2() {
        val intent: Intent = Intent(context, HappyPlay2Activity::class.java)
        var listData = mutableListOf<HappyPlayScoreView.teamData>()
        // Both teams start with score and big at 0; their names and colors are produced by
        // StringCipher.encrypt.
        var data = HappyPlayScoreView.teamData(StringCipher.encrypt("c5hu"),0,0,StringCipher.encrypt("io9on?<="))
        var data2 = HappyPlayScoreView.teamData(StringCipher.encrypt("e:d?tfb"),0,0,StringCipher.encrypt("ih<ol="))
        listData.add(data)
        listData.add(data2)

        // The list is sent as a Gson JSON string, not as Serializable objects.
        var json = Gson().toJson(listData)

        intent.putExtra(StringCipher.encrypt("acoKajo"),json)
        // The host is finished right after this call. That cast throws ClassCastException if the
        // view's context is not an Activity.
        context.startActivity(intent)

        (getContext() as Activity).finish()

    }

    override fun release() {

    }


}
