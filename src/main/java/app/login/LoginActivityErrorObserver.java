/*
 * LiveData observer for LoginActivity whose kind, fixed at construction, picks one of three
 * handlers. Kinds 0 and 1 take an Error. When it is non-null, they show an error-code message as a
 * 3-second custom toast over the window's decor view, and in all cases they call
 * setLoginButtonEnabled(false). They differ only in the two trailing flags passed to
 * showCustomToast. Any other kind takes a CommonResponse. It either forwards the contained
 * LoginResponse to handleLoginResponse with true or shows the error message.
 */
package app.login;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;

import com.torritra.ui.activity.login.LoginActivity;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivityErrorObserver implements Observer {

    public final LoginActivity activity;

    /**
     * Branch selector for onChanged: 0 and 1 expect an Error value, and any other number expects a
     * CommonResponse.
     */
    public final int kind;

    public LoginActivityErrorObserver(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object value) {
        LoginResponse loginResponse;
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = this.activity;
                // The cast requires the observed stream to carry Error objects; another type
                // throws ClassCastException, while null passes through to the check below.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultZero = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (error != null) {
                    // For an error with code 500, the text is the ERROR_CODE string, then 500,
                    // then " : ", then the SOMETHING_WENT_WRONG string.
                    StringBuilder sb = new StringBuilder();
                    sb.append(loginActivity.getString(R.string.ERROR_CODE));
                    sb.append(error.getCode());
                    sb.append(" : ");
                    sb.append(loginActivity.getString(R.string.SOMETHING_WENT_WRONG));
                    String errorText = sb.toString();
                    AppUtils.INSTANCE.showCustomToast( loginActivity, errorText, (ViewGroup) loginActivity.getWindow().getDecorView(), 3000, false, true);
                }
                // Called even when the value is null, so the button state is set on every emission
                // of this stream.
                loginActivity.setLoginButtonEnabled(false);
                return;
            case 1:
                LoginActivity loginActivity2 = this.activity;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) value;
                int defaultZero2 = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(loginActivity2, "this$0");
                if (error2 != null) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(loginActivity2.getString(R.string.ERROR_CODE));
                    sb3.append(error2.getCode());
                    sb3.append(" : ");
                    sb3.append(loginActivity2.getString(R.string.SOMETHING_WENT_WRONG));
                    String errorText2 = sb3.toString();
                    // Same text as kind 0; only the last two flags to showCustomToast are swapped,
                    // true then false.
                    AppUtils.INSTANCE.showCustomToast(loginActivity2, errorText2, (ViewGroup) loginActivity2.getWindow().getDecorView(), 3000, true, false);
                }
                loginActivity2.setLoginButtonEnabled(false);
                return;
            default:
                LoginActivity loginActivity3 = this.activity;
                CommonResponse response2 = (CommonResponse) value;
                int defaultZero3 = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(loginActivity3, "this$0");
                // Expects a non-null CommonResponse, since getError is called on it directly.
                if (response2.getError() == null) {
                    Success success = response2.getSuccess();
                    if (success == null) {
                        loginResponse = null;
                    } else {
                        loginResponse = (LoginResponse) success.getData();
                    }
                    // A missing success object or missing data gives null here, and then nothing
                    // happens, not even a toast.
                    if (loginResponse != null) {
                        loginActivity3.handleLoginResponse(loginResponse, true);
                    }
                } else {
                    String message = response2.getError().getMessage();
                    if (message == null) {
                        // Falls back to the generic string when the server error carries no
                        // message.
                        message = loginActivity3.getString(R.string.SOMETHING_WENT_WRONG);
                    }
                    Intrinsics.checkNotNull(message);
                    AppUtils.INSTANCE.showCustomToast( loginActivity3, message, (ViewGroup) loginActivity3.getWindow().getDecorView(), 3000, true, true);
                }
                return;
        }
    }
}
