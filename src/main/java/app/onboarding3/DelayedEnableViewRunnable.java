/*
 * Re-enables a stored View each time run() is called. The kind passed to the constructor picks a
 * switch branch; every branch calls setEnabled(true) on the same view, and the branches differ
 * only in which screen constant they read and in how they treat a null view.
 */
package app.onboarding3;

import android.view.View;

import app.onboarding.PersonalInfoFragment;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class DelayedEnableViewRunnable implements Runnable {
    // Selects which screen's handler this instance runs.
    public final int kind;
    /**
     * Set once in the constructor and may be null; only kind 0 copes with that.
     */
    public final View view;

    public DelayedEnableViewRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 4: {
                View view = this.view;
                int i = PersonalInfoFragment.NO_REQUEST;
                view.setEnabled(true);
                break;
            }
            case 3:
                View view2 = this.view;
                int i2 = SessionDetailActivity.REQUEST_NONE;
                view2.setEnabled(true);

                break;
            case 2: {
                View view3 = this.view;
                int i3 = SessionDetailActivity.REQUEST_NONE;
                view3.setEnabled(true);

                break;
            }
            case 1: {
                View view4 = this.view;
                int i4 = OnBoardingActivity.REQUEST_NONE;
                view4.setEnabled(true);


                break;
            }
            case 0: {
                View view5 = this.view;
                int i5 = OnBoardingActivity.REQUEST_NONE;
                // Kind 0 skips a null view; every other kind calls setEnabled directly and throws
                // NullPointerException on null.
                if (view5 != null) {
                    view5.setEnabled(true);
                }

                break;
            }
            // Kinds outside 0 to 4, such as 5 or -1, run this branch, which acts like kind 4.
            default: {
                View view6 = this.view;
                int i6 = PersonalInfoFragment.NO_REQUEST;
                view6.setEnabled(true);
                break;
            }

        }
    }
}
