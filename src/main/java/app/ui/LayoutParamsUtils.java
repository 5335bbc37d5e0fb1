/*
 * Reads a RelativeLayout's layout params with checks: a null layout fails with the given
 * expression text, and missing params throw NullPointerException carrying the given message.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutParamsUtils {
    public static ViewGroup.LayoutParams getLayoutParams(RelativeLayout relativeLayout, String expression, String message) {
        Intrinsics.checkNotNullExpressionValue(relativeLayout, expression);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        Objects.requireNonNull(layoutParams, message);
        return layoutParams;
    }
}
