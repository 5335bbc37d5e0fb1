/*
 * Observes error values for an ErrorHandlingFragment and reports each non-null Error to the user
 * through AppUtils. A kind number fixed at construction picks the reporting route. Kind 0 always
 * shows the message. Any other kind passes the error to the API error handler, and only while the
 * fragment is added.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.error.Error;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer {

    public final int kind;

    public final ErrorHandlingFragment owner;

    @Override
    public final void onChanged(Object object) {
        // Each emitted value is cast to Error, so a value of another type throws
        // ClassCastException; null values are ignored in both branches.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.owner;
                Error error = (Error) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.showErrorMessage(requireActivity, error, "", false);
                }
                return;
            default:
                Fragment fragment2 = this.owner;
                Error error2 = (Error) object;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The isAdded check guards requireActivity, which throws when the fragment is
                // detached.
                if (fragment2.isAdded() && error2 != null) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                    appUtils2.handleApiError(requireActivity2, error2, "");
                }
                return;
        }
    }

    public ErrorObserver(ErrorHandlingFragment errorHandlingFragment, int kind) {
        this.kind = kind;
        this.owner = errorHandlingFragment;
    }
}
