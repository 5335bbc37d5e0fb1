/*
 * Reacts to an error value emitted to an observer on behalf of an AgendaFragment2, with caseId
 * choosing one of two handlers. Case 0 passes the error to AppUtils.handleApiError, and every
 * other caseId flags the fragment with hasError and shows the error through showErrorMessage.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver2 implements Observer {
    /**
     * 0 selects the API-error path; any other value falls to the default branch.
     */
    public final int caseId;
    public final AgendaFragment2 fragment;

    public ErrorObserver2(AgendaFragment2 agendaFragment2, int caseId) {
        this.caseId = caseId;
        this.fragment = agendaFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AgendaFragment2 agendaFragment2 = this.fragment;
        com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(agendaFragment2, "this$0");
                // isAdded guards requireActivity, which throws when the fragment has no host
                // activity; a null error is ignored here.
                if (agendaFragment2.isAdded() && error != null) {
                    FragmentActivity requireActivity = agendaFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    String message = error.getMessage();
                    // A null message is passed on as an empty string.
                    AppUtils.INSTANCE.handleApiError(requireActivity, error, message == null ? "" : message);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(agendaFragment2, "this$0");
                if (agendaFragment2.isAdded()) {
                    // hasError is set on every emission while the fragment is added, even when the
                    // error itself is null and nothing is shown.
                    agendaFragment2.hasError = true;
                    if (error != null) {
                        FragmentActivity requireActivity2 = agendaFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                        AppUtils.INSTANCE.showErrorMessage(requireActivity2, error, "", false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
