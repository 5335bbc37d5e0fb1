/*
 * Builds an outlined text input box with 12dp corners. Its border, label, hint, helper text and
 * icon colors come from string keys in XML attributes, each resolved through HDSThemeColorHelper.
 * The constructor reads the attributes by index and hands them to setBorderColor, setHintColor,
 * setHelperTextColor and setSuffixIconTint. Each of these builds a ColorStateList, falls back to a
 * fixed key when its argument is null, and can be called again later to restyle. Errors are
 * enabled from the start with a red stroke, and setError removes the error icon when an end icon
 * is present.
 */
package com.torritra.hdscomponents.edittext.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

@SuppressLint("CustomViewStyleable")
open class HDSBaseTextInputLayout : TextInputLayout {

    /**
     * The one- and two-argument constructors use textInputOutlinedDenseStyle as the default style.
     * A direct call to the three-argument constructor defaults to 0 and gets no default style.
     */
    constructor(context: Context) : this(context, null, R.attr.textInputOutlinedDenseStyle)

    constructor(context: Context, attrs: AttributeSet? = null) :
            this(context, attrs,
                R.attr.textInputOutlinedDenseStyle
            )

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSBaseTextInputLayout,
            defStyleAttr,
            0
        )
        this.boxBackgroundMode = BOX_BACKGROUND_OUTLINE
        this.setBoxCornerRadii(
            resources.getDimension(R.dimen._12dp),
            resources.getDimension(R.dimen._12dp),
            resources.getDimension(R.dimen._12dp),
            resources.getDimension(R.dimen._12dp)
        )

        // Indexes are positions in R.styleable.HDSBaseTextInputLayout and must follow its
        // attribute order. The strings are color keys, not texts.
        val border = typedArray.getString(
            8
        )
        val borderSelected = typedArray.getString(
            1
        )
        val label =
            typedArray.getString(3)
        val message =
            typedArray.getString(4)
        val messageWeight = typedArray.getInt(
            5,
            20
        )
        val errorIcon = typedArray.getDrawable(
            0
        )
        val suffix = typedArray.getString(
            6
        )
        val hint = typedArray.getString(
            2
        )

        // An unset icon attribute falls back to ic_error_alert.
        this.errorIconDrawable = errorIcon
            ?: AppCompatResources.getDrawable(context, R.drawable.ic_error_alert)

        setBorderColor(
            borderSelected,
            border
        )

        setHintColor(
            label,
            hint
        )

        setHelperTextColor(
            message,
            messageWeight
        )
        this.isErrorEnabled = true
        // A single empty state set gives the same SEMANTIC_ERROR_RED stroke in every state.
        this.setBoxStrokeErrorColor(
            ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(
                    HDSThemeColorHelper.getColorForKey(context ,
                        context.getString(
                            R.string.SEMANTIC_ERROR_RED
                        ))
                )
            )
        )

        setSuffixIconTint(
            suffix
        )
        typedArray.recycle()

    }

    fun setBorderColor(
        borderSelected: String?,
        border: String?
    ) {
        // Order matters because the first matching set wins. A focused field takes borderSelected
        // even when disabled. A disabled, unfocused field always gets STATE_STROKE_80 and ignores
        // border. Every other state gets border.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        )

        val color = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context, borderSelected ?: resources.getString(R.string.ACCENT_COLOR)),
            HDSThemeColorHelper.getColorForKey(context,resources.getString(R.string.STATE_STROKE_80)),
            HDSThemeColorHelper.getColorForKey(context,
                border ?: resources.getString(R.string.STATE_STROKE_80)
            )
        )
        val stateSet = ColorStateList(states, color)
        this.setBoxStrokeColorStateList(stateSet)
    }


    override fun setError(errorText: CharSequence?) {
        // The error icon is cleared whenever an end icon is set, and nothing in this class
        // restores it. From then on errors show no error icon, even after the end icon is removed.
        if (this.endIconDrawable != null) {
            this.errorIconDrawable = null
        }

        super.setError(errorText)
    }


    fun setHelperTextColor(text: String?, helper : Int = Typeface.NORMAL) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        )

        // When text is given, both states use it. Only with null text does the disabled state get
        // SECONDARY_FONT_COLOR_BODY_20 and the enabled state SECONDARY_FONT_COLOR_GHOST_45.
        val colors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context, text ?: resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)),
            HDSThemeColorHelper.getColorForKey(context, text ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
        )
        val stateSet = ColorStateList(states, colors)

        this.setHelperTextColor(
            stateSet
        )

    }



    fun setHintColor(text: String?, hint: String?) {

        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        // The label key in text only colors enabled states; the disabled state always gets
        // STATE_DISABLE_50.
        val colors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context, resources.getString(R.string.STATE_DISABLE_50)),
            HDSThemeColorHelper.getColorForKey(context, text ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
        )

        val stateSet = ColorStateList(states, colors)
        this.setHintTextColor(
            stateSet
        )

        val focusStates = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )

        // Focus always gives ACCENT_COLOR, whatever hint is. The hint key, or GHOST_45 when hint
        // is null, covers the rest.
        val focusColors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context, resources.getString(R.string.ACCENT_COLOR)),
            HDSThemeColorHelper.getColorForKey(context,
                hint ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )

        val focusStateSet = ColorStateList(focusStates, focusColors)
        this.setDefaultHintTextColor(
            focusStateSet
        )

        val defaultStates = arrayOf(
            intArrayOf()
        )

        // The placeholder uses the same hint key, in one color for all states.
        val defaultColors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context,
                hint ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45),
            )
        )

        val defaultStateSet = ColorStateList(defaultStates, defaultColors)
        this.setPlaceholderTextColor(
            defaultStateSet
        )

    }


    fun setSuffixIconTint(suffix: String?) {
        val defaultStates = arrayOf(
            intArrayOf()
        )

        val defaultColors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context, suffix ?: resources.getString(R.string.ACCENT_COLOR))
        )

        this.setEndIconTintList(ColorStateList(defaultStates, defaultColors))

        val defaultStartStates = arrayOf(
            intArrayOf()
        )

        // The start icon is always ACCENT_COLOR; suffix only tints the end icon.
        val defaultStartColors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context,
                resources.getString(R.string.ACCENT_COLOR)
            )
        )

        this.setStartIconTintList(ColorStateList(defaultStartStates, defaultStartColors))
    }
}
