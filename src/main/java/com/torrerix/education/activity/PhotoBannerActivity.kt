/*
 * Keeps a list of up to 10 picked image URIs in a two-column grid, where adapter position 0 is
 * always an empty-string entry that acts as the add button. Picked images come back through
 * pickImageLauncher into addImage, and deletions go through a YesOrNoDialog. Each change saves
 * imageList through viewModel.saveStringList, then rebuilds the adapter list with the empty entry
 * in front. onResume reloads the list: on the first run, when a stored flag is still false, it
 * sets the flag and starts empty, and later runs load the saved list. The adapter is lateinit and
 * created in initViews, so initViews must run before onResume or a click uses it.
 */
package com.torrerix.education.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PhotoBannerAdapter
import com.torrerix.education.databinding.EducationActivityPhotoBannerBinding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.KvStore
import unnamed.PermissionHelper
import unnamed.StringCipher

class PhotoBannerActivity : BaseActivity<EducationActivityPhotoBannerBinding>() {
    private val viewModel = GoodDeedsRecordViewModel()
    private lateinit var adapter: PhotoBannerAdapter
    private lateinit var viewData: BaseJsonViewData
    /**
     * Holds only real image URIs and never the add entry, so adapter position p matches index p -
     * 1 here.
     */
    private var imageList = mutableListOf<String>()
    // 图片选择器
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            uri?.let {
                addImage(it)
            }
        }
    }
    override fun inflateBinding(): EducationActivityPhotoBannerBinding {
        return EducationActivityPhotoBannerBinding.inflate(layoutInflater)
    }
    private fun initClick() {
        getBinding().back.setOnClickListener {
            finish()
        }
        adapter.setOnItemClickListener { _, _, _ ->
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                //删除图片
                R.id.cancel->{
                      // Position 0 is the add entry, which has nothing to delete.
                      if(0==position)return@setOnItemChildClickListener
                    YesOrNoDialog(this,viewData, StringCipher.decrypt("")){
                        // For example, tapping delete at position 3 removes imageList[2], and the
                        // range check skips a position that no longer matches the list.
                        if (position - 1 in 0..imageList.size - 1) { // 第0项是添加按钮，所以减1
                            imageList.removeAt(position - 1)
                            viewModel.saveStringList(this, imageList)
                            // With imageList [a, b] the adapter gets ["", a, b], which keeps the
                            // add entry at position 0.
                            val newList = mutableListOf<String>("")
                            newList.addAll(imageList)
                            adapter.setList(newList)
                            Toast.makeText(this, StringCipher.decrypt(""),Toast.LENGTH_SHORT).show()
                        }
                    }.show()
                }
                //点击加号
                R.id.img->{
                    // Only the image at position 0 opens the picker, and only after the permission
                    // callback runs.
                    if (0==position)PermissionHelper.requestPermission(this, StringCipher.decrypt(""), StringCipher.decrypt("")){
                        pickImage()
                    }
                }
            }
        }
    }

    private fun pickImage() {
        // Stops before the picker opens once 10 images are stored. addImage checks the limit again
        // for results that arrive later.
        if (imageList.size >= 10) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(StringCipher.decrypt("")).apply {
            type = StringCipher.decrypt("")
        }
        pickImageLauncher.launch(intent)
    }

    private fun addImage(uri: Uri) {
        if (imageList.size >= 10) {
            Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        imageList.add(uri.toString())
        viewModel.saveStringList(this, imageList)
        val newList = mutableListOf<String>("")
        newList.addAll(imageList)
        adapter.setList(newList)
        Toast.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // 首次进入时清空图片列表，之后从本地读取
        if (!KvStore.getInstance(this).getBoolean(StringCipher.decrypt(""), false)) {
            // The flag is set before clearing, so every later resume loads the saved list instead
            // of starting empty.
            KvStore.getInstance(this).putBoolean(StringCipher.decrypt(""), true)
            imageList.clear()
        } else {
            // Replaces the list object with whatever loadStringList returns, so later adds and
            // removes work on that list.
            imageList = viewModel.loadStringList(this)
        }
        val newList = mutableListOf<String>("")
        newList.addAll(imageList)
        adapter.setList(newList)
    }
    override fun initViews(){
        // The cast throws if the extra is missing or has another type.
        viewData=intent.getSerializableExtra(StringCipher.decrypt(""))as BaseJsonViewData
        GlideUtils.loadBackground(viewData!!.bgImgUrl, getBinding().root)
        adapter = PhotoBannerAdapter()
        getBinding().recycler.layoutManager = GridLayoutManager(this, 2)
        getBinding().recycler.adapter = adapter
        initClick()
    }
}
