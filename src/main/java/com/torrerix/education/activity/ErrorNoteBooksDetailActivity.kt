/*
 * Shows one saved error-notebook record. initData requires two serializable extras, the page
 * styling and the record, and throws if either is absent. It then calls initScreen, which sets the
 * background, wires the close controls, shows or hides the photo and remark groups, and fills the
 * date and recording-way labels. initImageList feeds the record's image URLs into a two-column
 * grid.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding
import com.torrerix.component.activity.BaseActivity

import unnamed.DateUtils4
import unnamed.StringCipher

/**
 * @classname ErrorNoteBooksDetailActivity
 * @Description 错题本查看详情页
 */
class ErrorNoteBooksDetailActivity : BaseActivity<EducationActivityErrorNotebooksDetailBinding>(){
    /**
     * Set only in initData, before initScreen runs; initScreen and initImageList read it after
     * that.
     */
    private var knowledgeParkourData: KnowledgeParkourViewData? = null
    private var errorNoteData: ErrorNoteBooksData? = null

    private val booksAdapter by lazy { ErrorNoteBooksAddAdapter() }

    override fun createBinding(): EducationActivityErrorNotebooksDetailBinding {
        return EducationActivityErrorNotebooksDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // If the extra is absent, the elvis throws, so the screen never renders without both
        // objects.
        knowledgeParkourData = intent.getSerializableExtra(StringCipher.decrypt("")) as KnowledgeParkourViewData?
            ?: throw NullPointerException(StringCipher.decrypt(""))
        errorNoteData = intent.getSerializableExtra(StringCipher.decrypt("")) as ErrorNoteBooksData? ?: throw NullPointerException(StringCipher.decrypt(""))
        initScreen()
    }

    @SuppressLint("")
    private fun initScreen() {
        // Both fields are already non-null after initData, so this branch always runs when reached
        // from there.
        if (knowledgeParkourData != null && errorNoteData != null) {
            val kp = knowledgeParkourData!!
            val data = errorNoteData!!
            // A non-blank image URL takes precedence; the gradient is only built when it is blank.
            if (kp.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(kp.bgImgUrl, binding.root)
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so both colour fields must hold valid colour strings.
                val color1 = Color.parseColor(kp.bgColorStart)
                val color2 = Color.parseColor(kp.bgColorEnd)
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(color1, color2)
                )
                binding.root.background = drawable
            }

            // The back button and the toolbar title both just close the screen.
            binding.backButton.setOnClickListener {
                finish()
            }
            binding.toolbarTitle.setOnClickListener {
                finish()
            }

            // With no images, the whole photo group is hidden rather than showing an empty grid.
            if (data.imgUrls.isNotEmpty()){
                initImageList()
            }else{
                binding.photoGroup.visibility = View.GONE
            }
            if (data.recordRemark.isNotEmpty()){
                binding.remarkView.text = data.recordRemark
            }else{
                binding.remarkGroup.visibility = View.GONE
            }
            // A fixed prefix followed by the record timestamp formatted by DateUtils4.
            binding.dateText.text = "${StringCipher.decrypt("")}${DateUtils4.formatTimestampDate(data.recordDate)}"
            binding.wayText.text = "${StringCipher.decrypt("")}${data.recordWay.type}"
        }
    }

    /**
     * Precondition: errorNoteData is set; it is only called when imgUrls is non-empty.
     */
    private fun initImageList(){
        val list = ArrayList<ErrorNoteBooksAddContent>()
        // Each image URL becomes one adapter item using the large image item layout.
        for (i in errorNoteData!!.imgUrls){
            list.add(
                ErrorNoteBooksAddContent(
                    ErrorNoteBooksData.NotesUrls(i.imgUrl),
                    layout = R.layout.education_item_notebooks_iv_large
                )
            )
        }
        // Two columns, so for example 3 images fill two rows with one cell left empty in the
        // second.
        binding.photoList.layoutManager = GridLayoutManager(this, 2)
        binding.photoList.adapter = booksAdapter
        booksAdapter.setList(list)
    }
}
