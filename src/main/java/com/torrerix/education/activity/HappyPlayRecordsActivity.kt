/*
 * Shows one saved score record: it reads a record object and a theme object from the launching
 * intent, paints the background in the theme color, and fills in the name, date, player names and
 * signed scores. The third and fourth score columns are shown or hidden according to the player
 * count. Two views delete the record at the index passed in through a view model and close the
 * screen, while the back icon only closes it.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringCipher

/**
 * Builds its view binding from the layout inflater in createBinding and does all of its screen
 * setup in bindData.
 */
class HappyPlayRecordsActivity:BaseActivity<EducationActivityHappyPlayRecordsBinding>() {
    override fun createBinding(): EducationActivityHappyPlayRecordsBinding {
        return EducationActivityHappyPlayRecordsBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        // Both extras are required: a missing one raises NullPointerException before any view is
        // set, and a value of the wrong type fails the cast.
        val data = (intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(StringCipher.encrypt(""))) as HappyPlayScoreView.countData
        val viewData = (intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(StringCipher.encrypt(""))) as BaseJsonViewData
        // A missing index falls back to -1, which is passed unchanged to deleteRecord in the click
        // listeners below.
        val index = intent.getIntExtra(StringCipher.encrypt(""),-1)
        // themeColor must be a color string that Color.parseColor accepts, otherwise this call
        // throws IllegalArgumentException.
        binding.root.setBackgroundColor(Color.parseColor(viewData.themeColor))
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.backIcon)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image1)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image3)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image2)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image4)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image5)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image6)
        Glide.with(this).load(StringCipher.encrypt("")).into(binding.image7)
        binding.nameText.text = data.name
        binding.timeText.text = data.date
        // The first two players are read without a size check, so the record must hold at least
        // two players.
        binding.player1Text.text = data.players[0].name//对局一的名字
        binding.player2Text.text = data.players[1].name//对局二的名字
        // The list order ties player index j to score view j, so the loop below can fill views by
        // position.
        val mutableListOf = mutableListOf(
            binding.score1Text,//对局一的计分
            binding.score2Text,//对局二的计分
            binding.score3Text,//对局三的计分
            binding.score4Text//对局四的计分
        )
        val players = data.players
        // The three conditions exclude one another, so each view takes exactly one branch. A score
        // of 5 shows the prefix string followed by "5", a score of -3 shows "-3" with its own
        // sign, and 0 is replaced by fixed text.
        for (j in players.indices) {
            if (players[j].score>0){
                mutableListOf[j].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                mutableListOf[j].text = StringCipher.encrypt("") + players[j].score
            }
            if (players[j].score<0){
                mutableListOf[j].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                mutableListOf[j].text = players[j].score.toString()
            }
            if (players[j].score==0){
                mutableListOf[j].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                mutableListOf[j].text = StringCipher.encrypt("")
            }
        }
        // INVISIBLE keeps the unused columns' layout space, so visible columns stay in place. A
        // count outside 2 to 4 matches no branch and leaves the layout's default visibility.
        when(data.players.size){
            2->{
                binding.container2.visibility =View.VISIBLE
                binding.container3.visibility =View.INVISIBLE//对局三
                binding.container4.visibility =View.INVISIBLE//对局四
                binding.verticalLayout3.visibility =View.INVISIBLE
                binding.verticalLayout4.visibility =View.INVISIBLE
                binding.score3Text.visibility = View.INVISIBLE
                binding.score4Text.visibility = View.INVISIBLE
            }
            3->{
                binding.container2.visibility =View.VISIBLE
                binding.container3.visibility =View.VISIBLE//对局三
                binding.container4.visibility =View.INVISIBLE//对局四
                binding.verticalLayout3.visibility =View.VISIBLE
                binding.verticalLayout4.visibility =View.INVISIBLE
                binding.score3Text.visibility = View.VISIBLE
                binding.score4Text.visibility = View.INVISIBLE
                binding.player3Text.text = data.players[2].name
            }
            4->{
                binding.container2.visibility =View.VISIBLE
                binding.container3.visibility =View.VISIBLE//对局三
                binding.container4.visibility =View.VISIBLE//对局四
                binding.verticalLayout3.visibility =View.VISIBLE
                binding.verticalLayout4.visibility =View.VISIBLE
                binding.score3Text.visibility = View.VISIBLE
                binding.score4Text.visibility = View.VISIBLE
                binding.player3Text.text = data.players[2].name
                binding.player4Text.text = data.players[3].name
            }
        }
        // One plain instance serves both delete listeners.
        val model = HappyPlayViewModel()
        binding.textView91.setOnClickListener{
            // deleteRecord runs before finish, while this activity is still the live context
            // passed to it.
            model.deleteRecord(this,index)
            finish()
        }
        binding.image2.setOnClickListener {
            model.deleteRecord(this,index)
            finish()
        }
        // Closes the screen without touching the record.
        binding.backIcon.setOnClickListener{
            finish()
        }
    }
}
