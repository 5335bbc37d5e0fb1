/*
 * Observes values for a NotificationSettingsFragment and reports them to the user, with the mode
 * fixed at construction deciding how each value is read. Mode 0 casts the value to CommonResponse
 * and shows its success message as a custom toast over the activity's decor view. Any other mode
 * casts it to an Error and passes it to AppUtils.handleApiError with an empty string. A value of
 * the wrong type for the chosen mode throws ClassCastException, and requireActivity throws if the
 * fragment is not attached.
 */
package app.onboarding;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResponseObserver implements Observer {
    /**
     * 0 reads success responses; every other value reads errors.
     */
    public final int mode;

    public final NotificationSettingsFragment fragment;

    @Override
    public final void onChanged(final
                          Object value) {
        switch (mode) {
            case (0): {
                Fragment notificationSettingsFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultIndex = NotificationSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(notificationSettingsFragment, "this$0");
                FragmentActivity activity = notificationSettingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                String message;
                Success success;
                // A null response, success or message each collapse to an empty toast text instead
                // of failing.
                if (commonResponse == null || (success = commonResponse.getSuccess()) == null || (message = success.getMessage()) == null) {
                    message = "";
                }
                AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup) notificationSettingsFragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                return;
            }
            default: {
                Fragment notificationSettingsFragment2 = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultIndex2 = NotificationSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(notificationSettingsFragment2, "this$0");
                // Null errors are ignored, so nothing is shown for them.
                if (error != null) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity activity2 = notificationSettingsFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "this.requireActivity()");
                    appUtils2.handleApiError(activity2, error, "");
                }
                return;
            }
        }
    }

    public FragmentResponseObserver(NotificationSettingsFragment notificationSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = notificationSettingsFragment;
    }
}
