/*
 * LiveData observer for LoginWithCodeActivity with three handlers chosen by kind. Kind 0 shows a
 * toast with an Error code and re-enables submit. Kind 1 completes a code login, either directly
 * through handleLoginResponse or through a SingleDeviceAlertSheet. The sheet is used when
 * single-device login is on and the account is already signed in elsewhere, and its settings field
 * holds a LoginSuccessCallback. Any other kind reports a resend result and restarts the countdown.
 * The single-device setting is read from the shared PreferenceStore, which is created on first use
 * from the app name and default event type.
 */
package app.login;

import android.content.Context;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;

import com.torritra.ui.activity.login.LoginWithCodeActivity;
import app.ui.SingleDeviceAlertSheet;
import app.util.AppUtils;
import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithCodeObserver implements Observer {

    /**
     * 0 is the Error stream, 1 the login result, and any other value the resend result.
     */
    public final int kind;

    public final LoginWithCodeActivity activity;

    public LoginWithCodeObserver(LoginWithCodeActivity loginWithCodeActivity, int kind) {
        this.kind = kind;
        this.activity = loginWithCodeActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                LoginWithCodeActivity loginWithCodeActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultPosition = LoginWithCodeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(loginWithCodeActivity, "this$0");
                // A null error does nothing, so the submit state is left as it was.
                if (error != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(loginWithCodeActivity.getString(R.string.ERROR_CODE));
                    sb.append(error.getCode());
                    sb.append(" : ");
                    sb.append(loginWithCodeActivity.getString(R.string.SOMETHING_WENT_WRONG));
                    String errorText = sb.toString();
                    AppUtils.INSTANCE.showCustomToast( loginWithCodeActivity, errorText, (ViewGroup) loginWithCodeActivity.getWindow().getDecorView(), 3000, false, true);
                    // Re-enables submit after a failure so the code can be sent again.
                    loginWithCodeActivity.setSubmitEnabled(true);
                    return;
                }
                return;
            case 1:
                LoginWithCodeActivity loginWithCodeActivity2 = this.activity;
                CommonResponse response = (CommonResponse) value;
                int defaultPosition2 = LoginWithCodeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(loginWithCodeActivity2, "this$0");
                if (response.getError() == null) {
                    Success success = response.getSuccess();

                    LoginResponse loginResponse = null;

                    if (success != null) {
                        loginResponse = (LoginResponse) success.getData();
                    }
                    // Throws NullPointerException when the success object or its data is missing,
                    // so the checks below always see a response.
                    Intrinsics.checkNotNull(loginResponse);
                    // Same lazy setup as in LoginActivityObserver: whichever observer runs first
                    // opens the SharedPreferences file, and later ones reuse
                    // PreferenceStore.instance.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore preferenceStore = PreferenceStore.instance;
                        if (preferenceStore != null) {
                            String string = loginWithCodeActivity2.getString(io.agora.rtc.R.string.app_name);
                            Store store = Store.instance;
                            preferenceStore.preferences = loginWithCodeActivity2.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore preferenceStore2 = PreferenceStore.instance;

                    // With no store, the flag reads false and login proceeds directly.
                    boolean singleDeviceLoginEnabled = preferenceStore2 != null
                            ? preferenceStore2.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false)
                            : false;
                    // Ask for confirmation when the account is already logged in on another device.
                    if (singleDeviceLoginEnabled && Intrinsics.areEqual(loginResponse.getMultipleDeviceLoggedIn(), Boolean.TRUE)) {
                        String accessToken = loginResponse.getAccessToken();
                        SingleDeviceAlertSheet singleDeviceAlertSheet = new SingleDeviceAlertSheet();
                        // The sheet receives this response's access token.
                        singleDeviceAlertSheet.token = accessToken;
                        FragmentManager supportFragmentManager = loginWithCodeActivity2.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            singleDeviceAlertSheet.show(supportFragmentManager, SingleDeviceAlertSheet.TAG);
                        }
                        // LoginSuccessCallback receives the same activity and response that
                        // handleLoginResponse would get in the other branch.
                        singleDeviceAlertSheet.settings = new LoginSuccessCallback(loginWithCodeActivity2, loginResponse);
                    } else {
                        loginWithCodeActivity2.handleLoginResponse(loginResponse);
                    }
                } else {
                    String message = response.getError().getMessage();
                    // A null error message throws here instead of showing a toast.
                    Intrinsics.checkNotNull(message);
                    AppUtils.INSTANCE.showCustomToast( loginWithCodeActivity2, message, (ViewGroup) loginWithCodeActivity2.getWindow().getDecorView(), 3000, false, true);
                }
                return;
            default:
                LoginWithCodeActivity loginWithCodeActivity3 = this.activity;
                CommonResponse response2 = (CommonResponse) value;
                int defaultPosition3 = LoginWithCodeActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(loginWithCodeActivity3, "this$0");
                if (response2.getError() == null) {
                    Success success = response2.getSuccess();

                    // String.valueOf makes a missing success object or message show as the text
                    // "null".
                    String messageInfo = String.valueOf(success == null ? null : success.getMessage());
                    AppUtils.INSTANCE.showCustomToast( loginWithCodeActivity3, messageInfo, (ViewGroup) loginWithCodeActivity3.getWindow().getDecorView(), 3000, false, true);
                    // The countdown restarts on success and on error alike.
                    loginWithCodeActivity3.startResendCountdown();
                } else {
                    String errorMessage = String.valueOf(response2.getError().getMessage());
                    AppUtils.INSTANCE.showCustomToast( loginWithCodeActivity3, errorMessage, (ViewGroup) loginWithCodeActivity3.getWindow().getDecorView(), 3000, false, true);
                    loginWithCodeActivity3.startResendCountdown();
                }
                return;
        }
    }
}
