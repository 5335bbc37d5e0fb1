/*
 * Combines an icon with an HDSCustomBadge, inflated from layout_hds_badge_with_icon into this
 * RelativeLayout. Construction reads the same HDSBadge indices as the plain badge, plus an icon
 * drawable at 3 and the count text at 4. It then forwards colors, font, type and count to the
 * inner badge and sets the icon. Every setter reaches the child views through the references bound
 * after inflation. The setters only take effect once those views are found; before that, all but
 * setBadgeType do nothing.
 */
package com.torritra.hdscomponents.badges

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torritra.amcoe2023.R

class HDSCustomBadgeWithIcon @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

  /**
   * Only 0 is treated specially in setBadgeType here; every other value takes the count-style
   * margins.
   */
  val noTextType: Int
    get() = 0
  val countType = 1

  var iconImageView: ImageView? = null
  private var badge: HDSCustomBadge? = null

  init {
    LayoutInflater.from(context)

    val attributes = context.obtainStyledAttributes(attrs, R.styleable.HDSBadge)
    val badgeType = attributes.getInt(5, 0)
    val bgColor = attributes.getString(0) ?: ""
    val borderColor = attributes.getString(1) ?: ""
    // Unlike the plain badge, an absent font color stays empty and is passed to the inner badge as
    // is.
    val fontColor = attributes.getString(2) ?: ""
    val badgeIcon = attributes.getDrawable(3)
    val badgeCount = attributes.getString(4) ?: ""

    gravity = Gravity.CENTER

    // Inflation must come before the findViewById calls; otherwise both references stay null and
    // the forwarding setters do nothing.
    inflate(context, R.layout.layout_hds_badge_with_icon, this)

    badge = findViewById(R.id.hdsBadge)
    iconImageView = findViewById(R.id.imgIcon)

    // Style Background and border color (use themed colors helper)
    setBackgroundAndBorderColor(bgColor, borderColor)
    // The TypedArray is recycled only after all values have been read into locals.
    setFontColor(fontColor)
    setBadgeType(badgeType)
    setImageIcon(badgeIcon)
    setBadgeCount(badgeCount)

    // Recycle the TypedArray after using it
    attributes.recycle()

  }

  fun setBackgroundAndBorderColor(bgColor: String?, borderColor: String?, isSelected: Boolean = false) {
    badge?.setBackgroundAndBorderColor(bgColor, borderColor, isSelected)
  }

  /**
   * Sets the inner badge's text directly; it does nothing while the badge reference is null.
   */
  fun setBadgeCount(count: String) {
    badge?.text = count
  }

  /**
   * Requires both child views to exist with FrameLayout.LayoutParams; otherwise the casts throw.
   * The dp20 value goes into the left margin argument of setMargins(left, top, right, bottom).
   * Type 0 gives the badge left dp20 and bottom dp19, and the icon top dp4; other types use bottom
   * dp16 and icon top dp12.
   */
  fun setBadgeType(badgeType: Int) {
    val iconMargin = iconImageView?.layoutParams as FrameLayout.LayoutParams
    val badgeMargin = badge?.layoutParams as FrameLayout.LayoutParams
    val badgeTopMargin = resources.getDimension(R.dimen.dp20)
    val badgeBottomMargin = resources.getDimension(R.dimen.dp19)
    val iconBottomMargin = resources.getDimension(R.dimen.dp16)
    val iconTopMargin = resources.getDimension(R.dimen.dp12)
    val noBgIconTopMargin = resources.getDimension(R.dimen.dp4)
    if (badgeType == noTextType) {
      badgeMargin.setMargins(badgeTopMargin.toInt(), 0, 0, badgeBottomMargin.toInt())
      iconMargin.setMargins(0, noBgIconTopMargin.toInt(), 0, 0)
    } else {
      badgeMargin.setMargins(badgeTopMargin.toInt(), 0, 0, iconBottomMargin.toInt())
      iconMargin.setMargins(0, iconTopMargin.toInt(), 0, 0)
    }
    // Reassigning layoutParams makes the views lay out again with the new margins.
    badge?.layoutParams = badgeMargin
    iconImageView?.layoutParams = iconMargin
    // The inner badge's typeface, size and padding are set after the margins.
    badge?.setBadgeType(badgeType)
  }

  fun setFontColor(fontColor: String?, opacity: Int = 0, selected: Boolean = false) {
    badge?.setFontColor(fontColor, opacity, selected)
  }

  fun setImageIcon(drawable: Drawable?) {
    // A null drawable leaves whatever icon the inflated layout already shows.
    if (drawable != null) {
      iconImageView?.setImageDrawable(drawable)
    }
  }

}
