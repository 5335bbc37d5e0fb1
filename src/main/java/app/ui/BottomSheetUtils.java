/*
 * Gets the BottomSheetBehavior attached to a view and passes it through a non-null check whose
 * failure message is the given expression text.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetUtils {
    public static BottomSheetBehavior getBottomSheetBehavior(View view, String expression, String extra) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        Intrinsics.checkNotNullExpressionValue(behavior, expression);
        return behavior;
    }
}
