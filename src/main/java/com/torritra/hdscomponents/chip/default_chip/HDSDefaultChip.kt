/*
 * Styles a Material chip from XML attributes: corner radius, size, text, background and stroke
 * colors, with theme keys from string resources filling in missing colors. The init block reads
 * the attributes, sets the shape, then passes everything to setUp. setUp is public, so a caller
 * can restyle the chip later, and each color string is a key resolved through
 * HDSThemeColorHelper.getColorForKey. Selected, checked and pressed states share the selected
 * background color, and outlined chips that are not filled stay transparent except while pressed.
 */
package com.torritra.hdscomponents.chip.default_chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

open class HDSDefaultChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Chip(context, attrs, defStyleAttr) {

    init {

        // The indices below are plain numbers and must match the order of the HDSDefaultChip
        // styleable.
        val typedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.HDSDefaultChip, defStyleAttr, 0
        )

        // Extracting values from XML
        val idleFontColor = typedArray.getString(3)
        val selectedFontColor = typedArray.getString(6)
        val idlebgColor = typedArray.getString(2)
        val selectedbgColor = typedArray.getString(5)

        val isOutlined = typedArray.getBoolean(0, false)
        val isFilled = typedArray.getBoolean(4, false)
        // The corner size defaults to the _8dp dimension when the attribute is absent.
        val cornerSize = typedArray.getDimension(1, getContext().resources.getDimension(R.dimen._8dp))
        // A missing size reads as 0, which setUp treats as small.
        val size = typedArray.getInt(8, 0)


        // Defining the chip's shape
        val shape: ShapeAppearanceModel =
            ShapeAppearanceModel.Builder().build().withCornerSize(cornerSize)
        // All four corners share the one size on top of an otherwise default shape model.
        shapeAppearanceModel = shape




        // Updating values if not defined
        val techFontColor = idleFontColor ?: getResources().getString(R.string.ACCENT_COLOR)
        // Missing colors default to theme keys held in string resources. The selected font and
        // idle background fall back to the tertiary font key, the others to the accent key.
        val selectedFontColorValue = selectedFontColor
            ?: getResources().getString(R.string.TERTIARY_FONT_COLOR)
        val idleBackgroundColor = idlebgColor ?: getResources().getString(R.string.TERTIARY_FONT_COLOR)
        val selectedBackgroundColor =
            selectedbgColor ?: getResources().getString(R.string.ACCENT_COLOR)


        // Every value is extracted before this call, so recycling the array afterward does not
        // affect it.
        setUp(
            idleFontColor = techFontColor,
            selectedFontColor = selectedFontColorValue,
            idleBackgroundColor = idleBackgroundColor,
            selectedBackgroundColor = selectedBackgroundColor,
            size = size,
            isOutlined = isOutlined,
            isFilled = isFilled

        )

        // Releasing resources for further usage
        typedArray.recycle()
    }

    /**
     * Sets the size, then the text, background and stroke colors from theme keys. A later call
     * with isOutlined false leaves any stroke width and color set by an earlier call.
     */
    fun setUp(
        idleFontColor: String,
        selectedFontColor: String,
        idleBackgroundColor: String,
        selectedBackgroundColor: String,
        size: Int,
        isOutlined: Boolean,
        isFilled: Boolean
    ) {

        // Setting up the chip size
        when (size) {
            // Only 0 gives the small size; every other value, negative ones included, gives
            // medium.
            0 -> {
                // small size
                chipMinHeight = context.resources.getDimension(R.dimen._24dp)
                chipIconSize = resources.getDimension(R.dimen._18dp)
            }
            else -> {
                // Medium size
                chipMinHeight = context.resources.getDimension(R.dimen._32dp)
                chipIconSize = resources.getDimension(R.dimen._24dp)
            }
        }


        // Setting up the font color
        val fontColorStateList: ColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                HDSThemeColorHelper
                    .getColorForKey(
                        context,
                        selectedFontColor,
                    ),
                HDSThemeColorHelper
                    .getColorForKey(
                        context,
                        selectedFontColor,
                    ),
                HDSThemeColorHelper
                    .getColorForKey(
                        context, idleFontColor,
                    ),
            )

        )

        // The empty state set matches any state and comes last, so selected, then checked, is
        // tried first; if it were placed earlier, it would hide the later entries.
        setTextColor(fontColorStateList)





        // Setting up the background color
        /*
        * If isOutlined = true && isFilled = false is used for outline chips
        * */
        if (isOutlined && !isFilled) {

            // outline chips
            val bgColorStateList: ColorStateList = ColorStateList(
                arrayOf(
                    // for pressed color
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf()
                ),
                intArrayOf(
                    HDSThemeColorHelper
                        .getColorForKey(
                            context,
                            selectedBackgroundColor,
                        ),
                    Color.TRANSPARENT

                )
            )
            // Idle outlined chips draw no fill, so only the stroke and text show until the chip is
            // pressed.
            chipBackgroundColor = bgColorStateList

        } else {
            // Normal bg color for default chip

            val bgColorStateList: ColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf()
                ),
                intArrayOf(
                    HDSThemeColorHelper
                        .getColorForKey(
                            context,
                            selectedBackgroundColor,
                        ),
                    HDSThemeColorHelper
                        .getColorForKey(
                            context,
                            selectedBackgroundColor,
                        ),
                    HDSThemeColorHelper
                        .getColorForKey(
                            context,
                            selectedBackgroundColor,
                        ),
                    HDSThemeColorHelper
                        .getColorForKey(
                            context,
                            idleBackgroundColor,
                        ),

                    )
            )
            // Filled or non-outlined chips use the selected background color for selected, checked
            // and pressed, and the idle color for all other states.
            chipBackgroundColor = bgColorStateList

        }


        // Setting the stroke width and stroke color
        if (isOutlined) {
            // A stroke is applied whenever isOutlined is true, filled or not. It uses the
            // background keys, so selected or checked chips get an outline in the selected
            // background color.
            chipStrokeWidth = resources.getDimension(R.dimen.dp1)
            val strokeColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    HDSThemeColorHelper
                        .getColorForKey(
                            context, selectedBackgroundColor
                        ),
                    HDSThemeColorHelper
                        .getColorForKey(
                            context, selectedBackgroundColor
                        ),
                    HDSThemeColorHelper
                        .getColorForKey(
                            context,
                            idleBackgroundColor
                        ),
                )
            )
            // The stroke state list follows the same selected, checked, default order as the text
            // colors.
            chipStrokeColor = strokeColorStateList
        }


    }

}
