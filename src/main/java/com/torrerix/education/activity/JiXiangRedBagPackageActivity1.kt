/*
 * Shows the images of a JiXiangRedBagPackageData in a two-column grid over a background taken from
 * a JiXiangRedBagPackageViewData, and opens JiXiangRedBagPackageActivity2 for a tapped image.
 * initViews reads both objects from the launching intent before anything else uses them. The title
 * is the data's title followed by a decrypted suffix. A tap forwards the same view data, the
 * tapped position and the same data object, so the next screen can find the image by its index.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter3
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed1Binding
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.StringCipher

class JiXiangRedBagPackageActivity1 : BaseActivity<EducationActivityJixiangRed1Binding>() {
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private lateinit var adapter: JiXiangRedBagPackageAdapter3
    private lateinit var data: JiXiangRedBagPackageData //大 里面有 小标题和图片
    override fun inflateBinding(): EducationActivityJixiangRed1Binding {
        return EducationActivityJixiangRed1Binding.inflate(layoutInflater)
    }

    override fun initViews() {
        getBinding().back.setOnClickListener {
            finish()
        }
        // Both extras must be present and of the right type, or the cast throws and the screen
        // fails to open.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as JiXiangRedBagPackageViewData
        //封面信息
        data = intent.getSerializableExtra(StringCipher.decrypt(""))
                as JiXiangRedBagPackageData
        adapter = JiXiangRedBagPackageAdapter3()
        //设置标题
        getBinding().title.text =
            //封面里面的小标题
            data!!.title + StringCipher.decrypt("")
        GlideUtils.loadBackground(viewData!!.bgImgUrl, getBinding().root)
        getBinding().recycler.layoutManager = GridLayoutManager(this, 2)
        getBinding().recycler.adapter = adapter
        // Grid positions follow imgList order, so the position sent on a tap is an index into
        // imgList.
        adapter.setList(data!!.imgList)
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, JiXiangRedBagPackageActivity2::class.java).apply {
                putExtra(StringCipher.decrypt(""), viewData)
                putExtra(StringCipher.decrypt(""), position)
                // The label is needed because inside apply a bare `data` resolves to the Intent's
                // own data Uri, not to this activity's field.
                putExtra(StringCipher.decrypt(""), this@JiXiangRedBagPackageActivity1.data)
            })
        }
    }
}
