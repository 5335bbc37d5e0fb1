/*
 * Converts a dp value to pixels with HelperFunctionality.dpToPx, using the context's resources,
 * and sets the result as the end margin of the given RelativeLayout params.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.util.HelperFunctionality;

import kotlin.jvm.internal.Intrinsics;

public final class EndMarginApplier {
    public static void applyEndMargin(Context context, String name, HelperFunctionality helperFunctionality, int i, RelativeLayout.LayoutParams layoutParams) {
        Resources resources = context.getResources();
        // name is only the label in the not-null check's error. Null resources throw here, before
        // any margin is set.
        Intrinsics.checkNotNullExpressionValue(resources, name);
        layoutParams.setMarginEnd(helperFunctionality.dpToPx(resources, i));
    }
}
