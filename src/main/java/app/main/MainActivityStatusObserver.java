/*
 * Handles several LiveData streams for the main activity, and callbackId picks which branch reads
 * each value: quiz availability, chat tagging setting, request failures, live-status badges and
 * flags, and app update prompts. Success branches unwrap a CommonResponse through
 * getSuccess().getData() and cast it to the payload they expect, so each observer must be attached
 * to a stream of that payload type. The tagging and live-status branches write flags into the
 * shared PreferenceStore and create its instance first when none exists. The other branches update
 * the activity binding or show toasts and dialogs.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.AppUpdateBottomSheet;
import app.util.AppUtils;
import app.util.PreferenceStore;

import com.torritra.di.Store;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.livestatus.Count;
import com.torritra.models.livestatus.LiveStatusCallResponse;
import com.torritra.models.quiz.GeneralQuizListItem;
import com.torritra.models.quiz.GeneralQuizResponse;
import com.torritra.models.tagging.TagSettingsResponse;
import com.torritra.ui.activity.main.MainActivity;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.agora.rtc.R;

import java.util.ArrayList;
import java.util.Objects;

public final class MainActivityStatusObserver implements Observer {
    /**
     * Branch selector: 0 quiz list, 1 tagging settings, 2 a Throwable from a failed call, 3 live
     * status, and any other value the app update check.
     */
    public final int callbackId;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0: {
                MainActivity activity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                Success success = commonResponse.getSuccess();
                ArrayList<GeneralQuizListItem> list;
                GeneralQuizResponse data;
                // The list is null when success, its data or the list itself is missing, and then
                // quizReady is left untouched.
                if (success != null && (data = (GeneralQuizResponse) success.getData()) != null) {
                    list = data.getList();
                } else {
                    list = null;
                }
                if (list != null) {
                    ArrayList<GeneralQuizListItem> list2 = null;
                    Success success2 = commonResponse.getSuccess();
                    if (success2 != null) {
                        GeneralQuizResponse data2 = (GeneralQuizResponse) success2.getData();
                        if (data2 != null) {
                            list2 = data2.getList();
                        }
                    }
                    // quizReady is only ever set to true here, so a later empty list leaves an
                    // earlier true in place.
                    if (list2.size() != 0) {
                        activity.quizReady = true;
                    }
                }
                return;
            }
            case 1: {
                Context activity = this.activity;
                CommonResponse response = (CommonResponse) obj;
                // Starts as false so a response without success or data still writes
                // TAGGING_ENABLED as false and replaces any earlier true.
                boolean taggingEnabled = false;
                // Creates the shared PreferenceStore on first use. It is bound to a private
                // SharedPreferences file whose name joins a fixed prefix, the app name
                // and Store.defaultEventType.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore instance = PreferenceStore.instance;
                    if (instance != null) {
                        String string = activity.getString(R.string.app_name);
                        instance.preferences = activity.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                    }
                }
                PreferenceStore preferenceStore = PreferenceStore.instance;
                // If the store still has no instance, no flag is written.
                if (preferenceStore != null) {
                    Success success = response.getSuccess();
                    if (success != null) {
                        TagSettingsResponse data = (TagSettingsResponse) success.getData();
                        if (data != null) {
                            taggingEnabled = data.isChatTagging();
                        }
                    }
                    preferenceStore.putBoolean("TAGGING_ENABLED", taggingEnabled);
                }
                return;
            }
            case 2: {
                Activity activity = this.activity;
                Throwable throwable = (Throwable) obj;
                // An HTTP failure becomes an Error whose code is the status code as text (a 404
                // gives "404") and goes to handleApiError with the generic message. Any other
                // Throwable only shows the generic message as a custom toast.
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    Error error = new Error(String.valueOf(httpException.code()), httpException.getLocalizedMessage());
                    String string2 = activity.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
                    AppUtils.INSTANCE.handleApiError(activity, error, string2);
                    return;
                }
                String message = activity.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
                // The toast is attached to the window's decor view, with 3000 passed as its
                // duration argument.
                AppUtils.INSTANCE.showCustomToast( activity, message, (ViewGroup) activity.getWindow().getDecorView(), 3000, false, true);
                return;
            }
            case 3: {
                MainActivity activity = this.activity;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                // Only an error-free response updates badges and live flags; otherwise the error's
                // message, or the generic string when that is null, is shown as a toast.
                if (commonResponse3.getError() == null) {
                    Success success3 = commonResponse3.getSuccess();
                    LiveStatusCallResponse liveStatusCallResponse = success3 == null ? null : (LiveStatusCallResponse) success3.getData();
                    Count count;
                    // Null-safe chain: a missing payload, count or notification count each yield
                    // null here.
                    Integer notificationCount = (liveStatusCallResponse != null && (count = liveStatusCallResponse.getCount()) != null) ? count.getNotificationCount() : null;
                    // The notification badge shows only for a count above zero. A zero or missing
                    // count hides its container with GONE.
                    if (notificationCount != null && liveStatusCallResponse.getCount().getNotificationCount().intValue() > 0) {
                        LinearLayout linearLayout = activity.getBinding().nestedRight;
                        HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                        String string3 = activity.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR);
                        int colorForKey = colorHelper.getColorForKey(activity, string3);
                        String string4 = activity.getString(com.torritra.amcoe2023.R.string.PRIMARY_COLOR);
                        int colorForKey2 = colorHelper.getColorForKey(activity, string4);
                        // The same dimension and theme colors are read on every update, and a new
                        // drawable is built each time, not reused.
                        float dimension = activity.getResources().getDimension(com.torritra.amcoe2023.R.dimen._500sdp);
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(colorForKey);
                        gradientDrawable2.setCornerRadius(dimension);
                        gradientDrawable2.setStroke(1, colorForKey2);
                        // An oval filled with the accent color and outlined by a 1-pixel stroke in
                        // the primary color.
                        gradientDrawable2.setShape(GradientDrawable.OVAL);
                        linearLayout.setBackground(gradientDrawable2);
                        activity.getBinding().nestedRight.setVisibility(View.VISIBLE);
                        // The count goes through formatIntegerNumber before display, with null for
                        // both of its other arguments.
                        activity.getBinding().tvCalAM.setText(AppUtils.INSTANCE.formatIntegerNumber( liveStatusCallResponse.getCount().getNotificationCount().intValue(), null, null));
                    } else {
                        activity.getBinding().nestedRight.setVisibility(View.GONE);
                    }
                    Count count2;
                    Integer chatCount = (liveStatusCallResponse != null && (count2 = liveStatusCallResponse.getCount()) != null) ? count2.getChatCount() : null;
                    // Same badge rules as the notification count, applied to the chat count with
                    // nestedContainer and errorText: a count of 3 shows the badge, while 0 or null
                    // hides it with GONE.
                    if (chatCount != null && liveStatusCallResponse.getCount().getChatCount().intValue() > 0) {
                        LinearLayout linearLayout2 = activity.getBinding().nestedContainer;
                        HDSThemeColorHelper colorHelper2 = HDSThemeColorHelper.INSTANCE;
                        String string5 = activity.getString(com.torritra.amcoe2023.R.string.ACCENT_COLOR);
                        int colorForKey3 = colorHelper2.getColorForKey(activity, string5);
                        String string6 = activity.getString(com.torritra.amcoe2023.R.string.PRIMARY_COLOR);
                        int colorForKey4 = colorHelper2.getColorForKey(activity, string6);
                        float dimension2 = activity.getResources().getDimension(com.torritra.amcoe2023.R.dimen._500sdp);
                        GradientDrawable gradientDrawable3 = new GradientDrawable();
                        gradientDrawable3.setColor(colorForKey3);
                        gradientDrawable3.setCornerRadius(dimension2);
                        gradientDrawable3.setStroke(1, colorForKey4);
                        gradientDrawable3.setShape(GradientDrawable.OVAL);
                        linearLayout2.setBackground(gradientDrawable3);
                        activity.getBinding().nestedContainer.setVisibility(View.VISIBLE);
                        activity.getBinding().errorText.setText(AppUtils.INSTANCE.formatIntegerNumber( liveStatusCallResponse.getCount().getChatCount().intValue(), null, null));
                    } else {
                        activity.getBinding().nestedContainer.setVisibility(View.GONE);
                    }
                    // The same lazy PreferenceStore setup as the tagging branch is repeated here
                    // because neither branch can rely on the other having run first.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore instance2 = PreferenceStore.instance;
                        if (instance2 != null) {
                            String string7 = activity.getString(R.string.app_name);
                            instance2.preferences = activity.getSharedPreferences("TORRITRA_APP_" + string7 + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore instance3 = PreferenceStore.instance;
                    // Each live flag is written as the response's value, or false when the payload
                    // or that field is null, so a response missing a field clears an earlier true.
                    if ((liveStatusCallResponse == null ? null : liveStatusCallResponse.getAgendaIsLive()) != null) {
                        if (instance3 != null) {
                            instance3.putBoolean("AGENDA_IS_LIVE", liveStatusCallResponse.getAgendaIsLive());
                        }
                    } else if (instance3 != null) {
                        instance3.putBoolean("AGENDA_IS_LIVE", false);
                    }
                    // Room state follows the same rule: the value from the response, else false.
                    if ((liveStatusCallResponse == null ? null : liveStatusCallResponse.getRoomIsLive()) != null) {
                        if (instance3 != null) {
                            instance3.putBoolean("ROOM_IS_LIVE", liveStatusCallResponse.getRoomIsLive());
                        }
                    } else if (instance3 != null) {
                        instance3.putBoolean("ROOM_IS_LIVE", false);
                    }
                    // Lounge state follows the same rule, read through isLoungeLive.
                    if ((liveStatusCallResponse == null ? null : liveStatusCallResponse.isLoungeLive()) != null) {
                        if (instance3 != null) {
                            instance3.putBoolean("LOUNGE_IS_LIVE", liveStatusCallResponse.isLoungeLive());
                        }
                    } else if (instance3 != null) {
                        instance3.putBoolean("LOUNGE_IS_LIVE", false);
                    }
                    return;
                }
                // The server's own message is preferred, and the generic string is used only when
                // it is null.
                String message2 = commonResponse3.getError().getMessage();
                if (message2 == null) {
                    message2 = activity.getString(com.torritra.amcoe2023.R.string.SOMETHING_WENT_WRONG);
                }
                AppUtils.INSTANCE.showCustomToast( activity, message2, (ViewGroup) activity.getWindow().getDecorView(), 3000, false, true);
                return;
            }
            // Shows an update sheet only when the payload's isUpateAvailable equals Boolean.TRUE;
            // a response with an error, a missing payload, or a false or null flag shows nothing.
            default: {
                FragmentActivity activity = this.activity;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                if (commonResponse2.getError() == null) {
                    Success success2 = commonResponse2.getSuccess();
                    AppUpdateResponse appUpdateResponse = success2 == null ? null : (AppUpdateResponse) success2.getData();
                    if (appUpdateResponse == null ? false : Objects.equals(appUpdateResponse.isUpateAvailable(), Boolean.TRUE)) {
                        // Null text fields become empty strings, and a missing compulsory flag
                        // becomes false, so the sheet never receives null.
                        String buttonTitle = appUpdateResponse.getButtonTitle();
                        if (buttonTitle == null) {
                            buttonTitle = "";
                        }
                        String message = appUpdateResponse.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        Boolean compulsory = appUpdateResponse.getCompulsory();
                        boolean booleanValue = compulsory == null ? false : compulsory.booleanValue();
                        String link = appUpdateResponse.getLink();
                        if (link == null) {
                            link = "";
                        }
                        DialogFragment dialog = AppUpdateBottomSheet.newInstance(false, buttonTitle, message, booleanValue, link);
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // the sheet.
                        dialog.setCancelable(false);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // Shown through the activity's support fragment manager under
                        // AppUpdateBottomSheet.TAG.
                        dialog.show(supportFragmentManager, AppUpdateBottomSheet.TAG);
                    }
                }
                return;
            }
        }
    }

    public MainActivityStatusObserver(MainActivity mainActivity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = mainActivity;
    }
}
