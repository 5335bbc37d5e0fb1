/*
 * Switches a WelcomeVideoActivity's binding from page and loading state to playback controls.
 * webView and loader become GONE and linearControls becomes VISIBLE. Mode 0, mode 1 and every
 * other value all run the same three steps; only mode 0 also reads
 * WelcomeVideoActivity.DEFAULT_STATE. Each step re-reads activity.binding and throws an
 * uninitialized-property error naming "binding" if it is null. The binding must therefore be set
 * before the runnable runs, and it must run on the main thread since it changes views.
 */
package app.ui.base;

import android.view.View;

import com.torritra.ui.activity.WelcomeVideoActivity;

import app.databinding.WeldeTecEngagementFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoControlsRunnable implements Runnable {
    /**
     * Does not change the outcome, because every case reaches the same end state.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public VideoControlsRunnable(WelcomeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Hides the page and the buffering bar and shows the player controls.
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                WelcomeVideoActivity activity = this.activity;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
                // Throws if the activity captured at construction is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WeldeTecEngagementFragment binding = activity.binding;
                // A null binding stops the run before any view changes. A binding that becomes
                // null between steps would stop it partway, with earlier steps already applied.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.webView.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loader.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting views that are already in these states changes nothing, so the runnable
                // can run more than once.
                binding.linearControls.setVisibility(View.VISIBLE);
                break;
            }

            // Same three steps as mode 0, without the DEFAULT_STATE read.
            case 1: {
                WelcomeVideoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WeldeTecEngagementFragment binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.webView.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loader.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.linearControls.setVisibility(View.VISIBLE);
                break;
            }

            // Any mode other than 0 or 1 lands here with the same three steps.
            default: {
                WelcomeVideoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WeldeTecEngagementFragment binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.webView.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loader.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.linearControls.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

}
