/*
 * Observes LiveData for LoginWithCodeActivity, and the kind picks one of three handlers. Kind 0
 * handles a CommonResponse. On error it restarts the resend countdown and shows a message. On
 * success the activity's isRequestingCode flag decides between a code-request toast and handing
 * over a PendingLoginAction. Kind 1 and any other kind turn a non-null Error into a custom toast
 * that names the error code. The default kind also re-enables submitting.
 */
package app.login;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.login.LoginWithCodeActivity;

public final class LoginWithCodeObserver2 implements Observer {

    public final int kind;
    public final LoginWithCodeActivity activity;

    public LoginWithCodeObserver2(LoginWithCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                LoginWithCodeActivity this$0 = activity;
                CommonResponse commonResponse = (CommonResponse) value;

                if (commonResponse.getError() != null) {
                    // The countdown is restarted for every error, before the message is chosen.
                    this$0.startResendCountdown();
                    // A 401 or an error without a message is left to the generic handler.
                    if (!commonResponse.getError().getCode().equals("401")) {
                        String errorMessage = commonResponse.getError().getMessage();
                        if (errorMessage != null && errorMessage.length() != 0) {
                            String message = commonResponse.getError().getMessage();
                            AppUtils.INSTANCE.showCustomToast(this$0, message == null ? "" : message, (ViewGroup) this$0.getWindow().getDecorView(), 3000, false, false);
                            return;
                        }
                    }
                    AppUtils.INSTANCE.handleApiError(this$0, commonResponse.getError(), "");
                    return;
                } else if (this$0.isRequestingCode) {
                    this$0.isRequestingCode = false;
                    Success success = commonResponse.getSuccess();
                    String message2 = success == null ? null : success.getMessage();
                    if (message2 == null) {
                        message2 = "";
                    }
                    // A success without a message shows no toast.
                    if ((message2.length() > 0 ? 1 : 0) != 0) {
                        Toast.makeText(this$0, message2, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                } else {
                    // Any other success is passed on through setPendingCallback(false, ...) with a
                    // PendingLoginAction for this activity.
                    this$0.setPendingCallback(false, new PendingLoginAction(this$0));
                    return;
                }
            case 1:
                Activity this$02 = activity;
                Error error = (Error) value;

                if (error != null) {
                    // The text is the ERROR_CODE string, then the code, then " : ", then the
                    // SOMETHING_WENT_WRONG string. For example, code "500" gives the error-code
                    // text followed by "500 : " and the generic message.
                    String message3 = this$02.getString(R.string.ERROR_CODE) + error.getCode() + " : " + this$02.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.INSTANCE.showCustomToast(this$02, message3, (ViewGroup) this$02.getWindow().getDecorView(), 3000, false, false);
                    return;
                }
                return;
            default:
                LoginWithCodeActivity this$03 = activity;
                Error error2 = (Error) value;

                if (error2 != null) {
                    String message4 = this$03.getString(R.string.ERROR_CODE) + error2.getCode() + " : " + this$03.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.INSTANCE.showCustomToast(this$03, message4, (ViewGroup) this$03.getWindow().getDecorView(), 3000, false, false);
                    // Only this kind re-enables submitting, and only when the error is non-null.
                    this$03.setSubmitEnabled(true);
                    return;
                }
                return;
        }
    }
}
