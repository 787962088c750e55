/*
 * Shows a geometry calculator screen for six shape types, themed from data passed in the launching
 * intent. Up to three numeric text fields copy their text into GeometricToolkitViewModel through
 * text watchers. The view model's shapeType LiveData decides which fields are visible and triggers
 * a redraw of the preview in GeometricShapeView. The compute button validates the stored values
 * for the current type, builds a ShapeParams, passes it to the view and writes the formatted area
 * into the output field, whose watcher stores it as labelText for the copy button. initContentView
 * runs before observeViewModel because the observers use navAdapter and the listeners that it sets
 * up.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GeometricNavAdapter
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding
import com.torrerix.education.view.GeometricShapeView
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringCipher

/**
 * Screen state (the current shape type and the four field texts) lives in the view model rather
 * than in the views, so every handler reads its values from viewModel instead of from the EditText
 * widgets.
 */
class GeometricToolkitActivity : BaseActivity<EducationActivityGeometricToolkitBinding>() {


    /**
     * View data
     */
    private lateinit var viewData: GeometricToolkitViewData

    /**
     * View model
     */
    private val viewModel: GeometricToolkitViewModel by viewModels()

    /**
     * Adapter
     */
    private lateinit var navAdapter: GeometricNavAdapter

    /**
     * Initialize logic
     */
    override fun initData() {
        // Views, adapter and watchers are set up before the observers are registered, so the
        // observers find navAdapter and the field listeners already in place when they run.
        initContentView()
        observeViewModel()
    }

    /**
     * Create view binding
     */
    override fun createViewBinding(): EducationActivityGeometricToolkitBinding {
        // Inflates the generated binding from this activity's inflater, with no parent view.
        return EducationActivityGeometricToolkitBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Initialize views
     */
    private fun initContentView() {
        // The extra key is a StringCipher string. The extra must be a GeometricToolkitViewData,
        // because any other Serializable makes the cast below throw ClassCastException.
        val serializableExtra =
            intent.getSerializableExtra(StringCipher.encrypt(""))
        if (serializableExtra != null) {
            viewData = serializableExtra as GeometricToolkitViewData
        } else {
            // Without view data there is no theme or background to apply, so the activity shows a
            // message and finishes. Returning here keeps the lateinit viewData from being read
            // before it is assigned.
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        GlideUtils.loadImage(this, binding.bgImgUrl, viewData.bgImgUrl)

        // Set theme color
        val color4 = Color.parseColor(viewData.themeColor)
        // color4 comes from Color.parseColor, which throws IllegalArgumentException for a string
        // it cannot parse; nothing here catches it. The same value tints the shape outline, the
        // fields, the buttons and the nav adapter.
        binding.geometricShapeView.setStrokeColor(color4)

        // Set theme color for the edit box background
        binding.inputA.setBackgroundColor(ColorUtils.setAlphaComponent(color4, COLOR_OPACITY))
        // setAlphaComponent keeps the hue but replaces the alpha with COLOR_OPACITY, 22 of 255 or
        // about 9 percent, so fields get a faint tint; for example 0xFF3366CC becomes 0x163366CC.
        binding.inputB.setBackgroundColor(ColorUtils.setAlphaComponent(color4, COLOR_OPACITY))
        binding.inputC.setBackgroundColor(ColorUtils.setAlphaComponent(color4, COLOR_OPACITY))
        binding.outputField.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                color4,
                COLOR_OPACITY
            )
        )

        // Set theme color for buttons
        binding.computeButton.setBackgroundColor(color4)
        // Buttons take the opaque theme color, unlike the translucent fields.
        binding.copyButton.setBackgroundColor(color4)
        binding.clearButton.setBackgroundColor(color4)

        // Initialize navigation bar
        navAdapter = GeometricNavAdapter(color4)
        // A single-column vertical StaggeredGridLayoutManager lays the nav items out as one
        // vertical list.
        binding.startNav.setLayoutManager(
            StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        // Six entries, one per shape. Their order matters because the click handler maps a
        // position directly to an index in ShapeType.values().
        navAdapter.setList(
            listOf(
                GeometricNavData(
                    StringCipher.encrypt(""),
                    R.mipmap.education_ic_nav_circle
                ),
                GeometricNavData(
                    StringCipher.encrypt(""),
                    R.mipmap.education_ic_nav_sector
                ),
                GeometricNavData(
                    StringCipher.encrypt(""),
                    R.mipmap.education_ic_nav_triangle
                ),
                GeometricNavData(
                    StringCipher.encrypt(""),
                    R.mipmap.education_ic_nav_ellipse
                ),
                GeometricNavData(
                    StringCipher.encrypt(""),
                    R.mipmap.education_ic_nav_cylinder
                ),
                GeometricNavData(
                    StringCipher.encrypt(""),
                    R.mipmap.education_ic_nav_cone
                )
            )
        )
        // Switching shape resets the view with setInitialized(false) and clears all four fields.
        // Clearing the fields fires their watchers, which empty the view-model texts, so when
        // setShapeType triggers onShapeChanged the new shape is drawn with zeros. For example,
        // position 2 selects the third declared ShapeType; a position past the last constant would
        // throw ArrayIndexOutOfBoundsException.
        navAdapter.setOnItemClickListener { _, _, position ->
            val shapeType = GeometricShapeView.ShapeType.values()[position]
            binding.geometricShapeView.setInitialized(false)
            binding.inputA.setText("")
            binding.inputB.setText("")
            binding.inputC.setText("")
            binding.outputField.setText("")
            viewModel.setShapeType(shapeType)
        }
        binding.startNav.setAdapter(navAdapter)

        // Initialize input fields
        binding.inputA.setText(viewModel.inputText.value)
        // Fields are refilled from the view model before any watcher is attached, so restoring
        // text does not echo back into the view model. This matters when the activity-scoped view
        // model outlives a configuration change. inputB takes hintText and inputC takes
        // resultText, matching the watchers below.
        binding.inputB.setText(viewModel.hintText.value)
        binding.inputC.setText(viewModel.resultText.value)
        // Filters are attached after the restore, so restored text is not checked by numberFilter;
        // only later edits are.
        binding.inputA.filters = arrayOf(numberFilter)
        binding.inputB.filters = arrayOf(numberFilter)
        binding.inputC.filters = arrayOf(numberFilter)
        // Each watcher copies the full text into its view-model field on every change, including
        // programmatic setText calls. The view model therefore mirrors the fields, and drawShape,
        // calculate and copyResult read from it. inputA feeds inputText, inputB feeds hintText and
        // inputC feeds resultText.
        binding.inputA.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setInputText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.inputB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setHintText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.inputC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setResultText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The output field is mirrored into labelText, so the area written by calculate, or any
        // text typed there, is what copyResult copies.
        binding.outputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setLabelText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Initialize buttons
        binding.computeButton.setOnClickListener {
            // Each click handler runs its action and then reports the click to the auto-track
            // helper.
            calculate()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.copyButton.setOnClickListener {
            copyResult()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clearButton.setOnClickListener {
            resetInputs()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Clearing the fields empties the mirrored view-model texts through the watchers before
     * drawShape reads them, so the current shape is redrawn with every parameter at 0.0.
     */
    private fun resetInputs() {
        binding.inputA.setText("")
        binding.inputB.setText("")
        binding.inputC.setText("")
        binding.geometricShapeView.setInitialized(false)
        binding.outputField.setText("")

        // A null shape type falls back to CIRCLE, the same default that calculate uses.
        val shapeType = viewModel.shapeType.value ?: GeometricShapeView.ShapeType.CIRCLE
        drawShape(shapeType)
    }

    private fun drawShape(shapeType: GeometricShapeView.ShapeType) {
        // The when is an expression with no else, so it must cover every ShapeType. Adding a
        // constant needs a branch here and in getFormula, calculate and updateFieldVisibility.
        val shape = when (shapeType) {
            GeometricShapeView.ShapeType.CIRCLE -> {
                GeometricShapeView.ShapeParams.Circle(viewModel.inputText.value?.toDoubleOrNull() ?: 0.0)
            }

            GeometricShapeView.ShapeType.SECTOR -> {
                GeometricShapeView.ShapeParams.Sector(
                    viewModel.inputText.value?.toDoubleOrNull() ?: 0.0,
                    viewModel.hintText.value?.toDoubleOrNull() ?: 0.0
                )
            }

            // TRIANGLE is the only type that reads the third field.
            GeometricShapeView.ShapeType.TRIANGLE -> {
                GeometricShapeView.ShapeParams.Triangle(
                    viewModel.inputText.value?.toDoubleOrNull() ?: 0.0,
                    viewModel.hintText.value?.toDoubleOrNull() ?: 0.0,
                    viewModel.resultText.value?.toDoubleOrNull() ?: 0.0,
                )
            }

            GeometricShapeView.ShapeType.ELLIPSE -> {
                GeometricShapeView.ShapeParams.Ellipse(
                    viewModel.inputText.value?.toDoubleOrNull() ?: 0.0,
                    viewModel.hintText.value?.toDoubleOrNull() ?: 0.0,
                )
            }

            GeometricShapeView.ShapeType.CYLINDER -> {
                GeometricShapeView.ShapeParams.Cylinder(
                    viewModel.inputText.value?.toDoubleOrNull() ?: 0.0,
                    viewModel.hintText.value?.toDoubleOrNull() ?: 0.0,
                )
            }

            GeometricShapeView.ShapeType.CONE -> {
                GeometricShapeView.ShapeParams.Cone(
                    viewModel.inputText.value?.toDoubleOrNull() ?: 0.0,
                    viewModel.hintText.value?.toDoubleOrNull() ?: 0.0,
                )
            }
        }
        val formula = getFormula(shapeType)
        binding.geometricShapeView.setShape(GeometricShapeView.ShapeState(shapeType, shape, formula))
    }

    /**
     * Returns one fixed StringCipher string per shape type. drawShape and calculate both bundle it
     * into the ShapeState given to the view.
     */
    private fun getFormula(shapeType: GeometricShapeView.ShapeType): String {
        return when (shapeType) {
            GeometricShapeView.ShapeType.CIRCLE -> StringCipher.encrypt("")
            GeometricShapeView.ShapeType.SECTOR -> StringCipher.encrypt("")
            GeometricShapeView.ShapeType.TRIANGLE -> StringCipher.encrypt("")
            GeometricShapeView.ShapeType.ELLIPSE -> StringCipher.encrypt("")
            GeometricShapeView.ShapeType.CYLINDER -> StringCipher.encrypt("")
            GeometricShapeView.ShapeType.CONE -> StringCipher.encrypt("")
        }
    }

    /**
     * String.format below uses the default locale, which the lint suppression accepts, so the
     * decimal separator in the output follows the device locale.
     */
    @SuppressLint("DefaultLocale")
    private fun calculate() {
        // A null shapeType is treated as CIRCLE. Each branch checks its fields in order and stops
        // at the first failure with a message, returning from calculate so the view and the output
        // field stay unchanged.
        val shape = when (viewModel.shapeType.value ?: GeometricShapeView.ShapeType.CIRCLE) {
            GeometricShapeView.ShapeType.CIRCLE -> {
                val input = viewModel.inputText.value
                if (input.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val radius: Double
                try {
                    radius = input.toDouble()
                    if (!(radius > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                GeometricShapeView.ShapeParams.Circle(radius)
            }

            // For SECTOR the first field must be above 0 and below 360, so 90 passes while 0 and
            // 360 are rejected; the second field only has to be above 0.
            GeometricShapeView.ShapeType.SECTOR -> {
                val input = viewModel.inputText.value
                if (input.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val radius: Double
                try {
                    radius = input.toDouble()
                    if (!(radius > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    if (radius >= 360) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                if (radius >= 360) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // The second field is read only after the first one passes, so the message shown
                // always belongs to the first failing field.
                val hintText = viewModel.hintText.value
                if (hintText.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val area: Double
                try {
                    area = hintText.toDouble()
                    if (!(area > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                GeometricShapeView.ShapeParams.Sector(area, radius)
            }

            // For TRIANGLE all three fields must parse to positive values, and then
            // isValidTriangle checks that the three lengths can close a triangle.
            GeometricShapeView.ShapeType.TRIANGLE -> {
                val input = viewModel.inputText.value
                if (input.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val a: Double
                try {
                    a = input.toDouble()
                    if (!(a > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val hintText = viewModel.hintText.value
                if (hintText.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val b: Double
                try {
                    b = hintText.toDouble()
                    if (!(b > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val resultText = viewModel.resultText.value
                if (resultText.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val c: Double
                try {
                    c = resultText.toDouble()
                    if (!(c > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                // For example, 3, 4 and 5 pass because 7 > 5, 8 > 4 and 9 > 3. The values 1, 2 and
                // 3 fail because 1 + 2 is not greater than 3, so flat triangles are rejected.
                if (!isValidTriangle(a, b, c)) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                GeometricShapeView.ShapeParams.Triangle(a, b, c)
            }

            // For ELLIPSE the two values must both be positive and must differ; equal values such
            // as 2 and 2 are rejected with a message.
            GeometricShapeView.ShapeType.ELLIPSE -> {
                val input = viewModel.inputText.value
                if (input.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return

                }
                val a: Double
                try {
                    a = input.toDouble()
                    if (!(a > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val hintText = viewModel.hintText.value

                if (hintText.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return

                }
                val b: Double
                try {
                    b = hintText.toDouble()
                    if (!(b > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // The comparison is exact on doubles, so "2" and "2.0" count as equal, while 2 and
                // 2.0000001 pass.
                if (a == b) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                GeometricShapeView.ShapeParams.Ellipse(a, b)
            }

            // For CYLINDER the first field and then the second must each be positive, and they are
            // passed to Cylinder in that order.
            GeometricShapeView.ShapeType.CYLINDER -> {
                val input = viewModel.inputText.value
                if (input.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val radius: Double
                try {
                    radius = input.toDouble()
                    if (!(radius > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val hintText = viewModel.hintText.value
                if (hintText.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                val height: Double
                try {
                    height = hintText.toDouble()
                    if (!(height > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                GeometricShapeView.ShapeParams.Cylinder(radius, height)
            }

            // CONE applies the same checks as CYLINDER and passes the first field, then the
            // second, to Cone.
            GeometricShapeView.ShapeType.CONE -> {
                val input = viewModel.inputText.value
                if (input.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return

                }
                val radius: Double
                try {
                    radius = input.toDouble()
                    if (!(radius > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return

                }
                val hintText = viewModel.hintText.value
                if (hintText.isNullOrBlank()) {
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return

                }
                val height: Double
                try {
                    height = hintText.toDouble()
                    if (!(height > 0)) {
                        Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                        return

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                GeometricShapeView.ShapeParams.Cone(radius, height)
            }
        }
        // The validated shape goes to the view through updateShape with the flag true, whereas
        // drawShape uses setShape. The type and formula are looked up again with the same CIRCLE
        // fallback used by the when above.
        binding.geometricShapeView.updateShape(
            GeometricShapeView.ShapeState(viewModel.shapeType.value ?: GeometricShapeView.ShapeType.CIRCLE, shape, getFormula(viewModel.shapeType.value ?: GeometricShapeView.ShapeType.CIRCLE)),
            true
        )
        // The ShapeParams object computes its own area. Writing the result into outputField fires
        // that field's watcher, so labelText then holds the formatted result for copyResult.
        val area = shape.area()
        binding.outputField.setText(String.format(StringCipher.encrypt(""), area))


    }

    /**
     * Copies whatever labelText holds, normally the area text from calculate. A null or blank
     * value shows a message instead of copying.
     */
    private fun copyResult() {
        val result = viewModel.labelText.value
        if (result.isNullOrBlank()) {
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // The service name is a StringCipher string, and the result is cast to
            // ClipboardManager. A failed lookup or cast ends in the catch, which logs the
            // exception and shows a message.
            val clipboard = getSystemService(StringCipher.encrypt("")) as ClipboardManager
            // ClipData.newPlainText takes a label and the text; the label here is a StringCipher
            // string.
            val clip = ClipData.newPlainText(StringCipher.encrypt(""), result)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Two observers watch the same LiveData. Both are called on every change to shapeType while
     * the activity is at least started, and once on start if a value is already set.
     */
    private fun observeViewModel() {
        viewModel.shapeType.observe(this) { shapeType ->
            updateFieldVisibility(shapeType)
        }
        viewModel.shapeType.observe(this) { shapeType ->
            onShapeChanged(shapeType)
        }

    }

    /**
     * A null type is ignored. The adapter is given the current type, and then the input boxes are
     * shown or hidden. CIRCLE shows only box A, TRIANGLE shows A, B and C, and the other four
     * types show A and B. Titles are set only for visible boxes; hidden titles keep their previous
     * text.
     */
    private fun updateFieldVisibility(shapeType: GeometricShapeView.ShapeType?) {
        if (shapeType == null) {
            return
        }
        navAdapter.shapeType = shapeType
        when (shapeType) {
            // GONE, rather than INVISIBLE, takes hidden boxes out of the layout, so the visible
            // boxes take up their space.
            GeometricShapeView.ShapeType.CIRCLE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.GONE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringCipher.encrypt("")
                binding.titleOutput.text = StringCipher.encrypt("")
            }

            GeometricShapeView.ShapeType.SECTOR -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringCipher.encrypt("")
                binding.titleB.text = StringCipher.encrypt("")
                binding.titleOutput.text = StringCipher.encrypt("")
            }

            GeometricShapeView.ShapeType.TRIANGLE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.VISIBLE
                binding.titleA.text = StringCipher.encrypt("")
                binding.titleB.text = StringCipher.encrypt("")
                binding.titleC.text = StringCipher.encrypt("")
                binding.titleOutput.text = StringCipher.encrypt("")
            }

            GeometricShapeView.ShapeType.ELLIPSE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringCipher.encrypt("")
                binding.titleB.text = StringCipher.encrypt("")
                binding.titleOutput.text = StringCipher.encrypt("")
            }

            GeometricShapeView.ShapeType.CYLINDER -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringCipher.encrypt("")
                binding.titleB.text = StringCipher.encrypt("")
                binding.titleOutput.text = StringCipher.encrypt("")
            }

            GeometricShapeView.ShapeType.CONE -> {
                binding.inputBoxA.visibility = View.VISIBLE
                binding.inputBoxB.visibility = View.VISIBLE
                binding.inputBoxC.visibility = View.GONE
                binding.titleA.text = StringCipher.encrypt("")
                binding.titleB.text = StringCipher.encrypt("")
                binding.titleOutput.text = StringCipher.encrypt("")
            }
        }
    }

    /**
     * A null type is ignored. Otherwise the preview is redrawn from the current mirrored field
     * texts, which are empty right after a nav click.
     */
    private fun onShapeChanged(shapeType: GeometricShapeView.ShapeType?) {
        if (shapeType == null) {
            return
        }
        drawShape(shapeType)
    }

    /**
     * COLOR_OPACITY is an alpha value on the 0 to 255 scale used by ColorUtils.setAlphaComponent.
     */
    companion object {

        /**
         * Color opacity
         */
        const val COLOR_OPACITY: Int = 22

    }

    /**
     * Checks the strict triangle inequality for every pair of sides, plus positivity; a sum equal
     * to the third side returns false.
     */
    private fun isValidTriangle(a: Double, b: Double, c: Double): Boolean {
        return a > 0 && b > 0 && c > 0 && (a + b > c) && (a + c > b) && (b + c > a)
    }


    /**
     * Runs on every edit. Because it is a property initializer, it exists before initContentView
     * attaches it. The text after the edit is rebuilt from dest before dstart, the inserted source
     * range and dest after dend. For example, dest "12" with dstart = dend = 2 and source "."
     * gives "12.".
     */
    private val numberFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val destStr = dest.subSequence(0, dstart).toString()
        val sourceStr = source.subSequence(start, end).toString()
        val destEnd = dest.subSequence(dend, dest.length).toString()
        // An empty result is always allowed, so a field can be cleared. Two fixed StringCipher
        // strings are allowed as whole values even if the pattern rejects them, and any other
        // result must fully match the StringCipher pattern.
        val newValue = destStr + sourceStr + destEnd

        // Reject the edit when the resulting text is not an allowed number form
        if (newValue.isNotEmpty() && newValue != StringCipher.encrypt("") && newValue != StringCipher.encrypt("") &&
            !StringCipher.encrypt("").toRegex().matches(newValue)
        ) {
            // Returning "" replaces the inserted range with nothing, which blocks insertions. For
            // a deletion the source is already empty, so the deletion still goes through even when
            // the remaining text does not match.
            return@InputFilter ""
        }

        // Returning null accepts the edit unchanged.
        null
    }
}
