/*
 * LiveData observer for the files-and-documents fragment, chosen by the type code. Type 0 reacts
 * to any status response by refetching the file list with "YES" or "NO", taken from the switch's
 * checked state. Any other type passes a non-null error to the shared API error handler and
 * ignores null.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver implements Observer {
    public final int type;
    public final FileAndDocumentsFragment fragment;

    public StatusObserver(FileAndDocumentsFragment fileAndDocumentsFragment, int type) {
        this.type = type;
        this.fragment = fileAndDocumentsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                FileAndDocumentsFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The response is not inspected, so every delivery, even a failed update, reloads
                // the list using the switch's current state.
                fragment.fetchFiles(fragment.getBinding().switchView.getSwitch().isChecked() ? "YES" : "NO");
                return;
            }
            default: {
                Fragment fileAndDocumentsFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) object;
                Intrinsics.checkNotNullParameter(fileAndDocumentsFragment, "this$0");
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fileAndDocumentsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
        }
    }
}
