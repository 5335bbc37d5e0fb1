/*
 * Handles LiveData results for the onboarding activity, with the constructor's kind choosing the
 * handler. Kind 0 rebuilds the activity's two looking-for lists from an industry list response;
 * kind 1 reports an API error and clears the status message; any other kind handles a profile
 * save. After a successful save it stores the profile thumbnail, then either logs completion, sets
 * RESULT_OK and finishes when buttonAction is "Finish", or shows the step at currentStep; a failed
 * save moves currentStep back one and shows a toast. Every handler works on the shared activity.
 */
package app.onboarding3;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import app.analytics.AnalyticsTracker;
import app.util.AppUtils;

import app.util.PreferenceStore;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Gender;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.login.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import java.util.List;
import org.json.JSONException;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class OnboardingResponseObserver implements Observer {
    // Selects which response handler this instance runs.
    public final int kind;
    /**
     * Shared by all kinds; the save branch reads profileSettingResponse, buttonAction, currentStep
     * and enteredFieldCount from it.
     */
    public final OnBoardingActivity activity;

    public OnboardingResponseObserver(OnBoardingActivity onBoardingActivity, int kind) {
        this.kind = kind;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {

            case 1: {
                OnBoardingActivity activity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int i = OnBoardingActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideProgress();
                AppUtils appUtils = AppUtils.INSTANCE;
                OnBoardingActivity onBoardingActivity2 = activity;
                // A null error, or one without a message, is passed on with an empty message.
                String message = error != null ? error.getMessage() : null;
                if (message == null) {
                    message = "";
                }
                appUtils.handleApiError(onBoardingActivity2, error, message);
                activity.setStatusMessage("");
                break;
            }

            // Any kind other than 0 and 1 runs this save handler.
            default: {
                final OnBoardingActivity activity = this.activity;


                CommonResponse response = (CommonResponse) value;
                int noRequest1 = OnBoardingActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Success means a non-null response with no error object.
                if (response != null && response.getError() == null) {
                    PreferenceStore preferenceStore = PreferenceStore.getInstance(activity);
                    if (preferenceStore != null) {
                        ProfileSettingResponse profileSetting = activity.profileSettingResponse;
                        ProfilePictures profilePictures2;
                        // Stores null as the thumb when there is no profile setting or no
                        // pictures.
                        preferenceStore.putString("LoggedInUserProfileThumb", (profileSetting == null || (profilePictures2 = profileSetting.getProfilePictures()) == null) ? null : profilePictures2.getThumb());
                    }

                    // Case-insensitive, so "finish" also matches; a null buttonAction does not.
                    if (StringsKt.equals(activity.buttonAction, "Finish", true)) {
                        Bundle bundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        ProfileSettingResponse profileSetting2 = activity.profileSettingResponse;
                        List<UserProfileFieldsItem> userProfileFields;
                        try {
                            // Counts are stored as strings, for example "12" and "7"; with no
                            // profile setting or field list, the total becomes the text "null".
                            jSONObject.put("total field count", String.valueOf((profileSetting2 == null || (userProfileFields = profileSetting2.getUserProfileFields()) == null) ? null : Integer.valueOf(userProfileFields.size())));
                            jSONObject.put("total fields entered", String.valueOf(activity.enteredFieldCount));
                        } catch (JSONException e) {
                            // sneakyThrow never returns; the throw only satisfies the compiler,
                            // and the original JSONException propagates.
                            throw sneakyThrow(e);
                        }
                        // The Bundle is empty; the field counts travel in the JSON object.
                        new AnalyticsTracker(16).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "onboarding completed", "OnBoardingActivity", bundle, jSONObject);
                        // The result carries the activity's own intent back.
                        activity.setResult(Activity.RESULT_OK, activity.getIntent());
                        PreferenceStore preferenceStore2 = PreferenceStore.getInstance( activity);
                        if (preferenceStore2 != null) {
                            preferenceStore2.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true);
                        }

                        activity.finish();
                    } else {
                        // Shows the step at currentStep without changing it; the error branch
                        // below decrements it instead.
                        activity.showStep(activity.stepAt(activity.currentStep), activity.currentStep);
                    }

                    activity.hideProgress();
                } else if (response.getError() != null) {
                    activity.hideProgress();
                    // Moves the step index back one, for example from 3 to 2.
                    activity.currentStep--;

                    String message2 = response.getError().getMessage();
                    // A missing message becomes an empty toast text.
                    AppUtils.INSTANCE.showCustomToast( activity, message2 == null ? "" : message2, (ViewGroup) activity.getWindow().getDecorView(), 3000, false, true);
                }

                break;
            }
            case 0: {
                OnBoardingActivity activity = this.activity;
                CommonResponse commonResponse = (CommonResponse) value;
                int i4 = OnBoardingActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Both lists are cleared first, even for a null response, so a response without
                // data leaves them empty.
                activity.lookingForList.clear();
                activity.lookingForListCopy.clear();
                if (commonResponse != null) {
                    Success success = commonResponse.getSuccess();

                    if (success != null) {

                        IndustryListResponse industryListResponse = (IndustryListResponse) success.getData();
                        Iterable lookingFor;

                        if (industryListResponse != null && (lookingFor = industryListResponse.getLookingFor()) != null) {
                            Iterator it = lookingFor.iterator();
                            while (it.hasNext()) {
                                IndustryItem industryItem = (IndustryItem) it.next();
                                // Each name goes into both lists as two separate Gender objects
                                // with FALSE, so changing an entry in one list does not touch the
                                // other; a null item gives a null name.
                                activity.lookingForList.add(new Gender(industryItem == null ? null : industryItem.getName(), Boolean.FALSE));
                                activity.lookingForListCopy.add(new Gender(industryItem != null ? industryItem.getName() : null, Boolean.FALSE));
                            }
                        }
                    }
                }
                break;
            }

        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception is thrown unchanged and callers
        // need no throws clause.
        throw (T) thrown;
    }
}
