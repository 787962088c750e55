/*
 * Builds Android view trees from widget descriptions: createViewFromJson parses a WidgetBean with
 * Gson, and createView or createFragmentView creates the widget class by reflection, gives it
 * layout params that match its parent, applies each PropertyBean and then recurses into its
 * children. applyProperty sends every property through a common stage, a layout-param stage, a
 * stage for the view's type and an extra stage, each chosen by runtime class checks. Two fields of
 * the singleton carry state between calls. viewIdMap links ID values to view ids so that relative
 * rules can find their anchors. pendingChildren collects children that createFragmentView holds
 * back instead of adding. Layout params must exist before properties are applied, and an ID must
 * be registered before any rule that names it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.torrerix.component.const_.JsonListType
import com.torrerix.component.jsonview.bean.PropertyBean
import com.torrerix.component.jsonview.bean.WidgetBean
import com.torrerix.component.jsonview.consts.Property
import com.torrerix.component.jsonview.consts.PropertyValue
import com.torrerix.component.jsonview.consts.PropertyValueType
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * As an object, its two mutable fields live for the whole process and are shared by every build
 * that goes through it.
 */
object JsonViewBuilder {
    private val reservedText = "".decrypt()

    /**
     * Properties are applied strictly in list order, so a later entry with the same name
     * overwrites an earlier one. A relative rule can only find an anchor whose ID property was
     * handled before it, on this view or on a view built earlier.
     */
    fun applyProperties(view: View, parent: ViewGroup?, properties: List<PropertyBean>) {
        properties.forEach {
            applyProperty(view, parent, it)
        }
    }

    /**
     * Every property passes through up to four stages: common view and layout fields, layout-param
     * extras chosen by the params class, handling chosen by the view class, then extra handling. A
     * name that no stage recognises is dropped without error. view.layoutParams must already be
     * set, which createView does through attachLayoutParams, because the common stage writes
     * width, height and margins into it.
     */
    private fun applyProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // 设置公共属性
        applyCommonProperty(view, parent, property)

        // The params class reflects the parent, not the view, since attachLayoutParams chose it
        // from the parent's type. Weight therefore applies only inside a LinearLayout parent, and
        // relative rules only inside a RelativeLayout parent.
        val lp = view.layoutParams

        if (lp is LinearLayout.LayoutParams) {
            // 设置LinearLayout布局属性
            applyWeight(lp, property)
        } else if (lp is RelativeLayout.LayoutParams) {
            // 设置相对布局规则
            applyRelativeRule(lp, property)
        }

        // Only the first matching branch runs. EditText is tested before TextView because EditText
        // extends TextView; in the reverse order, hint and input type would never be reached.
        if (view is LinearLayout) {
            // 设置线性布局属性
            applyLinearProperty(view, parent, property)
        } else if (view is EditText) {
            // 设置输入属性
            applyEditTextProperty(view, property)
        } else if (view is TextView) {
            // 设置文本属性
            applyTextProperty(view, property)
        } else if (view is ImageView) {
            // 设置图片属性
            applyImageProperty(view, property)
        } else if (view is ScrollTextView) {
            // ScrollTextView gets text properties through its inner textView, while its radius is
            // set on the ScrollTextView itself in applyExtraProperty.
            applyTextProperty(view.textView, property)
        }
        // 设置圆角、点击等扩展属性
        applyExtraProperty(view, property)

    }

    /**
     * Maps the raw value of each ID property to the id given to its view. applyCommonProperty
     * fills it and applyRelativeRule reads it. It keeps entries across builds, and a repeated name
     * keeps only the latest id.
     */
    private val viewIdMap = mutableMapOf<String, Int>()

    /**
     * 实现规则：
     *
     * 1、控件需要设置id，才能被id规则引用
     *
     * 2、注册表中有类名的子控件不直接加入父布局，而是连同属性一起暂存
     *
     */
    private val pendingChildren = mutableListOf<Pair<View, List<PropertyBean>>>()

    /**
     * Boolean rules are added only when the value is "true", compared ignoring case, so "false"
     * adds nothing rather than removing a rule. Anchor rules look the value up in viewIdMap and
     * skip an unknown name without error. The referenced view must therefore have had its ID
     * property applied earlier, for example as a sibling listed before this one.
     */
    private fun applyRelativeRule(lp: RelativeLayout.LayoutParams, property: PropertyBean) {
        when (property.name) {
            Property.LAYOUT_CENTER_IN_PARENT.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            }

            Property.LAYOUT_CENTER_VERTICAL.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }

            Property.LAYOUT_CENTER_HORIZONTAL.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_START.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_END.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_LEFT.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_RIGHT.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_TOP.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_BOTTOM.value -> {
                if (property.value.toBoolean()) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }

            Property.LAYOUT_ABOVE.value -> {
                // 本控件位于哪个控件上方
                viewIdMap[property.value]?.let {
                    lp.addRule(RelativeLayout.ABOVE, it)
                }
            }

            Property.LAYOUT_BELOW.value -> {
                viewIdMap[property.value]?.let {
                    lp.addRule(RelativeLayout.BELOW, it)
                }
            }

            Property.LAYOUT_TO_LEFT_OF.value -> {
                viewIdMap[property.value]?.let {
                    lp.addRule(RelativeLayout.LEFT_OF, it)
                }
            }

            Property.LAYOUT_TO_RIGHT_OF.value -> {
                viewIdMap[property.value]?.let {
                    lp.addRule(RelativeLayout.RIGHT_OF, it)
                }
            }

            Property.LAYOUT_TO_START_OF.value -> {
                viewIdMap[property.value]?.let {
                    lp.addRule(RelativeLayout.START_OF, it)
                }
            }

            Property.LAYOUT_TO_END_OF.value -> {
                viewIdMap[property.value]?.let {
                    lp.addRule(RelativeLayout.END_OF, it)
                }
            }
        }
    }

    /**
     * Handles text property names for plain TextViews. A value that does not parse, such as a
     * non-numeric MAX_LINES, throws NumberFormatException up to the caller; only
     * createViewFromJson catches it.
     */
    private fun applyTextProperty(textView: TextView, property: PropertyBean) {
        when (property.name) {
            // 字体颜色
            Property.TEXT_COLOR.value -> {
                textView.setTextColor(resolveColor(textView, property))
            }
            // 字体大小
            Property.TEXT_SIZE.value -> {
                textView.textSize = parseDimensionFloat(textView, property)
            }
            // 字体风格
            Property.TEXT_STYLE.value -> {
                // Passing null as the typeface makes the platform use the default family in the
                // requested style, which replaces any earlier custom typeface. An unknown style
                // value leaves the typeface untouched.
                when (property.value) {
                    PropertyValue.BOLD.value -> {
                        textView.setTypeface(null, Typeface.BOLD)
                    }

                    PropertyValue.ITALIC.value -> {
                        textView.setTypeface(null, Typeface.ITALIC)
                    }

                    PropertyValue.NORMAL.value -> {
                        textView.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
            // 字体上下间距
            Property.INCLUDE_FONT_PADDING.value -> {
                textView.includeFontPadding = property.value.toBoolean()
            }
            // 最多显示几行
            Property.MAX_LINES.value -> {
                textView.maxLines = property.value.toInt()
            }
            // 最大显示字数
            Property.MAX_LENGTH.value -> {
                // Replaces the whole filter array, so any filters the view already had are
                // dropped. A limit of 0 allows no text at all.
                textView.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            }

            Property.ELLIPSIZE.value -> {
                // Only START, END and MIDDLE are recognised; any other value keeps the current
                // ellipsize.
                when (property.value) {
                    PropertyValue.START.value -> {
                        textView.ellipsize = TextUtils.TruncateAt.START
                    }

                    PropertyValue.END.value -> {
                        textView.ellipsize = TextUtils.TruncateAt.END
                    }

                    PropertyValue.MIDDLE.value -> {
                        textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                    }
                }
            }

            Property.GRAVITY.value -> {
                textView.gravity = resolveGravity(textView, property)
            }

            Property.TEXT.value -> {
                // BufferType.NORMAL stores the text as a plain buffer that is neither spannable
                // nor editable.
                textView.setText(resolveText(textView, property), TextView.BufferType.NORMAL)
            }
        }

    }

    /**
     * Colors come in three forms. The first is a resource name when the type is REFERENCE, looked
     * up in the app's own package under a resource type from decrypt(). The second is a string
     * starting with a marker from decrypt(), which Color.parseColor decodes. Anything else is
     * parsed as a decimal integer and used directly as a packed ARGB value; for example, "-1"
     * gives -1, which is opaque white.
     */
    private fun resolveColor(view: View, property: PropertyBean): Int {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val id =
                view.resources.getIdentifier(property.value, "".decrypt(), view.context.packageName)
            // getIdentifier returns 0 for an unknown name, and getColor(0) then throws
            // Resources.NotFoundException, which only createViewFromJson catches.
            return view.resources.getColor(id)
        }
        if (property.value.startsWith("".decrypt())) {
            return Color.parseColor(property.value)
        }
        return property.value.toInt()
    }

    /**
     * Returns a string resource when the type is REFERENCE and the literal value otherwise, so a
     * resource name is never shown as text.
     */
    private fun resolveText(view: View, property: PropertyBean): String {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val id =
                view.resources.getIdentifier(property.value, "".decrypt(), view.context.packageName)
            return view.resources.getString(id)

        }
        return property.value
    }

    /**
     * Turns a dimension property into whole pixels. A REFERENCE is read with
     * getDimensionPixelSize. Any other value is checked against suffixes obtained from decrypt();
     * on the first match, the last two characters are cut off and the rest is parsed as an Int,
     * then either converted through dp2px or used as is. For example, 16 followed by the first
     * matched suffix becomes dp2px(16). A value that matches no suffix returns 0 instead of
     * throwing, while a matched suffix on a decimal number throws NumberFormatException.
     */
    private fun resolveDimensionPixels(view: View, property: PropertyBean): Int {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val id =
                view.resources.getIdentifier(property.value, "".decrypt(), view.context.packageName)
            return view.resources.getDimensionPixelSize(id)
        }
        if (property.value.endsWith("".decrypt())) {
            return dp2px(property.value.substring(0, property.value.length - 2).toInt())
        }
        if (property.value.endsWith("".decrypt())) {
            return dp2px(
                view.context,
                property.value.substring(0, property.value.length - 2).toInt()
            )
        }
        if (property.value.endsWith("".decrypt())) {
            return property.value.substring(0, property.value.length - 2).toInt()
        }
        return 0
    }

    /**
     * Float variant used for text sizes. A REFERENCE goes through getDimension, and a value ending
     * in the marker from decrypt() has its last two characters removed. Anything else must be a
     * plain number such as "14" or "14.5", or toFloat throws.
     */
    private fun parseDimensionFloat(view: View, property: PropertyBean): Float {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val id =
                view.resources.getIdentifier(property.value, "".decrypt(), view.context.packageName)
            return view.resources.getDimension(id)
        }
        if (property.value.endsWith("".decrypt())) {
            return property.value.substring(0, property.value.length - 2).toFloat()
        }
        return property.value.toFloat()
    }

    /**
     * Maps a named gravity to Gravity flags. Combined names OR two flags together; for example,
     * CENTER_START becomes Gravity.CENTER or Gravity.START. Any unrecognised value falls back to
     * Gravity.CENTER.
     */
    private fun resolveGravity(view: View, property: PropertyBean): Int {
        return when (property.value) {
            PropertyValue.CENTER.value -> {
                Gravity.CENTER
            }

            PropertyValue.START.value -> {
                Gravity.START
            }

            PropertyValue.END.value -> {
                Gravity.END
            }

            PropertyValue.LEFT.value -> {
                Gravity.LEFT
            }

            PropertyValue.RIGHT.value -> {
                Gravity.RIGHT
            }

            PropertyValue.TOP.value -> {
                Gravity.TOP
            }

            PropertyValue.BOTTOM.value -> {
                Gravity.BOTTOM
            }

            PropertyValue.CENTER_HORIZONTAL.value -> {
                Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.CENTER_VERTICAL.value -> {
                Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_START.value -> {
                Gravity.CENTER or Gravity.START
            }

            PropertyValue.CENTER_END.value -> {
                Gravity.CENTER or Gravity.END
            }

            PropertyValue.CENTER_LEFT.value -> {
                Gravity.CENTER or Gravity.LEFT
            }

            PropertyValue.CENTER_RIGHT.value -> {
                Gravity.CENTER or Gravity.RIGHT
            }

            PropertyValue.CENTER_TOP.value -> {
                Gravity.CENTER or Gravity.TOP
            }

            PropertyValue.CENTER_BOTTOM.value -> {
                Gravity.CENTER or Gravity.BOTTOM
            }

            PropertyValue.START_TOP.value -> {
                Gravity.START or Gravity.TOP
            }

            PropertyValue.START_BOTTOM.value -> {
                Gravity.START or Gravity.BOTTOM
            }

            PropertyValue.LEFT_TOP.value -> {
                Gravity.LEFT or Gravity.TOP
            }

            PropertyValue.LEFT_BOTTOM.value -> {
                Gravity.LEFT or Gravity.BOTTOM
            }

            PropertyValue.END_TOP.value -> {
                Gravity.END or Gravity.TOP
            }

            PropertyValue.END_BOTTOM.value -> {
                Gravity.END or Gravity.BOTTOM
            }

            PropertyValue.RIGHT_TOP.value -> {
                Gravity.RIGHT or Gravity.TOP
            }

            PropertyValue.RIGHT_BOTTOM.value -> {
                Gravity.RIGHT or Gravity.BOTTOM
            }

            else -> {
                Gravity.CENTER
            }
        }
    }

    /**
     * Only SRC and SCALE_TYPE are handled, and an unlisted scale type value keeps the ImageView's
     * current scale type.
     */
    private fun applyImageProperty(imageView: ImageView, property: PropertyBean) {
        when (property.name) {
            // 设置图片
            Property.SRC.value -> {
                applyImageSrc(imageView, property)
            }

            // 图片显示模式
            Property.SCALE_TYPE.value -> {
                when (property.value) {
                    PropertyValue.CENTER_CROP.value -> {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    PropertyValue.CENTER_INSIDE.value -> {
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }

                    PropertyValue.FIT_CENTER.value -> {
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }

                    PropertyValue.FIT_START.value -> {
                        imageView.scaleType = ImageView.ScaleType.FIT_START
                    }

                    PropertyValue.FIT_XY.value -> {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                    }
                }
            }
        }
    }

    /**
     * A REFERENCE value is resolved as a resource name in the app's package, under a type from
     * decrypt(). Any other value goes to Glide, which loads it asynchronously, so the image
     * appears after this call returns. Glide.with(imageView) ties the request to the view's
     * lifecycle.
     */
    private fun applyImageSrc(imageView: ImageView, property: PropertyBean) {
        if (property.type == PropertyValueType.REFERENCE.value) {
            val id = imageView.resources.getIdentifier(
                property.value,
                "".decrypt(),
                imageView.context.packageName
            )
            imageView.setImageResource(id)
            return
        }
        Glide.with(imageView).load(property.value).into(imageView)
    }


    /**
     * Mirrors applyTextProperty for EditText and adds hint color, hint text and input type. Text
     * styles are set through Typeface.defaultFromStyle, so the result is the default family in the
     * chosen style, whatever typeface was set before.
     */
    private fun applyEditTextProperty(editText: EditText, property: PropertyBean) {
        when (property.name) {
            // 字体颜色
            Property.TEXT_COLOR.value -> {
                editText.setTextColor(resolveColor(editText, property))
            }
            // 字体大小
            Property.TEXT_SIZE.value -> {
                editText.textSize = parseDimensionFloat(editText, property)
            }
            // 字体风格
            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    PropertyValue.BOLD.value -> {
                        editText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    PropertyValue.ITALIC.value -> {
                        editText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                    }

                    PropertyValue.NORMAL.value -> {
                        editText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
            // 字体上下间距
            Property.INCLUDE_FONT_PADDING.value -> {
                editText.includeFontPadding = property.value.toBoolean()
            }
            // 最多显示几行
            Property.MAX_LINES.value -> {
                editText.maxLines = property.value.toInt()
            }
            // 最大显示字数
            Property.MAX_LENGTH.value -> {
                editText.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            }

            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> {
                        editText.ellipsize = TextUtils.TruncateAt.START
                    }

                    PropertyValue.END.value -> {
                        editText.ellipsize = TextUtils.TruncateAt.END
                    }

                    PropertyValue.MIDDLE.value -> {
                        editText.ellipsize = TextUtils.TruncateAt.MIDDLE
                    }
                }
            }

            Property.GRAVITY.value -> {
                editText.gravity = resolveGravity(editText, property)
            }

            Property.TEXT_COLOR_HINT.value -> {
                editText.setHintTextColor(resolveColor(editText, property))
            }

            Property.HINT.value -> {
                editText.hint = resolveText(editText, property)
            }

            Property.INPUT_TYPE.value -> {
                editText.inputType = resolveInputType(property)
            }
        }
    }

    /**
     * Maps a named input type to InputType bits; DATETIME combines a class and a variation with
     * OR. Any unrecognised value yields TYPE_NULL.
     */
    private fun resolveInputType(property: PropertyBean): Int {
        return when (property.value) {
            PropertyValue.TEXT.value -> {
                InputType.TYPE_CLASS_TEXT
            }

            PropertyValue.DATE.value -> {
                InputType.TYPE_DATETIME_VARIATION_DATE
            }

            PropertyValue.DATETIME.value -> {
                InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_NORMAL
            }

            PropertyValue.NUMBER.value -> {
                InputType.TYPE_CLASS_NUMBER
            }

            PropertyValue.NUMBER_DECIMAL.value -> {
                InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            PropertyValue.NUMBER_PASSWORD.value -> {
                InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }

            PropertyValue.PHONE.value -> {
                InputType.TYPE_CLASS_PHONE
            }

            PropertyValue.TEXT_PASSWORD.value -> {
                InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            PropertyValue.TIME.value -> {
                InputType.TYPE_DATETIME_VARIATION_TIME
            }

            else -> {
                InputType.TYPE_NULL
            }
        }
    }

    /**
     * Background accepts three forms: a resource name when the type is REFERENCE; a color or
     * gradient spec when the value, stripped of its prefix, starts with a marker from decrypt();
     * otherwise an image address. The REFERENCE branch looks up the unstripped property.value,
     * while the other branches read the stripped copy.
     */
    private fun applyBackground(view: View, property: PropertyBean) {
        // 去掉前缀，判断是否为渐变色
        val value = property.value.removePrefix("".decrypt())
        if (property.type == PropertyValueType.REFERENCE.value) {
            view.setBackgroundResource(
                view.resources.getIdentifier(
                    property.value, "".decrypt(), view.context.packageName
                )
            )
        } else if (value.startsWith("".decrypt())) {
            // 设置渐变
            val values = value.split("".decrypt())
            // With three or more parts, the last part picks the orientation and only the first two
            // parts become colors, so four listed colors still draw a two-color gradient.
            // Color.parseColor throws IllegalArgumentException on any part it cannot decode.
            if (values.size >= 3) {
                // 三个值，表示有方向
                val orientation = parseOrientation(values[values.size - 1])
                val drawable = GradientDrawable(
                    orientation, intArrayOf(
                        Color.parseColor(values[0]), Color.parseColor(values[1])
                    )
                )
                view.background = drawable
            } else if (values.size >= 2) {
                // 默认水平方向
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor(values[0]), Color.parseColor(values[1])
                    )
                )
                view.background = drawable
            } else {
                // A single part is drawn as one flat color rather than a gradient.
                view.setBackgroundColor(Color.parseColor(values[0]))
            }

        } else if (value.isNotBlank()) {
            // 是图片地址
            val url = value.split("".decrypt())[0] // 只需要图片地址，不需要其他的
            // Glide loads into a CustomTarget, so the background changes only after the load
            // finishes, which is after this method returns. The background is set only in
            // onResourceReady, so a failed load changes nothing.
            Glide.with(view).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }
            })
        }
    }


    /**
     * Only LEFT_RIGHT and TOP_BOTTOM are recognised. Anything else falls back to LEFT_RIGHT, the
     * same direction a gradient gets when no direction is given.
     */
    private fun parseOrientation(orientation: String): GradientDrawable.Orientation {
        return when (orientation) {
            PropertyValue.LEFT_RIGHT.value -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }

            PropertyValue.TOP_BOTTOM.value -> {
                GradientDrawable.Orientation.TOP_BOTTOM
            }

            else -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    /**
     * Applies properties that belong to the LinearLayout as a container. Any ORIENTATION value
     * other than VERTICAL, including a misspelt one, gives HORIZONTAL.
     */
    private fun applyLinearProperty(
        linearLayout: LinearLayout, parent: ViewGroup?, property: PropertyBean
    ) {
        when (property.name) {
            Property.ORIENTATION.value -> {
                linearLayout.orientation =
                    if (property.value == PropertyValue.VERTICAL.value) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            }

            Property.GRAVITY.value -> {
                linearLayout.gravity = resolveGravity(linearLayout, property)
            }

            Property.WEIGHT_SUM.value -> {
                // weightSum sets the total the children's weights are measured against; a child
                // with weight 1 under weightSum 2 takes half the leftover space.
                linearLayout.weightSum = property.value.toFloat()
            }
        }
    }

    /**
     * Runs only when the view's params are LinearLayout.LayoutParams, that is, when its parent is
     * a LinearLayout. Weight shares out the leftover space along the parent's orientation.
     */
    private fun applyWeight(lp: LinearLayout.LayoutParams, property: PropertyBean) {
        when (property.name) {
            Property.LAYOUT_WEIGHT.value -> {
                lp.weight = property.value.toFloat()
            }
        }
    }

    /**
     * Handles properties that any view can carry: id, size, background, padding, margins and
     * layout gravity. Margins apply only when the params are MarginLayoutParams. A child of a
     * parent other than LinearLayout or RelativeLayout gets plain ViewGroup.LayoutParams from
     * attachLayoutParams, so its margins are ignored without error.
     */
    private fun applyCommonProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        val lp = view.layoutParams

        when (property.name) {
            // 视图ID
            Property.ID.value -> {
                // A REFERENCE id is looked up as a resource name under a type from decrypt(). If
                // no such resource exists, getIdentifier returns 0 and a newly generated id is
                // used instead. Any other ID value gets a generated id. In every case the raw
                // value becomes the key in viewIdMap, so relative rules refer to views by that
                // string.
                if (property.type == PropertyValueType.REFERENCE.value && property.value.isNotBlank()) {
                    val id = view.resources.getIdentifier(
                        property.value, "".decrypt(), view.context.packageName
                    )
                    view.id = if (id == 0) View.generateViewId() else id
                } else {
                    view.id = View.generateViewId()
                }
                viewIdMap[property.value] = view.id
            }
            // 布局宽度
            Property.LAYOUT_WIDTH.value -> {
                lp.width = resolveLayoutSize(view, property)
            }
            // 布局高度
            Property.LAYOUT_HEIGHT.value -> {
                lp.height = resolveLayoutSize(view, property)
            }
            // 背景
            Property.BACKGROUND.value -> {
                applyBackground(view, property)
            }
            // 内边距
            Property.PADDING.value -> {
                // Each padding setter rewrites all four sides and reuses the view's current values
                // for the sides it does not change, so later padding properties refine earlier
                // ones. For example, PADDING 8 followed by PADDING_TOP 2 leaves 8 on the left,
                // right and bottom and 2 on top.
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(padding, padding, padding, padding)
            }
            // 上下内边距
            Property.PADDING_VERTICAL.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(view.paddingStart, padding, view.paddingEnd, padding)
            }
            // 水平内边距
            Property.PADDING_HORIZONTAL.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
            }
            // 开始内边距
            Property.PADDING_START.value, Property.PADDING_LEFT.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)
            }
            // 结束内边距
            Property.PADDING_END.value, Property.PADDING_RIGHT.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(view.paddingStart, view.paddingTop, padding, view.paddingBottom)
            }
            // 上内边距
            Property.PADDING_TOP.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(view.paddingStart, padding, view.paddingEnd, view.paddingBottom)
            }

            Property.PADDING_BOTTOM.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight, padding
                )
            }

            // 布局边距
            Property.LAYOUT_MARGIN.value -> {
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.setMargins(margin, margin, margin, margin)
                }
            }
            // 布局上下边距
            Property.LAYOUT_MARGIN_VERTICAL.value -> {
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.topMargin = margin
                    lp.bottomMargin = margin
                }
            }
            // 布局水平边距
            Property.LAYOUT_MARGIN_HORIZONTAL.value -> {
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.leftMargin = margin
                    lp.rightMargin = margin
                }
            }
            // 布局开始边距
            Property.LAYOUT_MARGIN_START.value, Property.LAYOUT_MARGIN_LEFT.value -> {
                // START and LEFT both write leftMargin, and END and RIGHT below both write
                // rightMargin.
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.leftMargin = margin
                }
            }
            // 布局结束边距
            Property.LAYOUT_MARGIN_END.value, Property.LAYOUT_MARGIN_RIGHT.value -> {
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.rightMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_TOP.value -> {
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.topMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_BOTTOM.value -> {
                if (lp is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    lp.bottomMargin = margin
                }
            }

            Property.LAYOUT_GRAVITY.value -> {
                // layout_gravity is stored only in LinearLayout.LayoutParams; under any other
                // parent it is ignored.
                if (lp is LinearLayout.LayoutParams) {
                    lp.gravity = resolveGravity(view, property)
                }
            }
        }
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT map to the platform constants -1 and -2. Anything else is a
     * pixel size from resolveDimensionPixels, which gives 0 when no suffix matches.
     */
    private fun resolveLayoutSize(view: View, property: PropertyBean): Int {
        if (property.value == PropertyValue.MATCH_PARENT.value) return ViewGroup.LayoutParams.MATCH_PARENT
        if (property.value == PropertyValue.WRAP_CONTENT.value) return ViewGroup.LayoutParams.WRAP_CONTENT
        return resolveDimensionPixels(view, property)
    }

    /**
     * Gives a new view params of the class its parent expects, starting at WRAP_CONTENT in both
     * directions, so width and height stay at wrap unless properties set them. This must run
     * before applyProperties, which writes into these params. The type chosen here decides whether
     * weight, relative rules and margins take effect.
     */
    private fun attachLayoutParams(view: View, parent: ViewGroup?) {
        if (parent is LinearLayout) {
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else if (parent is RelativeLayout) {
            view.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    /**
     * Runs for every property after the type-specific stage. Each branch checks the runtime class,
     * so a property sent to a view that does not support it is ignored. RADIUS is resolved to
     * whole pixels before being passed to the view's own setter.
     */
    private fun applyExtraProperty(view: View, property: PropertyBean) {
        when (property.name) {
            Property.ONCLICK.value -> {
                if (property.value.isNotBlank()) {
                    // The listener captures this property, so the value at build time is what gets
                    // routed on click. A blank value installs no listener and leaves any earlier
                    // one in place.
                    view.setOnClickListener {
                        handleClick(property, view, it)
                    }
                }
            }

            Property.RADIUS.value -> {
                when (view) {
                    is RoundLinearLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundRelativeLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundConstraintLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundFrameLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundImageView -> {
                        view.setCornerRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundTextView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is ScrollTextView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundEditText -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                }
            }

            // Only RoundImageView reacts to IS_CIRCLE, and the value counts as true only when it
            // is "true" ignoring case.
            Property.IS_CIRCLE.value -> {
                when (view) {
                    is RoundImageView -> {
                        view.setCircle(property.value.toBoolean())
                    }
                }
            }

            Property.LIST_TYPE.value -> {
                when (view) {
                    is JsonListView -> {
                        view.setListType(resolveListType(property))
                    }
                }
            }

            Property.ITEM_SPACING.value -> {
                when (view) {
                    is JsonListView -> {
                        view.setItemSpacing(resolveDimensionPixels(view, property))
                    }
                }
            }

            Property.VIEW_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setViewJson(property.value)
                    }
                }
            }

            Property.DATA_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setDataJson(property.value)
                    }
                }
            }

            Property.DATA_LIST_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setDataListJson(property.value)
                    }
                }
            }
        }
    }

    /**
     * Unrecognised list types fall back to VERTICAL, the same result as an explicit VERTICAL
     * value.
     */
    private fun resolveListType(property: PropertyBean): JsonListType {
        return when (property.value) {
            PropertyValue.VERTICAL.value -> {
                JsonListType.VERTICAL
            }

            PropertyValue.HORIZONTAL.value -> {
                JsonListType.HORIZONTAL
            }

            PropertyValue.GRID.value -> {
                JsonListType.GRID
            }

            PropertyValue.GRID_FOUR_COLUMN.value -> {
                JsonListType.GRID_FOUR_COLUMN
            }

            else -> {
                JsonListType.VERTICAL
            }
        }
    }

    /**
     * Opens the page addressed by the ONCLICK value through UrlRouter, then reports the click to
     * the Sensors Data tracker. When called from applyExtraProperty, both view arguments are the
     * same clicked view.
     */
    @SensorsDataInstrumented
    private fun handleClick(bean: PropertyBean, view: View, view1: View) {
        UrlRouter.instance.launchPage(view.context, bean.value)
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    /**
     * Builds one widget and then, depth first, its subtree. The widget name is first looked up in
     * WidgetRegistry. If no class name is registered and the name lacks a marker from decrypt(), a
     * prefix from decrypt() is added in front before reflection. Exceptions from class loading or
     * property parsing propagate to the caller. Returns null when the class is not a View, and the
     * parent then skips that child.
     */
    fun createView(context: Context, widgetBean: WidgetBean, parent: ViewGroup? = null): View? {
        val widget = widgetBean.widget
        val className = WidgetRegistry.instance.getWidgetClassName(widget)

        val clazz = className ?: widget
        val view =
            instantiateView(if (className == null && !clazz.contains("".decrypt())) "".decrypt() + clazz else clazz, context)
        if (view != null) {
            attachLayoutParams(view, parent)
            // 属性设置
            if (!widgetBean.properties.isNullOrEmpty()) {
                applyProperties(view, parent, widgetBean.properties)
            }

            val children = widgetBean.children
            // 子集
            if (!children.isNullOrEmpty()) {
                // Children are built in list order, and each is added right after creation, so a
                // relative rule can only reference a sibling declared earlier in the list. A
                // widget with children must create a ViewGroup, or the cast throws
                // ClassCastException.
                widgetBean.children.forEach {
                    createView(context, it, view as ViewGroup)?.let { it1 ->
                        view.addView(it1)
                    }
                }
            }
        }
        return view
    }

    /**
     * Loads the class without running its static initialiser and returns null when it is not a
     * View subclass. Otherwise it calls the class's one-argument Context constructor through
     * ReflectUtils. Class.forName throws ClassNotFoundException for an unknown name.
     */
    private fun instantiateView(name: String, context: Context): View? {
        val type = Class.forName(name, false, JsonViewBuilder::class.java.classLoader)
        if (!View::class.java.isAssignableFrom(type)) return null
        return ReflectUtils.reflect(type).newInstance(context).get<View>()
    }

    /**
     * Parses jsonStr into a WidgetBean with Gson and builds it. Any Exception from parsing, class
     * lookup, reflection or property values is printed and turned into null. A caller therefore
     * cannot tell a malformed document from a widget that is not a View.
     */
    fun createViewFromJson(context: Context, jsonStr: String, parent: ViewGroup? = null): View? {
        return try {
            val json = Gson().fromJson(jsonStr, WidgetBean::class.java)
            createView(context, json, parent)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Fragment variant of createView. Widgets are created with the fragment's activity as context,
     * and requireActivity throws IllegalStateException when the fragment is not attached. A
     * JsonBaseView gets the fragment before its properties are applied, so setViewJson and the
     * data setters run with the fragment already set.
     */
    fun createFragmentView(
        fragment: Fragment, widgetBean: WidgetBean, parent: ViewGroup? = null
    ): Pair<View?, List<Pair<View, List<PropertyBean>>>> {
        val activity = fragment.requireActivity()
        val widget = widgetBean.widget
        val className = WidgetRegistry.instance.getWidgetClassName(widget)

        val clazz = className ?: widget
        val view =
            instantiateView(if (className == null && !clazz.contains("".decrypt())) "".decrypt() + clazz else clazz, activity)
        if (view != null) {
            if (view is JsonBaseView) {
                view.setBaseFragment(fragment)
            }
            attachLayoutParams(view, parent)
            // 属性设置
            if (!widgetBean.properties.isNullOrEmpty()) {
                applyProperties(view, parent, widgetBean.properties)
            }

            val children = widgetBean.children
            // 子集
            if (!children.isNullOrEmpty()) {
                // Children whose widget has a class name in WidgetRegistry3 are not added to this
                // view. They are stored already built, with their properties applied once,
                // together with that property list, or an empty list when it is null. All other
                // children are added at once.
                widgetBean.children.forEach {
                    createFragmentView(fragment, it, view as ViewGroup).first?.let { it1 ->
                        val widgetClass = WidgetRegistry3.instance.getWidgetClassName(it.widget)
                        if (!widgetClass.isNullOrBlank()) {
                            pendingChildren.add(it1 to (it.properties ?: arrayListOf()))
                        } else {
                            view.addView(it1)
                        }
                    }
                }
            }
        }
        // The second element is the object-wide pendingChildren list itself, the same instance
        // that every recursive call returns. It gathers entries from all nesting levels and from
        // earlier calls, since nothing in this object clears it.
        return view to pendingChildren
    }
}
