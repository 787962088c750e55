/*
 * Lists the idioms of one study column and opens ColumIdiomDetailActivity for the one that is
 * tapped. onViewInflate reads the column, a list type and a JSON array of idioms from the Intent
 * and parses the JSON with Gson. initScreen then styles the page, picks the title from the list
 * type, binds the parsed list to the adapter and wires up item clicks. Each click also adds one to
 * a view counter kept in KvStore under a fixed key.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ColumIdiomsAdapter
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityColumIdiomListBinding
import unnamed.KvStore
import unnamed.StringCipher

class ColumIdiomListActivity : BaseActivity<EducationActivityColumIdiomListBinding>() {
    private val idiomAdapter: ColumIdiomsAdapter by lazy { ColumIdiomsAdapter()}


    /**
     * Stays an empty list when no JSON extra arrives, so the adapter then shows no rows.
     */
    private var idioms : List<ColumnIdiomItem> = mutableListOf()
    private var listType : String = ""
    private var columnData: StudyColumnViewData? = null
    override fun inflateBinding(): EducationActivityColumIdiomListBinding {
        return EducationActivityColumIdiomListBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        columnData =
            intent.getSerializableExtra(StringCipher.decrypt("")) as StudyColumnViewData
        listType = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        var ideomJson = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
       if(ideomJson.length>0){
           // The anonymous TypeToken subclass keeps the generic List<ColumnIdiomItem> type that
           // erasure would otherwise drop, so Gson builds ColumnIdiomItem objects rather than
           // generic maps.
           val listTypeToken = object : TypeToken<List<ColumnIdiomItem>>(){}.type
           idioms =  Gson().fromJson<List<ColumnIdiomItem>>(ideomJson,listTypeToken)
       }

        initScreen()
    }

    private fun initScreen() {
        binding.apply {
            val data = columnData

            data?.let {
                // A non-blank image URL takes priority, and otherwise themeColor must be a string
                // that Color.parseColor accepts, such as "#FF8800".
                if (!it.bgImgUrl.isBlank()) {
                    GlideUtils.loadBackground(it.bgImgUrl, root)
                } else {
                    root.setBackgroundColor(
                        Color.parseColor(it.themeColor)
                    )
                }
                //根据类型设置标题
                when(listType){
                    // This when has no else branch, so a list type that matches none of the three
                    // keys keeps the layout's default title.
                    StringCipher.decrypt("") -> titleText.text = StringCipher.decrypt("")
                    StringCipher.decrypt("")-> titleText.text = StringCipher.decrypt("")
                    StringCipher.decrypt("") -> titleText.text= StringCipher.decrypt("")
                }

                backButton.setOnClickListener {
                    finish()
                }
                idiomList.layoutManager = LinearLayoutManager(
                    this@ColumIdiomListActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                idiomList.adapter = idiomAdapter
                idiomAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ColumnIdiomItem
                    val intent = Intent(
                        this@ColumIdiomListActivity,
                        ColumIdiomDetailActivity::class.java
                    )
                    // Passes the clicked item and the column background URL, so the detail page
                    // reuses this screen's background.
                    intent.putExtra(StringCipher.decrypt(""), item)
                    intent.putExtra(StringCipher.decrypt(""), it.bgImgUrl)
                    intent.putExtra(StringCipher.decrypt(""),StringCipher.decrypt(""))
                    startActivity(intent)
                    //增加查看次数统计
                    var times = KvStore.getInstance(context = this@ColumIdiomListActivity)
                        .getLong(StringCipher.decrypt(""),0)
                    // The count is read with a default of 0 and written back plus one, so a first
                    // view stores 1 and a stored 4 becomes 5.
                    KvStore.getInstance(context = this@ColumIdiomListActivity).putLong(StringCipher.decrypt(""),times+1)
                }
                // The list is set after the adapter and layout manager are attached, so the rows
                // appear as soon as the data arrives.
                idiomAdapter.setList(idioms)


            }
        }
    }

}
