/*
 * Styles a MaterialButton from the HDSCustomThemeButton attributes. One integer picks the size and
 * padding, another picks how fill and stroke are drawn, both using 0, 1 and 2. Construction reads
 * the attributes and fills in font and tint defaults from the background type. It then sets fixed
 * typography and geometry, and applies font, tint, background and border, button type and finally
 * the enabled state. The private color and icon fields remember the last values applied while
 * enabled. The setters update them only when isEnabled is true, so re-enabling can restore them
 * after the disabled palette was drawn. Text changes re-run the padding rules.
 */
package com.torritra.hdscomponents.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.ColorAlpha

open class HDSCustomThemeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * These hold the last colors and icons applied while enabled; updateEnabledState(true) redraws
     * from them.
     */
    private var borderColor = ""
    private var backgroundColor = ""
    private var fontColor = ""
    private var tintColor = ""
    private var startIcon: Drawable? = null
    private var endIcon: Drawable? = null
    private var showStroke: Boolean = true
    /**
     * buttonType drives minimum height and padding; backgroundType drives fill and stroke and is
     * overwritten by every setButtonBgAndBorder call.
     */
    private var buttonType = defaultType
    private var backgroundType = defaultType

    init {
        LayoutInflater.from(context)
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeButton, defStyleAttr, 0)

        // Indices refer to R.styleable.HDSCustomThemeButton. 12 is the button type and 11 the
        // background type, both defaulting to primary (0).
        val type = attributes.getInt(12, defaultType)
        val bgType =
            attributes.getInt(11, defaultType)
        // Index 10 is the icon padding, truncated to whole pixels.
        val drawableIconPadding = attributes.getDimension(10, 0f).toInt()

        this.buttonType = type
        this.backgroundType = bgType

        this.fontColor = attributes.getString(7) ?: ""
        // An empty font color falls back by background type: primary uses TERTIARY_FONT_COLOR, and
        // secondary or any other value uses ACCENT_COLOR.
        if (this.fontColor.isEmpty()) {
            this.fontColor = if (backgroundType == getPrimaryType()) {
                resources.getString(R.string.TERTIARY_FONT_COLOR)
            } else if (backgroundType == getSecondaryType()) {
                resources.getString(R.string.ACCENT_COLOR)
            } else {
                resources.getString(R.string.ACCENT_COLOR)
            }
        }

        this.backgroundColor =
            attributes.getString(0) ?: ""
        this.borderColor =
            attributes.getString(2) ?: ""
        this.showStroke =
            attributes.getBoolean(6, true)

        // Index 4 is the start icon and 3 the end icon; a missing one leaves its field null.
        if (attributes.getDrawable(4) != null)
            this.startIcon =
                attributes.getDrawable(4)
        if (attributes.getDrawable(3) != null)
            this.endIcon =
                attributes.getDrawable(3)

        // Index 8 is the font opacity and 1 the background opacity, both defaulting to 0.
        val fontOpacityInt =
            attributes.getInt(8, 0)

        val backgroundOpacityInt =
            attributes.getInt(1, 0)

        // Index 9 is the enabled flag. It is applied last, so a disabled button's palette
        // overrides the colors set just before.
        val isEnabled =
            attributes.getBoolean(9, true)

        this.tintColor =
            attributes.getString(5) ?: ""
        if (this.tintColor.isEmpty()) {
            this.tintColor = if (backgroundType == getPrimaryType()) {
                resources.getString(R.string.TERTIARY_FONT_COLOR)
            } else if (backgroundType == getSecondaryType()) {
                resources.getString(R.string.ACCENT_COLOR)
            } else {
                resources.getString(R.string.ACCENT_COLOR)
            }
        }

        // Fixed styling for every button: medium font at 14sp, no vertical insets, no extra font
        // padding, and centred content.
        this.setTypeface(ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500))
        this.setCustomTextSize(14F)
        this.setDrawableIconPadding(drawableIconPadding)
        this.insetTop = 0
        this.insetBottom = 0
        this.setIncludeFontPadding(false)
        this.gravity = Gravity.CENTER
        this.cornerRadius = resources.getDimension(R.dimen._10sdp).toInt()
        this.setLineSpacing(resources.getDimension(R.dimen._2sdp), 1.0f)
        this.setIconOnStartOrEnd(startIcon, endIcon)

        // The view is still enabled here, so each setter below stores its attribute value in the
        // fields before updateEnabledState may disable the button.
        this.setFontAndTextOpacityColor(this.fontColor, fontOpacityInt)
        this.setDrawableTintColor(tintColor)
        this.setButtonBgAndBorder(
            backgroundType,
            backgroundColor,
            borderColor,
            false,
            backgroundOpacityInt
        )
        // Runs after the background, so the minimum size and padding follow the final button type.
        this.setButtonType(type)
        updateEnabledState(isEnabled)
        attributes.recycle()

    }

    /**
     * The size is read as sp.
     */
    fun setCustomTextSize(textSize: Float) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun setDrawableIconPadding(drawableIconPadding: Int) {
        this.iconPadding = drawableIconPadding
    }

    /**
     * Empty text gives an icon-only layout: no padding, centred, tint reapplied. Primary and
     * secondary text buttons get 12sdp side padding and tertiary 10sdp; other type values keep the
     * current padding. It runs from setButtonType, onTextChanged and setText.
     */
    fun updatePadding() {
        if (this.text.isNullOrEmpty()) {
            this.setPadding(0, 0, 0, 0)
            this.gravity = Gravity.CENTER
            setDrawableTintColor(tintColor)
        } else {
            if (this.buttonType == getPrimaryType() || this.buttonType == getSecondaryType()) {
                this.setPadding(
                    context.resources.getDimension(R.dimen._12sdp).toInt(),
                    0,
                    context.resources.getDimension(R.dimen._12sdp).toInt(), 0
                )
            } else if (this.buttonType == getTertiaryType()) {
                this.setPadding(
                    context.resources.getDimension(R.dimen._10sdp).toInt(),
                    0,
                    context.resources.getDimension(R.dimen._10sdp).toInt(), 0
                )
            }
        }
    }

    /**
     * The button's loading state. It leaves the button usable: the language sheet's Done is in it
     * while the sheet's list shows rows. Its end enables the button again after a save that
     * disabled it while in flight (SocialLinksFragment, ProfileObserver).
     */
    var isLoading = false
        set(value) {
            field = value
            // Setting true only stores the flag; nothing here disables the button.
            if (!value && !isEnabled) updateEnabledState(true)
        }

    /**
     * isEnabled is assigned first so the setters below skip storing the disabled colors. Enabling
     * redraws from the stored fontColor, backgroundColor, borderColor and tintColor.
     */
    fun updateEnabledState(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (!isEnabled) {
            this.setFontAndTextOpacityColor(resources.getString(R.string.STATE_DISABLE_50))
            this.setButtonBgAndBorder(
                backgroundType,
                resources.getString(R.string.STATE_HOVER_90),
                resources.getString(R.string.STATE_HOVER_90)
            )
            this.setDrawableTintColor(resources.getString(R.string.STATE_DISABLE_50))
        } else {
            this.setFontAndTextOpacityColor(fontColor)
            this.setButtonBgAndBorder(backgroundType, backgroundColor, borderColor)
            this.setDrawableTintColor(tintColor)
        }
    }

    /**
     * Stores the color only while enabled, with null stored as "". Null or empty leaves the text
     * color alone. Unselected colors are theme keys. When selected, opacity 0 or 50 parses
     * fontColor as given. Any other opacity parses '#' + toAlphaHex(opacity) + the digits; for
     * example, 30 with "#112233" gives "#" + toAlphaHex(30) + "112233".
     */
    fun setFontAndTextOpacityColor(
        fontColor: String?,
        fontOpacity: Int = 0,
        isSelected: Boolean = false
    ) {
        if (this.isEnabled) {
            this.fontColor = fontColor ?: ""
        }
        if (!fontColor.isNullOrEmpty()) {
            val fontColorInt = if (!isSelected) {
                HDSThemeColorHelper.getColorForKey(context, fontColor)
            } else {
                val color = "#" + ColorAlpha.toAlphaHex(fontOpacity) + fontColor.replace("#", "")
                if (fontOpacity == 0 || fontOpacity == 50) {
                    Color.parseColor(fontColor)
                } else {
                    Color.parseColor(color)
                }
            }
            setTextColor(fontColorInt)
        }
    }

    /**
     * Same storing rule as the font color. Unselected values are theme keys; selected ones must be
     * plain hex digits prefixed with the toAlphaHex(0) alpha. The resolved color becomes the icon
     * tint.
     */
    fun setDrawableTintColor(color: String?, isSelected: Boolean = false) {
        if (this.isEnabled) {
            this.tintColor = color ?: ""
        }
        if (!color.isNullOrEmpty()) {
            val colorInt =
                if (!isSelected) {
                    HDSThemeColorHelper.getColorForKey(context, color)
                } else {
                    Color.parseColor("#" + ColorAlpha.toAlphaHex(0) + color.replace("#", ""))
                }
            this.iconTint = ColorStateList(arrayOf(intArrayOf(colorInt)), intArrayOf(colorInt))

        }

    }

    /**
     * The start icon wins when both are given. When both are null, the current icon and gravity
     * stay unchanged.
     */
    fun setIconOnStartOrEnd(startIcon: Drawable?, endIcon: Drawable?) {
        if (this.isEnabled) {
            this.startIcon = startIcon
            this.endIcon = endIcon
        }
        if (startIcon != null) {
            icon = startIcon
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        } else if (endIcon != null) {
            icon = endIcon
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        }
    }

    /**
     * Maps the background type to fill and stroke. Primary fills and strokes with bgColor, or
     * ACCENT_COLOR when it is empty, and ignores borderColor. Secondary strokes with borderColor,
     * or ACCENT_COLOR, and has no fill. Tertiary has neither. Other values pass both colors
     * through unchanged.
     */
    fun setButtonBgAndBorder(
        buttonType: Int,
        bgColor: String?,
        borderColor: String?,
        isSelected: Boolean = false,
        opacity: Int = 0
    ) {
        backgroundType = buttonType

        var rect_bg = bgColor
        var rect_border = borderColor
        when (buttonType) {
            getPrimaryType() -> {
                if (bgColor == null || bgColor.isEmpty()) {
                    rect_border = resources.getString(R.string.ACCENT_COLOR)
                } else {
                    rect_border = bgColor
                }
                rect_bg = rect_border
            }

            getSecondaryType() -> {
                if (borderColor == null || borderColor.isEmpty()) {
                    rect_border = resources.getString(R.string.ACCENT_COLOR)
                } else {
                    rect_border = borderColor
                }
                rect_bg = null
            }

            getTertiaryType() -> {
                rect_bg = null
                rect_border = null
            }
        }

        println("Button type = $backgroundType Bg color - $rect_bg border color = $rect_border")
        // The mapped colors are stored, so re-enabling redraws with the same result; null is
        // stored as "".
        if (this.isEnabled) {
            this.borderColor = rect_border ?: ""
            this.backgroundColor = rect_bg ?: ""
        }
        val bgfillColorInt: Int = if (!rect_bg.isNullOrEmpty()) {
            if (!isSelected) {
                HDSThemeColorHelper.getColorForKey(context, rect_bg)
            } else {
                val bgStateColor = Color.parseColor(
                    "#" + ColorAlpha.toAlphaHex(0) + rect_bg.replace("#", "")
                )
                bgStateColor
            }
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }

        var bgfillColorIntRipple = HDSThemeColorHelper.getColorForKey(
            context, context.getString(
                R.string.ACCENT_COLOR_PRESSED_60
            )
        )

        // Without showStroke the stroke width is left as MaterialButton already has it.
        if (showStroke) this.setStrokeWidth(context.resources.getDimension(R.dimen._1sdp).toInt())

        // This holds the stroke color taken from rect_border: transparent when empty, a theme key
        // when unselected, or HDSThemeColorHelper.withAlphaHex when selected.
        val fillColorInt: Int = if (rect_border.isNullOrEmpty()) {
            ContextCompat.getColor(context, android.R.color.transparent)
        } else {
            if (!isSelected)
                HDSThemeColorHelper.getColorForKey(context, rect_border)
            else
                HDSThemeColorHelper.withAlphaHex(rect_border, 0)
        }
        // The pressed and default entries carry the same color, so pressing does not change the
        // fill or stroke through these lists.
        val stateListColor = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(bgfillColorInt, bgfillColorInt)
        )
        backgroundTintList = stateListColor

        val strokeStateListColor = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(fillColorInt, fillColorInt)
        )

        this.strokeColor = strokeStateListColor
    }

    /**
     * Minimum heights are 36, 30 and 24sdp for types 0, 1 and 2; other values keep the previous
     * height. minWidth copies the final minHeight, so an icon-only button is at least square.
     */
    fun setButtonType(buttonType: Int) {
        this.buttonType = buttonType
        if (buttonType == getPrimaryType()) {
            minHeight = resources.getDimension(R.dimen._36sdp).toInt()
        } else if (buttonType == getSecondaryType()) {
            minHeight = resources.getDimension(R.dimen._30sdp).toInt()
        } else if (buttonType == getTertiaryType()) {
            minHeight = resources.getDimension(R.dimen._24sdp).toInt()
        }
        updatePadding()
        minWidth = minHeight
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Re-running after each change lets a switch between empty and non-empty text toggle the
        // icon-only padding.
        updatePadding()
    }

    /**
     * updatePadding runs before super.setText and so sees the old text; onTextChanged then applies
     * the rule to the new text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        println("Text set = $text")
        updatePadding()
        super.setText(text, type)
    }

    companion object {

        /**
         * Primary is 0, secondary 1 and tertiary 2, for both the button type and the background
         * type; the default is primary.
         */
        private val defaultType = 0;

        private fun getPrimaryType(): Int = 0
        private fun getSecondaryType(): Int = 1
        private fun getTertiaryType(): Int = 2

    }

}
