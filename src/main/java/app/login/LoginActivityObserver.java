/*
 * LiveData observer for LoginActivity with four handlers. Kind 0 handles a login result. It passes
 * the LoginResponse, possibly null, to handleLoginResponse with false, or shows the error, and it
 * always calls setLoginButtonEnabled(false). Kind 1 handles the email check and routes the user.
 * It goes to LoginWithCodeActivity when otpLoginFlag is "YES" and to SignUpActivity for an
 * unregistered email. For a registered user it shows the password fields, opens code entry for
 * OTP, or calls validateEmail(true). Kind 2 shows a non-cancelable AppUpdateBottomSheet when an
 * update is reported. Other kinds show an Error code as a toast.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.LoginWithCodeActivity;

import com.torritra.ui.activity.signup.SignUpActivity;
import app.ui.AppUpdateBottomSheet;
import app.util.AppUtils;
import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Observes the login screen's LiveData; kind selects which stream is handled.
public final class LoginActivityObserver implements Observer {
    /**
     * 0 is the login result, 1 the email check, 2 the app-update check, and any other value an
     * Error stream.
     */
    public final int kind;
    public final LoginActivity activity;


    public LoginActivityObserver(LoginActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // Defaults for the kind 2 update flags; isRegistered, used by kind 1, stays null unless a
        // LoginResponse supplies it.
        boolean updateAvailable = false;
        boolean compulsoryUpdate = false;
        Boolean isRegistered = null;
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultZero = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // A missing success object becomes null, and handleLoginResponse receives that
                    // null unchanged.
                    LoginResponse loginResponse = success == null ? null : (LoginResponse) success.getData();
                    loginActivity.handleLoginResponse(loginResponse, false);
                } else {
                    String message = commonResponse.getError().getMessage();
                    if (message == null) {
                        message = loginActivity.getString(R.string.SOMETHING_WENT_WRONG);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                    }
                    AppUtils.INSTANCE.showCustomToast( loginActivity, message, (ViewGroup) loginActivity.getWindow().getDecorView(), 3000, false, true);
                }
                // Called on both the success and the error path.
                loginActivity.setLoginButtonEnabled(false);
                return;
            case 1:
                LoginActivity loginActivity2 = this.activity;
                CommonResponse commonResponse2 = (CommonResponse) value;
                int defaultZero2 = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(loginActivity2, "this$0");
                // A null value skips the whole branch, including the setLoginButtonEnabled call at
                // its end.
                if (commonResponse2 != null) {
                    if (commonResponse2.getError() == null) {
                        // The null written here is delivered back to this observer and ignored by
                        // the null check above.
                        loginActivity2.getUserViewModel().checkEmailLiveData.setValue(null);
                        Success success2 = commonResponse2.getSuccess();
                        LoginResponse loginResponse2 = success2 == null ? null : (LoginResponse) success2.getData();
                        // Creates the PreferenceStore singleton on first use, with preferences
                        // named TORRITRA_APP_<app_name>_<defaultEventType>.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore preferenceStore = PreferenceStore.instance;
                            if (preferenceStore != null) {
                                String string = loginActivity2.getString(io.agora.rtc.R.string.app_name);
                                preferenceStore.preferences = loginActivity2.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                            }
                        }
                        PreferenceStore preferenceStore2 = PreferenceStore.instance;
                        if (preferenceStore2 != null) {
                            // Stores true only when otpLoginFlag equals "YES"; any other value,
                            // null included, stores false, because areEqual handles nulls.
                            preferenceStore2.putBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(loginActivity2.otpLoginFlag, "YES"));
                        }
                        Boolean otpMailSupported = loginResponse2 == null ? null : loginResponse2.isOtpMailSupported();
                        // A missing response or a null flag counts as false.
                        loginActivity2.isOtpMailSupported = otpMailSupported != null ? otpMailSupported.booleanValue() : false;
                        // When the OTP flag is set, the registration and password checks below are
                        // skipped, and the user goes straight to code entry.
                        if (Intrinsics.areEqual(loginActivity2.otpLoginFlag, "YES")) {
                            Intent intent = new Intent(loginActivity2.getApplicationContext(), LoginWithCodeActivity.class);
                            // camefrom is sent only on this route, not on the OTP route for
                            // registered users further down.
                            intent.putExtra("camefrom", "LoginActivity");
                            intent.putExtra("UserConsentData", loginActivity2.collectUserConsents());
                            // The email is the trimmed text of emailField; String.valueOf turns a
                            // null text into the string "null".
                            intent.putExtra("EmailData", StringsKt.trim(String.valueOf(loginActivity2.getBinding().emailField.getText())).toString());
                            intent.putExtra("IS_OTP_MAIL_SUPPORTED", loginActivity2.isOtpMailSupported);
                            if (Intrinsics.areEqual(Store.defaultEventType, Store.EventType.MULTI.name())) {
                                intent.putExtra("event", loginActivity2.selectedEvent);
                            }
                            intent.putExtra("event", loginActivity2.selectedEvent);
                            // All three launches in this branch use signUpRequestCode, so their
                            // results share that one request code.
                            loginActivity2.startActivityForResult(intent, loginActivity2.signUpRequestCode);
                        } else {
                            if (loginResponse2 != null) {
                                isRegistered = loginResponse2.isRegister();
                            }
                            // checkNotNull throws NullPointerException when there was no response
                            // or its isRegister flag was null.
                            Intrinsics.checkNotNull(isRegistered);
                            if (!isRegistered.booleanValue()) {
                                Intent intent2 = new Intent(loginActivity2.getApplicationContext(), SignUpActivity.class);
                                intent2.putExtra("EmailData", StringsKt.trim(String.valueOf(loginActivity2.getBinding().emailField.getText())).toString());
                                intent2.putExtra("UserConsentData", loginActivity2.collectUserConsents());
                                // event is attached only when the default event type is MULTI.
                                if (Intrinsics.areEqual(Store.defaultEventType, Store.EventType.MULTI.name())) {
                                    intent2.putExtra("event", loginActivity2.selectedEvent);
                                }
                                loginActivity2.startActivityForResult(intent2, loginActivity2.signUpRequestCode);
                            } else {
                                // loginResponse2 is non-null here, because isRegistered could only
                                // be set from it; a null isPassword throws at the check.
                                Boolean password = loginResponse2.isPassword();
                                Intrinsics.checkNotNull(password);
                                if (password.booleanValue()) {
                                    // A registered user with a password stays on this screen, and the
                                    // password fields are shown.
                                    loginActivity2.getBinding().bottomLayout.setVisibility(View.VISIBLE);
                                    loginActivity2.getBinding().captionText.setVisibility(View.VISIBLE);
                                } else {
                                    Boolean isOTP = loginResponse2.isOTP();
                                    Intrinsics.checkNotNull(isOTP);
                                    // Reached for a registered user without a password; a null
                                    // isOTP throws NullPointerException.
                                    if (isOTP.booleanValue()) {
                                        Intent intent3 = new Intent(loginActivity2.getApplicationContext(), LoginWithCodeActivity.class);
                                        intent3.putExtra("IS_OTP_MAIL_SUPPORTED", loginActivity2.isOtpMailSupported);
                                        intent3.putExtra("UserConsentData", loginActivity2.collectUserConsents());
                                        intent3.putExtra("EmailData", StringsKt.trim(String.valueOf(loginActivity2.getBinding().emailField.getText())).toString());
                                        if (Intrinsics.areEqual(Store.defaultEventType, Store.EventType.MULTI.name())) {
                                            intent3.putExtra("event", loginActivity2.selectedEvent);
                                        }
                                        loginActivity2.startActivityForResult(intent3, loginActivity2.signUpRequestCode);
                                    } else {
                                        // Registered, with neither password nor OTP: validation is
                                        // run again with true.
                                        loginActivity2.validateEmail(true);
                                    }
                                }
                            }
                        }
                    } else {
                        String message2 = commonResponse2.getError().getMessage();
                        if (message2 == null) {
                            // An error without a message shows a toast with empty text.
                            message2 = "";
                        }
                        AppUtils.INSTANCE.showCustomToast(loginActivity2, message2, (ViewGroup) loginActivity2.getWindow().getDecorView(), 3000, true, false);
                    }
                    loginActivity2.setLoginButtonEnabled(false);
                    return;
                }
                return;
            case 2:
                // Only FragmentActivity members are used in this branch, to reach the support
                // fragment manager.
                FragmentActivity homeActivity3 = this.activity;
                CommonResponse commonResponse3 = (CommonResponse) value;
                int defaultZero3 = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(homeActivity3, "this$0");
                if (commonResponse3.getError() == null) {
                    Success success3 = commonResponse3.getSuccess();
                    AppUpdateResponse appUpdateResponse = success3 == null ? null : (AppUpdateResponse) success3.getData();
                    if (appUpdateResponse != null) {
                        // Only an explicit TRUE counts; null or false leaves updateAvailable
                        // false.
                        updateAvailable = Intrinsics.areEqual(appUpdateResponse.isUpateAvailable(), Boolean.TRUE);
                    }
                    if (updateAvailable) {
                        // appUpdateResponse is non-null here, because updateAvailable can only
                        // become true when it was.
                        String buttonTitle = appUpdateResponse.getButtonTitle();
                        if (buttonTitle == null) {
                            buttonTitle = "";
                        }
                        String message3 = appUpdateResponse.getMessage();
                        if (message3 == null) {
                            message3 = "";
                        }
                        Boolean compulsory = appUpdateResponse.getCompulsory();
                        if (compulsory != null) {
                            compulsoryUpdate = compulsory.booleanValue();
                        }
                        String link = appUpdateResponse.getLink();
                        // Missing strings become empty and a null compulsory flag stays false; for
                        // example, an update reported with compulsory null and link null opens a
                        // sheet with compulsory false and link "".
                        DialogFragment dialog = AppUpdateBottomSheet.newInstance(false, buttonTitle, message3, compulsoryUpdate, link == null ? "" : link);
                        // A non-cancelable dialog is not dismissed by the back button or outside
                        // taps, so the sheet itself must close it.
                        dialog.setCancelable(false);
                        FragmentManager supportFragmentManager = homeActivity3.getSupportFragmentManager();
                        dialog.show(supportFragmentManager, AppUpdateBottomSheet.TAG);
                        return;
                    }
                    return;
                }
                // Error responses to the update check show nothing.
                return;
            default:
                LoginActivity loginActivity3 = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultZero4 = LoginActivity.defaultZero;
                Intrinsics.checkNotNullParameter(loginActivity3, "this$0");
                // Unlike the other branches of this class, this one leaves the login button
                // untouched.
                if (error != null) {
                    String errorCodeLabel = loginActivity3.getString(R.string.ERROR_CODE);
                    String errorText = errorCodeLabel + error.getCode() + " : " + loginActivity3.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.INSTANCE.showCustomToast( loginActivity3, errorText, (ViewGroup) loginActivity3.getWindow().getDecorView(), 3000, true, true);
                    return;
                }
                return;
        }
    }
}
