/*
 * Applies one of two visibility changes to a WelcomeVideoActivity's view binding, chosen by the
 * mode fixed at construction. Mode 0 hides relativePanel and starts the activity's
 * slideDownAnimation on it, but only when the panel is visible. Modes 1, 2 and any other value
 * hide webView and loader and show linearControls. Every step re-reads activity.binding and throws
 * an uninitialized-property error naming "binding" if it is null. The activity therefore needs its
 * binding set before this runs, on the main thread, since it changes views.
 */
package app.ui.base;

import android.view.View;

import com.torritra.ui.activity.WelcomeVideoActivity;

import app.databinding.WeldeTecEngagementFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAnimationRunnable implements Runnable {
    /**
     * 0 selects the panel slide; every other value takes the controls path.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public VideoAnimationRunnable(WelcomeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 slides the panel away; every other mode shows the player controls.
    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                final WelcomeVideoActivity activity = this.activity;
                int DEFAULT_STATE = WelcomeVideoActivity.DEFAULT_STATE;
                // Throws if the captured activity is null, before any binding is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WeldeTecEngagementFragment binding = activity.binding;
                if (binding == null) {
                    // Throws UninitializedPropertyAccessException, so the throw null after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Once the panel is GONE, later mode-0 runs change nothing and do not restart the
                // animation.
                if (binding.relativePanel.getVisibility() == View.VISIBLE) {
                    // The binding is read again before each use rather than kept from the check
                    // above.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.relativePanel.setVisibility(View.GONE);

                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Animation object comes from the activity, so every run starts that same
                    // shared instance.
                    binding.relativePanel.startAnimation(activity.slideDownAnimation);
                }
                break;
            }

            case 1:
            {
                final WelcomeVideoActivity activity = this.activity;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WeldeTecEngagementFragment binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After these three steps, linearControls is the only one of the three views left
                // visible.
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

            // Case 2 and the default repeat case 1 exactly, so any mode other than 0 ends in the
            // same state.
            case 2:
            {
                WelcomeVideoActivity activity = this.activity;
                int defaultState = WelcomeVideoActivity.DEFAULT_STATE;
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

            default:
            {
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
