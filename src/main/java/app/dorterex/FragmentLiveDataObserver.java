/*
 * Observes LiveData on behalf of one DorteRexFragment, and kind decides how each value is handled.
 * With kind 1 the value must be a CommonResponse. An error-free response shows a toast with its
 * success message over the activity's decor view. With any other kind the value must be an Error.
 * It goes to the shared API error handler, but only while the fragment's view lifecycle is
 * RESUMED. The caller must pair each kind with the matching LiveData, or the cast in onChanged
 * throws ClassCastException.
 */
package app.dorterex;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Observer;
import com.torritra.models.common.CommonResponse;

import com.torritra.models.common.Success;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLiveDataObserver implements Observer {
    /**
     * Fixed at construction. Only 1 takes the response branch; 0 and every other value take the
     * same error branch.
     */
    public final int kind;

    /**
     * Must be non-null, since each branch runs checkNotNullParameter on it and that throws
     * NullPointerException on null.
     */
    public final DorteRexFragment fragment;

    public FragmentLiveDataObserver(DorteRexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                DorteRexFragment owner = this.fragment;
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) t;
                int i = DorteRexFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // An error that arrives while the view is only started, or is paused, is dropped
                // without being kept for later.
                if (((LifecycleRegistry) owner.getViewLifecycleOwner().getLifecycle()).getCurrentState() == Lifecycle.State.RESUMED) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.handleApiError(requireActivity, it, "");
                    return;
                }
                return;
            case 1:
                DorteRexFragment owner2 = this.fragment;
                CommonResponse<Object> commonResponse = (CommonResponse) t;
                int i2 = DorteRexFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // A response that carries an error shows nothing in this branch.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    String text = "";
                    if (success != null) {
                        String message = success.getMessage();
                        // A missing success block or a null message gives empty text, so a toast
                        // still appears but with no message.
                        text = message == null ? "" : message;
                    }
                    FragmentActivity requireActivity2 = owner2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                    // The toast is attached to the activity window's decor view, and the other
                    // arguments are fixed as shown.
                    AppUtils.INSTANCE.showCustomToast( requireActivity2, text, (ViewGroup) owner2.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    return;
                }
                return;
            default:
                DorteRexFragment owner3 = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) t;
                int i3 = DorteRexFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                // Identical to case 0, so both kinds are handled the same way.
                if (((LifecycleRegistry) owner3.getViewLifecycleOwner().getLifecycle()).getCurrentState() == Lifecycle.State.RESUMED) {
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity3 = owner3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");
                    appUtils3.handleApiError(requireActivity3, error, "");
                    return;
                }
                return;
        }
    }
}
