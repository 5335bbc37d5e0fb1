/*
 * Observer for a PeopleProfileBottomSheet that handles two response streams, chosen by
 * callbackType. Type 0 stores the navigation settings on the fragment. Any other type stores the
 * person's details, swaps the shimmer placeholder for the content layout, and asks
 * AppUtils.getMeetingEnableStatus whether the profile may be shown. The detail branch reads the
 * navigateCallResponse stored by the type 0 branch, so its status checks use whatever settings
 * have arrived by then, or null if none have.
 */
package app.ui;

import com.torritra.amcoe2023.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;

import android.view.View;
import app.databinding.EventDetailsHeaderBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;

public final class ProfileLoadObserver implements Observer {
    public final PeopleProfileBottomSheet fragment;
    public final int callbackType;

    public ProfileLoadObserver(PeopleProfileBottomSheet fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    // 0: navigation settings response, otherwise: people detail response
    @Override
    public final void onChanged(Object obj) {
        UserInfo userInfo;
        switch (callbackType) {

            case 0:
                PeopleProfileBottomSheet fragment = this.fragment;
                // The cast is unchecked; a value that is not a CommonResponse throws
                // ClassCastException.
                CommonResponse<NavigateCallResponse> commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only an error-free response is stored; with an error the previous navigation
                    // settings stay. A missing success or data makes checkNotNull throw.
                    if (commonResponse.getError() == null) {
                        Success<NavigateCallResponse> success = commonResponse.getSuccess();
                        NavigateCallResponse res = success == null ? null : success.getData();
                        Intrinsics.checkNotNull(res);
                        fragment.navigateCallResponse = res;
                    }

                break;
            default:
                PeopleProfileBottomSheet fragment1 = this.fragment;
                CommonResponse<PeopleDetailResponse> commonResponse1 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");

                // Both null checks on the binding end in
                // throwUninitializedPropertyAccessException, so this branch needs the fragment's
                // view binding already set.
                EventDetailsHeaderBinding eventDetailsHeaderBinding = fragment1.layoutBottomSheetBinding;
                if (eventDetailsHeaderBinding != null) {
                    // The shimmer is hidden and the content shown before the error check, so even
                    // an error response ends the loading state.
                    eventDetailsHeaderBinding.shimmerLayout.setVisibility(View.GONE);
                    EventDetailsHeaderBinding eventDetailsHeaderBinding2 = fragment1.layoutBottomSheetBinding;
                    if (eventDetailsHeaderBinding2 != null) {
                        eventDetailsHeaderBinding2.layoutEighth.setVisibility(View.VISIBLE);
                        // With an error response nothing is stored or bound and no message is
                        // shown here; only the layout swap above has happened.
                        if (commonResponse1.getError() == null) {
                            Success<PeopleDetailResponse> success = commonResponse1.getSuccess();
                            PeopleDetailResponse res = success == null ? null : success.getData();
                            Intrinsics.checkNotNull(res);
                            fragment1.peopleDetailResponse = res;
                            AppUtils appUtils = AppUtils.INSTANCE;
                            NavigateCallResponse navigateCallResponse = fragment1.navigateCallResponse;
                            UserInfo userInfo3 = res.getUserInfo();
                            // The type 2 status gates the whole profile: only a result of 1 binds
                            // it. Any other value, for example 0, shows the
                            // PROFILE_VIEW_RESTRICTION text and dismisses the sheet.
                            if (appUtils.getMeetingEnableStatus(navigateCallResponse, userInfo3 == null ? null : userInfo3.getGroups(), 2) == 1) {
                                NavigateCallResponse navigateCallResponse2 = fragment1.navigateCallResponse;
                                PeopleDetailResponse peopleDetailResponse = fragment1.peopleDetailResponse;
                                // Types 1 and 3 are looked up with the groups of the response just
                                // stored, then passed to bindProfile alongside the response.
                                int statusForType1 = appUtils.getMeetingEnableStatus(navigateCallResponse2, (peopleDetailResponse == null || (userInfo = peopleDetailResponse.getUserInfo()) == null) ? null : userInfo.getGroups(), 1);
                                NavigateCallResponse navigateCallResponse3 = fragment1.navigateCallResponse;
                                PeopleDetailResponse peopleDetailResponse2 = fragment1.peopleDetailResponse;
                                int statusForType3 = appUtils.getMeetingEnableStatus(navigateCallResponse3, (peopleDetailResponse2 == null || (userInfo = peopleDetailResponse2.getUserInfo()) == null) ? null : userInfo.getGroups(), 3);
                                PeopleDetailResponse peopleDetailResponse3 = fragment1.peopleDetailResponse;
                                Intrinsics.checkNotNull(peopleDetailResponse3);
                                fragment1.bindProfile(peopleDetailResponse3, statusForType1, statusForType3);
                            } else {
                                FragmentActivity requireActivity = fragment1.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                                String string = fragment1.getString(R.string.PROFILE_VIEW_RESTRICTION);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PROFILE_VIEW_RESTRICTION)");
                                appUtils.handleApiError(requireActivity, null, string);
                                // Dismissing after the message means a restricted profile is never
                                // bound into the sheet.
                                fragment1.dismiss();
                                return;
                            }

                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;

        }
    }

}
