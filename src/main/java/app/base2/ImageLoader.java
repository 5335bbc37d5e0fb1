package app.base2;

import android.content.Context;

/**
 * This class holds only a static helper, and an instance carries no state.
 */
public final class ImageLoader {

    public ImageLoader() {
    }

    public static com.bumptech.glide.f_2 load(Context context, String url) {
        return com.bumptech.glide.b_2.d(context).j().E(url);
    }
}
