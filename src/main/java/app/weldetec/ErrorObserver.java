/*
 * Reports API errors for WeldeTecAnalyticsFragment as a LiveData observer: onChanged casts each
 * emitted value to the models Error type and hands any non-null one to AppUtils.handleApiError,
 * together with the fragment's host activity and an empty string. The fragment and caseIndex are
 * fixed at construction. A value of another type throws ClassCastException at the cast, while a
 * null emission is skipped without any report.
 */
package app.weldetec;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;

/**
 * Reports errors for WeldeTecAnalyticsFragment. All three caseIndex branches behave
 * identically, so any index gets the same handling.
 */
public final class ErrorObserver implements Observer<Object> {
    /**
     * Chooses the switch branch in onChanged; it is set once by the constructor and never changes.
     */
    public final int caseIndex;
    public final WeldeTecAnalyticsFragment fragment;

    public ErrorObserver(WeldeTecAnalyticsFragment weldeTecAnalyticsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = weldeTecAnalyticsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                WeldeTecAnalyticsFragment weldeTecAnalyticsFragment = this.fragment;
                // Casting null succeeds, so a null emission reaches the null check instead of
                // failing here.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int initialOffset = WeldeTecAnalyticsFragment.INITIAL_OFFSET;
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the value arrives.
                    FragmentActivity requireActivity = weldeTecAnalyticsFragment.requireActivity();
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
            case 1: {
                WeldeTecAnalyticsFragment weldeTecAnalyticsFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int initialOffset = WeldeTecAnalyticsFragment.INITIAL_OFFSET;
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = weldeTecAnalyticsFragment.requireActivity();
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
            default: {
                WeldeTecAnalyticsFragment weldeTecAnalyticsFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int initialOffset = WeldeTecAnalyticsFragment.INITIAL_OFFSET;
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = weldeTecAnalyticsFragment.requireActivity();
                    appUtils.handleApiError(requireActivity, error, "");
                }
                return;
            }
        }
    }
}
