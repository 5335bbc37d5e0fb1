/*
 * A Glide target that puts a loaded bitmap into a template holder's badge image. It requests the
 * original size through Int.MIN_VALUE dimensions.
 */
package app.ui.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TemplateThumbTarget(private val holder: TemplateAdapter.TemplateViewHolder) :
    CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
    /**
     * There is nothing to release here, since the bitmap is only set on the view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onResourceReady(
      resource: Bitmap,
      transition: Transition<in Bitmap>?,
    ) {
      holder.binding.imBadge.setImageBitmap(resource)
    }
  }
