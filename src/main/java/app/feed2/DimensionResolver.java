/*
 * Converts a dp value to pixels through the helper, using the context's resources, after a null
 * check on those resources that uses the qualifier as its message.
 */
package app.feed2;

import android.content.Context;
import android.content.res.Resources;

import com.torritra.hdscomponents.util.HelperFunctionality;

import java.util.Objects;

public final class DimensionResolver {
    public static int resolveDimension(Context context, String qualifier, HelperFunctionality helper, int dp) {
        Resources resources = context.getResources();
        Objects.requireNonNull(resources, qualifier);
        return helper.dpToPx(resources, dp);
    }
}
