/*
 * Loads a drawable resource id into an ImageView through Glide, with the request bound to the
 * given context.
 */
package app.session3;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {
    public static void loadImage(Context context, Integer imageRes, ImageView view) {
        com.bumptech.glide.Glide.with(context).load(imageRes).into(view);
    }
}
