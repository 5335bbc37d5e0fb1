/*
 * Click handler for two popup entries on a DelegateProfileBottomSheet, with the mode picking the
 * entry. Both modes dismiss the popup and log an analytics event that carries the sheet's
 * peopleType. Mode 0 then opens an AttendeeReportOptionsSheet for the sheet's attendeeId. Any
 * other mode builds a block title from the loaded profile's names and asks for confirmation
 * through AppUtils.showYesNoBottomSheet. Checked exceptions from building the JSON escape
 * unchecked through rethrow.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import com.torritra.amcoe2023.R;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.people.PeopleDetailResponse;

import com.torritra.models.people.UserInfo;
import app.analytics.AnalyticsTracker;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReportBlockClickListener implements View.OnClickListener {
    /**
     * 0 selects the report entry; any other value selects the block entry.
     */
    public final int mode;
    public final PopupWindow popupWindow;
    public final DelegateProfileBottomSheet fragment;

    public ReportBlockClickListener(PopupWindow popupWindow, DelegateProfileBottomSheet delegateProfileBottomSheet, int mode) {
        super();
        this.mode = mode;
        this.popupWindow = popupWindow;
        this.fragment = delegateProfileBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The try lets the checked JSONException from JSONObject.put leave onClick, which cannot
        // declare it.
        try {
            UserInfo userInfo;
            String firstName;
            int currentMode = this.mode;
            switch (currentMode) {
                case 0:
                    PopupWindow popupWindow = this.popupWindow;
                    DelegateProfileBottomSheet fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    popupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("people type", fragment.peopleType);
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(16);
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    // The bundle stays empty; the people type in the JSON object is the event's
                    // only property.
                    analyticsTracker.logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click report user", DelegateProfileBottomSheet.class.getSimpleName(), bundle, jsonObject);
                    String attendeeId = fragment.attendeeId;
                    // A null attendeeId fails this check before any report sheet is created.
                    Intrinsics.checkNotNullParameter(attendeeId, "attendeeTargetId");
                    AttendeeReportOptionsSheet reportSheet = new AttendeeReportOptionsSheet();
                    reportSheet.setAttendeeId(attendeeId);
                    // When the sheet has no fragment manager, for example after detach, the report
                    // sheet is not shown.
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    if (fragmentManager != null) {
                        reportSheet.show(fragmentManager, AttendeeReportOptionsSheet.TAG);
                        return;
                    }
                    return;
                default:
                    PopupWindow popupWindow2 = this.popupWindow;
                    DelegateProfileBottomSheet fragment2 = this.fragment;
                    Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    popupWindow2.dismiss();
                    Bundle bundle2 = new Bundle();
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("people type", fragment2.peopleType);
                    AnalyticsTracker analyticsTracker2 = new AnalyticsTracker(16);
                    FragmentActivity activity2 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "this.requireActivity()");
                    analyticsTracker2.logEvent(activity2, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click block user", DelegateProfileBottomSheet.class.getSimpleName(), bundle2, jsonObject2);
                    FragmentActivity activity3 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                    // The title is the block resource text, a space, the first name, a space, the
                    // last name, then " ?"; with no profile loaded, each missing name is appended
                    // as the text null.
                    StringBuilder builder = new StringBuilder();
                    builder.append(fragment2.getString(R.string.BLOCK_UPPERCASE));
                    builder.append(' ');
                    PeopleDetailResponse peopleDetailResponse = fragment2.peopleDetailResponse;
                    String lastName = null;
                    if (peopleDetailResponse == null || (userInfo = peopleDetailResponse.getUserInfo()) == null) {
                        firstName = null;
                    } else {
                        firstName = userInfo.getFirstName();
                    }
                    builder.append((Object) firstName);
                    builder.append(' ');
                    PeopleDetailResponse peopleDetailResponse2 = fragment2.peopleDetailResponse;
                    if (peopleDetailResponse2 != null && (userInfo = peopleDetailResponse2.getUserInfo()) != null) {
                        lastName = userInfo.getLastName();
                    }
                    builder.append((Object) lastName);
                    builder.append(" ?");
                    String title = builder.toString();
                    String description = fragment2.getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION)");
                    String blockText = fragment2.getString(R.string.BLOCK_UPPERCASE);
                    Intrinsics.checkNotNullExpressionValue(blockText, "getString(R.string.BLOCK_UPPERCASE)");
                    String cancelText = fragment2.getString(R.string.CANCEL);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.CANCEL)");
                    // The sheet itself and the fixed tag "General" are passed along with the four
                    // texts.
                    AppUtils.INSTANCE.showYesNoBottomSheet( activity3, title, description, blockText, cancelText, fragment2, "General");
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw is never reached and only ends the
            // path for the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and any Throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
