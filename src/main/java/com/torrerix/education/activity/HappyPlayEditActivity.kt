package com.torrerix.education.activity

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.HappyPlayEditAdapter
import com.torrerix.education.databinding.EducationActivityHappyPlayEditBinding
import com.torrerix.education.dialog.HappyEditTipDialog
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayScoreView.teamData
import unnamed.StringCipher

/**
 * Edits the teams of a score board: name, score, rounds won and colour of each, adds teams (up to four) and removes
 * them (down to two); going back opens the score board for the teams as edited.
 */
class HappyPlayEditActivity : BaseActivity<EducationActivityHappyPlayEditBinding>() {
    private val adapter = HappyPlayEditAdapter()
    private var teams: MutableList<teamData> = ArrayList()

    override fun inflateBinding() = EducationActivityHappyPlayEditBinding.inflate(layoutInflater)

    override fun initView() {
        val json = intent.getStringExtra(StringCipher.decode("")) ?: ""
        if (json.isNotBlank()) {
            teams = Gson().fromJson(json, object : TypeToken<MutableList<teamData>>() {}.type)
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        adapter.setList(teams)
        adapter.setOnItemChildClickListener { _, view, position -> onTeamChildClick(view.id, position) }
        binding.addButton.setOnClickListener { addTeam() }
        binding.backIcon.setOnClickListener { backToScoreBoard() }
        HappyEditTipDialog(this).show()
    }

    private fun onTeamChildClick(id: Int, position: Int) {
        val team = teams[position]
        when (id) {
            R.id.change -> HappyStringDialog(this, team.name) {
                team.name = it
                adapter.notifyItemChanged(position)
            }.show()
            R.id.delete -> if (teams.size > MIN_TEAMS) {
                teams.removeAt(position)
                adapter.setList(teams)
            }
            R.id.score_min -> if (team.score > -99) team.score--
            R.id.score_plus -> if (team.score < 99) team.score++
            R.id.big_min -> if (team.big > 0) team.big--
            R.id.big_plus -> team.big++
            R.id.color -> team.color = COLORS[(COLORS.indexOf(team.color) + 1) % COLORS.size]
        }
        if (id != R.id.delete && id != R.id.change) adapter.notifyItemChanged(position)
    }

    private fun addTeam() {
        if (teams.size >= MAX_TEAMS) return
        teams.add(teamData("${teams.size + 1}", 0, 0, COLORS[teams.size % COLORS.size]))
        adapter.setList(teams)
    }

    /** The score boards are for two teams and for four. */
    private fun backToScoreBoard() {
        val board = when (teams.size) {
            MIN_TEAMS -> HappyPlay2Activity::class.java
            MAX_TEAMS -> HappyPlay4Activity::class.java
            else -> {
                Toast.makeText(this, "$MIN_TEAMS / $MAX_TEAMS", Toast.LENGTH_SHORT).show()
                return
            }
        }
        startActivity(Intent(this, board).putExtra(StringCipher.decode(""), Gson().toJson(teams)))
        finish()
    }

    companion object {
        private const val MIN_TEAMS = 2
        private const val MAX_TEAMS = 4
        private val COLORS = listOf("#FF7043", "#42A5F5", "#66BB6A", "#AB47BC")
    }
}
