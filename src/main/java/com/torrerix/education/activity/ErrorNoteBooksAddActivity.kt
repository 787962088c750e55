package com.torrerix.education.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.StringCipher

/**
 * @classname ErrorNoteBooksAddActivity
 * @Description 错题本自定义录入页: photos and a remark, saved as a note of the way NATIVE_LOAD
 */
class ErrorNoteBooksAddActivity : BaseActivity<EducationActivityErrorNotebooksAddBinding>() {
    private val viewModel = ErrorNoteBooksViewModel()
    private val addAdapter by lazy { ErrorNoteBooksAddAdapter() }
    private val photos = mutableListOf<ErrorNoteBooksData.NotesUrls>()

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            photos.add(ErrorNoteBooksData.NotesUrls(uri.toString()))
            showPhotos()
        }
    }

    override fun createBinding(): EducationActivityErrorNotebooksAddBinding {
        return EducationActivityErrorNotebooksAddBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.backButton.setOnClickListener { finish() }
        binding.addList.layoutManager = GridLayoutManager(this, 3)
        binding.addList.adapter = addAdapter
        addAdapter.setOnItemClickListener { _, _, position ->
            if (addAdapter.getItem(position).itemType == ADD_ITEM) pickPhoto.launch("image/*")
        }
        showPhotos()
        binding.remarkInput.doAfterTextChanged { binding.inputNumberText.text = "${it?.length ?: 0}" }
        binding.saveButton.setOnClickListener {
            val remark = binding.remarkInput.text.toString().trim()
            if (remark.isEmpty() && photos.isEmpty()) return@setOnClickListener
            viewModel.saveNote(
                this, viewModel.keyForMonth(),
                ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.NATIVE_LOAD, remark, photos.toMutableList())
            )
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }
    }

    private fun showPhotos() {
        val list = mutableListOf<BaseMultiItemData>()
        photos.forEach { list.add(ErrorNoteBooksAddContent(it, R.layout.education_item_notebooks_iv_small)) }
        list.add(BaseMultiItemData(ADD_ITEM, R.layout.education_item_notebooks_add))
        addAdapter.setList(list)
    }

    companion object {
        private const val ADD_ITEM = 0
    }
}
