/*
 * Adds the given window flags to a bottom sheet dialog, and throws NullPointerException when the
 * dialog has no window.
 */
package app.ui;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WindowFlagAdder {
    public static void addFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(flags);
    }
}
