package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an app resource (a drawable or a colour) into an image view, replacing whatever image an
 * earlier load left there.
 */
object ImageResourceLoader {
    @JvmStatic
    fun loadImage(context: Context, resourceId: Int, imageView: ImageView) {
        Glide.with(context).load(resourceId).into(imageView)
    }
}
