/*
 * LiveData observer for the ticket-and-invoices fragment that handles either an error stream or an
 * event state-call response, chosen by the type code. Type 0 passes any non-null error to the
 * shared API error handler. Any other type stores the event name in the fragment's query field on
 * success. When event data exists, it also builds a logo URL from the CDN base, the app id and the
 * first item's image file name, and stores it in previousQuery. On error it shows the message as a
 * custom toast. Either way it then clears the state-call view model's disposables.
 */
package app.onboarding;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import app.config.AppConfig;
import app.util.AppUtils;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.statecall.EventDataItem;

import com.torritra.models.statecall.StateCallResponse;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
    public final int type;
    public final TicketAndInvoicesFragment fragment;

    public StateObserver(TicketAndInvoicesFragment ticketAndInvoicesFragment, int type) {
        this.type = type;
        this.fragment = ticketAndInvoicesFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Defaults to empty so the logo URL is still built, ending in "/300/", when the first item
        // or its file name is missing.
        String imgFileName = "";
        switch (this.type) {
            case 0: {
                Fragment ticketAndInvoicesFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) object;
                Intrinsics.checkNotNullParameter(ticketAndInvoicesFragment, "this$0");
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = ticketAndInvoicesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
            default: {
                TicketAndInvoicesFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The response itself must be non-null; only its error and nested payload are
                // checked for null.
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    String eventName;
                    StateCallResponse data;
                    // A missing link anywhere in success, data or eventName gives an empty query.
                    if (success == null || (data = (StateCallResponse) success.getData()) == null
                            || (eventName = data.getEventName()) == null) {
                        eventName = "";
                    }
                    fragment.query = eventName;
                    Success success1 = response.getSuccess();
                    int size;
                    StateCallResponse data1;
                    List<EventDataItem> eventData;
                    if (success1 != null && (data1 = (StateCallResponse) success1.getData()) != null
                            && (eventData = data1.getEventData()) != null) {
                        size = eventData.size();
                    } else {
                        size = 0;
                    }
                    // The logo is updated only when at least one event item exists; with none,
                    // previousQuery keeps its old value.
                    if (size > 0) {
                        Success success2 = response.getSuccess();
                        if (success2 != null) {
                            StateCallResponse data2 = (StateCallResponse) success2.getData();
                            if (data2 != null) {
                                List<EventDataItem> eventData1 = data2.getEventData();
                                if (eventData1 != null) {
                                    EventDataItem item = eventData1.get(0);
                                    if (item != null) {
                                        String fileName = item.getImgFileName();
                                        if (fileName != null) {
                                            imgFileName = fileName;
                                        }
                                    }
                                }
                            }
                        }
                        // Built as cdnUrl + "logo/" + appId + "/300/" + file. With appId 42 and
                        // file "a.png", the tail is "logo/42/300/a.png", and no separator is added
                        // after cdnUrl.
                        String logoUrl = Store.cdnUrl + "logo/" + AppConfig.appId + "/300/" + imgFileName;
                        Intrinsics.checkNotNullParameter(logoUrl, "<set-?>");
                        fragment.previousQuery = logoUrl;
                    }
                } else {
                    String message = response.getError().getMessage();
                    // checkNotNull throws when the error has no message, so no toast is shown in
                    // that case.
                    Intrinsics.checkNotNull(message);
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                    AppUtils.INSTANCE.showCustomToast( requireActivity2, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }
                // Runs after both the success and the error path, so the view model's disposables
                // are cleared after every response.
                fragment.getStateCallViewModel().disposables.clear();
                return;
            }
        }
    }
}
