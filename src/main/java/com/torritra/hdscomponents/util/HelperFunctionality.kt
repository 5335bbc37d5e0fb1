/*
 * Stateless helpers for scaling color alpha, blending colors, converting between dp and px, and
 * tinting and placing the start and end compound icons of text fields. The two icon helpers work
 * the same way: pick a tint, wrap and tint each drawable, then swap sides when the boolean
 * resource is_right_to_left is set.
 */
package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.torritra.amcoe2023.R

object HelperFunctionality {
    // Scales the alpha channel by a module-specific factor
    fun withModuleAlpha(color: Int, module: String = ""): Int {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // Integer math truncates. For alpha 255 this gives 175, and RECEPTION then gives
        // 175*215/255 = 147. The ROOM branch multiplies by 255/255, which leaves the value
        // unchanged.
        var newAlpha = alpha * 175 / 255
        if (module == "ROOM")
            newAlpha = newAlpha * 255 / 255

        return Color.argb(if (module == "RECEPTION") newAlpha * 215 / 255 else newAlpha, red, green, blue)
    }

    /**
     * A ratio of 0 returns color1 and 1 returns color2. The result is always fully opaque, because
     * the input alphas are dropped. For example, red channels 0 and 255 at ratio 0.5 give 127.5,
     * which truncates to 127.
     */
    fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val r = Color.red(color2) * ratio + Color.red(color1) * inverseRatio
        val g = Color.green(color2) * ratio + Color.green(color1) * inverseRatio
        val b = Color.blue(color2) * ratio + Color.blue(color1) * inverseRatio
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    fun Float.pxToDp(context: Context): Int {
        // densityDpi/160 is the density scale, so at 480 dpi 90 px becomes 30 dp. Fractions are
        // truncated.
        return (this / (context.resources.displayMetrics.densityDpi / 160f)).toInt()
    }

    /**
     * dp (a float value) in pixels for context's density, truncated like [Resources.dpToPx].
     */
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * The result is truncated toward zero, so 24 dp at density 3 gives 72 px.
     */
    fun Resources.dpToPx(dp: Int): Int {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.displayMetrics)
        return px.toInt()
    }

    enum class SelectorType {
        FIRST, MIDDLE, LAST, NONE
    }

    fun createGradientDrawable(startColor: Int, endColor: Int, orientation: Int, dim: Float, strokeWidth : Int): GradientDrawable {
        // The cast throws if the builder returns a drawable that is not a GradientDrawable.
        return BackgroundDrawableBuilder.build(startColor, dim, orientation, endColor, strokeWidth) as GradientDrawable
    }

    fun applyEditTextDrawables(
        context: Context,
        editText: EditText,
        startDrawable: Int,
        endDrawable: Int,
        errorMode: Boolean = false,
        iconColor: Int = -1,
        errorColor: Int = -1
    ) {
        // Retrieve theme colors using HDSThemeColorHelper
        var appAccentColor = iconColor
        // -1 is the "not given" sentinel, so opaque white (0xFFFFFFFF == -1) cannot be requested
        // explicitly as the icon color.
        if (appAccentColor == -1) appAccentColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
        val strokeColordw = if (errorColor != -1) errorColor else HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))

        // Error mode overrides any caller-supplied icon color with hds_color_ef574c.
        if (errorMode) appAccentColor = ContextCompat.getColor(context, R.color.hds_color_ef574c)
        val stroke = if (errorMode) ContextCompat.getColor(context, R.color.hds_color_ef574c) else appAccentColor

        // Tint the start and end icons
        val startIcon = if (startDrawable != 0) {
            // The drawable is wrapped before tinting, and the !! throws if the resource id cannot
            // be resolved.
            val drawable = ContextCompat.getDrawable(context, startDrawable)!!.let { DrawableCompat.wrap(it) }
            drawable.setTint(stroke)
            drawable.setTintMode(PorterDuff.Mode.SRC_IN)
            drawable
        } else null

        val endIcon = if (endDrawable != 0) {
            val drawable = ContextCompat.getDrawable(context, endDrawable)!!.let { DrawableCompat.wrap(it) }
            // The end icon is always tinted with the theme accent, whatever errorMode and
            // iconColor are set to.
            drawable.setTint(HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)))
            drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
            drawable
        } else null

        if (context.resources.getBoolean(R.bool.is_right_to_left))
            // setCompoundDrawablesWithIntrinsicBounds takes left and right positions, so in
            // right-to-left layouts the start icon is placed on the right.
            editText.setCompoundDrawablesWithIntrinsicBounds(endIcon, null, startIcon, null)
        else
            editText.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, endIcon, null)
    }

    fun setTextViewDrawables(
        context: Context,
        editText: TextView,
        startDrawable: Int,
        endDrawable: Int,
        errorMode: Boolean = false,
        iconColor: Int = 0
    ) {
        // Retrieve the icon color, falling back to the app color
        var appAccentColor = iconColor
        // Here 0 is the sentinel, so a fully transparent black icon color falls back to
        // hdsAppColor.
        if (appAccentColor == 0) appAccentColor = ContextCompat.getColor(context, R.color.hdsAppColor)

        val stroke = if (errorMode) ContextCompat.getColor(context, R.color.hds_color_ef574c) else appAccentColor

        // Set drawables for compound TextView icons
        val startIcon = if (startDrawable != 0) {
            val drawable = ContextCompat.getDrawable(context, startDrawable)!!.let { DrawableCompat.wrap(it) }
            drawable.setTint(stroke)
            drawable.setTintMode(PorterDuff.Mode.SRC_IN)
            drawable
        } else null

        // Unlike in applyEditTextDrawables, both icons share the error-aware tint and SRC_IN mode.
        val endIcon = if (endDrawable != 0) {
            val drawable = ContextCompat.getDrawable(context, endDrawable)!!.let { DrawableCompat.wrap(it) }
            drawable.setTint(stroke)
            drawable.setTintMode(PorterDuff.Mode.SRC_IN)
            drawable
        } else null

        if (context.resources.getBoolean(R.bool.is_right_to_left))
            editText.setCompoundDrawablesWithIntrinsicBounds(endIcon, null, startIcon, null)
        else
            editText.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, endIcon, null)
    }
}
