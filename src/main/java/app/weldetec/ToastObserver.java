/*
 * Observes two streams for WeldeTecEngagementFragment, picked by caseIndex: index 0 receives a
 * CommonResponse and shows its success message as a short Toast, and every other index receives an
 * Error and passes a non-null one to AppUtils.handleApiError.
 */
package app.weldetec;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import app.util.AppUtils;

public final class ToastObserver implements Observer<Object> {
    public final int caseIndex;
    public final WeldeTecEngagementFragment fragment;

    public ToastObserver(WeldeTecEngagementFragment weldeTecEngagementFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = weldeTecEngagementFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                WeldeTecEngagementFragment weldeTecEngagementFragment = this.fragment;
                // The cast lets null through, so a null response makes getSuccess throw
                // NullPointerException.
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultInt = WeldeTecEngagementFragment.DEFAULT_INT;
                // requireActivity is called before the message check, so an unattached fragment
                // throws IllegalStateException even when there is no message to show.
                FragmentActivity requireActivity = weldeTecEngagementFragment.requireActivity();
                Success success = commonResponse.getSuccess();
                String message = "";
                // A missing success or a null message leaves message empty.
                if ((success == null ? null : success.getMessage()) != null) {
                    message = success.getMessage();
                    if (message == null) {
                        message = "";
                    }
                }
                boolean hasMessage = true;
                // A message must have at least one character; "" shows no toast.
                if (message.length() <= 0) {
                    hasMessage = false;
                }
                if (hasMessage) {
                    Toast.makeText(requireActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            default: {
                WeldeTecEngagementFragment weldeTecEngagementFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultInt = WeldeTecEngagementFragment.DEFAULT_INT;
                // A null error is ignored, so clearing the observed data produces no report.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = weldeTecEngagementFragment.requireActivity();
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
        }
    }
}
