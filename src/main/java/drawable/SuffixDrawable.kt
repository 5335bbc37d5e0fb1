package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField

/**
 * End drawable of HDSSuffixTextField that draws its suffix with its suffix paint. It has no size
 * of its own: the field reserves the suffix width in getCompoundPaddingRight, and the right-aligned
 * text is drawn leftwards from the drawable's place, centred vertically.
 */
class SuffixDrawable(private val field: HDSSuffixTextField) : Drawable() {

    override fun draw(canvas: Canvas) {
        val paint = field.suffixPaint ?: return
        canvas.drawText(field.suffix, 0f, -(paint.ascent() + paint.descent()) / 2, paint)
    }

    override fun getIntrinsicWidth(): Int = 0

    override fun getIntrinsicHeight(): Int = 0

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
