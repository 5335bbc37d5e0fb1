/*
 * Runs one of several UI changes on the session detail screen, chosen by an int mode that is fixed
 * at construction. Mode 0 hides the controls overlay with an animation, and mode 3 finishes the
 * activity. Every other value, meaning 1, 2, 4 and any unlisted number including negatives, hides
 * the player pieces and shows the message layout. As a Runnable it takes no arguments, so the mode
 * and the activity are captured up front. Whenever it runs, the activity's binding must be set, or
 * the run throws UninitializedPropertyAccessException naming "binding"; mode 3 is the exception.
 */
package app.session3;

import android.app.Activity;

import android.view.View;
import app.databinding.ProfileHeaderBinding4;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SessionViewUpdater implements Runnable {
    /**
     * Selects the branch in run(); values other than 0 and 3 all lead to the same show-message
     * steps.
     */
    public final int mode;
    /**
     * The activity whose views are changed; mode 3 also finishes it.
     */
    public final SessionDetailActivity activity;

    /**
     * Both fields are final, so one instance performs the same action each time it runs.
     */
    public SessionViewUpdater(SessionDetailActivity sessionDetailActivity, int mode) {
        this.mode = mode;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void run() {
        // Example: mode 3 finishes the activity, while mode 7 or -1 falls to default and shows the
        // message layout, the same as modes 1, 2 and 4.
        switch (this.mode) {
            // Mode 0 hides the controls overlay. It acts only when the overlay is VISIBLE; a
            // GONE or INVISIBLE overlay is left alone, so running this twice doesn't replay the
            // hide animation.
            case 0: {
                // The activity is copied to a local once, but its binding is read again before
                // each step below.
                SessionDetailActivity sessionDetailActivity= activity;

                // Reading the static field keeps the activity class initialized.
                int i = SessionDetailActivity.CLASS_INIT;
                // Throws if no activity was captured, before the binding is read.
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding4 = sessionDetailActivity.binding;
                // A null binding throws here, so the overlay's visibility is never checked without
                // a layout.
                if (profileHeaderBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (profileHeaderBinding4.footerSection.controlsOverlay.getVisibility() == View.VISIBLE) {
                    // The binding is read again after the visibility test, and a null here throws
                    // even though the overlay was just found VISIBLE.
                    ProfileHeaderBinding4 profileHeaderBinding42 = sessionDetailActivity.binding;
                    if (profileHeaderBinding42 != null) {
                        // The overlay goes GONE first, and then the hide animation starts on
                        // the same view.
                        profileHeaderBinding42.footerSection.controlsOverlay.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding43 =sessionDetailActivity.binding;
                        if (profileHeaderBinding43 != null) {
                            // hideAnimation is read from the activity at run time, so the run uses
                            // whatever animation the activity holds at that moment.
                            profileHeaderBinding43.footerSection.controlsOverlay.startAnimation(sessionDetailActivity.hideAnimation);
                            // Each case ends in return or throw, so no case falls through into the
                            // next.
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // When the overlay is not VISIBLE, nothing changes and the binding is not read
                    // again.
                    return;
                }
            }
            // Modes 1, 2, 4 and default run the same steps: the player, loading view and player
            // overlay go GONE, then the message layout turns VISIBLE. Editing one copy
            // without the others makes these modes behave differently.
            case 1:
                SessionDetailActivity sessionDetailActivity2 = activity;

                int i2 = SessionDetailActivity.CLASS_INIT;
                // Same null check as mode 0; it fails before any view is touched.
                Intrinsics.checkNotNullParameter(sessionDetailActivity2, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding44 = sessionDetailActivity2.binding;
                if (profileHeaderBinding44 != null) {
                    // playerLayout goes first, so if binding turns null after this step, the
                    // player stays hidden but the message layout never appears.
                    profileHeaderBinding44.footerSection.playerLayout.setVisibility(View.GONE);
                    ProfileHeaderBinding4 profileHeaderBinding45 = sessionDetailActivity2.binding;
                    if (profileHeaderBinding45 != null) {
                        profileHeaderBinding45.footerSection.loadingView.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding46 = sessionDetailActivity2.binding;
                        if (profileHeaderBinding46 != null) {
                            profileHeaderBinding46.footerSection.playerOverlay.setVisibility(View.GONE);
                            ProfileHeaderBinding4 profileHeaderBinding47 = sessionDetailActivity2.binding;
                            if (profileHeaderBinding47 != null) {
                                // This view is shown only after all three player views are hidden;
                                // a failure earlier leaves the message layout as it was.
                                profileHeaderBinding47.footerSection.messageLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when binding is null at the first step; no view has changed yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 2:
                SessionDetailActivity sessionDetailActivity3 = activity;
                int i3 = SessionDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(sessionDetailActivity3, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding48 = sessionDetailActivity3.binding;
                if (profileHeaderBinding48 != null) {
                    // Mode 2 also hides playerLayout first. Reordering these steps changes which
                    // views stay hidden if binding becomes null midway.
                    profileHeaderBinding48.footerSection.playerLayout.setVisibility(View.GONE);
                    ProfileHeaderBinding4 profileHeaderBinding49 = sessionDetailActivity3.binding;
                    if (profileHeaderBinding49 != null) {
                        profileHeaderBinding49.footerSection.loadingView.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding410 = sessionDetailActivity3.binding;
                        if (profileHeaderBinding410 != null) {
                            profileHeaderBinding410.footerSection.playerOverlay.setVisibility(View.GONE);
                            ProfileHeaderBinding4 profileHeaderBinding411 = sessionDetailActivity3.binding;
                            if (profileHeaderBinding411 != null) {
                                // Mode 2 returns here with the same end state as mode 1.
                                profileHeaderBinding411.footerSection.messageLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 3:
                Activity activity4 = activity;
                int i4 = SessionDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Only Activity's finish() is used and no binding is read, so a null binding does
                // not stop this mode. Each run of the same instance calls finish() again.
                activity4.finish();
                return;

            case 4:
                // Unlike modes 0 to 3, this branch does not read CLASS_INIT before the null check;
                // the view steps are the same.
                SessionDetailActivity sessionDetailActivity4 = activity;
                Intrinsics.checkNotNullParameter(sessionDetailActivity4, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding412 = sessionDetailActivity4.binding;
                if (profileHeaderBinding412 != null) {
                    profileHeaderBinding412.footerSection.playerLayout.setVisibility(View.GONE);
                    ProfileHeaderBinding4 profileHeaderBinding413 = sessionDetailActivity4.binding;
                    if (profileHeaderBinding413 != null) {
                        profileHeaderBinding413.footerSection.loadingView.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding414 = sessionDetailActivity4.binding;
                        if (profileHeaderBinding414 != null) {
                            profileHeaderBinding414.footerSection.playerOverlay.setVisibility(View.GONE);
                            ProfileHeaderBinding4 profileHeaderBinding415 = sessionDetailActivity4.binding;
                            if (profileHeaderBinding415 != null) {
                                profileHeaderBinding415.footerSection.messageLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null binding on entry throws before any of the three player views is hidden.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            // Catches every mode value not listed, for example 5, 100 or -1, and handles it
            // exactly like mode 4, also without the CLASS_INIT read.
            default:
                SessionDetailActivity sessionDetailActivity5 = activity;
                Intrinsics.checkNotNullParameter(sessionDetailActivity5, "this$0");
                ProfileHeaderBinding4 profileHeaderBinding416 = sessionDetailActivity5.binding;
                if (profileHeaderBinding416 != null) {
                    profileHeaderBinding416.footerSection.playerLayout.setVisibility(View.GONE);
                    ProfileHeaderBinding4 profileHeaderBinding417 = sessionDetailActivity5.binding;
                    if (profileHeaderBinding417 != null) {
                        profileHeaderBinding417.footerSection.loadingView.setVisibility(View.GONE);
                        ProfileHeaderBinding4 profileHeaderBinding418 = sessionDetailActivity5.binding;
                        if (profileHeaderBinding418 != null) {
                            profileHeaderBinding418.footerSection.playerOverlay.setVisibility(View.GONE);
                            ProfileHeaderBinding4 profileHeaderBinding419 = sessionDetailActivity5.binding;
                            if (profileHeaderBinding419 != null) {
                                // After this step, playerLayout, loadingView and playerOverlay are
                                // GONE and messageLayout is VISIBLE, whatever they were before.
                                profileHeaderBinding419.footerSection.messageLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
