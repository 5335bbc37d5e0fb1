/*
 * Observes Error values for a NoteBottomSheet and reports them through AppUtils, and does nothing
 * while the fragment is not added. Mode 0 skips null errors and shows the rest with
 * showErrorMessage. Any other mode passes every value, null included, to handleApiError together
 * with the error's message.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FragmentErrorObserver implements Observer {
    public final int mode;
    public final NoteBottomSheet fragment;

    @Override // Observer
    public final void onChanged(Object obj) {
        int currentMode = this.mode;
        // Fallback message, kept when the error or its message is null.
        String errorMessage = "";
        switch (currentMode) {
            case 0:
                Fragment fragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In this mode a null error is ignored even while the fragment is attached.
                if (error != null && fragment.isAdded()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    appUtils.showErrorMessage(activity, error, "", false);
                    return;
                }
                return;
            default:
                Fragment fragment2 = this.fragment;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Unlike mode 0, a null error still reaches handleApiError, paired with an empty
                // message.
                if (fragment2.isAdded()) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity activity2 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "this.requireActivity()");
                    if (error2 != null) {
                        String message = error2.getMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                    }
                    appUtils2.handleApiError(activity2, error2, errorMessage);
                    return;
                }
                return;
        }
    }

    public FragmentErrorObserver(NoteBottomSheet noteBottomSheet, int mode) {
        this.mode = mode;
        this.fragment = noteBottomSheet;
    }
}
