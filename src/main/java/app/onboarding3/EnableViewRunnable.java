/*
 * Re-enables a stored View when run. The kind chooses one of three branches, all calling
 * setEnabled(true) on the same view.
 */
package app.onboarding3;

import android.view.View;

import app.onboarding.PersonalInfoFragment;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class EnableViewRunnable implements Runnable {
    // Selects which screen's handler this instance runs.
    public final int kind;
    public final View view;

    public EnableViewRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 1: {
                View view = this.view;
                int i10 = SessionDetailActivity.REQUEST_NONE;

                view.setEnabled(true);

                break;
            }

            case 0: {
                View view2 = this.view;
                int i11 = OnBoardingActivity.REQUEST_NONE;
                // Only kind 0 guards against a null view; kind 1 and the default branch throw
                // NullPointerException on null.
                if (view2 != null) {
                    view2.setEnabled(true);
                }


                break;
            }
            // Every kind except 0 and 1 runs this branch.
            default: {
                View view2 = this.view;
                int i12 = PersonalInfoFragment.NO_REQUEST;
                view2.setEnabled(true);
                break;
            }

        }
    }
}
