/*
 * Shows one idiom card per day from a remotely fetched list, with its picture, explanation,
 * allusion and name, styled by colors from JSON. setDataJson must run before setupView, because
 * applyThemeColors and the toggle button read viewData. setupView adds the layout, starts the
 * fetch and wires the buttons, then applies the colors. When the list arrives, the observer calls
 * showCurrentItem. currentIndex is read from KvStore on each display and written back by
 * saveProgress, while per-day flags from InkIdiomViewModel decide whether the index advances and
 * whether the toggle button works.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkBindBoxViewData
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.DateUtils4
import unnamed.KvStore
import unnamed.StringCipher

class InkBindBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private var currentIndex = 0
    private var viewData: InkBindBoxViewData? = null
    private val binding = EducationInkBindBoxViewBinding.inflate(LayoutInflater.from(context))
    private var bindQueList: MutableList<InkBindBoxBindQueData> = mutableListOf()
    private var showingFront = true
    private fun showCurrentItem() {
        // The stored index is reloaded on each call, so any change not yet written by saveProgress
        // is replaced.
        currentIndex = KvStore.getInstance2(context).getInt(StringCipher.decrypt(""), 0)
        val today = DateUtils4.currentDateCompact()
        val flags = InkIdiomViewModel().loadFlags(context)
        // With no flag for today, the index advances once and flag 0 is saved; for example, a
        // stored index of 4 shows item 5.
        if (!flags.containsKey(today)) {
            currentIndex++
            InkIdiomViewModel().saveFlag(context, 0)
        }
        // The checks below read the map loaded above, so a saveFlag earlier in this call does not
        // change them. Flag 1 advances the index and becomes 2, and flag 3 becomes 2 without
        // advancing.
        if (flags.get(today) == 1) {
            currentIndex++
            InkIdiomViewModel().saveFlag(context, 2)
        }
        if (flags.get(today) == 3) {
            InkIdiomViewModel().saveFlag(context, 2)
        }
        // Wraps only on exact equality: with 10 items, index 10 becomes 0.
        if (currentIndex == bindQueList.size) currentIndex = 0
        Glide.with(context)
            .load((bindQueList[currentIndex]).img)
            .into(binding.inkBindImg)
        binding.inkBindExe.setText(bindQueList[currentIndex].explain)
        binding.inkBindOut.setText(bindQueList[currentIndex].allusion)
        binding.idiom.setText(bindQueList[currentIndex].name)
    }

    private fun initWidgetViews() {
        addView(binding.getRoot())
        getHttpData()
        binding.inkBindBack.setOnClickListener {
            (context as Activity).finish()
        }
        binding.inkBindRnd.setOnClickListener {
            val idiomViewModel = InkIdiomViewModel()
            val atlasFlagSave = idiomViewModel.loadFlags(context)
            val current = atlasFlagSave.get(DateUtils4.currentDateCompact())
            // The toggle works only when today's flag is exactly 2; otherwise it shows a toast.
            if (current == null || current != 2) {
                Toast.makeText(getContext(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            } else {
                // showingFront alternates on each click, swapping inkBindFfff between visible and
                // invisible and the button image between buttonImgUrl2 and buttonImgUrl1.
                if (showingFront) {
                    showingFront = false
                    binding.inkBindFfff.setVisibility(VISIBLE)
                    Glide.with(getContext())
                        .load(viewData?.buttonImgUrl2)
                        .into(binding.inkBindRnd)
                    binding.inkBindTip.text = StringCipher.decrypt("")
                } else {
                    showingFront = true
                    binding.inkBindFfff.setVisibility(INVISIBLE)
                    Glide.with(getContext())
                        .load(viewData?.buttonImgUrl1)
                        .into(binding.inkBindRnd)
                    binding.inkBindTip.text = StringCipher.decrypt("")
                }
            }
        }
        binding.inkBindTip.text = StringCipher.decrypt("")
    }

    private fun getHttpData() {
        val jsonEducationViewModel = JsonEducationViewModel()
        // The observer uses this view as lifecycle owner, and a null list is ignored, so the
        // previous list stays.
        jsonEducationViewModel.inkBindBoxBindQues.observe(this) { data: List<InkBindBoxBindQueData>? ->
            bindQueList = (data ?: return@observe).toMutableList()
            showCurrentItem()
        }
        lifecycleScope.launch {
            // The result is posted into inkBindBoxBindQues, which fires the observer above and
            // shows the first card.
            jsonEducationViewModel.requestSplitData(StringCipher.decrypt(""), 1, 100,
                                                    InkBindBoxBindQueData::class.java,
                                                    jsonEducationViewModel.inkBindBoxBindQues)
        }
    }

    private fun applyThemeColors() {
        Glide.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.inkBindBack)
        binding.inkBindTitle.setTextColor(
            Color.parseColor(
                viewData?.titleColor
            )
        )

        // One theme color is shared by the tip, explanation, allusion and idiom text.
        val color = Color.parseColor(
            viewData?.themeColor
        )
        binding.inkBindTip.setTextColor(color)
        binding.inkBindExe.setTextColor(color)
        binding.inkBindOut.setTextColor(color)
        binding.inkBindContainer1.setBackgroundColor(Color.parseColor(viewData?.container1Color))
        binding.idiom.setTextColor(color)
        Glide.with(context)
            .load(
                viewData?.buttonImgUrl1
            )
            .into(binding.inkBindRnd)
    }

    override fun setupView() {
        // Runs before applyThemeColors, so the layout is already attached when it is styled.
        initWidgetViews()
        applyThemeColors()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, InkBindBoxViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRecycle() {
    }

    override fun onPause() {
    }

    override fun saveProgress() {
        val kv = KvStore.getInstance2(getContext())
        // Uses the same decrypt argument as the read in showCurrentItem, so the next display
        // starts from this index.
        kv.putInt(StringCipher.decrypt(""), currentIndex)
    }
}
