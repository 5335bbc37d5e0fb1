/*
 * Re-enables a stored View when the PopupWindow this listener is registered on is dismissed. The
 * constructor's kind selects one of five switch branches; each checks through Kotlin's Intrinsics
 * that the view is non-null and then calls setEnabled(true), so the branches differ only in which
 * screen constant they read and the outcome is the same for every kind.
 */
package app.onboarding3;

import android.view.View;
import android.widget.PopupWindow;
import app.weldetec.ErrorReportFragment2;
import app.weldetec.WeldeTecFragment;
import app.weldetec.WeldeTecInformationFragment;

import app.onboarding.PersonalInfoFragment;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EnableOnDismissListener implements PopupWindow.OnDismissListener {
    // Selects which screen's dismiss handler this instance runs.
    public final int kind;
    /**
     * Checked on each dismiss rather than at construction, so a null view only fails once
     * onDismiss runs.
     */
    public final View view;

    public EnableOnDismissListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onDismiss() {

        switch (this.kind) {

            case 3: {
                View v6 = this.view;
                int i = WeldeTecInformationFragment.DEFAULT_INDEX;
                // checkNotNullParameter throws on a null view, with "$v" in its message, before
                // setEnabled is reached.
                Intrinsics.checkNotNullParameter(v6, "$v");
                v6.setEnabled(true);


                break;
            }
            case 1: {
                View v5 = this.view;
                int i17 = WeldeTecFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(v5, "$v");
                v5.setEnabled(true);

                break;
            }
            case 0: {
                View v2 = this.view;
                int i18 = OnBoardingActivity.REQUEST_NONE;

                Intrinsics.checkNotNullParameter(v2, "$v");
                v2.setEnabled(true);
                break;
            }

            case 2: {
                View v7 = this.view;
                int i2 = ErrorReportFragment2.NO_SELECTION;
                Intrinsics.checkNotNullParameter(v7, "$v");
                v7.setEnabled(true);

                break;
            }
            // Any kind other than 0 to 3 runs here.
            default: {
                View v10 = this.view;
                int i6 = PersonalInfoFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(v10, "$v");
                v10.setEnabled(true);
                break;
            }
        }
    }
}
