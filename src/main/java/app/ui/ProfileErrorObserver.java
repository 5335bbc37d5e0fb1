/*
 * Observer that reports an error value from a SessionDetailBottomSheet by passing it to
 * AppUtils.showErrorMessage with the host activity. The callbackType fixed at construction picks
 * the branch in onChanged. Type 0 shows any non-null error. Every other type also requires the
 * fragment to be added.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final  class ProfileErrorObserver implements Observer {
    public final SessionDetailBottomSheet fragment;
    public final int callbackType;

    public ProfileErrorObserver(SessionDetailBottomSheet fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    // Shows the received error; for non-zero types only while the fragment is added
    @Override
    public final void onChanged(Object obj) {
        // Any callbackType other than 0 takes the default branch, so for example 1 and 7 behave
        // the same.
        switch (callbackType) {


            case 0:
                Fragment sessionDetailBottomSheet = this.fragment;
                // The value is cast to the models Error type; a non-null value of another type
                // would throw ClassCastException.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(sessionDetailBottomSheet, "this$0");

                // A null value is ignored, so resetting the stream to null shows nothing.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = sessionDetailBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.showErrorMessage(requireActivity, error, "", false);
                }
                break;
            default:
                Fragment sessionDetailBottomSheet1 = this.fragment;
                com.torritra.models.error.Error error1 = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(sessionDetailBottomSheet1, "this$0");
                // isAdded() is checked before requireActivity(), which throws when the fragment
                // has no host activity.
                if (sessionDetailBottomSheet1.isAdded() && error1 != null) {
                    if (sessionDetailBottomSheet1.isAdded()) {
                        AppUtils appUtils1 = AppUtils.INSTANCE;
                        FragmentActivity requireActivity2 = sessionDetailBottomSheet1.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                        appUtils1.showErrorMessage(requireActivity2, error1, "", false);
                    }
                    break;
                }
        }
    }

}
