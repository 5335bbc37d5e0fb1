/*
 * Converts a dp value to pixels with HelperFunctionality.dpToPx, using the context's resources,
 * and sets the result as the start margin of the given RelativeLayout params.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.util.HelperFunctionality;

import kotlin.jvm.internal.Intrinsics;

public final class StartMarginApplier {
    public static void applyStartMargin(Context context, String name, HelperFunctionality helperFunctionality, int i, RelativeLayout.LayoutParams layoutParams) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, name);
        // Runs only after the not-null check on resources above passes, so null resources leave
        // the margin unchanged.
        layoutParams.setMarginStart(helperFunctionality.dpToPx(resources, i));
    }
}
