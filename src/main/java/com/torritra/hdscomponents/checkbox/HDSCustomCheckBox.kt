/*
 * Builds a Material checkbox whose box drawable, tint, text colors, link color and enabled state
 * come from XML attributes, with theme keys from string resources filling in missing colors. The
 * constructor reads every attribute, then applies them through the public setters, so code can
 * later call the same setters to change a live view. Colors are strings: by default they are theme
 * keys resolved by HDSThemeColorHelper, and with blockThemes set they are parsed as hex. A view
 * tag holds the auto-link flag, and setText reads it on every call to choose between linkified
 * HTML and plain text.
 */
package com.torritra.hdscomponents.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.text2.LinkHighlightMovementMethod
import app.text2.ListTagHandler
import com.torritra.hdscomponents.util.ColorAlpha

class HDSCustomCheckBox : MaterialCheckBox {
    /**
     * Set only when the XML gives an icon; it is applied after the type drawable, so it replaces
     * that drawable.
     */
    private var checkBoxDrawable: Drawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var inflater = LayoutInflater.from(context)
        // Indices passed as plain numbers below must match the order of the HDSCustomCheckBox
        // styleable; the named constants read the other attributes.
        var typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HDSCustomCheckBox)
        // checkbox type
        var checkBoxType = typedArray.getInt(6, 0)

        // When an attribute is missing, the fallback is a theme key taken from a string resource,
        // so it is resolved as a key later rather than parsed as hex.
        val checkCheckedColor = typedArray.getString(R.styleable.HDSCustomCheckBox_hds_checkbox_checked_color)
            ?: getContext().getString(R.string.ACCENT_COLOR)

        val checkUncheckedColor =
            typedArray.getString(R.styleable.HDSCustomCheckBox_hds_checkbox_unchecked_color)
                ?: getContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        val checkCheckedTextColor =
            typedArray.getString(R.styleable.HDSCustomCheckBox_hds_checkbox_checked_text_color)
                ?: getContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        val checkUncheckedTextColor =
            typedArray.getString(R.styleable.HDSCustomCheckBox_hds_checkbox_unchecked_text_color)
                ?: getContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        // enabled state
        val checkBoxState = typedArray.getBoolean(4, true)

        val checkBoxTextLinkColor =
            typedArray.getString(R.styleable.HDSCustomCheckBox_hds_checkbox_text_color_link)
                ?: getContext().getString(R.string.ACCENT_COLOR)

        // auto link flag
        val enableAutoLink =
            typedArray.getBoolean(3, false)

        // checkbox icon
        if (typedArray.getDrawable(2) != null) {
            checkBoxDrawable =
                typedArray.getDrawable(2)
        }


        // The flag is kept in a view tag, not a field, so that setText and setEnableAutoLink share
        // one value; a missing tag reads as false.
        setTag(R.id.TV_ENABLE_AUTO_LINK, enableAutoLink)

        // Recycling the typedArray to release its resources
        typedArray.recycle()


        setTypeface(
            ResourcesCompat.getFont(
                getContext(), R.font.cc_poppins_medium_500
            )
        )

        // Setting the default textSize for the text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Font padding is off and the line spacing adds a fixed extra dimension, so the text
        // height comes from the font metrics plus that spacing.
        setIncludeFontPadding(false)
        gravity = Gravity.CENTER_VERTICAL
        setLineSpacing(getContext().resources.getDimension(R.dimen._2sdp), 1f)


        //Initialize default values
        setCheckBoxType(checkBoxType)
        // Order matters here: the type drawable goes first, then a non-null XML icon overrides it,
        // and setCheckIsEnable runs last because, when disabled, it overwrites the tint and colors
        // set just before it.
        setCheckBoxDrawable(checkBoxDrawable)
        setCheckBoxCheckedUnCheckedColor(checkCheckedColor, checkUncheckedColor)
        setCheckBoxTextColor(checkCheckedTextColor, checkUncheckedTextColor)
        setCheckBoxTextLinkColor(checkBoxTextLinkColor)
        setCheckIsEnable(checkBoxState)


    }


    /**
     * Changes nothing unless both strings are non-empty. With blockThemes false, both are theme
     * keys for HDSThemeColorHelper; with true, both are hex colors.
     */
    fun setCheckBoxCheckedUnCheckedColor(
        checkCheckedColor: String?,
        checkUncheckedColor: String?,
        blockThemes: Boolean = false
    ) {


        if (!checkCheckedColor.isNullOrEmpty() && !checkUncheckedColor.isNullOrEmpty()) {

            val checkedColor = if (!blockThemes) {
                HDSThemeColorHelper.getColorForKey(
                    context, checkCheckedColor
                )

            } else {

                // A leading '#' is stripped and the result of ColorAlpha.toAlphaHex is put in
                // front, so "#9B9FB3" becomes "#" + toAlphaHex(0) + "9B9FB3"; Color.parseColor
                // throws IllegalArgumentException if the joined string is not a valid color.
                Color.parseColor("#" + ColorAlpha.toAlphaHex(0) +
                        checkCheckedColor.replace("#", ""))


            }

            val uncheckedColor = if (!blockThemes) {
                HDSThemeColorHelper.getColorForKey(
                    context,
                    checkUncheckedColor
                )

            } else {

                // The unchecked color uses toAlphaHex(40), while the checked color uses
                // toAlphaHex(0).
                Color.parseColor("#" + ColorAlpha.toAlphaHex(40) +
                        checkUncheckedColor.replace("#", ""))

            }



            // The first matching state set wins, so every not-checked state gets the unchecked
            // color and every checked state gets the checked color.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    uncheckedColor,
                    checkedColor

                )
            )


            buttonTintList = colorStateList


        }


    }

    /**
     * A null drawable is ignored, so the current button drawable stays.
     */
    fun setCheckBoxDrawable(drawable: Drawable?) {
        if (drawable != null) {
            setButtonDrawable(drawable)

        }


    }


    fun setCheckBoxTextColor(
        checkCheckedColor: String?,
        checkUncheckedColor: String?,
        blockThemes: Boolean = false
    ) {
        if (!checkCheckedColor.isNullOrEmpty() && !checkUncheckedColor.isNullOrEmpty()) {


            val checkedColor = if (!blockThemes) {
                HDSThemeColorHelper.getColorForKey(
                    context, checkCheckedColor
                )

            } else {

                Color.parseColor("#" + ColorAlpha.toAlphaHex(0) +
                        checkCheckedColor.replace("#", ""))


            }

            val uncheckedColor = if (!blockThemes) {
                HDSThemeColorHelper.getColorForKey(
                    context,
                    checkUncheckedColor
                )

            } else {

                Color.parseColor("#" + ColorAlpha.toAlphaHex(40) +
                        checkUncheckedColor.replace("#", ""))

            }


            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    uncheckedColor,
                    checkedColor

                )
            )
            // Text color follows the same checked and unchecked state split as the box tint.
            setTextColor(colorStateList)

        }
    }

    /**
     * Sets the link color from one theme key, or from one hex color with toAlphaHex(0) put in
     * front when blockThemes is true; an empty or null value changes nothing.
     */
    fun setCheckBoxTextLinkColor(checkBoxTextLinkColor: String?,blockThemes: Boolean = false) {
        if (!checkBoxTextLinkColor.isNullOrEmpty()) {

            setLinkTextColor(
                if (!blockThemes) {
                    HDSThemeColorHelper.getColorForKey(
                        context, checkBoxTextLinkColor
                    )

                } else {
                    Color.parseColor("#" + ColorAlpha.toAlphaHex(0) +
                            checkBoxTextLinkColor.replace("#", ""))
                }
            )

        }
    }

    /**
     * Only 0 and 1 are handled; any other value leaves the current button drawable as it is.
     */
    fun setCheckBoxType(checkBoxType: Int) {

        when (checkBoxType) {
            0 -> {
                setCheckBoxDrawable(
                    ContextCompat.getDrawable(

                        context,
                        R.drawable.hds_medium_checkbox_drawable,
                    )
                )
            }

            1 -> {
                setCheckBoxDrawable(
                    ContextCompat.getDrawable(

                        context, R.drawable.hds_small_checkbox_drawable
                    )
                )
            }
        }

    }

    /**
     * Only the disabled case restyles the view. Passing true re-enables it but leaves any disabled
     * colors that were set earlier.
     */
    fun setCheckIsEnable(state: Boolean) {
        isEnabled = state
        if (!isEnabled) {
            val uncheckedColor = Color.parseColor("#9B9FB3")
            val checkedColor = Color.parseColor("#9B9FB3")
            // Both entries hold the same color, so the order of the two values does not change the
            // result.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    checkedColor,
                    uncheckedColor
                )
            )
            buttonTintList = colorStateList
            // The flag is only read in setText, so text already shown keeps its links until the
            // next setText call.
            setEnableAutoLink(false)
            // blockThemes is true here, so these strings are parsed as hex and not looked up as
            // theme keys.
            setCheckBoxTextColor("#9B9FB3","#9B9FB3", true)
            setCheckBoxTextLinkColor("#9B9FB3",true)

        }
    }


    fun setEnableAutoLink(currentState: Boolean) {
        setTag(R.id.TV_ENABLE_AUTO_LINK, currentState)
    }




    /**
     * With auto-link on, the text is parsed as HTML, any URLs, emails, phone numbers or map
     * addresses found are linked, and anchor links from the markup are kept. Null text becomes an
     * empty string.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // The tag can be absent, for example when the superclass constructor sets text before this
        // constructor stores the flag, so a missing or non-Boolean tag counts as false.
        val enableLink: Boolean =
            getTag(R.id.TV_ENABLE_AUTO_LINK) as? Boolean?: false

        // setting the default text with the auto link prop
        if (enableLink) {
            var stringText = text?.toString() ?: ""
            // A new movement method is set on each linkified setText so the links respond to
            // touch.
            movementMethod = LinkHighlightMovementMethod()
            val spanned =
                Html.fromHtml(stringText, null, ListTagHandler())
            val spans =
                spanned.getSpans(0, spanned.length, URLSpan::class.java)

            val spannable = SpannableString(spanned)
            // Linkify.addLinks removes the URLSpans already on the spannable before it adds its
            // own, which is why the anchors from the HTML are copied back below.
            Linkify.addLinks(spannable, Linkify.ALL)

            // keep the URL spans that came from the HTML markup
            for (span in spans) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                // Start and end come from the parsed HTML, which has the same text as the
                // spannable, so the offsets line up.
                spannable.setSpan(span, start, end, 0)
            }
            super.setText(spannable, BufferType.SPANNABLE)

        } else {
            // setting the default text without the auto link prop
            super.setText(text,BufferType.SPANNABLE)

        }


    }







}
