/*
 * Extends the Material text view so that text, link, compound-drawable tint and background colors
 * come from theme keys resolved through HDSThemeColorHelper. It also offers an optional mode that
 * parses text as HTML and adds detected links. The constructor reads styled attributes and stores
 * the auto-link flag as a view tag. It then re-applies the text and sets spacing, background,
 * font, tint and link colors, and finally the selection color list. Text passed to setText goes
 * through the overridden setText, which checks that tag, so the flag must be stored before text is
 * re-applied. Public color setters take either theme keys or, with isOverrideColorKey, literal
 * color strings.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import app.text.ColorText
import com.google.android.material.textview.MaterialTextView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.text2.LinkHighlightMovementMethod
import app.text2.ListTagHandler
import com.torritra.hdscomponents.util.ColorAlpha

open class HDSCustomThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
        // The accent color is only a starting link color; setLinkColor below replaces it with the
        // attribute value or the ACCENT_COLOR key.
        setLinkTextColor(
            HDSThemeColorHelper.getAccentColor(context, 0)
        )
        val hdsCustomThemeTextView =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSCustomThemeTextView,
                defStyleAttr,
                0
            )

        // Missing attributes fall back to theme key strings from resources, so fontColor,
        // linkColor and drawableTintColor are never null here.
        val fontColor =
            hdsCustomThemeTextView.getString(R.styleable.HDSCustomThemeTextView_hds_tv_font_color)
                ?: context.getString(R.string.PRIMARY_FONT_COLOR)
        val linkColor =
            hdsCustomThemeTextView.getString((R.styleable.HDSCustomThemeTextView_hds_tv_text_color_link))
                ?: context.getString(R.string.ACCENT_COLOR)

        // Indices 1, 3, 4, 5, 6 and 7 are read by raw position, so they must stay in step with the
        // order of entries in the HDSCustomThemeTextView styleable.
        val enableAutoLink =
            hdsCustomThemeTextView.getBoolean(1, false)
        val drawableTintColor =
            hdsCustomThemeTextView.getString(R.styleable.HDSCustomThemeTextView_hds_tv_drawable_tint_color)
                ?: context.getString(R.string.ACCENT_COLOR)

        val fontPrespective =
            hdsCustomThemeTextView.getInt(3, 0)


        // These three keys have no fallback and may be null; setTextSelection and setTextBgColor
        // then leave the view unchanged.
        val tabSelector = hdsCustomThemeTextView.getBoolean(5, false)
        val unSelectedColor = hdsCustomThemeTextView.getString(6)
        val selectedColor = hdsCustomThemeTextView.getString(4)
        val bgColor  = hdsCustomThemeTextView.getString(7)
        includeFontPadding = false
        // Adds the _2sdp dimension as extra line spacing while keeping the spacing multiplier at
        // 1.
        setLineSpacing(context.resources.getDimension(R.dimen._2sdp), 1f)


        // A null or empty bgColor leaves the existing background untouched.
        setTextBgColor(colorKey = bgColor)

        setAutoLinkEnabled(enableAutoLink)
        // The superclass constructor set the XML text before this init ran, while the tag was
        // still absent and setText took the plain path; setting it again now re-parses that text
        // as HTML with links.
        if (enableAutoLink) setText(text)
        // Recycled only after every attribute read; all values needed later were already copied
        // into locals.
        hdsCustomThemeTextView.recycle()


        setFontColor(
            colorKey = fontColor, prespective = fontPrespective
        )
        setDrawableTintColor(drawableTintColor)
        setLinkColor(linkColor)

        // text selection
        println("Is tabSelector enabled - $tabSelector")
        // Runs after setFontColor so that, when tabSelector is true, the color state list replaces
        // the single font color.
        setTextSelection(tabSelector = tabSelector,selectedColor = selectedColor, unSelectedColor = unSelectedColor )

    }


    /**
     * A tag works here where a property initialiser would not, because the superclass constructor
     * calls setText before this class's properties exist. Changing the flag affects only later
     * setText calls, not text already shown.
     */
    fun setAutoLinkEnabled(enabled: Boolean){
         setTag(R.id.TV_ENABLE_AUTO_LINK, enabled)
    }
    fun setCustomTextSize(size: Float){
         // The size is read as scaled pixels, so it follows the user's font scale.
         setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }
    /**
     * Without isOverrideColorKey the key is resolved through the theme helper. With it, colorKey
     * must be a string Color.parseColor accepts, such as "#FF0000", or parseColor throws
     * IllegalArgumentException. Null or empty keys do nothing.
     */
    fun setDrawableColor(colorKey: String?, isOverrideColorKey: Boolean = false) {
        if (colorKey != null && colorKey.isNotEmpty()) {
            val color =
                if (!isOverrideColorKey) HDSThemeColorHelper.getColorForKey(
                    context,
                    colorKey
                ) else { Color.parseColor(colorKey) }

            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
        }
    }
    /**
     * Key handling matches setDrawableColor, except in the override branch. There the color comes
     * from ColorText.appendColored, called with the key, a "#" prefix and a builder starting with
     * '#' plus ColorAlpha.toAlphaHex(0).
     */
    fun setDrawableTintColor(colorKey: String?, isOverrideColorKey: Boolean = false) {
        if (colorKey != null && colorKey.isNotEmpty()) {
            val color =
                if (!isOverrideColorKey) HDSThemeColorHelper.getColorForKey(
                    context,
                    colorKey
                ) else {
                    ColorText.appendColored(
                        colorKey,
                        "#",
                        "",
                        false,
                        4,
                        StringBuilder().append('#')
                            .append(ColorAlpha.toAlphaHex(0)),
                        colorKey
                    )
                }

            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
        }
    }
    /**
     * prespective only matters in the override branch, where the string is rebuilt as '#', then
     * ColorAlpha.toAlphaHex(prespective), then the key without '#'. For key "#112233" and
     * prespective 30, that is '#', the alpha hex for 30, then 112233. For prespective 0 or 50 the
     * key is parsed as given, so "#112233" yields a fully opaque color.
     */
    fun setFontColor(
        colorKey: String?,
        prespective: Int = 0,
        isOverrideColorKey: Boolean = false
    ) {
        if (colorKey != null && colorKey.isNotEmpty()) {
            val color = if (!isOverrideColorKey) {
                HDSThemeColorHelper.getColorForKey(
                    context,
                    colorKey
                )
            } else {
                var finalColor = StringBuilder().append('#').append(
                    ColorAlpha.toAlphaHex(prespective)
                ).append(colorKey.replace("#", ""))
                    .toString()
                // perspectives 0 and 50 use the color key unchanged
                if (prespective == 0 || prespective == 50) finalColor = colorKey
                Color.parseColor(
                    finalColor
                )
            }
            setTextColor(color)
        }
    }
    /**
     * Only a non-null, non-empty key changes the link color; otherwise the current link color is
     * kept.
     */
    fun setLinkColor(colorKey: String?, isOverrideColorKey: Boolean = false) {
        if (colorKey != null && colorKey.isNotEmpty()) {
            val color = if (!isOverrideColorKey) {
                HDSThemeColorHelper.getColorForKey(
                    context,
                    colorKey
                )
            } else {
                ColorText.appendColored(
                    colorKey,
                    "#",
                    "",
                    false,
                    4,
                    StringBuilder().append('#')
                        .append(ColorAlpha.toAlphaHex(0)),
                    colorKey
                )
            }
            setLinkTextColor(color)
        }
    }
    /**
     * The requested BufferType is ignored and the buffer is always spannable. With the
     * TV_ENABLE_AUTO_LINK tag absent or false, the text keeps whatever spans it was passed with.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val enableAutoLink = getTag(R.id.TV_ENABLE_AUTO_LINK) as? Boolean?: false
        if (!enableAutoLink){
            super.setText(text, BufferType.SPANNABLE)
        } else{
            // toString discards any spans on the incoming text, so links must arrive as HTML
            // source; null becomes an empty string and yields empty text.
            val fromHtmlText = text?.toString() ?: ""
            // Assigned on each auto-link setText, so links become clickable only once this branch
            // has run.
            movementMethod = LinkHighlightMovementMethod()
            val imageGetter = null
            val spanned: Spanned =
                Html.fromHtml(fromHtmlText, imageGetter, ListTagHandler())

            // Linkify drops the existing URL spans, so they are added back afterwards
            val linkSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            // The copy has the same characters as spanned, so span offsets read from spanned are
            // valid positions in it.
            val text = SpannableString(spanned)
            Linkify.addLinks(text, Linkify.ALL)

            for (i in linkSpans) {
                text.setSpan(i, spanned.getSpanStart(i), spanned.getSpanEnd(i), 0)
            }
            super.setText(text, BufferType.SPANNABLE)

        }
    }
    /**
     * A null or empty key leaves the background as it is. Other keys are resolved as in
     * setLinkColor, and the result becomes a solid background color.
     */
    fun setTextBgColor(colorKey: String?,
                       isOverrideColorKey: Boolean = false) {
        if (colorKey != null && colorKey.isNotEmpty()) {
            val color = if (!isOverrideColorKey) {
                HDSThemeColorHelper.getColorForKey(
                    context,
                    colorKey
                )
            } else {
                ColorText.appendColored(
                    colorKey,
                    "#",
                    "",
                    false,
                    4,
                    StringBuilder().append('#')
                        .append(ColorAlpha.toAlphaHex(0)),
                    colorKey
                )
            }
            setBackgroundColor(color)
        }
    }
    /**
     * Does nothing when tabSelector is false. Both keys must be non-empty to build a list from the
     * selected and unselected colors. If either key is missing, the helper's default state list is
     * used instead, never a mix of one given color and a default.
     */
    fun setTextSelection(
        tabSelector: Boolean,
        selectedColor: String?,
        unSelectedColor: String?
    ) {
        if (tabSelector) {
            println("Selected text color ${selectedColor} unSelected text color ${unSelectedColor}")
            if (selectedColor != null && selectedColor.isNotEmpty() &&
                unSelectedColor != null && unSelectedColor.isNotEmpty()
            ) {
                val colorStateList = HDSThemeColorHelper.createColorStateList(
                    context,
                    HDSThemeColorHelper.getColorForKey(context, selectedColor),
                    HDSThemeColorHelper.getColorForKey(context, unSelectedColor)
                )
                setTextColor(colorStateList)
            } else {
                setTextColor(
                    HDSThemeColorHelper.createColorStateList(context)
                )
            }
        }
    }

}
