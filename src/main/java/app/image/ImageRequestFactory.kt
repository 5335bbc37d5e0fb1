package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Starts a Glide load of the image at url for context; the caller adds its options and the target.
 */
object ImageRequestFactory {
    @JvmStatic
    fun load(context: Context, url: String?): RequestBuilder<Drawable> {
        return Glide.with(context).load(url)
    }
}
