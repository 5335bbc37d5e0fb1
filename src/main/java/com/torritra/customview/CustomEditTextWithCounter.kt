/*
 * Builds a text field with a live character counter inside a RelativeLayout. The attribute
 * constructor reads its styleable values, then initViews creates the inner EditText and counter
 * TextView, applies every setting and adds both views. The text watcher recomputes remainingCount
 * on each edit and forwards the three callbacks to an optional listener. setEditTextView swaps in
 * another EditText by clearing the layout and running initViews again. The hint, hint colour and
 * text size setters only store values, which take effect at the next initViews.
 */
package com.torritra.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomEditTextWithCounter : RelativeLayout {
    private var textSize = 0f
    var fontResId: Int = 0
    var inputType: Int = 0
    var minLines: Int = 0
    var minHeight: Int = 0

    private var maxHeight = 0f
    var lines: Int = 0
    private var gravity: Int = Gravity.START
    var drawablePadding: Float = 0f
    /**
     * Starts at 200 and is reset to maxLength when attributes load; after that it holds maxLength
     * minus the current text length.
     */
    var remainingCount = 200
    var maxLength: Int = 200
    private var editText: EditText? = null
    private var counterView: TextView? = null
    private var clickable = false
    private var focusable = true
    /**
     * Despite its name, this key colours the typed text and the counter as well as the hint (see
     * setFontColor).
     */
    private var textHintColor: String = "#172DE3"
    private var textHint: String = ""
    private var textChangeListener: TextChangeListener? = null

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (textChangeListener != null) textChangeListener!!.beforeTextChanged(
                s, start, count, after
            )
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (textChangeListener != null) textChangeListener!!.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable) {
            val numChars = s.length
            // Example: with maxLength 200 and the text "hello", remainingCount becomes 195. The
            // LengthFilter set in initViews keeps the text from going past maxLength.
            remainingCount = maxLength - numChars
            counterView?.text = AppUtils.formatIntegerNumber(remainingCount)
            if (textChangeListener != null) textChangeListener!!.afterTextChanged(s)
        }
    }

    interface TextChangeListener {
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)

        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)

        fun afterTextChanged(s: Editable?)
    }

    constructor(context: Context) : super(context) {
        // This constructor never calls initViews, so editText stays null until setEditTextView is
        // called. Until then getText returns "" and the other setters do nothing.
        if (background == null) AppUtils.applyBackgroundStyle(getContext(), this, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (background == null) AppUtils.applyBackgroundStyle(getContext(), this, 0)
        loadAttributes(context, attrs)
        initViews()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomEditText, 0, 0
        )

        try {
            // Values are read by index into R.styleable.CustomEditText, so these indices must
            // match the order of that styleable's attributes.
            textHintColor = typedArray.getString(8) ?: "#172DE3"
            textHint =
                typedArray.getString(9) ?: ""


            textSize =
                typedArray.getFloat(13, 14.toFloat())
            maxHeight =
                typedArray.getDimension(11, 0.toFloat())
            minLines = typedArray.getInt(12, 1)
            fontResId =
                typedArray.getResourceId(6, 0)
            inputType = typedArray.getInt(5, 0)
            lines = typedArray.getInt(14, 0)
            textSize =
                typedArray.getFloat(13, 14.toFloat())
            maxLength = typedArray.getInteger(
                7, 200
            )
            gravity =
                typedArray.getInteger(0, Gravity.START)
            drawablePadding =
                typedArray.getDimension(
                    4, 0.toFloat()
                )
            minHeight =
                typedArray.getDimension(
                    3, 0.toFloat()
                ).toInt()
            val isMultiline =
                typedArray.getBoolean(10, true)
            clickable =
                typedArray.getBoolean(2, false)
            focusable = typedArray.getBoolean(1, true)
            // Runs after maxLength is read, so the counter starts out showing the full allowance.
            remainingCount = maxLength
        } finally {
            typedArray.recycle()
        }
    }

    private fun initViews() {
        // Keeps an EditText passed to setEditTextView and creates one only when none exists. The
        // counter, by contrast, is always new.
        if (editText == null) editText = EditText(context)
        counterView = TextView(context)
        // Generated ids make the views unique within the layout, so RelativeLayout rules can refer
        // to them.
        counterView!!.setId(generateViewId())
        editText!!.setId(generateViewId())
        setFontColor()
        val editTextParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        editTextParams.addRule(CENTER_VERTICAL)
        editText!!.setLayoutParams(editTextParams)

        if (textSize > 0) {
            editText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }

        editText!!.setHint(textHint)
        editText!!.setBackground(null)
        // This runs after setFontColor and replaces the hint colour it set.
        editText!!.setHintTextColor(
            HDSThemeColorHelper.getThemeColor(
                context, textHintColor, 60
            )
        )
        editText!!.setGravity(gravity)
        counterView!!.setText(AppUtils.formatIntegerNumber(maxLength))
        val counterParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        counterParams.setMargins(0, 0, 30, 0)
        // The counter sits at the right edge with a 30 px margin and overlaps the EditText, which
        // fills the parent width.
        counterParams.addRule(ALIGN_PARENT_RIGHT)
        counterParams.addRule(RelativeLayout.CENTER_VERTICAL)
        counterView!!.setLayoutParams(counterParams)
        counterView!!.setGravity(gravity)

        if (textSize > 0) {
            // The counter text is 2 sp smaller than the field text. This is set before the width
            // is measured below, so the measurement uses the smaller font.
            counterView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 2))
        }

        val editTextPaddingStart =
            context.resources.getDimension(R.dimen._10sdp).toInt()
        val editTextPaddingStartLess =
            context.resources.getDimension(R.dimen._12sdp).toInt()
        // The end padding is 12sdp plus the measured width of the counter's starting text
        // (maxLength), so typed text stops before it reaches the counter.
        val editTextPaddingStartEnd: Int =
            (editTextPaddingStartLess + counterView!!.getPaint()
                .measureText(counterView!!.getText().toString())).toInt()
        val editTextPaddingTop =
            context.resources.getDimension(R.dimen._10sdp).toInt()
        val editTextPaddingBottom =
            context.resources.getDimension(R.dimen._10sdp).toInt()

        editText!!.setPadding(
            editTextPaddingStart,
            editTextPaddingTop,
            editTextPaddingStartEnd,
            editTextPaddingBottom
        )

        // Each initViews call adds the watcher to the current EditText, including one passed to
        // setEditTextView.
        editText!!.addTextChangedListener(textWatcher)

        // Starts as single-line. A minLines value above 1 switches to multi-line below and moves
        // the counter to the bottom, with padding matching the EditText's bottom padding.
        editText!!.setSingleLine(true)
        editText!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))

        editText!!.setClickable(clickable)
        editText!!.setFocusable(focusable)

        if (minLines > 1) {
            editText!!.setSingleLine(false)
            editText!!.setMinLines(minLines)
            counterParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            counterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            counterView!!.setLayoutParams(counterParams)

            counterView!!.setPadding(
                0, 0, 0, editTextPaddingBottom
            )
        }

        if (lines > 0) {
            editText!!.setLines(lines)
        }

        if (minHeight > 0) {
            editText!!.setMinHeight(minHeight)
        }

        if (fontResId > 0) {

            editText!!.setTypeface(
                ResourcesCompat.getFont(
                    context, fontResId
                )
            )
        }
        // Applied after setSingleLine, so a nonzero inputType attribute replaces the input type
        // that setSingleLine adjusted.
        if (inputType != 0) {
            editText!!.setInputType(inputType)
        }

        if (drawablePadding > 0) {
            editText!!.setCompoundDrawablePadding(drawablePadding.toInt())
        }

        if (maxHeight > 0) {
            editText!!.setMaxHeight(maxHeight.toInt())
        }
        addView(editText)
        addView(counterView)
    }

    /**
     * This reacts to the layout's own focus, not the inner EditText's. Background style 3 or 0 is
     * applied only while the layout has no background.
     */
    override fun onFocusChanged(hasFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect)
        if (focusable && background == null) {
            if (hasFocus) {
                AppUtils.applyBackgroundStyle(context, this, 3)
            } else if (background == null) AppUtils.applyBackgroundStyle(context, this, 0)
        }
    }

    fun getEditTextView(): EditText? {
        return editText
    }

    fun setEditTextView(editText: EditText) {
        // Removes both child views before initViews adds the new EditText and a new counter.
        removeAllViews()
        this.editText = editText
        initViews()
    }

    fun getText(): String {
        // The text is trimmed, so leading and trailing spaces are not returned.
        return if (editText != null) editText!!.getText().toString().trim() else ""
    }

    fun setText(value: String) {
        if (editText != null) {
            if (editText != null) editText!!.setText(value)
        }
    }

    fun setTextChangeListeners(listener: TextChangeListener) {
        this.textChangeListener = listener
    }

    fun setTextHint(hint: String) {
        // Stored only; the EditText shows the new hint after the next setFontColor or initViews
        // call.
        textHint = hint
    }

    fun setTextHintColor(color: String) {
        textHintColor = color
    }

    fun setTextSize(textSize: Float) {
        // Stored only; sizes of existing views change only when initViews runs again.
        this.textSize = textSize
    }

    fun setClickListener(listener: View.OnClickListener) {
        if (editText != null) {
            editText!!.setOnClickListener(listener)
        }
    }

    fun setDisable(isDisable: Boolean) {
        if (editText != null) {
            // Only focus-in-touch-mode and clickability follow the flag. The counter is hidden
            // with GONE and stays hidden even after setDisable(false).
            editText!!.setFocusableInTouchMode(!isDisable)
        }
        if (editText != null) {
            editText!!.setClickable(!isDisable)
        }
        if (counterView != null) {
            counterView!!.setVisibility(GONE)
        }
    }


    /**
     * Colours the text, hint and counter from the textHintColor key and sets the hint text. Each
     * step is skipped when its view has not been created yet, so it can be called before
     * initViews.
     */
    fun setFontColor() {
        if (editText != null) {
            editText!!.setTextColor(
                ColorStateList.valueOf(
                    HDSThemeColorHelper.getColorForKey(
                        context,
                        textHintColor
                    )
                )
            )
        }
        if (editText != null) {
            editText!!.setHintTextColor(
                ColorStateList.valueOf(
                    HDSThemeColorHelper.getThemeColor(
                        context, textHintColor, 50
                    )
                )
            )
        }
        if (editText != null) {
            editText!!.setHint(textHint)
        }
        if (counterView != null) {
            counterView!!.setTextColor(
                ColorStateList.valueOf(
                    HDSThemeColorHelper.getColorForKey(
                        context,
                        textHintColor
                    )
                )
            )
        }
    }
}
