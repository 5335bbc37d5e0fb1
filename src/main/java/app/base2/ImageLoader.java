/*
 * Builds, without starting it, a Glide request that decodes the image at a URL string as a Bitmap.
 */
package app.base2;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoader {

    public ImageLoader() {
    }

    public static RequestBuilder load(Context context, String url) {
        return Glide.with(context).asBitmap().load(url);
    }
}
