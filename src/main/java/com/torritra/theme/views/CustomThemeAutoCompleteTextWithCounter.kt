/*
 * Builds both children in code: the styled attributes are read once, the counter TextView is
 * created first so the input can be placed at its start, and a TextWatcher refreshes the counter
 * after every edit. maxLength feeds both the input's LengthFilter and the counter, so the number
 * shown is the room the filter still allows. text and setText reach the input through
 * editTextView, which is assigned at the end of the constructor.
 */
package com.torritra.theme.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Comment box: a mention-aware input (editTextView) with a counter of the characters left on its
 * right. android:hint and android:maxLength (default 200) set the input; the background takes the
 * theme colour named by customThemeColor (see applyThemeBackground).
 */
class CustomThemeAutoCompleteTextWithCounter : RelativeLayout {

    var editTextView: CustomThemeMultiAutoCompleteTextView? = null

    /**
     * Stays 200 unless android:maxLength overrides it in the constructor, before the filter and
     * the counter read it.
     */
    private var maxLength = 200

    /**
     * The input's text, trimmed; empty when there is none.
     */
    val text: String
        get() = editTextView?.text?.toString()?.trim() ?: ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeAutoCompleteTextWithCounter,
            defStyleAttr,
            0
        )
        val colorKey =
            typedArray.getString(R.styleable.CustomThemeAutoCompleteTextWithCounter_customThemeColor)
        val hint = typedArray.getString(R.styleable.CustomThemeAutoCompleteTextWithCounter_android_hint)
        maxLength = typedArray.getInt(
            R.styleable.CustomThemeAutoCompleteTextWithCounter_android_maxLength,
            maxLength
        )
        // Recycled only after all three values are read; a recycled TypedArray throws on further
        // reads.
        typedArray.recycle()
        applyThemeBackground(colorKey)

        val counter = TextView(context)
        // The generated id lets the input's START_OF rule refer to the counter.
        counter.id = generateViewId()
        // Starts at maxLength, e.g. 200, since the new input is empty.
        counter.text = maxLength.toString()
        counter.setTextColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )
        val counterParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        counterParams.addRule(ALIGN_PARENT_END)
        counterParams.addRule(CENTER_VERTICAL)
        counter.layoutParams = counterParams

        val input = CustomThemeMultiAutoCompleteTextView(context)
        input.id = generateViewId()
        input.hint = hint
        // Dropping the input's own background lets the container's themed background show behind
        // it.
        input.background = null
        input.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        // The filter cuts text beyond maxLength, so the counter does not go below 0.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        val inputParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inputParams.addRule(START_OF, counter.id)
        inputParams.addRule(CENTER_VERTICAL)
        input.layoutParams = inputParams
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Characters left: with maxLength 200 and 45 characters typed it shows 155; a null
                // Editable counts as 0.
                counter.text = (maxLength - (s?.length ?: 0)).toString()
            }
        })

        addView(input)
        addView(counter)
        editTextView = input
    }

    fun setText(value: String) {
        editTextView?.setText(value)
    }
}
