/*
 * Shows a fixed set of nine item labels as a three-column grid inside a view driven by JSON
 * settings. The labels go into a StepMusicIconAdapter, and tapping one opens StepMusicIconActivity
 * with the tapped position as an extra. Everything is wired up in setupViews.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.databinding.EducationViewMusicChartsBinding

import unnamed.StringCipher

class MusicChartsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {


    /**
     * Inflated without a parent; setupViews attaches the root with addView.
     */
    private val viewBinding = EducationViewMusicChartsBinding.inflate(LayoutInflater.from(context))

    /**
     * Nine entries fill three full rows of the three-column grid.
     */
    private val itemNames = mutableListOf(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
    )

    private val iconAdapter = StepMusicIconAdapter()

    /**
     * Setting data leaves the grid unchanged; its content comes only from itemNames.
     */
    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        
    }

    override fun setViewJson(viewJson: String) {
        
    }

    override fun setupViews() {
        addView(viewBinding.root)
        iconAdapter.setList(itemNames)
        // Opens the detail screen for the tapped item, passing its position
        iconAdapter.setOnItemClickListener { adapter, view, position ->
            context.startActivity(
                Intent(
                    context,
                    StepMusicIconActivity::class.java
                ).putExtra(StringCipher.encrypt(""), position)
            )
        }
        // With three columns, position 4 is the middle cell of the second row.
        viewBinding.recycler.layoutManager = GridLayoutManager(context, 3)
        viewBinding.recycler.adapter = iconAdapter
    }

    override fun onShow() {
        
    }

    override fun onHide() {
        
    }

    override fun onRelease() {
        
    }
}
