/*
 * Observes values for an AttendeeFilterFragment and shows any error through
 * AppUtils.showErrorMessage with an empty extra string and false. Modes 0 and 1 expect a raw
 * Error. Mode 2 and every higher mode expect a CommonResponse and read its error field. Nothing is
 * shown unless the fragment is added, because requireActivity throws when no activity is attached.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import com.torritra.models.common.CommonResponse;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer {
    /**
     * Fixed at construction. It picks the type that onChanged casts the value to, so a value of
     * the wrong type throws ClassCastException.
     */
    public final int mode;

    public final AttendeeFilterFragment fragment;

    public ErrorObserver(AttendeeFilterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.fragment;
                com.torritra.models.error.Error errorResponse = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isAdded keeps requireActivity from throwing. A null error means there is nothing
                // to show.
                if (fragment.isAdded() && errorResponse != null) {
                    AppUtils.INSTANCE.showErrorMessage(fragment.requireActivity(), errorResponse, "", false);
                }
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAdded() && error != null) {
                    AppUtils.INSTANCE.showErrorMessage(fragment.requireActivity(), error, "", false);
                }
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAdded()) {
                    // A response that carries no error shows nothing here.
                    if (commonResponse.getError() != null) {
                        AppUtils.INSTANCE.showErrorMessage(fragment.requireActivity(), commonResponse.getError(), "", false);
                    }
                }
                return;
            }
            // Every mode above 2 takes this path, which matches mode 2 exactly.
            default: {
                Fragment fragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAdded()) {
                    if (commonResponse.getError() != null) {
                        AppUtils.INSTANCE.showErrorMessage(fragment.requireActivity(), commonResponse.getError(), "", false);
                    }
                }
                return;
            }
        }
    }
}
