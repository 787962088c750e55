/*
 * Shows a form for creating a guest event or editing an existing one, and saves the event list.
 * The list is loaded from the view model when the activity is built and is held in `events`; both
 * the edit prefill and the save path use that same list. The launching intent carries a background
 * image source, a mode flag and, in edit mode, a list position. Pressing done checks the fields in
 * order and either updates the chosen event or inserts a new one at the front. It then writes the
 * whole list back through the view model and closes the screen.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCipher

class GuestsSeatedAddEventActivity : BaseActivity<EducationGuestsSeatedAddEventBinding>() {
    /**
     * One view model instance is used both to load the list and to save it.
     */
    private val viewModel = GuestsSeatedViewModel()
    /**
     * Tracks whether the theme option list is open; the toggle and each theme button must keep it
     * in line with the list's visibility and the arrow rotation.
     */
    private var isExpanded = false
    private lateinit var viewData: BaseJsonViewData
    /**
     * Loaded once when the activity object is created, so edits made in this screen change this
     * in-memory list until `saveGuestEvents` writes it out.
     */
    private var events = viewModel.loadGuestEvents(this)

    override fun inflateBinding(): EducationGuestsSeatedAddEventBinding =
        EducationGuestsSeatedAddEventBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The cast throws if the extra is missing or of another type, so the launcher must always
        // supply a `BaseJsonViewData`.
        viewData = intent.getSerializableExtra(
            StringCipher.encrypt(""),
        ) as BaseJsonViewData

        GlideUtils.loadBackground(
            viewData.bgImgUrl,
            getBinding().root
        )

        bindClickListeners()

        // The default of -1 means create mode whenever the extra is absent; only the value 1
        // selects edit mode.
        val control = intent.getIntExtra(
            StringCipher.encrypt(""),
            -1
        )
        // Edit mode: prefill the form from the existing event
        if (control == 1) {
            // Defaults to 0, so a missing position edits the first event; an index outside the
            // list throws here.
            val thisNum = intent.getIntExtra(
                StringCipher.encrypt(""),
                0
            )
            getBinding().nameEdit.setText(events[thisNum].name)
            getBinding().themeButton.text = events[thisNum].theme
            getBinding().dateButton.text = events[thisNum].date
            getBinding().locationEdit.setText(events[thisNum].location)
            getBinding().asdInput.setText(events[thisNum].invited.toString())
            getBinding().extraEdit.setText(events[thisNum].extra)
            // Counters are set directly because text set before the watchers below are added does
            // not trigger them.
            getBinding().nameSizeText.text = events[thisNum].name.length.toString() + StringCipher.encrypt("")
            getBinding().locationSizeText.text = events[thisNum].location.length.toString() + StringCipher.encrypt("")
            getBinding().extraSizeText.text = events[thisNum].extra.length.toString() + StringCipher.encrypt("")
        }

        getBinding().backButton.setOnClickListener {
            onCancelClick(it)
        }

        // `beforeTextChanged` writes the old length and `afterTextChanged` then overwrites it with
        // the new length, so after each edit the counter shows the current length; for example,
        // typing a fourth character shows 4.
        getBinding().nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                getBinding().nameSizeText.text =
                    p0.toString().length.toString() + StringCipher.encrypt("")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getBinding().nameSizeText.text =
                    p0.toString().length.toString() + StringCipher.encrypt("")
            }
        })

        getBinding().locationEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                getBinding().locationSizeText.text =
                    p0.toString().length.toString() + StringCipher.encrypt("")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getBinding().locationSizeText.text =
                    p0.toString().length.toString() + StringCipher.encrypt("")
            }
        })

        getBinding().extraEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                getBinding().extraSizeText.text =
                    p0.toString().length.toString() + StringCipher.encrypt("")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                getBinding().extraSizeText.text =
                    p0.toString().length.toString() + StringCipher.encrypt("")
            }
        })

        // Toggles the list of theme options
        getBinding().clickImage.setOnClickListener {
            // When open, the list is hidden and the arrow goes to 180 degrees; when closed, the
            // list is shown and the arrow goes to 270 degrees. The flag is flipped after either
            // branch.
            if (isExpanded) {
                getBinding().linerLayout.visibility = View.INVISIBLE
                getBinding().clickImage.rotation = 180f
            } else {
                getBinding().linerLayout.visibility = View.VISIBLE
                getBinding().clickImage.rotation = 270f
            }
            isExpanded = !isExpanded
        }

        getBinding().dateButton.setOnClickListener {
            // `monthOfYear` is shifted by one before display, so a value of 4 is shown as 5 in the
            // date text.
            DatePickerDialog(this) { info ->
                getBinding().dateButton.text =
                    info.year.toString() + "" + (info.monthOfYear + 1) + "" + info.dayOfMonth + ""
            }.show()
        }

        getBinding().doneButton.setOnClickListener {
            // All values are trimmed, so input made only of spaces counts as blank below.
            val admission = getBinding().nameEdit.text.toString().trim()
            val session = getBinding().themeButton.text.toString().trim()
            val time = getBinding().dateButton.text.toString().trim()
            val place = getBinding().locationEdit.text.toString().trim()
            val num = getBinding().asdInput.text.toString().trim()
            val notes = getBinding().extraEdit.text.toString().trim()

            // Checks run in this order and stop at the first failure with its own toast: name,
            // theme, date, location, then count. The extra notes are never required.
            when {
                admission.isBlank() -> {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                session.isBlank() -> {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                time.isBlank() -> {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                place.isBlank() -> {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                num.isBlank() -> {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                else -> {
                    // A count such as "12" becomes 12; text such as "abc" or a value beyond Int
                    // range throws NumberFormatException and shows a toast instead.
                    val invited = try {
                        num.toInt()
                    } catch (e: NumberFormatException) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // Zero and negative counts are rejected, so a saved event always has at least
                    // one invited guest.
                    if (invited <= 0) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // The index is read again from the intent in the same way as in the prefill,
                    // so the event shown in the form is the one that gets updated.
                    if (control == 1) {
                        val thisNum = intent.getIntExtra(
                            StringCipher.encrypt(""),
                            0
                        )
                        events[thisNum].name = admission
                        events[thisNum].theme = session
                        events[thisNum].date = time
                        events[thisNum].location = place
                        events[thisNum].invited = invited
                        events[thisNum].extra = notes
                    } else {
                        // New events go to index 0, so they appear before all existing ones; the
                        // two lists passed last start empty.
                        events.add(
                            0,
                            Event(
                                admission,
                                session,
                                time,
                                place,
                                invited,
                                notes,
                                mutableListOf(),
                                mutableListOf()
                            )
                        )
                    }
                    // The whole list is saved, not just the changed event, and the screen closes
                    // only after that call returns.
                    viewModel.saveGuestEvents(this, events)
                    finish()
                }
            }
        }
    }

    /**
     * Each theme button copies its own label into `themeButton` and then collapses the list
     * exactly as the toggle does, resetting `isExpanded`. This way the next tap on the arrow opens
     * the list again.
     */
    private fun bindClickListeners() {
        getBinding().marriageButton.setOnClickListener {
            getBinding().themeButton.text = getBinding().marriageButton.text
            getBinding().linerLayout.visibility = View.INVISIBLE
            getBinding().clickImage.rotation = 180f
            isExpanded = false
        }

        getBinding().otherButton.setOnClickListener {
            getBinding().themeButton.text = getBinding().otherButton.text
            getBinding().linerLayout.visibility = View.INVISIBLE
            getBinding().clickImage.rotation = 180f
            isExpanded = false
        }

        getBinding().eattingButton.setOnClickListener {
            getBinding().themeButton.text = getBinding().eattingButton.text
            getBinding().linerLayout.visibility = View.INVISIBLE
            getBinding().clickImage.rotation = 180f
            isExpanded = false
        }

        getBinding().meetingButton.setOnClickListener {
            getBinding().themeButton.text = getBinding().meetingButton.text
            getBinding().linerLayout.visibility = View.INVISIBLE
            getBinding().clickImage.rotation = 180f
            isExpanded = false
        }

        getBinding().studyButton.setOnClickListener {
            getBinding().themeButton.text = getBinding().studyButton.text
            getBinding().linerLayout.visibility = View.INVISIBLE
            getBinding().clickImage.rotation = 180f
            isExpanded = false
        }
    }

    /**
     * Leaves without saving, so any typed changes are dropped; the in-memory list stays untouched
     * only because edits are applied just in the done handler.
     */
    private fun onCancelClick(view: View) {
        finish()
    }
}
