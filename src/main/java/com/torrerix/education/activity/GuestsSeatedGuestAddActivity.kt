/*
 * Lets the user add a guest to one event's people list, or edit an existing guest, and then writes
 * the whole event list back. initView loads the events from the view model and reads the
 * background data, the mode and the event index from intent extras. In edit mode it also reads a
 * person index and fills the form and the gender radio button from that guest. The gender field is
 * written by that prefill and by the radio group listener, and saveGuest reads it. saveGuest
 * validates the input, builds a People, replaces or appends it in the loaded list, saves every
 * event and closes the screen.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationActivityGuestsSeatedAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel

import unnamed.StringCipher

class GuestsSeatedGuestAddActivity: BaseActivity<EducationActivityGuestsSeatedAddGuestsBinding>(){
    companion object{
        /**
         * Mode value that makes saveGuest replace an existing guest; any other mode, including the
         * -1 default, appends a new guest instead.
         */
        private const val MODE_EDIT_GUEST = 1
    }

    private lateinit var viewData: BaseJsonViewData

    private lateinit var events: List<Event>

    private var eventIndex = 0

     private var personIndex = 0

    private var mode:Int = -1

    private val viewModel = GuestsSeatedViewModel()

    override fun inflateBinding(): EducationActivityGuestsSeatedAddGuestsBinding {
        return EducationActivityGuestsSeatedAddGuestsBinding.inflate(layoutInflater )
    }

    override fun initView() {

        // The events are loaded first because edit mode indexes into this list and saveGuest
        // writes this same list back.
        events = viewModel.loadGuestEvents(this)

        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData

        val url = viewData.bgImgUrl

        GlideUtils.loadBackground(url, getBinding().root)

        mode = intent.getIntExtra(StringCipher.decode(""), -1)

        eventIndex = intent.getIntExtra(StringCipher.decode(""), 0)

        getBinding().extra.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                val extraSize = getBinding().extra.text.length

                // Shows the length of the untrimmed extra text, the same length that validateInput
                // limits to 200.
                getBinding().extraSize.text = "$extraSize${StringCipher.decode("")}"

            }

        })

        if (mode == MODE_EDIT_GUEST){

            personIndex = intent.getIntExtra(StringCipher.decode(""), 0)

            // Picks the guest by position, so eventIndex 0 and personIndex 2 select the third
            // guest of the first event.
            val guest = events[eventIndex].peopleList[personIndex]

            with(getBinding()){
                name.setText(guest.name)

                relation.setText(guest.relation)

                phNumber.setText(guest.phNumber)

                number.setText(guest.number.toString())

                extra.setText(guest.extra)
            }

            // A null gender becomes empty, so validateInput still demands a choice; checkGender
            // clears the group when the value matches neither button.
            gender = guest.gender ?: ""

            checkGender(guest.gender)

        }

        bindListeners()
    }

    /**
     * binding Listeners
     */
    private fun bindListeners(){

        getBinding().back.setOnClickListener { finish() }

        // checkedId is -1 after clearCheck, and then gender keeps its earlier value.
        getBinding().radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId != -1) {
                val button = findViewById<RadioButton>(checkedId)!!
                gender = button.text.toString()
            }
        }

        getBinding().done.setOnClickListener { saveGuest() }
    }


    /**
     * Chosen gender text, shared by the prefill, the radio listener and saveGuest; empty means
     * that no gender is chosen.
     */
    private var gender = ""
    private fun checkGender(gender:String?){
        when {
            gender == StringCipher.decode("") -> {
                getBinding().male.isChecked = true
            }
            gender == StringCipher.decode("") -> {
                getBinding().female.isChecked = true
            }
            else -> getBinding().radioGroup.clearCheck()
        }
    }



    private fun saveGuest(){

        val name = getBinding().name.text.toString().trim()

        val relation = getBinding().relation.text.toString().trim()

        val phNumber = getBinding().phNumber.text.toString().trim()

        val number = getBinding().number.text.toString().trim()

        val extra = getBinding().extra.text.toString().trim()

        if (validateInput(name, phNumber, gender, number)){

            val guest = People(
                name = name,
                gender = gender,
                relation = relation,
                phNumber = phNumber,
                number = number.toInt(),
                extra = extra
            )
            if (mode == MODE_EDIT_GUEST){

                // Editing overwrites the entry at personIndex, so the guest keeps its place in the
                // list.
                events[eventIndex].peopleList[personIndex] = guest

            }else{

                events[eventIndex].peopleList.add(guest)
            }

            // Saves the whole event list, not only the event that changed.
            viewModel.saveGuestEvents(this, events)
            Toast.makeText(this, StringCipher.decode(if (mode == MODE_EDIT_GUEST) "" else ""), Toast.LENGTH_SHORT).show()
            finish()
        }
    }




    /**
     * 验证信息
     */
    private fun validateInput(name: String, phone:String, gender: String, number: String): Boolean {
        // Checks run in order and stop at the first failure with a single toast: name, phone,
        // number present, number at least 1, gender, then extra length.
        if (name.isEmpty()){
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (phone.isEmpty()){
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (number.isEmpty()){
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (number.toInt() < 1){
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }
        if (gender.isEmpty()){
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }

        // Measures the untrimmed text, matching the counter, while saveGuest stores the trimmed
        // text.
        if (getBinding().extra.text.length > 200){
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

}
