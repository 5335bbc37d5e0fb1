/*
 * Builds a tab-label text view on MaterialTextView directly, carrying its own copy of the
 * auto-link setText and the selection color logic instead of inheriting them from
 * HDSCustomThemeTextView. The constructor reads color keys with no resource fallbacks and fixes
 * the font to the medium weight at 14sp. It then applies text, hint, drawable tint and link
 * colors, and finally the selection color list, which overrides the plain text color when enabled.
 * Colors set later through the public setters are already resolved ints, not theme keys.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.text2.LinkHighlightMovementMethod
import app.text2.ListTagHandler
import androidx.core.content.res.ResourcesCompat

class HDSTabThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
        // The accent color stays the link color unless a non-empty link attribute is found below.
        setLinkTextColor(
            HDSThemeColorHelper.getAccentColor(context, 0)
        )
        val hdsTabThemeTextView =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSTabThemeTextView,
                defStyleAttr,
                0
            )
        // All attributes are read by raw styleable index with no fallback, so any of these strings
        // may be null; each later step checks for that.
        val fontColor =
            hdsTabThemeTextView.getString(2)
        val tabSelector = hdsTabThemeTextView.getBoolean(6, false)
        val drawableTintColor =
            hdsTabThemeTextView.getString(0)
        val linkColor =
            hdsTabThemeTextView.getString((4))

        val unSelectedColor = hdsTabThemeTextView.getString(7)
        val selectedColor = hdsTabThemeTextView.getString(5)


        val enableAutoLink = hdsTabThemeTextView.getBoolean(1, false)
        // The tag is written before re-setting the text because the superclass constructor set the
        // XML text while the tag was still missing. This second setText parses that text as HTML
        // with links.
        setTag(R.id.TV_ENABLE_AUTO_LINK, enableAutoLink)
        if (enableAutoLink) setText(text)

        setTypeface(ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500))
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        // Recycled after the last attribute read; only locals are used from here on.
        hdsTabThemeTextView.recycle()

        // Set text color
        if (!fontColor.isNullOrEmpty()) {
            // The same key colors both the text and its hint.
            setTextColor(
                HDSThemeColorHelper.getColorForKey(context, fontColor)
            )
            setHintTextColor(
                HDSThemeColorHelper.getColorForKey(context, fontColor)
            )

        }
        //drawable tint
        if (drawableTintColor.isNullOrEmpty() && !fontColor.isNullOrEmpty()) {
                // With no tint attribute, the drawables take the font color. If both attributes
                // are empty, no tint list is set and the drawables keep their own colors.
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf( HDSThemeColorHelper.getColorForKey(context, fontColor))
                )
            } else if (!drawableTintColor.isNullOrEmpty()) {
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(
                        HDSThemeColorHelper.getColorForKey(
                            context,
                            drawableTintColor
                        )
                    )
                )
            }
        // Skipping an empty key leaves the accent color set at the start of init.
        if (!linkColor.isNullOrEmpty()) {
            setLinkTextColor(
                HDSThemeColorHelper.getColorForKey(context, linkColor)
            )
        }

        // text selection
        println("Is tabSelector enabled - $tabSelector")
        // Called last so that, when tabSelector is true, the state list replaces the text color
        // set above; the hint color stays as set.
        setTextSelection(tabSelector = tabSelector,selectedColor = selectedColor, unSelectedColor = unSelectedColor )
    }

    /**
     * Takes an already resolved color int, unlike the key-based setters of HDSCustomThemeTextView.
     */
    fun setLinkColor(color: Int){
        setLinkTextColor(color)
    }

    /**
     * Applies one color to every state of the compound drawables through a single-color list.
     */
    fun setDrawableTintColor(color: Int){
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(color)
        )

    }

    /**
     * The requested BufferType is ignored and the buffer is always spannable. With the auto-link
     * tag on, the text is read as HTML, Linkify adds detected links, and the HTML's own URL spans
     * are re-attached at their original offsets.
     */
    public override fun setText(text: CharSequence?, type: BufferType?) {
        val enableAutoLink = getTag(R.id.TV_ENABLE_AUTO_LINK) as? Boolean?: false
        if (!enableAutoLink){
            super.setText(text, BufferType.SPANNABLE)
        } else{
            // Any spans on the incoming text are lost in toString; null becomes empty text.
            val fromHtmlText = text?.toString() ?: ""
            movementMethod = LinkHighlightMovementMethod()
            val imageGetter = null
            val spanned: Spanned =
                Html.fromHtml(fromHtmlText, imageGetter, ListTagHandler())

            // Linkify drops the existing URL spans, so they are added back afterwards
            val linkSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            val text = SpannableString(spanned)
            Linkify.addLinks(text, Linkify.ALL)

            for (i in linkSpans) {
                text.setSpan(i, spanned.getSpanStart(i), spanned.getSpanEnd(i), 0)
            }
            super.setText(text, BufferType.SPANNABLE)

        }
    }
    /**
     * Behaves as in HDSCustomThemeTextView: nothing happens when tabSelector is false, a two-color
     * list is built only when both keys are non-empty, and the helper's default list is used
     * otherwise.
     */
    fun setTextSelection(
        tabSelector: Boolean,
        selectedColor: String?,
        unSelectedColor: String?
    ) {
        if (tabSelector) {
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
