/*
 * Handles Error values for SetPasswordActivity, and the kind picks how. Kind 0 passes a non-null
 * error to AppUtils.handleApiError. Any other kind shows a 3000 ms custom toast built from the
 * ERROR_CODE string, the error code and the SOMETHING_WENT_WRONG string, then ends the loading
 * state.
 */
package app.login;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.torritra.amcoe2023.R;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.login.SetPasswordActivity;

public final class SetPasswordErrorObserver implements Observer {

    public final int kind;
    public final SetPasswordActivity activity;

    public SetPasswordErrorObserver(SetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                SetPasswordActivity this$0 = activity;
                Error error = (Error) value;

                if (error != null) {
                    AppUtils.INSTANCE.handleApiError(this$0, error, "");
                    return;
                }
                return;
            default:
                SetPasswordActivity this$02 = activity;
                Error error2 = (Error) value;

                if (error2 != null) {
                    String message = this$02.getString(R.string.ERROR_CODE) + error2.getCode() + " : " + this$02.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.INSTANCE.showCustomToast(this$02, message, (ViewGroup) this$02.getWindow().getDecorView(), 3000, false, false);
                }
                // Runs for a null error as well, so the loading state ends whenever this stream
                // emits, even though no toast is shown.
                this$02.setLoading(false);
                return;
        }
    }
}
