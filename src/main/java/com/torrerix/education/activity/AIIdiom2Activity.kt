/*
 * Runs a timed idiom-chaining round against the computer. initData reads the player's opening
 * idiom from the intent and loads the idiom list from a JSON asset. pickAiIdiom answers with an
 * unused idiom whose first field matches the last field of the latest entry. Each accepted player
 * entry restarts a 30-second countdown. Every exit (timeout, rejected input, no reply found, back
 * button) opens AIIdiomEndActivity with viewData and an integer result, then finishes.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.data.IdiomListData
import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringCipher
import unnamed.TextJsonUtil

class AIIdiom2Activity : BaseActivity<EducationActivityAiIdiom2Binding>() {

    private lateinit var viewData: AIIdiomViewData
    /**
     * Ticks once per second over 30 seconds. Expiry is handled like rejected input and sends
     * result 3.
     */
    private val timer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up to whole seconds. For example, 29500 ms gives 29 + 1 = 30 and 5400 ms
            // gives 6.
            val timer = millisUntilFinished / 1000 + 1
            // This unbraced if guards only the next statement, so the label is not updated when
            // the value is 31 or 32. For example, a first tick near 30000 ms computes 31 and is
            // skipped.
            if (timer !=31.toLong() && timer !=32.toLong())

            // Pads single digits, so 6 shows as "06S".
            binding.timer.text = "${if (timer >= 10) "" else "0"}${timer}S"
        }

        override fun onFinish() {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), 3)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Holds every idiom played by either side, in order. pickAiIdiom reads its last element, so it
     * must never be empty once initData has run.
     */
    private val enteredIdioms = mutableListOf<String>()
    private var idiomList: List<IdiomListData> = mutableListOf()

    private var round = 1

    override fun getViewBinding(): EducationActivityAiIdiom2Binding =
        EducationActivityAiIdiom2Binding.inflate(layoutInflater)

    override fun initData() {
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as AIIdiomViewData
        Glide.with(this).load(viewData.frontImgUrl).into(binding.image)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        idiomList = TextJsonUtil.loadJsonAsset(
            this,
            StringCipher.encrypt(""),
            IdiomList::class.java
        )

        val lastIdiom = intent.getStringExtra(StringCipher.encrypt(""))
        binding.player.text = lastIdiom
        // The !! throws if the intent carries no opening idiom.
        enteredIdioms.add(lastIdiom!!)

        val aiIdiom = pickAiIdiom()
        if (aiIdiom == null) {
            // AI 无字可接，玩家胜利
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), 2)
            startActivity(intent)
            finish()
        }

        // Execution continues past the block above even after finish() is called.
        binding.ai.text = aiIdiom

        binding.back.setOnClickListener {
            val intent = Intent(this, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), 1)
            intent.putExtra(StringCipher.encrypt(""), round)
            startActivity(intent)
            finish()
        }

        timer.start()
        binding.continues.setOnClickListener {
            val input = binding.edit.text.toString()

            // isValidIdiom returns true for rejection, so a known, unused four-character input
            // takes the else branch.
            if (input.isBlank() || input.length != 4 || isValidIdiom(input)) {
                val intent = Intent(this, AIIdiomEndActivity::class.java)
                intent.putExtra(StringCipher.encrypt(""), viewData)
                intent.putExtra(StringCipher.encrypt(""), 3)
                startActivity(intent)
                finish()
            } else {
                binding.player.text = input
                enteredIdioms.add(input)

                // round is counted only here and is sent only by the back button.
                round++
                timer.cancel()
                performAiMove()
                timer.start()

                binding.edit.text.clear()
            }
        }
    }

    private fun performAiMove() {
        val aiIdiom = pickAiIdiom()

        if (aiIdiom == null) {
            // AI 无字可接，玩家胜利
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), 2)
            startActivity(intent)
            finish()
        } else {
            // The AI idiom is added to enteredIdioms only after the 500 ms delay. A submit during
            // that window is checked against a list without it, while the countdown has already
            // restarted.
            lifecycleScope.launch {
                binding.tip.visibility = View.INVISIBLE
                delay(500)
                binding.ai.text = aiIdiom
                enteredIdioms.add(aiIdiom)
                binding.tip.visibility = View.VISIBLE
            }
        }
    }

    // Returns true when the idiom is unknown or has already been used
    private fun isValidIdiom(idiom: String): Boolean {
        if (idiomList.find { it.idiom == idiom } != null) {
            return !enteredIdioms.contains(idiom)
        } else {
            return true
        }
    }

    /**
     * Takes the first match in asset order. Returns null when the latest idiom is missing from the
     * list or has no unused successor.
     */
    private fun pickAiIdiom(): String? {
        val lastIdiom = enteredIdioms.last()
        val idiomData = idiomList.find { it.idiom == lastIdiom }
        if (idiomData != null) {
            return idiomList.find { it.first == idiomData.last && it.idiom != lastIdiom && !enteredIdioms.contains(it.idiom)}?.idiom
        } else {
            return null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from opening the end screen after this activity is destroyed.
        timer.cancel()
    }
}
