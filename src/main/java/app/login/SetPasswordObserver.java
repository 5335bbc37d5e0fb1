/*
 * Reacts to LiveData for SetPasswordActivity, and the kind picks one of two handlers. Kind 0
 * ignores the value and logs the user out. It dismisses progress, clears user data, calls logout,
 * and sends a finish broadcast for picture-in-picture video on newer Android versions. It then
 * disconnects the socket, clears SessionStore.socket and restarts at LoginActivity. Any other kind
 * handles the set-password CommonResponse. A success from the change-password flow just returns
 * RESULT_OK, while any other success stores the access token and logged-in flag in PreferenceStore
 * and opens MainActivity. An error shows its message, and the loading state ends in every case.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.socket.SessionStore;
import app.util.AppUtils;
import app.util.PreferenceStore;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;
import com.torritra.socket.SocketViewModel;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;
import com.torritra.ui.activity.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordObserver implements Observer {

    public final int kind;
    public final SetPasswordActivity activity;

    public SetPasswordObserver(SetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LoginResponse loginResponse;

        switch (kind) {
            case 0:
                SetPasswordActivity this$0 = activity;

                this$0.dismissProgress();
                this$0.clearUserData();
                this$0.logout();
                // The broadcast with action "pip_video_control" and control_type "FINISH_PIP" is
                // sent only on API level 26 (Android O) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction("pip_video_control");
                    intent.putExtra("control_type", "FINISH_PIP");
                    this$0.sendBroadcast(intent);
                }
                // The socket is disconnected and SessionStore.socket is cleared before the task
                // is finished and LoginActivity starts with IS_FROM_LOGOUT set.
                SocketViewModel socketViewModel = this$0.getSocketViewModel();
                socketViewModel.socketRepository.disconnect();
                SessionStore.socket = null;
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, before LoginActivity is started with IS_FROM_LOGOUT.
                this$0.finishAffinity();
                Intent intent2 = new Intent(this$0, LoginActivity.class);
                intent2.putExtra("IS_FROM_LOGOUT", true);
                this$0.startActivity(intent2);
                return;
            default:
                SetPasswordActivity this$02 = activity;
                CommonResponse commonResponse2 = (CommonResponse) value;

                if (commonResponse2.getError() == null) {
                    // When the screen was opened from "ChangePasswordActivity", nothing is stored,
                    // and the caller only receives RESULT_OK.
                    if (Intrinsics.areEqual(this$02.originScreen, "ChangePasswordActivity")) {
                        this$02.setResult(Activity.RESULT_OK);
                        this$02.finish();
                    } else {
                        Success success = commonResponse2.getSuccess();
                        if (success == null) {
                            loginResponse = null;
                        } else {
                            loginResponse = (LoginResponse) success.getData();
                        }
                        // A missing success part or missing data throws a NullPointerException
                        // here, before any preference is written.
                        Intrinsics.checkNotNull(loginResponse);
                        PreferenceStore instance = PreferenceStore.getInstance(this$02);
                        Intrinsics.checkNotNull(instance);
                        // The access token is written before the IsLoggedIn flag is set.
                        instance.putString("AccessToken", loginResponse.getAccessToken());
                        PreferenceStore instance2 = PreferenceStore.getInstance(this$02);
                        Intrinsics.checkNotNull(instance2);
                        instance2.putBoolean("IsLoggedIn", true);
                        // The result carries the activity's own starting intent back to the caller
                        // before MainActivity is started.
                        this$02.setResult(Activity.RESULT_OK, this$02.getIntent());
                        Intent intent3 = new Intent(this$02.getApplicationContext(), MainActivity.class);
                        this$02.startActivity(intent3);
                        this$02.finish();
                    }
                } else {
                    String message = commonResponse2.getError().getMessage();
                    // An error without a message throws a NullPointerException here instead of
                    // showing a toast.
                    Intrinsics.checkNotNull(message);
                    AppUtils.INSTANCE.showCustomToast(this$02, message, (ViewGroup) this$02.getWindow().getDecorView(), 3000, false, false);
                }
                // Reached after every branch of this kind that does not throw, including after
                // finish, so the loading state ends on both success and error.
                this$02.setLoading(false);
                return;
        }
    }
}
