/*
 * Runs one arithmetic puzzle screen: a 4-column grid of 16 number tiles, where the player picks
 * two tiles whose sum, difference or product equals the target shown on the answer button.
 * `generateQuestion` draws a random operator and two operands, and `buildItems` fills the shared
 * `items` list. The grid click listener then moves through two phases, counted by
 * `operationCount`. A correct pair saves level progress through `KvStore` and opens
 * `GoldGeniusDialog`, whose `next` calls `clearInputs` and then `generateQuestion`. A wrong pair
 * disables both tiles after a short delay.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import com.torrerix.education.databinding.EducationActivityGoldGeniusMathBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.KvStore
import unnamed.StringCipher

class GoldGeniusMathActivity : BaseActivity<EducationActivityGoldGeniusMathBinding>() {
    /**
     * Tile list shared by the adapter, the click listeners and `buildItems`; it is refilled in
     * place for each question.
     */
    private var items = mutableListOf<Item>()
    /**
     * Grid positions of the first and second picks; -1 means no pick.
     */
    private var firstIndex = -1
    private var secondIndex = -1
    // Odd while the first number is picked, even while the second one is
    private var operationCount = 1
    /**
     * 1 means addition, 2 subtraction and 3 multiplication; it is set in `generateQuestion` and
     * read when the second tile is judged.
     */
    private var operatorType = 1

    private lateinit var adapter: GoldGeniusMathAdapter

    /**
     * Read from the intent, with 1 as the default, and shown in `titleText`.
     */
    private var level = 0
    /**
     * Blocks every tile click and the undo tap on `numberOne` while a second pick is being judged,
     * including the 500 ms delay after a wrong answer.
     */
    private var isProcessing = false

    override fun inflateBinding(): EducationActivityGoldGeniusMathBinding =
        EducationActivityGoldGeniusMathBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        getBinding().backImage.setOnClickListener {
            finish()
        }

        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        level = intent.getIntExtra(StringCipher.decrypt(""), 1)

        Glide.with(this).load(viewData.getBgImgUrl()).into(getBinding().image)
        Glide.with(this).load(StringCipher.decrypt("")).into(getBinding().backImage)

        // Must be created before `generateQuestion`, because `buildItems` pushes the new list into
        // the adapter.
        adapter = GoldGeniusMathAdapter(viewData)

        generateQuestion()

        with(getBinding()) {
            // The theme color must be non-null and parseable by `Color.parseColor`, or setup
            // throws.
            numberOne.setBackgroundColor(Color.parseColor(viewData.getThemeColor()!!))
            numberTwo.setBackgroundColor(Color.parseColor(viewData.getThemeColor()!!))
            answerButton.setBackgroundColor(Color.parseColor(viewData.getThemeColor()!!))
        }


        // Four columns over the 16 tiles from `buildItems` gives four rows.
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 4)
        adapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position > items.size - 1) return@setOnItemClickListener
            // Stops the already chosen first tile from also being taken as the second operand.
            if (position == firstIndex) return@setOnItemClickListener
            if (isProcessing) return@setOnItemClickListener
            // Tiles from an earlier wrong pair stay visible but are ignored.
            if (!items[position].clickable) return@setOnItemClickListener

            if (operationCount % 2 == 0) {
                isProcessing = true
                secondIndex = position

                if (firstIndex !in 0..items.size - 1 ||
                    secondIndex !in 0..items.size - 1
                ) {
                    isProcessing = false
                    return@setOnItemClickListener
                }

                getBinding().numberTwo.text = items[secondIndex].number.toString()

                items[secondIndex].state = 0
                adapter.setList(items)

                // The order matters for subtraction: with operands 3 and 7 the target is "-4", so
                // 3 then 7 matches and 7 then 3 (giving 4) does not.
                val val1 = items[firstIndex].number
                val val2 = items[secondIndex].number

                val result = when (operatorType) {
                    1 -> val1 + val2
                    2 -> val1 - val2
                    3 -> val1 * val2
                    else -> 0
                }

                // The answer is checked by comparing text, so `answerButton` holds the target that
                // `generateQuestion` wrote.
                if (result.toString() != getBinding().answerButton.text.toString()) {
                    // The delayed block uses copies of the indices taken at click time.
                    val a = firstIndex
                    val b = secondIndex
                    lifecycleScope.launch {
                        delay(500)

                        getBinding().numberOne.text = ""
                        getBinding().numberTwo.text = ""
                        if (a in 0..items.size - 1) {
                            items[a].state = 1
                            items[a].clickable = false
                        }
                        if (b in 0..items.size - 1) {
                            items[b].state = 1
                            items[b].clickable = false
                        }
                        adapter.setList(items)
                        firstIndex = -1
                        secondIndex = -1
                        isProcessing = false
                    }


                } else {
                    val a = if (level == 14) 2 else 3
                    // Stored progress only advances when this level has reached it; for example,
                    // stored 5 at level 5 becomes 6, while level 3 leaves it at 5.
                    if (level >= KvStore.getInstance(this).getInt(StringCipher.decrypt(""), 1)) {
                        KvStore.getInstance(this).putInt(StringCipher.decrypt(""), level + 1)
                    }
                    // At level 14 the stored value is set back to 14 instead of staying at 15.
                    if (level == 14) KvStore.getInstance(this).putInt(StringCipher.decrypt(""), 14)
                    val dialog = GoldGeniusDialog(this, a, viewData, object : GoldGeniusDialog.OnActionListener {
                        override fun finish() {
                            this@GoldGeniusMathActivity.finish()
                        }

                        // Moves to the following level on the same screen, so all pick state is
                        // reset before a new grid is built.
                        override fun next() {
                            level += 1
                            clearInputs()
                            generateQuestion()
                        }
                    })
                    dialog.show()
                    isProcessing = false
                }
                // Runs right away on both outcomes, making the count odd again so the next tap
                // starts a new first pick.
                operationCount++
                return@setOnItemClickListener
            }

            firstIndex = position
            operationCount++

            items[firstIndex].state = 0
            // Only the first tile is redrawn here, while the second pick refreshes the whole list.
            getBinding().numberOne.text = items[firstIndex].number.toString()
            adapter.notifyItemChanged(firstIndex)
        }

        getBinding().recyclerView.adapter = adapter


        // Tapping the first number undoes the first pick; decrementing `operationCount` returns it
        // to the first-pick phase.
        getBinding().numberOne.setOnClickListener {
            if (firstIndex != -1 && !isProcessing) {
                getBinding().numberOne.text = ""
                val limit = items.size - 1
                if (firstIndex in 0..limit) {
                    items[firstIndex].state = 1
                }
                adapter.setList(items)
                operationCount--
                firstIndex = -1
            }
        }

        getBinding().tipButton.setOnClickListener {
            // Indices 14 and 15 always hold the question's operands, because `buildItems` appends
            // them after the shuffle.
            if (items.size > 15) {
                items[14].state = 2
                items[15].state = 2

                getBinding().numberOne.text = items[14].number.toString()
                getBinding().numberTwo.text = items[15].number.toString()
            }
            val a = if (level == 14) 2 else 3
            // Same progress rule as a correct answer, except that the stored value defaults to the
            // current level.
            if (level >= KvStore.getInstance(this).getInt(StringCipher.decrypt(""), level)) {
                KvStore.getInstance(this).putInt(StringCipher.decrypt(""), level + 1)
            }
            if (level == 14) KvStore.getInstance(this).putInt(StringCipher.decrypt(""), 14)
            val dialog = GoldGeniusDialog(this, a, viewData, object : GoldGeniusDialog.OnActionListener {
                override fun finish() {
                    this@GoldGeniusMathActivity.finish()
                }

                override fun next() {
                    level += 1
                    clearInputs()
                    generateQuestion()
                }
            })
            dialog.show()
        }
    }

    /**
     * Both operands are drawn from 1..9, so results range from -8 to 81.
     */
    private fun generateQuestion() {
        getBinding().titleText.text = level.toString() + ""

        operatorType = (1..3).random()

        when (operatorType) {
            1 -> {
                getBinding().signatureText.text = StringCipher.decrypt("")
                val number1 = (1..9).random()
                val number2 = (1..9).random()
                buildItems(number1, number2)
                getBinding().answerButton.text = (number1 + number2).toString()
            }

            2 -> {
                getBinding().signatureText.text = StringCipher.decrypt("")
                val number1 = (1..9).random()
                val number2 = (1..9).random()
                buildItems(number1, number2)
                getBinding().answerButton.text = (number1 - number2).toString()
            }

            3 -> {
                getBinding().signatureText.text = StringCipher.decrypt("")
                val number1 = (1..9).random()
                val number2 = (1..9).random()
                buildItems(number1, number2)
                getBinding().answerButton.text = (number1 * number2).toString()
            }
        }
    }

    /**
     * Builds 16 tiles: three copies of each operand and four pairs summing to 9 (for example a = 4
     * gives 5), shuffled together. Then `num2` and `num1` are appended at positions 14 and 15.
     */
    private fun buildItems(num1: Int, num2: Int) {
        items.clear()
        for (i in 0..2) {
            items.add(Item(num2, 1))
            items.add(Item(num1, 1))
        }

        for (i in 0..3) {
            val a = (1..9).random()
            val b = 9 - a
            items.add(Item(a, 1))
            items.add(Item(b, 1))
        }

        Collections.shuffle(items)
        items.add(Item(num2, 1))
        items.add(Item(num1, 1))
        adapter.setList(items)
    }

    /**
     * Returns the screen to the first-pick phase, with `operationCount` at 1 and no picks, before
     * a new question is drawn.
     */
    private fun clearInputs() {
        getBinding().numberOne.text = ""
        getBinding().numberTwo.text = ""
        getBinding().answerButton.text = ""
        firstIndex = -1
        secondIndex = -1
        operationCount = 1
        isProcessing = false
    }

    /**
     * `state` is 1 when idle, 0 when picked and 2 when revealed by the tip button; `clickable`
     * goes false after a wrong pair.
     */
    data class Item(var number: Int, var state: Int, var clickable: Boolean = true)
}
