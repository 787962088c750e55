/*
 * Shows planning notebooks as either a two-column grid or a one-column line list, configured from
 * JSON and persisted through PlanningNoteViewModel. setDataJson must run before onCreate, which
 * builds both adapters and loads the toggle icon from viewData. onCreate must run before onResume,
 * which hands the adapters their list. Both adapters share the single bookList, so every add or
 * remove is followed by setNewInstance on both to keep them in step. onResume reloads the
 * notebooks and onPause saves them back.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.PlanningNote1Activity
import com.torrerix.education.adapter.PlanningNoteGridAdapter
import com.torrerix.education.adapter.PlanningNoteLineAdapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationViewPlanningNoteBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.dialog.NoteBookDetailedDialog
import com.torrerix.education.dialog.NoteBookTipDialog
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import unnamed.StringCipher

class PlanningNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the root is attached to this view in onCreate.
     */
    private val binding: EducationViewPlanningNoteBinding = EducationViewPlanningNoteBinding.inflate(LayoutInflater.from(context))
    private val viewModel: PlanningNoteViewModel = PlanningNoteViewModel()
    /**
     * Reading this before setDataJson throws UninitializedPropertyAccessException, so onCreate
     * depends on that call order.
     */
    private lateinit var viewData: PlanningNoteViewData
    /**
     * The one list both adapters display; onResume replaces it with the loaded list.
     */
    private var bookList: MutableList<PlanNoteBookData> = mutableListOf()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Adapters built in onCreate keep the instance they were given, so a later call does not
        // reach them.
        viewData = Gson().fromJson<PlanningNoteViewData>(dataJson, PlanningNoteViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private lateinit var gridAdapter: PlanningNoteGridAdapter
    private lateinit var lineAdapter: PlanningNoteLineAdapter
    /**
     * False while the grid is showing; the toggle flips it after each tap.
     */
    private var gridMode = false

    override fun onCreate() {
        addView(binding.root)
        gridAdapter = PlanningNoteGridAdapter(viewData)
        lineAdapter = PlanningNoteLineAdapter(viewData)
        setListeners()
        loadGridImage()
    }

    override fun onResume() {
        // Swaps in a freshly loaded list, so the adapters must be pointed at it again below.
        bookList = viewModel.loadNotes(context)
        // Nothing saved yet: start with three default notebooks
        if (bookList.size == 0) {
            bookList.add(PlanNoteBookData(
                    StringCipher.encrypt(""),
                    mutableListOf()))
            bookList.add(PlanNoteBookData(
                    StringCipher.encrypt(""),
                    mutableListOf()))
            bookList.add(PlanNoteBookData(
                    StringCipher.encrypt(""),
                    mutableListOf()))
        }
        gridAdapter.setNewInstance(bookList)
        lineAdapter.setNewInstance(bookList)
        // Each resume shows the grid layout with gridAdapter.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = gridAdapter

    }

    override fun onPause() {
        viewModel.saveNotes(context,bookList )
    }

    private fun setListeners() {
        // Switches the list between grid and line layout
        binding.typeImage.setOnClickListener {
            // Example: gridMode starts false, so the first tap takes the else branch, showing the
            // line list with lineImgUrl as the icon and setting gridMode to true; the second tap
            // returns to the grid.
            if (gridMode) {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                binding.recyclerView.adapter = gridAdapter
                Glide.with(context).load(viewData.gridImgUrl).into(binding.typeImage)
            } else {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = lineAdapter
                Glide.with(context).load(viewData.lineImgUrl).into(binding.typeImage)
            }
            gridMode = !gridMode
        }
        // Item taps create or open a notebook, while child taps open the notebook's detail dialog.
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            onGridItemClick(adapter, view, position)
        }
        gridAdapter.setOnItemChildClickListener { adapter, view, position ->
            onGridItemChildClick(adapter, view, position)
        }
        lineAdapter.setOnItemClickListener { adapter, view, position ->
            onLineItemClick(adapter, view, position)
        }
        lineAdapter.setOnItemChildClickListener { adapter, view, position ->
            onBookItemChildClick(adapter, view, position)
        }
    }

    private fun loadGridImage() {
        Glide.with(context).load(viewData.gridImgUrl).into(binding.typeImage)
    }

    private fun onGridItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The first item creates a new notebook
        if (position == 0) {
            InputStringDialog(context, viewData, StringCipher.encrypt("")) {
                // Inserted at index 1, just after position 0, which the click handlers treat as
                // the create entry, so the newest notebook comes first.
                bookList.add(1, PlanNoteBookData(it, mutableListOf()))
                gridAdapter.setNewInstance(bookList)
                lineAdapter.setNewInstance(bookList)
            }.show()
            return
        }
        // Any other position opens PlanningNote1Activity, passing viewData and the tapped position
        // as extras rather than the notebook itself.
        val intent = Intent(context, PlanningNote1Activity::class.java)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), position)
        context.startActivity(intent)

    }

    private fun onGridItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 is the create entry and has no detail dialog.
        if (position == 0) {
            return
        }
        // The cast holds only while the adapter's items are PlanNoteBookData.
        val book = adapter.getItem(position) as PlanNoteBookData
        // Only taps on the note_name child are handled; other child ids do nothing.
        when (view.id) {
            R.id.note_name -> {
                NoteBookDetailedDialog(context, viewData, book.name, object : NoteBookDetailedDialog.ActionCallback {
                    override fun onEdit() {
                        // Inserts a new PlanNoteBookData at index 1 built from the name and the
                        // same noteList object of the item at position, then refreshes both
                        // adapters.
                        bookList.add(1, PlanNoteBookData(bookList[position].name, bookList[position].noteList))
                        gridAdapter.setNewInstance(bookList)
                        lineAdapter.setNewInstance(bookList)
                    }

                    override fun onDelete() {
                        NoteBookTipDialog(context, viewData, bookList[position].name) {
                            // Removes the book captured when the dialog opened, matched through
                            // remove's equality check, then refreshes both adapters.
                            bookList.remove(book)
                            gridAdapter.setNewInstance(bookList)
                            lineAdapter.setNewInstance(bookList)
                        }.show()
                    }
                }).show()
            }
        }

    }

    /**
     * Same behaviour as onGridItemClick, attached to the line adapter.
     */
    private fun onLineItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The first item creates a new notebook
        if (position == 0) {
            InputStringDialog(context, viewData, StringCipher.encrypt("")) {
                bookList.add(1, PlanNoteBookData(it, mutableListOf()))
                gridAdapter.setNewInstance(bookList)
                lineAdapter.setNewInstance(bookList)
            }.show()
            return
        }
        val intent = Intent(context, PlanningNote1Activity::class.java)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), position)
        context.startActivity(intent)
    }

    /**
     * Same behaviour as onGridItemChildClick, attached to the line adapter.
     */
    private fun onBookItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == 0) {
            return
        }
        val book = adapter.getItem(position) as PlanNoteBookData
        when (view.id) {
            R.id.note_name -> {
                NoteBookDetailedDialog(context, viewData, book.name, object : NoteBookDetailedDialog.ActionCallback {
                    override fun onEdit() {
                        bookList.add(1, PlanNoteBookData(bookList[position].name, bookList[position].noteList))
                        gridAdapter.setNewInstance(bookList)
                        lineAdapter.setNewInstance(bookList)
                    }

                    override fun onDelete() {
                        NoteBookTipDialog(context, viewData, bookList[position].name) {
                            bookList.remove(book)
                            gridAdapter.setNewInstance(bookList)
                            lineAdapter.setNewInstance(bookList)
                        }.show()
                    }
                }).show()
            }
        }

    }

    /**
     * Nothing is released here; notebooks are written out in onPause.
     */
    override fun onDestroy() {
    }

}
