/*
 * Runs one of several UI updates on an ExhibitorProfileFragment, chosen by an integer mode fixed
 * at construction. Every view change first reads fragment.binding again, and if it is still unset
 * the run stops with Kotlin's uninitialized-property exception. Mode 0 touches only buttonTwo, and
 * mode 1 only the fragment's dismissal. Modes 2, 3 and any other value run the same three
 * visibility changes.
 */
package app.belvavia;

import android.view.View;
import app.databinding.ActivityMeetingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRexRunnable implements Runnable {
    /**
     * Chooses the branch in run(); any int is accepted, and values outside 0 to 3 go to the
     * default branch.
     */
    public final int mode;
    public final ExhibitorProfileFragment fragment;

    /**
     * Each switch branch stores the same fragment, so the mode affects only what run() does, not
     * how the object is built.
     */
    public DorteRexRunnable(ExhibitorProfileFragment exhibitorProfileFragment, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.fragment = exhibitorProfileFragment;
                break;
            case 2:
                this.fragment = exhibitorProfileFragment;
                break;
            case 3:
                this.fragment = exhibitorProfileFragment;
                break;
            default:
                this.fragment = exhibitorProfileFragment;
                break;
        }
    }

    // Mode 0 re-enables the button, mode 1 dismisses when a URL is set, the rest show the fallback layout.
    @Override
    public final void run() {
        // Both fields are final, so these local copies hold the same values for the whole run.
        int i = this.mode;
        ExhibitorProfileFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Fails at once if the fragment reference is null, before any binding is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityMeetingBinding activityMeetingBinding = fragment.binding;
                if (activityMeetingBinding != null) {
                    activityMeetingBinding.buttonTwo.setEnabled(true);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws; the following throw
                    // null is never reached and only ends the branch for Java's flow checks.
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty expoFpUrl leaves the fragment open and the runnable does nothing;
                // expoFpUrl is read without a null check.
                if (fragment.expoFpUrl.length() > 0) {
                    fragment.dismiss();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityMeetingBinding activityMeetingBinding2 = fragment.binding;
                if (activityMeetingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
                // The web view and progress take no space; linearB is shown.
                activityMeetingBinding2.webViewTwo.setVisibility(View.GONE);
                // The binding is read again before each view change, so each change does its own
                // unset check.
                ActivityMeetingBinding activityMeetingBinding3 = fragment.binding;
                if (activityMeetingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
                activityMeetingBinding3.progressTwo.setVisibility(View.GONE);
                ActivityMeetingBinding activityMeetingBinding4 = fragment.binding;
                if (activityMeetingBinding4 != null) {
                    activityMeetingBinding4.linearB.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
            // Same steps as mode 2: webViewTwo and progressTwo become GONE, then linearB becomes
            // VISIBLE.
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityMeetingBinding activityMeetingBinding5 = fragment.binding;
                if (activityMeetingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
                activityMeetingBinding5.webViewTwo.setVisibility(View.GONE);
                ActivityMeetingBinding activityMeetingBinding6 = fragment.binding;
                if (activityMeetingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
                activityMeetingBinding6.progressTwo.setVisibility(View.GONE);
                ActivityMeetingBinding activityMeetingBinding7 = fragment.binding;
                if (activityMeetingBinding7 != null) {
                    activityMeetingBinding7.linearB.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
            // Catches every mode other than 0 to 3, for example -1 or 7, and applies the same
            // fallback layout as modes 2 and 3.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityMeetingBinding activityMeetingBinding8 = fragment.binding;
                if (activityMeetingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
                activityMeetingBinding8.webViewTwo.setVisibility(View.GONE);
                ActivityMeetingBinding activityMeetingBinding9 = fragment.binding;
                if (activityMeetingBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
                activityMeetingBinding9.progressTwo.setVisibility(View.GONE);
                ActivityMeetingBinding activityMeetingBinding10 = fragment.binding;
                if (activityMeetingBinding10 != null) {
                    activityMeetingBinding10.linearB.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                    throw null;
                }
        }
    }
}
