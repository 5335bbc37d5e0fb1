/*
 * Fills a RadioGroup with pill-styled RadioButtons, one per string or per MemberGroup name, and
 * manages a check-mark icon on them. Each button gets id index + 1, so the first option has id 1
 * and a checked id minus one is its list position. Backgrounds come from a StateListDrawable and
 * text colours from a ColorStateList, both built from HDSThemeColorHelper theme colours.
 * applyCheckedIcon and uncheckAllExcept work on the buttons after the group has been filled.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.graphics.BlendModeCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.MemberGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat

object RadioGroupHelper {
    @JvmStatic
    fun addStringOptions(radioGroup: RadioGroup, context: Context, categories: List<String>) {
        categories.forEachIndexed { index, _ ->
            val radioButton = RadioButton(context).apply {
                // Ids start at 1: the third entry gets id 3, the value the group reports as
                // checked and that uncheckAllExcept expects as selectedId.
                id = index + 1
                includeFontPadding = false
            }

            // Create a selector drawable for the background
            val drawable = StateListDrawable()
            // StateListDrawable uses the first state in the order added that matches, so pressed
            // wins over focused, focused over checked, and the empty set added last is the default
            // for every other state.
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ), context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR)
                    ), 0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_focused), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    ),
                    context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR)
                    ), 0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_checked), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ), context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR)
                    ), 0
                )
            )
            drawable.addState(
                intArrayOf(), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    ), 0
                )
            )

            // Checked and pressed text use ACCENT_COLOR; every other state matches -state_pressed
            // and gets SECONDARY_FONT_COLOR_BODY_20.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked), intArrayOf(
                        android.R.attr.state_pressed
                    ), intArrayOf(
                        -android.R.attr.state_pressed
                    )
                ), intArrayOf(
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)),
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)),
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(
                            R.string.SECONDARY_FONT_COLOR_BODY_20
                        )
                    )
                )
            )
            radioButton.apply {
                // Removing the button drawable hides the radio circle, so only the pill background
                // and text colour show the state.
                setButtonDrawable(null)
                text = categories[index]
                gravity = Gravity.CENTER
                textSize = 12F
                // This padding only matters for the check mark that applyCheckedIcon adds; 14 here
                // and the margins of 8 below are raw pixels, not dp.
                compoundDrawablePadding = 14
                typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
                background = drawable
                setTextColor(colorStateList)
                val sidePadding = context.resources.getDimension(R.dimen._12sdp).toInt()
                setPadding(sidePadding, 0, sidePadding, 0)
                // RadioGroup is a LinearLayout, so LinearLayout.LayoutParams apply; each button is
                // as wide as its text and as tall as the group.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    setMargins(8, 0, 8, 0)
                }
            }

            radioGroup.addView(radioButton)
        }
    }

    /**
     * Same construction as addStringOptions, but each button is labelled with MemberGroup.name and
     * includeFontPadding is set with the other styling.
     */
    @JvmStatic
    fun addMemberGroupOptions(
        radioGroup: RadioGroup,
        context: Context,
        categories: ArrayList<MemberGroup>,
    ) {
        categories.forEachIndexed { index, _ ->
            val radioButton = RadioButton(context).apply {
                id = index + 1
            }

            // Create a selector drawable for the background
            val drawable = StateListDrawable()
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ), context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR)
                    ), 0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_focused), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    ),
                    context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR)
                    ), 0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_checked), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ), context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.ACCENT_COLOR)
                    ), 0
                )
            )
            drawable.addState(
                intArrayOf(), BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._8sdp),
                    context.resources.getDimension(R.dimen.dp1)
                        .toInt(), HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                    ), 0
                )
            )

            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked), intArrayOf(
                        android.R.attr.state_pressed
                    ), intArrayOf(
                        -android.R.attr.state_pressed
                    )
                ), intArrayOf(
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)),
                    HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)),
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(
                            R.string.SECONDARY_FONT_COLOR_BODY_20
                        )
                    )
                )
            )

            radioButton.apply {
                setButtonDrawable(null)
                text = categories[index].name
                includeFontPadding = false
                gravity = Gravity.CENTER
                textSize = 12F
                compoundDrawablePadding = 14
                typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
                background = drawable
                setTextColor(colorStateList)
                val sidePadding = context.resources.getDimension(R.dimen._12sdp).toInt()
                setPadding(sidePadding, 0, sidePadding, 0)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    setMargins(8, 0, 8, 0)
                }
            }
            radioGroup.addView(radioButton)
        }
    }

    /**
     * Sets isChecked and, when checked, puts ic_check_green in the right compound position, tinted
     * ACCENT_COLOR with SRC_ATOP so the icon keeps its shape but takes the accent colour;
     * unchecking removes all four compound drawables.
     */
    @JvmStatic
    fun applyCheckedIcon(radioButton: RadioButton, isChecked: Boolean) {
        radioButton.isChecked = isChecked
        if (isChecked) {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_check_green, 0
            )
            // Only the right slot holds a drawable after the call above, and ?. skips the three
            // null slots.
            radioButton.compoundDrawables.indices.forEach { index ->
                radioButton.compoundDrawables[index]?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        HDSThemeColorHelper.getColorForKey(
                            radioButton.context, radioButton.context.getString(R.string.ACCENT_COLOR)
                        ), BlendModeCompat.SRC_ATOP
                    )
            }
        } else {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Clears the check and icon of every RadioButton child whose id differs from selectedId; the
     * selected button itself is left as it is, and children that are not RadioButtons are skipped.
     */
    @JvmStatic
    fun uncheckAllExcept(radioGroup: RadioGroup, selectedId: Int) {
        radioGroup.apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is RadioButton && child.id != selectedId) {
                    applyCheckedIcon(child, false)
                }
            }
        }
    }
}
