/*
 * Observes values for a DelegateProfileBottomSheet and switches that sheet between a blocked
 * layout and its normal profile layout. The mode fixed at construction picks both the payload type
 * and the branch. Mode 0 expects BlockedUsers or null: a non-null value shows the blocked notice,
 * and null restores the profile and decides whether the report option shows. Any other mode
 * expects a CommonResponse and stores its NavigateCallResponse data on the sheet. All view changes
 * go through the sheet's layoutBottomSheetBinding, which must be set before any value arrives.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.models.block.user.BlockedUsers;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.models.navigate.NavigateCallResponse;
import app.databinding.ProfileBinding;
import app.util.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Raw Observer, so each value arrives as Object and is cast to the type that the mode expects.
 */
public final class BlockedUsersObserver implements Observer {
    /**
     * 0 selects the BlockedUsers branch; every other value selects the CommonResponse branch.
     */
    public final int mode;
    /**
     * Sheet whose binding, fields and methods onChanged reads and writes.
     */
    public final DelegateProfileBottomSheet fragment;

    public BlockedUsersObserver(DelegateProfileBottomSheet delegateProfileBottomSheet, int mode) {
        super();
        this.mode = mode;
        this.fragment = delegateProfileBottomSheet;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        NavigateCallResponse navigateCallResponse;
        int currentMode = this.mode;
        navigateCallResponse = null;
        // Only 0 has its own case, so a mode of 1 and a mode of 5 behave identically.
        switch (currentMode) {
            case 0:
                DelegateProfileBottomSheet delegateProfileBottomSheet = this.fragment;
                // Mode 0 must only observe a source of BlockedUsers; any other type makes this
                // cast throw ClassCastException.
                BlockedUsers blockedUsers = (BlockedUsers) obj;
                Intrinsics.checkNotNullParameter(delegateProfileBottomSheet, "this$0");
                // Any non-null value is treated as blocked, whatever it contains; null takes the
                // unblocked path further down.
                if (blockedUsers != null) {
                    ProfileBinding profileBinding = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    // Every read of the binding repeats this null check and throws
                    // UninitializedPropertyAccessException when the binding was never set.
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // Clicks on Go back and View blocked users go back to the sheet itself.
                    profileBinding.includedHeader.firstButton.setOnClickListener(delegateProfileBottomSheet);
                    ProfileBinding profileBinding2 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    profileBinding2.includedHeader.secondButton.setOnClickListener(delegateProfileBottomSheet);
                    ProfileBinding profileBinding3 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // Marks the second header button as selected while the blocked layout is
                    // shown.
                    profileBinding3.includedHeader.secondButton.setSelected(true);
                    // Forces the sheet fully open each time a blocked value arrives, whatever its
                    // current state.
                    delegateProfileBottomSheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    ProfileBinding profileBinding4 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // The bio text view is reused to show the user-blocked string.
                    profileBinding4.bioText.setText(delegateProfileBottomSheet.getString(R.string.USER_BLOCKED));
                    ProfileBinding profileBinding5 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // The report button is hidden but keeps its space. The blocked notice shows,
                    // and the scroll view is removed from the layout.
                    View reportOptionView = profileBinding5.editButton;
                    Intrinsics.checkNotNullExpressionValue(reportOptionView, "layoutBottomSheetBinding.ivReportOption");
                    reportOptionView.setVisibility(View.INVISIBLE);
                    ProfileBinding profileBinding6 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    View blockedUserParent = profileBinding6.includedHeader.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(blockedUserParent, "layoutBottomSheetBinding.blockedUserLayout.blockedUserParent");
                    blockedUserParent.setVisibility(View.VISIBLE);
                    ProfileBinding profileBinding7 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    View scrollView = profileBinding7.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "layoutBottomSheetBinding.bottomSheetNestedScroll");
                    scrollView.setVisibility(View.GONE);
                    // Returning here keeps the unblocked restoration below from running for a
                    // blocked value.
                    return;
                }
                // For the unblocked case, initViews runs before the layouts are switched back.
                // Then the blocked notice hides and the scroll view shows.
                delegateProfileBottomSheet.initViews();
                ProfileBinding profileBinding8 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                if (profileBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                View blockedUserParent2 = profileBinding8.includedHeader.rootLayout;
                Intrinsics.checkNotNullExpressionValue(blockedUserParent2, "layoutBottomSheetBinding.blockedUserLayout.blockedUserParent");
                blockedUserParent2.setVisibility(View.GONE);
                ProfileBinding profileBinding9 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                if (profileBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                View scrollView2 = profileBinding9.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView2, "layoutBottomSheetBinding.bottomSheetNestedScroll");
                scrollView2.setVisibility(View.VISIBLE);
                // requireActivity throws IllegalStateException if the sheet is not attached, so a
                // value delivered after detach fails here.
                String attendeeId = delegateProfileBottomSheet.attendeeId;
                Context context = delegateProfileBottomSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "this.requireActivity()");
                // Lazily create the shared preference store on first use
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore createdStore = PreferenceStore.instance;
                    // This always holds, because the instance was assigned on the line above.
                    if (createdStore != null) {
                        String appName = context.getString(R.string.app_name);
                        Store store = Store.instance;
                        // The file name joins the fixed prefix, the app name and
                        // Store.defaultEventType with underscores, so each app and event type
                        // pairing gets its own file.
                        createdStore.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.defaultEventType, Context.MODE_PRIVATE);
                    }
                }
                // If the store is still null, the id is compared with null, and the report option
                // stays hidden only when attendeeId is also null.
                PreferenceStore preferenceStore = PreferenceStore.instance;
                // The report option is hidden when the viewed attendee id matches the stored
                // logged-in user id, and shown otherwise.
                if (Intrinsics.areEqual(attendeeId, preferenceStore != null ? preferenceStore.getString("LoggedInUSerMongoId", "") : null)) {
                    ProfileBinding profileBinding10 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                    if (profileBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    View reportOptionView2 = profileBinding10.editButton;
                    Intrinsics.checkNotNullExpressionValue(reportOptionView2, "layoutBottomSheetBinding.ivReportOption");
                    // INVISIBLE rather than GONE keeps the layout spacing the same as in the
                    // blocked case.
                    reportOptionView2.setVisibility(View.INVISIBLE);
                    return;
                }
                ProfileBinding profileBinding11 = delegateProfileBottomSheet.layoutBottomSheetBinding;
                if (profileBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                View reportOptionView3 = profileBinding11.editButton;
                Intrinsics.checkNotNullExpressionValue(reportOptionView3, "layoutBottomSheetBinding.ivReportOption");
                reportOptionView3.setVisibility(View.VISIBLE);
                return;
            default:
                DelegateProfileBottomSheet delegateProfileBottomSheet3 = this.fragment;
                // Unlike mode 0, a null value here throws NullPointerException at getError.
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(delegateProfileBottomSheet3, "this$0");
                // A response that carries an error is ignored and leaves the stored
                // navigateCallResponse as it was.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    if (success != null) {
                        navigateCallResponse = (NavigateCallResponse) success.getData();
                    }
                    // A success without a Success block or without data fails here with
                    // NullPointerException instead of storing null.
                    Intrinsics.checkNotNull(navigateCallResponse);
                    // Replaces any response stored by an earlier emission.
                    delegateProfileBottomSheet3.navigateCallResponse = navigateCallResponse;
                }
                return;
        }
    }
}
