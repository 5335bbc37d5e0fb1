/*
 * Takes a full-size bitmap from a Glide load, builds a tinted copy in two offscreen passes and
 * sets it as the background of actionsLayout. It then has the FeedAdapter recolor the row's text,
 * using a theme color picked by the item's template type and its like state.
 */
package app.ui.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.databinding.AbstractCommentBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.FeedsItem

/**
 * SIZE_ORIGINAL on both axes makes Glide deliver the bitmap at the source's own dimensions, and
 * both offscreen bitmaps copy that size.
 */
class BackgroundBitmapTarget(
    private val binding: AbstractCommentBinding?,
    private val item: FeedsItem,
    private val adapter: FeedAdapter
) :
    CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

    /**
     * Clearing leaves the last background on actionsLayout.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val paint = Paint()
        val source = resource
        // The first pass draws the source through an OVERLAY filter onto a new bitmap of the same
        // size.
        val mutableBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mutableBitmap)
        val filter = PorterDuffColorFilter(0x4D000000.toInt(), PorterDuff.Mode.OVERLAY)
        paint.colorFilter = filter
        canvas.drawBitmap(source, 0f, 0f, paint)



        val maskedBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val maskedCanvas = Canvas(maskedBitmap)
        // SRC_ATOP tints only where the source already has alpha.
        val atopFilter = PorterDuffColorFilter(0x4D000000.toInt(), PorterDuff.Mode.SRC_ATOP)
        paint.colorFilter = atopFilter
        maskedCanvas.drawBitmap(source, 0f, 0f, paint)
        // The shared paint's filter is cleared so the overlay bitmap is drawn unfiltered. DST_ATOP
        // then keeps the tinted pixels and takes its alpha from that bitmap.
        paint.colorFilter = null
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        maskedCanvas.drawBitmap(mutableBitmap, 0f, 0f, paint)
        binding?.actionsLayout?.background = BitmapDrawable(maskedBitmap)

        // Only the exact string "DEFAULT" selects ACCENT_COLOR, and any other value selects
        // PRIMARY_FONT_COLOR. A null isLiked counts as false.
        if (item.isTemplateType.equals("DEFAULT"))
            adapter.applyTextColor(
                binding,
                HDSThemeColorHelper.getColorForKey(
                    adapter.context,
                    adapter.context.getString(R.string.ACCENT_COLOR)
                ),
                item.isLiked == true
            )
        else
            adapter.applyTextColor(
                binding,
                HDSThemeColorHelper.getColorForKey(
                    adapter.context, adapter.context.getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                ),
                item.isLiked == true
            )
    }


}
