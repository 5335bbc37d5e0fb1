/*
 * Builds a single-line search field inside a text input layout and picks icon placement and height
 * from an integer size attribute. The constructor reads the styled attributes and creates the
 * inner text field. It then configures that field, attaches the text, focus and end-icon
 * listeners, and adds the field as a child. Sizes 0 and 2 show the search icon at the end. Sizes 1
 * and 3 put it at the start and reuse the end icon as a clear button. updateIconTint recomputes
 * the tint of both icons whenever the field's focus changes.
 */
package com.torritra.hdscomponents.search

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.edittext.base.HDSBaseTextInputLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import kotlin.math.roundToInt

class HDSSearchView : HDSBaseTextInputLayout {

    /**
     * Assigned once in the constructor; before that it is null, which is why updateIconTint
     * compares isFocused against true rather than dereferencing.
     */
    var searchEditText: HDSBaseTextField? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE
    ) : super(context, attrs, defStyleAttr) {
        val styledAttributes: TypedArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.HDSSearchView, defStyleAttr, 0)
        // Attributes are read by styleable index; an absent accent falls back to the ACCENT_COLOR
        // string resource.
        val accentColor = styledAttributes.getString(2)
        val hint = styledAttributes.getString(1)
        val size = styledAttributes.getInt(3, 0)
        val clearIconVisibility =
            styledAttributes.getBoolean(0, false)
        val editTextHint = styledAttributes.getString(1)
        val hdsSearchViewTint =
            accentColor ?: this.resources.getString(R.string.ACCENT_COLOR)
        // This runs before searchEditText is created, so the focus check fails and both icons
        // start with the disabled tint.
        updateIconTint(hdsSearchViewTint)
        // The inner field carries its own hint, so the layout's floating hint is switched off.
        isHintEnabled = false
        searchEditText = HDSBaseTextField(this.context)
        searchEditText?.setHint(editTextHint)
        searchEditText?.isFocusableInTouchMode = true
        searchEditText?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        searchEditText?.maxLines = 1
        searchEditText?.ellipsize = TextUtils.TruncateAt.END
        searchEditText?.hint = hint
        // The keyboard shows a search action, but no editor-action listener is attached here.
        searchEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchEditText?.setSingleLine(true)
        // A size outside 0 to 3 matches no branch, so no search icon is set and the field keeps
        // its default layout params.
        when (size) {
            0 -> {
                endIconMode = END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search_small)
                // Size 0 is the only branch that also sets the layout's own minimum height.
                searchEditText?.minimumHeight = context.resources.getDimension(R.dimen._40dp).roundToInt()
                minimumHeight = context.resources.getDimension(R.dimen._40dp).roundToInt()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen._40dp).roundToInt()
                )
                searchEditText?.layoutParams= params
            }
            // End icon mode is custom but gets no drawable here; the click listener below turns it
            // into the clear button.
            1 -> {
                endIconMode = END_ICON_CUSTOM
                startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search_small)
                searchEditText?.minimumHeight = context.resources.getDimension(R.dimen._40dp).roundToInt()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen._40dp).roundToInt()
                )
                searchEditText?.layoutParams= params
            }
            2 -> {
                endIconMode = END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                searchEditText?.minimumHeight = context.resources.getDimension(R.dimen._48dp).roundToInt()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen._48dp).roundToInt()
                )
                searchEditText?.layoutParams= params
            }
            3 -> {
                endIconMode = END_ICON_CUSTOM
                startIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hds_search)
                searchEditText?.minimumHeight = context.resources.getDimension(R.dimen._48dp).roundToInt()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen._48dp).roundToInt()
                )
                searchEditText?.layoutParams= params
            }
        }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The end icon acts as the clear action where the search icon sits at the start
                if (clearIconVisibility && (size == 1 || size == 3)) {
                    // Only text edits toggle this, so before the first edit the end icon keeps
                    // whatever visibility the layout already had.
                    isEndIconVisible = !s.isNullOrEmpty()
                }
            }
        })

        // This fires on both gaining and losing focus; the disabled colour always comes from the
        // default parameter.
        searchEditText?.setOnFocusChangeListener { _, _ ->
            updateIconTint(accentColor ?: resources.getString(R.string.ACCENT_COLOR))
        }
        // For sizes 0 and 2 the end icon is the search icon, so a click on it does nothing here.
        this.setEndIconOnClickListener {
            if (size == 1 || size == 3) {
                searchEditText?.text?.clear()
            }
        }
        this.addView(searchEditText)
        // Recycling after the listeners are set works because they captured plain values read
        // earlier, not the typed array.
        styledAttributes.recycle()
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Both icons share one tint. It is the enable colour only while the layout is enabled and the
     * inner field holds focus, and the disable colour otherwise. Both colours are theme keys
     * resolved by HDSThemeColorHelper.
     */
    fun updateIconTint(enableIconTintColor: String = this.resources.getString(R.string.ACCENT_COLOR), disableIconTintColor: String = resources.getString(R.string.STATE_DISABLE_50))
    {
        val color = if(isEnabled && searchEditText?.isFocused == true){
            ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, enableIconTintColor))
        }else{
            ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, disableIconTintColor))
        }
        setStartIconTintList(color)
        setEndIconTintList(color)
    }

    fun getSearchViewEditText(): HDSBaseTextField? {
        return searchEditText
    }
}
