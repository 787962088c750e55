/*
 * Runs a daily idiom study screen that shows idioms in slices of five. initView restores the saved
 * review and learned lists from DailyNewIdiomViewModel and themes the screen from the
 * DailyNewIdiomViewData intent extra. It then asks JsonEducationViewModel for idioms, and its
 * LiveData observer stores them and calls loadBatch. loadBatch builds currentIdioms from the batch
 * slice plus earlier learned idioms, and the two buttons then move through or shrink that list.
 * onPause saves the time, batch index and both lists for the next visit.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.ToastUtils2

class DailyNewIdiomActivity : BaseActivity<EducationActivityDailyNewIdiomBinding>() {

    private lateinit var viewData: DailyNewIdiomViewData
    /**
     * Position of the shown idiom in currentIdioms; it is reset to 0 for each batch and after each
     * control click.
     */
    private var currentIndex = 0
    /**
     * Index of the five-item slice of allIdioms; it is restored in initView and saved in onPause.
     */
    private var batchIndex = 0
    private var totalCount = 0
    private var pendingCount = 0
    private var allIdioms: List<DailyIdiomData> = arrayListOf()
    private var currentIdioms: MutableList<DailyIdiomData> = arrayListOf()
    private val viewModel = DailyNewIdiomViewModel()
    private var learnedIdioms: MutableList<DailyIdiomData> = arrayListOf()
    private var reviewIdioms: MutableList<DailyIdiomData> = arrayListOf()
    /**
     * Count shown before the slash in the half label; it starts at 1 and only control clicks raise
     * it.
     */
    private var progress = 1

    private fun loadScreenData() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as DailyNewIdiomViewData
        Glide.with(this).load(StringCipher.decode("")).into(binding.img1)
        Glide.with(this).load(StringCipher.decode("")).into(binding.img2)
        Glide.with(this).load(StringCipher.decode("")).into(binding.img3)
        Glide.with(this).load(StringCipher.decode("")).into(binding.img4)
        Glide.with(this).load(viewData.iconImgUrl).into(binding.icon)
        Glide.with(this).load(viewData.lineImgUrl).into(binding.line)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        val color = Color.parseColor(viewData.themeColor)
        binding.py.setTextColor(color)
        binding.js.setTextColor(color)
        binding.dh.setTextColor(color)
        binding.wj.setTextColor(color)
        binding.uncontrol.setTextColor(color)
        binding.half.setBackgroundColor(color)
        binding.control.setBackgroundColor(color)
        GlideUtils.loadBackground(viewData.bgImgUrl,binding.root)
    }

    /**
     * Splits the idiom text into its first four characters, one per text view, so each idiom needs
     * at least four characters.
     */
    private fun showCurrentIdiom() {
        binding.half.text="${progress}/${totalCount}"
        binding.text1.text = currentIdioms[currentIndex].idiom[0].toString()
        binding.text2.text = currentIdioms[currentIndex].idiom[1].toString()
        binding.text3.text = currentIdioms[currentIndex].idiom[2].toString()
        binding.text4.text = currentIdioms[currentIndex].idiom[3].toString()
        binding.pyText.text = currentIdioms[currentIndex].spell
        binding.jsText.text = currentIdioms[currentIndex].explain
        binding.dhText.text = currentIdioms[currentIndex].situation
        binding.wjText.text = currentIdioms[currentIndex].mistakes
    }

    private fun loadBatch() {
        val autoContinue = intent.getIntExtra(StringCipher.decode(""), -1)
        // Defaulting to the current time makes a first run count as today, so the saved batch is
        // kept.
        val lasttime = KvStore.getInstance(this).getLong(StringCipher.decode(""), System.currentTimeMillis())
        // advance to the next batch on a new day or when asked to, wrapping around after the last one
        if (!DateUtils.isToday(lasttime) || autoContinue == 1) {
            // With 23 idioms, 23 / 5 = 4, so batchIndex 3 advances to 4, which is not below 4 and
            // resets to 0 and clears both lists.
            batchIndex++
            if (batchIndex >= allIdioms.size / 5) { batchIndex = 0
                learnedIdioms.clear()
                reviewIdioms.clear()
            }
        }
        // 加载新批次
        currentIndex = 0 // 重置当前索引
        // For batchIndex 2 of 23 idioms this takes subList(10, 15); Math.min caps the end at the
        // list size. Idioms already in the review list are skipped.
        for (item in allIdioms.subList(batchIndex * 5, Math.min((batchIndex + 1) * 5, allIdioms.size))) {
                if(!reviewIdioms.contains(item)) {
                    currentIdioms.add(item)
                }
        }
        pendingCount = currentIdioms.size
        // 把不重复的成语撸过来
        val tmpStrings = HashSet<String>();
        // Learned idioms are appended after the new ones only when no idiom with the same text is
        // already present.
        for (i in currentIdioms) tmpStrings.add(i.idiom)
        learnedIdioms.forEach {
            if(!tmpStrings.contains(it.idiom)) {
                currentIdioms.add(it)
                tmpStrings.add(it.idiom)
            }
        }

        // The list is empty when every batch idiom is already in review and no learned ones
        // remain, so the end screen opens at once.
        if (currentIdioms.size == 0) {
            finish()
            val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            startActivity(intent)
            return
        }else{
            // totalCount is fixed here while control clicks shrink the list: with 5 idioms, four
            // control clicks show 5/5 and the fifth opens the end screen.
            totalCount = currentIdioms.size
            showCurrentIdiom()

        }


    }

    private fun requestIdioms() {
        var data = JsonEducationViewModel()
        data.dailyIdioms.observe(this, Observer { res ->
            lifecycleScope.launch {
                // A null or empty result shows a toast and closes the screen instead of building a
                // batch.
                if (res == null || res.isEmpty()) {
                    withContext(Dispatchers.Main) { ToastUtils2.instance.show(this@DailyNewIdiomActivity, StringCipher.decode(""), 1000L)
                        finish() }
                    return@launch
                }
                allIdioms = res
                withContext(Dispatchers.Main) {
                    loadBatch()
                }
            }

        })

        lifecycleScope.launch {
            // The result is delivered into data.dailyIdioms, which triggers the observer
            // registered above.
            JsonEducationViewModel().requestSplitData(StringCipher.decode(""), 1, 50, DailyIdiomData::class.java, data.dailyIdioms)
        }
    }

    override fun onPause() {
        super.onPause()
        // The saved timestamp makes the next loadBatch on the same day keep this batch, unless the
        // auto-continue extra is 1.
        KvStore.getInstance(this).putLong(StringCipher.decode(""), System.currentTimeMillis())
        KvStore.getInstance(this).putInt(StringCipher.decode(""), batchIndex)
        viewModel.saveHistory(this, learnedIdioms)
        viewModel.saveIdioms(this, reviewIdioms)
    }

    override fun initView() {
        // Both lists are restored before requestIdioms so that loadBatch can filter against them.
        reviewIdioms = viewModel.loadSavedIdioms(this)
        learnedIdioms = viewModel.loadIdiomHistory(this)
        loadScreenData()
        requestIdioms()
        batchIndex = KvStore.getInstance(this).getInt(StringCipher.decode(""), 0)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.uncontrol.setOnClickListener {
            // Marks the idiom as learned once, then steps forward and wraps around: with 3 idioms,
            // index 2 goes back to 0.
            if (!learnedIdioms.contains(currentIdioms[currentIndex])) {
                learnedIdioms.add(currentIdioms[currentIndex])
            }
            if (currentIdioms.size==1) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
            currentIndex++
            if (currentIndex >= currentIdioms.size) { currentIndex = 0
            }
            showCurrentIdiom()
        }
        binding.control.setOnClickListener {
            // Moves the idiom out of the learned list, puts it at the front of the review list and
            // drops it from this session.
            if (learnedIdioms.contains(currentIdioms[currentIndex])) learnedIdioms.remove(currentIdioms[currentIndex])
            if (!reviewIdioms.contains(currentIdioms[currentIndex])) reviewIdioms.add(0,currentIdioms[currentIndex])
            currentIdioms.removeAt(currentIndex)
            progress++
            currentIndex = 0
            if (currentIdioms.isEmpty()) {
                finish()
                val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
                intent.putExtra(StringCipher.decode(""), viewData)
                startActivity(intent)
                return@setOnClickListener
            }
            showCurrentIdiom()
        }
        binding.icon.setOnClickListener {
            val intent = Intent(this, ControlIdiomActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            startActivity(intent)
        }
    }

    override fun inflateBinding(): EducationActivityDailyNewIdiomBinding {
        return EducationActivityDailyNewIdiomBinding.inflate(layoutInflater)
    }
}
