/*
 * Runs a true/false idiom quiz in which the player sees the four characters of the current idiom
 * beside an explanation taken from a shuffled copy of the idiom list, then taps a button to say
 * whether the two belong together. setDataJson must run before initView, because setupDialog does
 * nothing until viewData is set. Once set, setupDialog loads the idioms, builds the feedback
 * dialog, wires the buttons and shows the first question. checkAnswer grades the tap and opens the
 * dialog, whose confirm button moves to the next idiom and whose cancel button repeats the current
 * one.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAdjustData
import com.torrerix.education.data.IdiomAdjustViewData
import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import kotlin.collections.shuffled
import unnamed.StringCipher
import unnamed.TextJsonUtil

class IdiomAdjustView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the init block below must add the root for anything to appear.
     */
    private val binding = EducationViewIdiomAdjustBinding.inflate(LayoutInflater.from(context))
    /**
     * Only assigned in setupDialog, but the click listeners that reach checkAnswer are wired there
     * too, after the assignment.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    private var viewData: IdiomAdjustViewData? = null
    /**
     * Stays empty until setupDialog replaces it with the asset contents, which showQuestion and
     * checkAnswer then index.
     */
    private var items : IdiomAdjustData = IdiomAdjustData()
    /**
     * Position in items of the idiom being shown; it wraps back to 0 after the last entry.
     */
    private var index = 0

    init {
        addView(binding.root)
    }

    private fun setupDialog() {
        // Without view data nothing is loaded and no button is wired, so the quiz stays blank.
        viewData?.let {
            items = TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), IdiomAdjustData::class.java)
            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(it)
                .build()

            binding.apply {
                backNavImage.setOnClickListener { onCloseClick(it) }
                errorText.setOnClickListener { onWrongClick(it) }
                rightText.setOnClickListener{ onCorrectClick(it) }
            }
            showQuestion()
        }
    }

    // isTrue is the player's claim that the shown explanation belongs to the shown idiom
    private fun checkAnswer(isTrue:Boolean){
        // Correctness rests on the text on screen: the shown explanation counts as matching
        // whenever it equals the current idiom's explain string, whichever entry it was drawn
        // from.
        if (binding.explainText.text.toString() == items[index].explain){
            if (isTrue){
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(null)
                    setAvatar(R.drawable.ic_correct)
                    setMessage(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback {
                        // Wraps the quiz, e.g. with 5 items and index 4, 5 > 4 resets index to 0,
                        // while index 2 simply becomes 3.
                        if ((index+1) > (items.size-1)){
                            index = 0
                            showQuestion()
                            dismiss()
                        }else{
                            index++
                            showQuestion()
                            dismiss()
                        }
                    }
                }
            }else{
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    // Only the wrong-answer dialogs set cancel text and a cancel callback.
                    setCancelText(StringCipher.encrypt(""))
                    setAvatar(R.drawable.ic_wrong)
                    setMessage(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback {
                        dismiss()
                        if ((index+1) > (items.size-1)){
                            index = 0
                            showQuestion()
                            dismiss()
                        }else{
                            index++
                            showQuestion()
                            dismiss()
                        }

                    }
                    // Cancel keeps index unchanged, so the same idiom returns with a newly drawn
                    // explanation and the player can try again.
                    setCancelCallback {
                        showQuestion()
                        dismiss()
                    }
                }
            }
        }else{
            // On a mismatch the player is right only when they claimed the pair does not belong
            // together.
            if (!isTrue){
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(null)
                    setAvatar(R.drawable.ic_correct)
                    setMessage(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback { if ((index+1) > (items.size-1)){
                        index = 0
                        showQuestion()
                        dismiss()
                    }else{
                        index++
                        showQuestion()
                        dismiss()
                    }
                    }
                }
            }else{
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(StringCipher.encrypt(""))
                    setAvatar(R.drawable.ic_wrong)
                    setMessage(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback {
                        dismiss()
                        if ((index+1) > (items.size-1)){
                            index = 0
                            showQuestion()
                            dismiss()
                        }else{
                            index++
                            showQuestion()
                            dismiss()
                        }

                    }
                    setCancelCallback {
                        showQuestion()
                        dismiss()
                    }
                }
            }
        }

    }

    private fun onWrongClick(view: View?) {
        checkAnswer(false)
    }

    private fun onCorrectClick(view: View?) {
        checkAnswer(true)
    }

    // Shows the current idiom character by character next to the explanation of a random idiom
    private fun showQuestion() {
        // Each idiom name needs at least four characters, since positions 0 to 3 are read
        // directly.
        binding.firstText.text = items[index].name[0].toString()
        binding.secondText.text = items[index].name[1].toString()
        binding.thirdText.text = items[index].name[2].toString()
        binding.fourthText.text = items[index].name[3].toString()
        // Only the first element of the shuffled copy is used, so any entry, the current one
        // included, can supply the explanation, and items keeps its order for index.
        binding.explainText.text = items.shuffled()[0].explain
    }

    private fun onCloseClick(view: View){
        // The back arrow ends the screen by finishing the activity behind this view.
        activity.finish()
    }

    override fun initView() {
        // All loading and wiring happens here, so it depends on setDataJson having run first.
        setupDialog()
    }

    override fun release() {

    }

    override fun setDataJson(dataJson: String) {
        // Only the data JSON is read; the list and view JSON hooks below ignore their input.
        viewData = Gson().fromJson(dataJson, IdiomAdjustViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun resetView() {}

    override fun resetData() {}
}
