/*
 * Shows a small text badge whose look comes from the HDSBadge attributes or from later calls.
 * Construction reads the badge type, the background, border and font colors, centres the text,
 * then applies the type, the background and the font color in that order. setBadgeType picks
 * typeface, text size, padding and minimum size for one of three type values: 0, 1 and 2.
 * setBackgroundAndBorderColor replaces the whole background each time, so the last call's colors
 * are the ones shown.
 */
package com.torritra.hdscomponents.badges

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.res.ResourcesCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.ColorAlpha

class HDSCustomBadge @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : HDSCustomThemeTextView(context, attrs) {

  /**
   * Type values are 0 (no text), 1 (count) and 2 (text); setBadgeType compares against these, and
   * the attribute at index 5 supplies one of them.
   */
  val noTextType: Int
    get() = 0
  val countType = 1
  val textType = 2

  init {
    LayoutInflater.from(context)

    val attributes = context.obtainStyledAttributes(attrs, R.styleable.HDSBadge)
    // Indices are positions in R.styleable.HDSBadge: 5 is the type (default 0), 0 the background,
    // 1 the border and 2 the font color.
    val badgeType = attributes.getInt(5, 0)
    // Missing colors become empty strings, which setBackgroundAndBorderColor draws as transparent;
    // the font falls back to "#FFFFFF".
    val bgColor = attributes.getString(0) ?: ""
    val borderColor = attributes.getString(1) ?: ""
    val fontColor = attributes.getString(2) ?: "#FFFFFF"

    gravity = Gravity.CENTER
    // All values were copied out above, so the TypedArray can be recycled before the setters run.
    attributes.recycle()
    setBadgeType(badgeType)
    setBackgroundAndBorderColor(bgColor, borderColor)
    setFontColor(fontColor, 0)
  }

  /**
   * Each color resolves on its own path: null or empty gives transparent; unselected goes through
   * HDSThemeColorHelper.getColorForKey as a theme key; selected strips any '#', prefixes '#' plus
   * ColorAlpha.toAlphaHex(0) and parses it. A selected value must therefore be plain hex digits,
   * for example "112233", or Color.parseColor throws IllegalArgumentException.
   */
  fun setBackgroundAndBorderColor(bgColor: String?, borderColor: String?, isSelected: Boolean = false) {
    val alpha = ColorAlpha.toAlphaHex(0)

    // Background color
    val fillColor: Int = if (!bgColor.isNullOrEmpty()) {
      if (!isSelected) {
        HDSThemeColorHelper.getColorForKey(context, bgColor)
      } else {
        Color.parseColor("#" + alpha + bgColor.replace("#", ""))
      }
    } else {
      Color.TRANSPARENT
    }

    // Border color
    val strokeColor: Int = if (!borderColor.isNullOrEmpty()) {
      if (!isSelected) {
        HDSThemeColorHelper.getColorForKey(context, borderColor)
      } else {
        Color.parseColor("#" + alpha + borderColor.replace("#", ""))
      }
    } else {
      Color.TRANSPARENT
    }

    // The stroke width is the _1sdp dimension truncated to whole pixels.
    val strokeWidthPx = context.resources.getDimension(R.dimen._1sdp).toInt()
    val cornerRadius = resources.getDimension(R.dimen._500sdp)

    // A new drawable replaces the previous background on every call.
    background = BackgroundDrawableBuilder.build(fillColor, cornerRadius, strokeWidthPx, strokeColor, 0)
  }

  /**
   * A value other than 0, 1 or 2 skips every branch, so padding and size stay as they were and a
   * null typeface is applied.
   */
  fun setBadgeType(badgeType: Int) {
    var typeface: Typeface? = null

    if (badgeType == noTextType) {
      typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
      // Text size 0 leaves the badge's size to the equal 3sdp padding. This branch does not reset
      // minWidth or minHeight, so after type 1 the 16sdp minimums stay.
      setCustomTextSize(0F)
      val i = context.resources.getDimension(R.dimen._3sdp).toInt()
      setPadding(i, i, i, i)

    } else if (badgeType == countType) {
      typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
      setCustomTextSize(context.resources.getDimension(R.dimen._3ssp))
      val horizontal = context.resources.getDimension(R.dimen._3sdp).toInt()
      val vertical = context.resources.getDimension(R.dimen._2sdp).toInt()
      setPadding(horizontal, 0, horizontal, 0)
      // Count badges are at least 16sdp in both directions; longer counts grow sideways with 3sdp
      // side padding and no vertical padding.
      minWidth = context.resources.getDimension(R.dimen._16sdp).toInt()
      minHeight = context.resources.getDimension(R.dimen._16sdp).toInt()

    } else if (badgeType == textType) {
      typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
      setCustomTextSize(context.resources.getDimension(R.dimen._4ssp))
      val horizontal = context.resources.getDimension(R.dimen._8sdp).toInt()
      val vertical = context.resources.getDimension(R.dimen._4sdp).toInt()
      setPadding(horizontal, vertical, horizontal, vertical)
      // Clears the minimums a previous type 1 call may have set, so text badges size to their
      // content and padding.
      minWidth = 0
      minHeight = 0
    }

    setTypeface(typeface)
    invalidate()
  }


}
