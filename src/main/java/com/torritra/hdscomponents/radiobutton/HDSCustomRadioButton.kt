/*
 * A Material radio button that reads its styled attributes once in the constructor, then applies a
 * fixed font, size and spacing, a button drawable, state tints and link handling through its
 * public setters. Colours arrive as strings, either theme keys resolved by HDSThemeColorHelper or
 * literal hex when the literal flag is set, and become two-entry ColorStateLists for the unchecked
 * and checked states. The auto-link choice lives in a view tag that setText reads on each call, so
 * it only affects text set after it changes. The constructor calls setRadioButtonIsEnable last, so
 * a disabled button's grey overrides the colours applied before it.
 */
package com.torritra.hdscomponents.radiobutton

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.text2.LinkHighlightMovementMethod
import app.text2.ListTagHandler
import com.torritra.hdscomponents.util.ColorAlpha

@SuppressLint("AppCompatCustomView", "CustomViewStyleable")
class HDSCustomRadioButton : MaterialRadioButton {


    /**
     * Holds a drawable only when the attributes supply one; it stays null otherwise, so
     * setRadioButtonDrawable leaves the drawable chosen by the button type in place.
     */
    private var buttonDrawable : Drawable ?= null

    constructor(context: Context) : this(context, null)
    /**
     * TextView's own constructor runs inside super and may already apply XML text; the tag is not
     * stored yet at that point, so that text takes the plain path in setText.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val layoutInflater = LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(attrs, com.torritra.hdscomponents.R.styleable.HDSCustomRadioButton)

        // 0 = medium, 1 = small
        val buttonType = typedArray.getInt(6, 0)
        // Each colour falls back to a resource string, and these are passed on as theme keys, not
        // as hex values.
        val buttonCheckedColor = typedArray.getString(com.torritra.hdscomponents.R.styleable.HDSCustomRadioButton_hds_radio_btn_checked_color) ?: context.getString(
            com.torritra.hdscomponents.R.string.ACCENT_COLOR)
        val buttonUnCheckedColor = typedArray.getString(com.torritra.hdscomponents.R.styleable.HDSCustomRadioButton_hds_radio_btn_unchecked_color) ?: context.getString(
            com.torritra.hdscomponents.R.string.SECONDARY_FONT_COLOR_BODY_20)
        val buttonCheckedTextColor = typedArray.getString(com.torritra.hdscomponents.R.styleable.HDSCustomRadioButton_hds_radio_btn_checked_text_color) ?: context.getString(
            com.torritra.hdscomponents.R.string.SECONDARY_FONT_COLOR_BODY_20)
        val buttonUncheckedTextColor = typedArray.getString(com.torritra.hdscomponents.R.styleable.HDSCustomRadioButton_hds_radio_btn_unchecked_text_color) ?: context.getString(
            com.torritra.hdscomponents.R.string.SECONDARY_FONT_COLOR_BODY_20)
        val buttonIsEnable = typedArray.getBoolean(4, true)
        val buttonTextLinkColor = typedArray.getString(com.torritra.hdscomponents.R.styleable.HDSCustomRadioButton_hds_radio_btn_text_color_link)
            ?: context.getString(com.torritra.hdscomponents.R.string.ACCENT_COLOR)
        val enableAutoLink = typedArray.getBoolean(3, false)

        // The drawable is read here because the TypedArray is unusable after recycle below.
        if (typedArray.getDrawable(2) != null){
            buttonDrawable = typedArray.getDrawable(2)
        }

        // Stored before recycle, and read back by setText on every later call.
        setTag(com.torritra.hdscomponents.R.id.TV_ENABLE_AUTO_LINK,enableAutoLink)
        typedArray.recycle()

        this.setTypeface(ResourcesCompat.getFont(context,com.torritra.hdscomponents.R.font.cc_poppins_medium_500))
        this.textSize = 14f
        this.setIncludeFontPadding(false)

        this.gravity = Gravity.CENTER_VERTICAL
        // Adds a fixed extra spacing between lines while keeping the spacing multiplier at 1.
        this.setLineSpacing(context.resources.getDimension(com.torritra.hdscomponents.R.dimen._2sdp), 1f)

        // for drawables
        this.setRadioButtonType(buttonType)

        // a drawable from the attributes replaces the type's drawable
        this.setRadioButtonDrawable(buttonDrawable)


        // for checked color and un checked color
        this.setRadioButtonCheckedUnCheckedColor(
            buttonCheckedColor,
            buttonUnCheckedColor
        )

        // for text color for checked and unchecked
        this.setRadioButtonTextColor(
            buttonCheckedTextColor,
            buttonUncheckedTextColor
        )

        // for text link color
        this.setRadioButtonTextLinkColor(buttonTextLinkColor)

        // for radio button enable or disable state
        this.setRadioButtonIsEnable(buttonIsEnable)

    }


    /**
     * Only later setText calls see this value; text already shown keeps its current spans.
     */
    fun setEnableAutoLink(autoLink: Boolean) {
        setTag(
            com.torritra.hdscomponents.R.id.TV_ENABLE_AUTO_LINK,
            autoLink
        )
    }

    /**
     * Does nothing unless both strings are non-empty, so a single colour can't be changed alone.
     * With isLiterateValue set, "#" is stripped from each value and the string is rebuilt with the
     * alpha prefix in front before parsing. Otherwise each string is looked up as a key.
     */
    fun setRadioButtonCheckedUnCheckedColor(
        buttonCheckedColor: String?,
        buttonUnCheckedColor: String?,
        isLiterateValue: Boolean = false
    ) {
        val alphaPrefix = ColorAlpha.toAlphaHex(0)
        // The two state sets are "not checked" and "checked", so every state matches one of them,
        // and the colour array below must follow the same order.
        val abcCheckedUncheckedColor = arrayOf(
            intArrayOf(
                -android.R.attr.state_checked
            ),
            intArrayOf(
                android.R.attr.state_checked
            )
        )

        if (!buttonCheckedColor.isNullOrEmpty() && !buttonUnCheckedColor.isNullOrEmpty()) {
            val checkedColor =
                if (!isLiterateValue) HDSThemeColorHelper.getColorForKey(
                    context,
                    buttonCheckedColor
                ) else Color.parseColor(
                    "#" + alphaPrefix + buttonCheckedColor.replace("#", "")
                )


            val unCheckedColor =
                if (!isLiterateValue) HDSThemeColorHelper.getColorForKey(
                    context,
                    buttonUnCheckedColor
                ) else Color.parseColor(
                    "#" + alphaPrefix + buttonUnCheckedColor.replace("#", "")
                )
            val abcCheckedUncheckedColors = intArrayOf(
                unCheckedColor,
                checkedColor
            )
            this.buttonTintList = ColorStateList(abcCheckedUncheckedColor, abcCheckedUncheckedColors)
        }
    }


    /**
     * A null drawable is ignored, so this can never clear the current drawable.
     */
    fun setRadioButtonDrawable(drawable: Drawable?) {
        drawable?.let {
           this.setButtonDrawable(it)
        }

    }


    /**
     * Only the disabled case changes colours. Enabling again restores no earlier tint or text
     * colour, so those setters must be called again afterwards.
     */
    fun setRadioButtonIsEnable(isEnable: Boolean) {
        this.isEnabled = isEnable
        if (!this.isEnabled) {

            val disableColor = Color.parseColor("#9B9FB3")
            val disableUnCheckedColor = Color.parseColor("#9B9FB3")
            val abcDisableCheckedUncheckedColor = arrayOf(
                intArrayOf(
                    -android.R.attr.state_checked
                ),
                intArrayOf(
                    android.R.attr.state_checked
                )
            )
            val disableCheckedUnCheckedColor = intArrayOf(
                disableUnCheckedColor,
                disableColor
            )

            this.buttonTintList =
                ColorStateList(abcDisableCheckedUncheckedColor, disableCheckedUnCheckedColor)
            // Disabling also turns auto-link off, but this applies only to text set later.
            setEnableAutoLink(false)

            // Goes through the literal path because these values are hex strings rather than theme
            // keys.
            this.setRadioButtonTextColor("#9B9FB3","#9B9FB3",true)
            this.setRadioButtonTextLinkColor("#9B9FB3",true)
        }

    }

    /**
     * Follows the same rules as setRadioButtonCheckedUnCheckedColor: both values must be
     * non-empty, or nothing changes. The result colours the label by checked state, so the text
     * colour follows the radio selection.
     */
    fun setRadioButtonTextColor(buttonCheckedTextColor: String?,
                                buttonUncheckedTextColor: String?,
                                isLiterateValue: Boolean = false) {
        val alphaPrefix = ColorAlpha.toAlphaHex(0)
        if (!buttonCheckedTextColor.isNullOrEmpty() && !buttonUncheckedTextColor.isNullOrEmpty()) {
            val checkedTextColor =
                if (!isLiterateValue) HDSThemeColorHelper.getColorForKey(
                    context,
                    buttonCheckedTextColor
                ) else Color.parseColor(
                    "#" + alphaPrefix + buttonCheckedTextColor.replace("#", "")
                )

            val uncheckedTextColor =
                if (!isLiterateValue) HDSThemeColorHelper.getColorForKey(
                    context,
                    buttonUncheckedTextColor
                ) else Color.parseColor(
                    "#" + alphaPrefix + buttonUncheckedTextColor.replace("#", "")
                )

            this.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(
                            -android.R.attr.state_checked
                        ),
                        intArrayOf(
                            android.R.attr.state_checked
                        )
                    ),
                    intArrayOf(
                        uncheckedTextColor,
                        checkedTextColor
                    )
                )
            )
        }
    }

    /**
     * An empty or null value leaves the current link colour unchanged. This sets the colour of
     * link spans such as those made in setText.
     */
    fun setRadioButtonTextLinkColor(buttonTextLinkColor : String?, isLiterateValue : Boolean = false){
        if (!buttonTextLinkColor.isNullOrEmpty()) {
            val mLinkTextColor =
                if (!isLiterateValue) HDSThemeColorHelper.getColorForKey(
                    context,
                    buttonTextLinkColor
                ) else Color.parseColor(
                    "#" + ColorAlpha.toAlphaHex(0) + buttonTextLinkColor.replace("#", "")
                )
            this.setLinkTextColor(mLinkTextColor)
        }
    }

    /**
     * Any value other than 0 or 1 matches no branch and keeps the current drawable.
     */
    fun setRadioButtonType(buttonType: Int) {
        when (buttonType) {
            // medium
            0 -> {
                this.setRadioButtonDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.torritra.hdscomponents.R.drawable.hds_medium_radio_btn_drawable
                    )
                )
            }

            // small
            1 -> {
                this.setRadioButtonDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.torritra.hdscomponents.R.drawable.hds_small_radio_btn_drawable
                    )
                )
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var autoLink = false
        // A missing tag, or one that is not a Boolean, counts as auto-link off.
        if (this.getTag(com.torritra.hdscomponents.R.id.TV_ENABLE_AUTO_LINK) is Boolean) {
            val tag = this.getTag(com.torritra.hdscomponents.R.id.TV_ENABLE_AUTO_LINK)
            autoLink = tag as Boolean
        }


        if (!autoLink) {
            // The type argument is ignored and SPANNABLE is always used, so spans can be added to
            // the text later.
            super.setText(text, BufferType.SPANNABLE)
        } else {
            // Null text becomes an empty HTML string in this path.
            val htmlText = text?.toString() ?: ""

            // A new movement method is set on each linked setText so that links respond to touch.
            this.movementMethod = LinkHighlightMovementMethod()

            // No image getter is given, so image tags produce no drawables. List tags go to
            // ListTagHandler.
            val spanned = Html.fromHtml(htmlText, null, ListTagHandler())
            val spans: Array<URLSpan> = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            // Copies the spans into a mutable copy of the same length, so offsets read from
            // spanned stay valid for body.
            val body = SpannableString(spanned)
            // Linkify.ALL also detects phone numbers, emails and map addresses in the plain text.
            Linkify.addLinks(body, Linkify.ALL)

            // restore the links from the HTML that Linkify removed
            for (span in spans) {
                val end: Int = spanned.getSpanEnd(span)
                val start: Int = spanned.getSpanStart(span)
                // A flags value of 0 reattaches each span over exactly its original start and end
                // range.
                body.setSpan(span, start, end, 0)
            }

            super.setText(body, BufferType.SPANNABLE)
        }

    }

}
